/*
 * Holds the score; getCurrent_score, which is bindable, and getCurrentScore return the same field.
 */
package com.obvadex.mine.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.priteren.daemon.core.BR;

/**
 * The user's score (xtasks/score/query). The mine page binds getCurrentScore().
 */
public class QueryBean extends BaseCustomViewModel {

    public int current_score;

    @Bindable
    public int getCurrent_score() {
        return current_score;
    }

    public int getCurrentScore() {
        return current_score;
    }

    public void setCurrent_score(int current_score) {
        this.current_score = current_score;
        // Notifies BR.current_score, the id of the bindable getter.
        notifyPropertyChanged(BR.current_score);
    }
}
