package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adnetwork.Placeholder;

/**
 * Stand-in for the Baidu Mobads SDK's splash ad (see BDAdConfig). load answers on the main thread:
 * onAdFailed("40001 ...") when the SDK was not initialised or the place id is empty, else onADLoaded.
 * show puts the placeholder into the container: onAdPresent when it is first attached to a window,
 * "Ad" is a click (onAdClick), "Skip" removes it (onAdDismissed).
 */
public class SplashAd {

    private final Context context;
    private final String placeId;
    private final SplashLpCloseListener listener;
    private boolean loaded;
    private boolean destroyed;
    private View adView;

    public SplashAd(Context context, String placeId, RequestParameters parameters, SplashLpCloseListener listener) {
        this.context = context;
        this.placeId = placeId;
        this.listener = listener;
    }

    public void load() {
        Placeholder.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (!BDAdConfig.isInitialized()) {
                listener.onAdFailed("40001 sdk not initialised");
                return;
            }
            if (TextUtils.isEmpty(placeId)) {
                listener.onAdFailed("40001 no ad for placement ''");
                return;
            }
            loaded = true;
            listener.onADLoaded();
        });
    }

    public void show(ViewGroup container) {
        if (!loaded || destroyed || container == null || adView != null) {
            return;
        }
        final boolean[] presented = {false};
        FrameLayout box = Placeholder.box(context, 0xFF1565C0, "Skip",
                () -> {
                    if (!destroyed) {
                        listener.onAdClick();
                    }
                },
                () -> {
                    if (!destroyed) {
                        detach();
                        listener.onAdDismissed();
                    }
                });
        box.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        box.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!presented[0] && !destroyed) {
                    presented[0] = true;
                    listener.onAdPresent();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        adView = box;
        container.addView(box);
    }

    private void detach() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
