package com.sigmob.windad.Splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import adnetwork.Placeholder;

/**
 * Stand-in for the Sigmob SDK's splash ad (see com.sigmob.windad.WindAds). loadAdOnly answers on the
 * main thread: onSplashAdFailToLoad (40001) before a start with an app id or with an empty placement
 * id, else onSplashAdSuccessLoad and isReady. showAd puts the placeholder into the container:
 * onSplashAdSuccessPresent when it is first attached to a window, "Ad" is a click, "Skip" removes it
 * (onSplashClosed).
 */
public class WindSplashAD {

    private final Activity activity;
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;
    private boolean ready;
    private View adView;

    public WindSplashAD(Activity activity, WindSplashAdRequest request, WindSplashADListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAdOnly() {
        Placeholder.post(() -> {
            if (!WindAds.sharedAds().isStarted()) {
                listener.onSplashAdFailToLoad(new WindAdError(40001, "sdk not started"), request.placementId);
            } else if (TextUtils.isEmpty(request.placementId)) {
                listener.onSplashAdFailToLoad(new WindAdError(40001, "no ad for placement ''"), request.placementId);
            } else {
                ready = true;
                listener.onSplashAdSuccessLoad();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(ViewGroup container) {
        if (!ready || container == null || adView != null) {
            return;
        }
        ready = false;
        final boolean[] presented = {false};
        FrameLayout box = Placeholder.box(activity, 0xFF00897B, "Skip",
                listener::onSplashAdClicked,
                () -> {
                    if (adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    listener.onSplashClosed();
                });
        box.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        box.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!presented[0]) {
                    presented[0] = true;
                    listener.onSplashAdSuccessPresent();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        adView = box;
        container.addView(box);
    }
}
