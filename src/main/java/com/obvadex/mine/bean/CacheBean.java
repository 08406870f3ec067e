/*
 * Holds the settings page's cache text and version name. Only the cache text notifies, so views
 * bound to it follow its changes.
 */
package com.obvadex.mine.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.priteren.daemon.core.BR;

/**
 * The settings page's cache size text and app version.
 */
public class CacheBean extends BaseCustomViewModel {

    public String cacheValue;
    public String versionName;

    @Bindable
    public String getCacheValue() {
        return cacheValue;
    }

    public void setCacheValue(String cacheValue) {
        this.cacheValue = cacheValue;
        // Notifies BR.cacheValue, so bound views refresh.
        notifyPropertyChanged(BR.cacheValue);
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        // No notification is sent, so a later change does not reach views already bound.
        this.versionName = versionName;
    }
}
