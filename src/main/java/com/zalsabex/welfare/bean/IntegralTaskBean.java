package com.zalsabex.welfare.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;

import com.priteren.daemon.core.BR;

/**
 * Answer of integralwall/detect, bound to the integral-wall piece (piece Eight) of the welfare
 * page: status 0 hides it, 5 is done, others show it; name and active are its texts; text is the
 * toast shown when status is 1.
 */
public class IntegralTaskBean extends BaseCustomViewModel {

    public int status;
    public String name;
    public int active;
    public String text;

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
        notifyPropertyChanged(BR.active);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
