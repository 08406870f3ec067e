package com.lib.service.util;

import android.content.pm.PackageManager;

import app.core.support.util.ChannelUtil;
import lib.core.support.app.AppContextHolder;

/**
 * This device's and this install's ids for the ad SDK and the update check.
 */
public class DeviceUtils {

    public static String getChannel() {
        return ChannelUtil.getChannel();
    }

    /**
     * The advertising id (OAID). No OAID provider runs here, so it is unknown: empty.
     */
    public static String getOaid() {
        return "";
    }

    /**
     * This install's version code (the manifest's versionCode), 0 when unknown.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        try {
            return AppContextHolder.get().getPackageManager()
                    .getPackageInfo(AppContextHolder.get().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
