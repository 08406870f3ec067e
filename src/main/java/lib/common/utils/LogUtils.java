package lib.common.utils;

import android.util.Log;

public class LogUtils {

    public static final String TAG = "ttlp";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void printStackTrace(Throwable e) {
        Log.e(TAG, "", e);
    }
}
