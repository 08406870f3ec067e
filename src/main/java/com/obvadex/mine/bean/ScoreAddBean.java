package com.obvadex.mine.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

/**
 * The answer to xtasks/score/add, tagged by the caller with the task id and its is_append flag.
 */
public class ScoreAddBean extends BaseCustomViewModel {

    public int id;
    public int is_append;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_append() {
        return is_append;
    }

    public void setIs_append(int is_append) {
        this.is_append = is_append;
    }
}
