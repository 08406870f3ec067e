/*
 * One past CD-key exchange as an observable data-binding model. CDKExchangePageAdapter binds it to
 * a row, shows its cdKeys as code views, and passes url and cdKeys to ExchangeSuccessDialog
 * through a new CDKExchangeBean. Each setter stores its value and then calls notifyPropertyChanged
 * with the BR id of the same name.
 */
package com.zalsabex.cdk.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.priteren.daemon.core.BR;

import java.util.List;

public class RecordBean extends BaseCustomViewModel {

    public int id;
    public String uid;
    public String type;
    public int diamond;
    /**
     * Can be null or hold empty strings; the page adapter checks for null and skips empty entries
     * when it builds the code views.
     */
    public List<String> cdKeys;
    /**
     * Copied into the CDKExchangeBean that the share icons pass to the dialog.
     */
    public String url;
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

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);

    }

    /**
     * diamond is a plain int with no range check.
     */
    @Bindable
    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
        notifyPropertyChanged(BR.diamond);

    }

    @Bindable
    public List<String> getCdKeys() {
        return cdKeys;
    }

    /**
     * The list is stored by reference and announced once. Later edits to its elements reach bound
     * views only through another call to this setter.
     */
    public void setCdKeys(List<String> cdKeys) {
        this.cdKeys = cdKeys;
        notifyPropertyChanged(BR.cdKeys);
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
    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
        notifyPropertyChanged(BR.ctime);

    }

    @Bindable
    public String getUtime() {
        return utime;
    }

    /**
     * As with the other setters, only BR.utime is notified, so views bound to other fields are not
     * refreshed.
     */
    public void setUtime(String utime) {
        this.utime = utime;
        notifyPropertyChanged(BR.utime);

    }
}
