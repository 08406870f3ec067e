/*
 * Android logging under one shared tag or a caller's tag; String.valueOf turns a null message into
 * the text null before it is logged.
 */
package lib.common.utils;

import android.util.Log;

public class LogUtils {

    public static final String TAG = "ttlp";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        d(message);
    }

    /**
     * Logs the throwable's stack trace at error level with an empty message.
     */
    public static void printStackTrace(Throwable e) {
        Log.e(TAG, "", e);
    }
}
