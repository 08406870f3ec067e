package com.obvadex.ad.util;

import android.util.Log;

/**
 * The ad layer's debug log (logcat tag "ObvaDexAd"). The boolean forms print only when it is true;
 * a String first argument of the two-string form is the tag. The other names are the same log
 * under the names the callers use.
 */
public class AdLogger {

    public static final String TAG = "ObvaDexAd";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(boolean print, String msg) {
        if (print) {
            log(msg);
        }
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        logError(msg);
    }

    public static void debug(String msg) {
        log(msg);
    }

    public static void debug(boolean print, String msg) {
        log(print, msg);
    }

    public static void info(String msg) {
        log(msg);
    }

    public static void info(boolean print, String msg) {
        log(print, msg);
    }

    public static void print(String msg) {
        log(msg);
    }

    public static void print(boolean print, String msg) {
        log(print, msg);
    }

    public static void logDebug(String msg) {
        log(msg);
    }

    public static void logMessage(String msg) {
        log(msg);
    }

    public static void logInfo(String msg) {
        log(msg);
    }
}
