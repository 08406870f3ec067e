package com.jd.ad.sdk.imp.interstitial;

import adnetwork.Placeholder;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.imp.JadTemplateAd;
import com.jd.ad.sdk.work.JadPlacementParams;

/**
 * Stand-in for the JD ad SDK's interstitial ad: showAd(null) opens the placeholder in a dialog
 * (exposure when it shows, "Ad" = click, "×" = close); given a container it goes inline instead.
 */
public class InterstitialAd extends JadTemplateAd {

    private Dialog dialog;

    public InterstitialAd(Activity activity, JadPlacementParams params, JadListener listener) {
        super(activity, params, listener);
    }

    @Override
    protected int color() {
        return 0xFFB71C1C;
    }

    @Override
    protected int defaultHeightDp() {
        return 300;
    }

    @Override
    protected String corner() {
        return "×";
    }

    @Override
    public void showAd(ViewGroup container) {
        if (container != null) {
            super.showAd(container);
            return;
        }
        if (adView == null || destroyed || dialog != null || !Placeholder.usable(activity)) {
            return;
        }
        dialog = Placeholder.screen(activity, params.getWidth(), params.getHeight(), false, color(), corner(),
                () -> {
                    if (!destroyed) {
                        listener.onAdClicked();
                    }
                },
                null,
                () -> {
                    if (!destroyed) {
                        listener.onAdDismissed();
                    }
                });
        listener.onAdExposure();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
