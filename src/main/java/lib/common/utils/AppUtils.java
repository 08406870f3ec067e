/*
 * Reads the device's identifier through the Application held by AppContextHolder, so it needs no
 * Context from the caller.
 */
package lib.common.utils;

import android.provider.Settings;

import lib.core.support.app.AppContextHolder;

public class AppUtils {

    /**
     * The device's ANDROID_ID.
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(AppContextHolder.get().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
