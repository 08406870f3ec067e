/*
 * Observable score summary holding today, current and total scores plus name, icon and money, each
 * with a @Bindable getter and a notifying setter.
 */
package com.zalsabex.welfare.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;

import com.priteren.daemon.core.BR;

public class ScoreMaddBean extends BaseCustomViewModel {

    /**
     * The three scores are set independently; nothing here derives one from another or keeps
     * current within total.
     */
    public int today_score;
    public int current_score;
    public int total_score;
    public String name;
    public String icon;
    public int money;

    @Bindable
    public int getToday_score() {
        return today_score;
    }

    public void setToday_score(int today_score) {
        this.today_score = today_score;
        notifyPropertyChanged(BR.today_score);
    }

    @Bindable
    public int getCurrent_score() {
        return current_score;
    }

    public void setCurrent_score(int current_score) {
        this.current_score = current_score;
        notifyPropertyChanged(BR.current_score);
    }

    @Bindable
    public int getTotal_score() {
        return total_score;
    }

    public void setTotal_score(int total_score) {
        this.total_score = total_score;
        notifyPropertyChanged(BR.total_score);
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * BR.name and BR.icon are the same constants the task beans use, because BR has one id per
     * property name.
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }

    @Bindable
    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
        notifyPropertyChanged(BR.money);
    }

}
