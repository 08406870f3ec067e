package com.jd.ad.sdk.imp.feed;

import android.app.Activity;

import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.imp.JadTemplateAd;
import com.jd.ad.sdk.work.JadPlacementParams;

/**
 * Stand-in for the JD ad SDK's template feed ad: the rendered view comes in onAdRenderSuccess and the
 * app puts it where it likes; exposure when it is attached, "×" closes it.
 */
public class FeedAd extends JadTemplateAd {

    public FeedAd(Activity activity, JadPlacementParams params, JadListener listener) {
        super(activity, params, listener);
    }

    @Override
    protected int color() {
        return 0xFFE53935;
    }

    @Override
    protected int defaultHeightDp() {
        return 180;
    }

    @Override
    protected String corner() {
        return "×";
    }
}
