/*
 * Observable record with an id, user id, type, active value and two time strings; every property
 * except type notifies its BR id when set.
 */
package com.zalsabex.welfare.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;

import com.priteren.daemon.core.BR;

public class UpdAteactiveBean extends BaseCustomViewModel {

    public int id;
    public String uid;
    public int type;
    public int active;
    public String ctime;
    public String utime;


    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        notifyPropertyChanged(BR.uid);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
        notifyPropertyChanged(BR.active);
    }

    @Bindable
    public String getCtime() {
        return ctime;
    }

    /**
     * ctime and utime are kept as raw strings with no parsing or format check.
     */
    public void setCtime(String ctime) {
        this.ctime = ctime;
        notifyPropertyChanged(BR.ctime);
    }

    @Bindable
    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
        notifyPropertyChanged(BR.utime);
    }


}
