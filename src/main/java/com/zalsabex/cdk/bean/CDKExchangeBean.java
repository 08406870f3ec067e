/*
 * Holds the result of a CD-key exchange as an observable data-binding model. It carries the keys
 * received plus a few numeric and flag fields. Each setter stores its value and then calls
 * notifyPropertyChanged with the matching BR id, so bound views refresh.
 */
package com.zalsabex.cdk.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.priteren.daemon.core.BR;

import java.util.List;

public class CDKExchangeBean extends BaseCustomViewModel {

    /**
     * 兑换的cdkey
     */
    public List<String> cdKeyList;
    /**
     * The setters take these ints and the boolean as they are and do no range or sign checks.
     */
    public int wantage;
    public int reward;
    public boolean status;
    public String url;

    /**
     * CDKExchangePageAdapter sets this to false when it reopens the dialog from a past record.
     */
    public boolean isFirstExchange;


    @Bindable
    public List<String> getCdKeyList() {
        return cdKeyList;
    }

    public void setCdKeyList(List<String> cdKeyList) {
        this.cdKeyList = cdKeyList;
        // The list reference is stored, not copied, so later changes made through the caller's
        // reference are not announced to bound views.
        notifyPropertyChanged(BR.cdKeyList);
    }

    @Bindable
    public int getWantage() {
        return wantage;
    }

    public void setWantage(int wantage) {
        this.wantage = wantage;
        notifyPropertyChanged(BR.wantage);

    }

    @Bindable
    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
        notifyPropertyChanged(BR.reward);

    }

    @Bindable
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
        notifyPropertyChanged(BR.status);

    }

    @Bindable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);

    }

    @Bindable
    public boolean isIsFirstExchange() {
        return isFirstExchange;
    }

    /**
     * The getter is named isIsFirstExchange and the BR id is BR.isFirstExchange, so layouts bind
     * it under that property name.
     */
    public void setIsFirstExchange(boolean firstExchange) {
        isFirstExchange = firstExchange;
        notifyPropertyChanged(BR.isFirstExchange);
    }
}
