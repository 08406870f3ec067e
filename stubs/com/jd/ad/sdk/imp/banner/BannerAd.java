package com.jd.ad.sdk.imp.banner;

import android.app.Activity;

import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.imp.JadTemplateAd;
import com.jd.ad.sdk.work.JadPlacementParams;

/**
 * Stand-in for the JD ad SDK's banner ad: an inline placeholder box (50 dp high unless sized).
 */
public class BannerAd extends JadTemplateAd {

    public BannerAd(Activity activity, JadPlacementParams params, JadListener listener) {
        super(activity, params, listener);
    }

    @Override
    protected int color() {
        return 0xFFD32F2F;
    }

    @Override
    protected int defaultHeightDp() {
        return 50;
    }

    @Override
    protected String corner() {
        return "×";
    }
}
