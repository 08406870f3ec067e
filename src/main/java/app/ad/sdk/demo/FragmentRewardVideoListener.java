package app.ad.sdk.demo;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dn.sdk.listener.AdVideoListener;

import app.ad.log.AdLogger;

/**
 * Reward-video listener of the ad test fragment (TestAdSdkFragment): logs each callback and shows
 * the reward and errors as toasts while the fragment is attached.
 */
public class FragmentRewardVideoListener extends AdVideoListener {

    public final Fragment fragment;

    public FragmentRewardVideoListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow() {
        AdLogger.log("sdkLog", "reward video shown");
    }

    @Override
    public void onRewardVerify(boolean verified) {
        AdLogger.log("sdkLog", "reward verify: " + verified);
        toast(verified ? "Reward granted" : "No reward");
    }

    @Override
    public void onClose() {
        AdLogger.log("sdkLog", "reward video closed");
    }

    @Override
    public void onError(int code, String msg) {
        AdLogger.log("sdkLog", "reward video error " + code + ": " + msg);
        toast(msg);
    }

    void toast(String text) {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
