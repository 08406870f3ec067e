/*
 * Full-screen video listener for the test screen. Show and close are only logged, while an error
 * is logged and also shown as a short toast on the activity.
 */
package app.ad.sdk.demo;

import android.app.Activity;
import android.widget.Toast;

import app.ad.listener.AdStatusListener;
import app.ad.log.AdLogger;

/**
 * Full-screen-video listener of the ad test screen (TestActivity): logs each callback and shows
 * errors as toasts.
 */
public class ActivityFullVideoListener implements AdStatusListener {

    /**
     * This activity is the context for the error toast, and the listener holds it for as long as
     * the listener itself lives.
     */
    public final Activity activity;

    public ActivityFullVideoListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
        AdLogger.log("sdkLog", "full-screen video shown");
    }

    @Override
    public void onError(String msg) {
        AdLogger.log("sdkLog", "full-screen video error: " + msg);
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClose() {
        AdLogger.log("sdkLog", "full-screen video closed");
    }
}
