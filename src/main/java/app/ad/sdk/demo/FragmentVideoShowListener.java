package app.ad.sdk.demo;

import androidx.fragment.app.Fragment;

import app.ad.log.AdLogger;

/**
 * Listener the ad test fragment (TestAdSdkFragment) sets on a preloaded reward video before
 * showing it: the same callbacks as FragmentRewardVideoListener, logged as a replay of a preload.
 */
public class FragmentVideoShowListener extends FragmentRewardVideoListener {

    public FragmentVideoShowListener(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void onShow() {
        AdLogger.log("sdkLog", "preloaded reward video shown");
    }
}
