/*
 * Two-field observable item, a user name and a reward text, whose setters each notify their own BR
 * id so bound views refresh when either is set.
 */
package com.zalsabex.welfare.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;

import com.priteren.daemon.core.BR;

public class MarqueeBean extends BaseCustomViewModel {

    public String userName;
    public String reward;

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
        notifyPropertyChanged(BR.reward);
    }
}
