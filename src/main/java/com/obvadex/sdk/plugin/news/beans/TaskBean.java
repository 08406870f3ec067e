package com.obvadex.sdk.plugin.news.beans;

import java.io.Serializable;

/**
 * The watch task: each round_seconds of watching earns award_num coins, total_num rounds a day.
 */
public class TaskBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public int id;
    public String name;
    public int round_seconds;
    public int done_num;
    public int total_num;
    public int award_num;

    public boolean isComplete() {
        return done_num >= total_num;
    }
}
