/*
 * Observable holder for an exchange: active, score, exchange count and user id each notify their
 * BR id when set. taskId is a plain field with no accessors.
 */
package com.zalsabex.welfare.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;

import com.priteren.daemon.core.BR;

public class ExchangeActionBean extends BaseCustomViewModel {

    /**
     * Starts at 1 in every new instance and changes only by direct assignment, which never sends a
     * change notification.
     */
    public int taskId =1 ;
    public String uid;
    public int active;
    public int score;
    public int activeExchangeNum;

    @Bindable
    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
        notifyPropertyChanged(BR.active);
    }

    @Bindable
    public int getActiveExchangeNum() {
        return activeExchangeNum;
    }

    public void setActiveExchangeNum(int activeExchangeNum) {
        this.activeExchangeNum = activeExchangeNum;
        notifyPropertyChanged(BR.activeExchangeNum);
    }

    @Bindable
    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
        notifyPropertyChanged(BR.score);
    }

    @Bindable
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        notifyPropertyChanged(BR.uid);
    }
}
