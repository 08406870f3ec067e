/*
 * Reads the distribution channel from the app's manifest meta-data, with a fixed fallback name.
 */
package app.core.support.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import lib.core.support.app.AppContextHolder;

public class ChannelUtil {

    public static final String DEFAULT_CHANNEL = "official";

    /**
     * The distribution channel from the manifest's CHANNEL meta-data.
     */
    public static String getChannel() {
        try {
            android.app.Application app = AppContextHolder.get();
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data bundle or key ends in DEFAULT_CHANNEL, and so does a non-string
            // value, since Bundle.getString returns null for it.
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                return info.metaData.getString("CHANNEL");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEFAULT_CHANNEL;
    }
}
