package com.jd.ad.sdk.imp.splash;

import android.app.Activity;

import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.imp.JadTemplateAd;
import com.jd.ad.sdk.work.JadPlacementParams;

/**
 * Stand-in for the JD ad SDK's splash ad: a full-size placeholder; "Skip" in its corner dismisses it.
 */
public class SplashAd extends JadTemplateAd {

    public SplashAd(Activity activity, JadPlacementParams params, JadListener listener) {
        super(activity, params, listener);
    }

    @Override
    protected int color() {
        return 0xFFC62828;
    }

    @Override
    protected int defaultHeightDp() {
        return -1;
    }

    @Override
    protected String corner() {
        return "Skip";
    }
}
