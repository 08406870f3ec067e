package com.jd.ad.sdk.imp;

import adnetwork.Placeholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jd.ad.sdk.JadYunSdk;
import com.jd.ad.sdk.work.JadPlacementParams;

/**
 * Stand-in for what the JD ad SDK's rendered ads (splash, banner, interstitial, feed) share: loadAd
 * answers on the main thread, failing with 40001 when the SDK was not initialised or the placement id
 * is empty, else renders a placeholder box (onAdLoadSuccess, then onAdRenderSuccess(view)). The box
 * reports exposure when it is first attached to a window, a click on "Ad" is a click, the corner
 * button closes (or skips) it.
 */
public abstract class JadTemplateAd {

    public static final int ERROR_NO_AD = 40001;

    protected final Activity activity;
    protected final JadPlacementParams params;
    protected final JadListener listener;
    protected View adView;
    protected boolean destroyed;

    protected JadTemplateAd(Activity activity, JadPlacementParams params, JadListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /** Colour, height (dp) used when the params give none, and the corner button's word. */
    protected abstract int color();

    protected abstract int defaultHeightDp();

    protected abstract String corner();

    public void loadAd() {
        Placeholder.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            String placementId = params == null ? null : params.getPlacementId();
            if (!JadYunSdk.isInitialized()) {
                listener.onAdLoadFailed(ERROR_NO_AD, "JadYunSdk not initialised");
                return;
            }
            if (TextUtils.isEmpty(placementId)) {
                listener.onAdLoadFailed(ERROR_NO_AD, "no ad for placement '" + (placementId == null ? "" : placementId) + "'");
                return;
            }
            if (!Placeholder.usable(activity)) {
                listener.onAdRenderFailed(ERROR_NO_AD, "activity is gone");
                return;
            }
            listener.onAdLoadSuccess();
            adView = Placeholder.inline(activity, params.getWidth(), params.getHeight(), color(), defaultHeightDp(),
                    params.isCloseHide() ? "" : corner(),
                    () -> {
                        if (!destroyed) {
                            listener.onAdClicked();
                        }
                    },
                    this::close,
                    () -> {
                        if (!destroyed) {
                            listener.onAdExposure();
                        }
                    });
            listener.onAdRenderSuccess(adView);
        });
    }

    /** Puts the rendered ad into the container (a no-op before it rendered). */
    public void showAd(ViewGroup container) {
        if (adView == null || destroyed || container == null) {
            return;
        }
        detach();
        container.addView(adView);
    }

    protected void close() {
        if (destroyed) {
            return;
        }
        detach();
        listener.onAdDismissed();
    }

    protected void detach() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }

    public void destroy() {
        detach();
        destroyed = true;
    }
}
