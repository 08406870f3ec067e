package app.ad.log;

import android.util.Log;

/**
 * Debug log of the ad code.
 */
public class AdLogger {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
