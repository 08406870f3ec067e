/*
 * Each setter stores its field and then notifies bound views and callbacks by that field's BR id,
 * so UpdateDialog's progress callback hears about it. Assigning the public fields directly skips
 * that notice.
 */
package com.obvadex.common.contract;

import androidx.databinding.Bindable;

import com.priteren.daemon.core.BR;

/**
 * The newest apk the server offers (xtasks/apk/info) and the progress of its download.
 */
public class ApplyUpdataBean extends BaseCustomViewModel {

    public String apk_url;
    public int version_code;
    public String upgrade_info;
    /**
     * Stored as the server sends it; UpdateDialog keeps this int as force, and its forced flag is
     * a separate boolean.
     */
    public int force_upgrade;
    /**
     * Download progress 0..100; not part of the server's answer.
     */
    public int progress;

    @Bindable
    public String getApk_url() {
        return apk_url;
    }

    public void setApk_url(String apk_url) {
        this.apk_url = apk_url;
        notifyPropertyChanged(BR.apk_url);
    }

    @Bindable
    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
        notifyPropertyChanged(BR.version_code);
    }

    @Bindable
    public String getUpgrade_info() {
        return upgrade_info;
    }

    public void setUpgrade_info(String upgrade_info) {
        this.upgrade_info = upgrade_info;
        notifyPropertyChanged(BR.upgrade_info);
    }

    @Bindable
    public int getForce_upgrade() {
        return force_upgrade;
    }

    public void setForce_upgrade(int force_upgrade) {
        this.force_upgrade = force_upgrade;
        notifyPropertyChanged(BR.force_upgrade);
    }

    @Bindable
    public int getProgress() {
        return progress;
    }

    /**
     * Notifies on every call, even when the value is unchanged, and runs on whatever thread the
     * caller uses, so listeners must move view work to the UI thread.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
    }
}
