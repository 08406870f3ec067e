package app.lib.integral.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import lib.core.support.app.AppContextHolder;
import lib.common.utils.LogUtils;

/**
 * The apps on the device that integral-wall tasks ask the user to try.
 */
public class AppUtils {

    public static boolean isAppInstalled(String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return false;
        }
        try {
            AppContextHolder.get().getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the app's launcher screen; false when it has none. */
    public static boolean launchApp(String pkg) {
        Context context = AppContextHolder.get();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /** Opens a deep link into an app; false when nothing handles it. */
    public static boolean openDeepLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            AppContextHolder.get().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            LogUtils.printStackTrace(e);
            return false;
        }
    }
}
