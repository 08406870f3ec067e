/*
 * Reward-video listener for the test screen. Every callback is logged, and the reward result and
 * any error are also shown as short toasts on the activity.
 */
package app.ad.sdk.demo;

import android.app.Activity;
import android.widget.Toast;

import com.dn.sdk.listener.AdVideoListener;

import app.ad.log.AdLogger;

/**
 * Reward-video listener of the ad test screen (TestActivity): logs each callback and shows the
 * reward and errors as toasts.
 */
public class ActivityRewardVideoListener extends AdVideoListener {

    public final Activity activity;

    public ActivityRewardVideoListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
        AdLogger.log("sdkLog", "reward video shown");
    }

    @Override
    public void onRewardVerify(boolean verified) {
        AdLogger.log("sdkLog", "reward verify: " + verified);
        // The verified flag picks the toast text: true shows "Reward granted", false shows "No
        // reward".
        Toast.makeText(activity, verified ? "Reward granted" : "No reward", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClose() {
        AdLogger.log("sdkLog", "reward video closed");
    }

    @Override
    public void onError(int code, String msg) {
        // The code appears only in the log; the toast shows the message alone.
        AdLogger.log("sdkLog", "reward video error " + code + ": " + msg);
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
