/*
 * Answers facts about this app from the Application held by AppContextHolder; the channel comes
 * from ChannelUtil.
 */
package app.core.support.utils;

import android.app.Application;
import android.content.pm.PackageManager;

import app.core.support.util.ChannelUtil;
import lib.core.support.app.AppContextHolder;

/**
 * This app's name, package, channel and version.
 */
public class AppInfoUtils {

    public static String getPackageName() {
        return AppContextHolder.get().getPackageName();
    }

    public static String getAppName() {
        Application app = AppContextHolder.get();
        // loadLabel gives the manifest label, or the package name when the app sets no label.
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    public static String getChannel() {
        return ChannelUtil.getChannel();
    }

    public static String getVersionName() {
        try {
            return AppContextHolder.get().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
