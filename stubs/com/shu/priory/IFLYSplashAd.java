package com.shu.priory;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shu.priory.config.AdError;
import com.shu.priory.listener.IFLYSplashListener;

import java.util.HashMap;
import java.util.Map;

import adnetwork.Placeholder;

/**
 * Stand-in for the iFlytek ad SDK's splash ad (see IFLYAdSDK). loadAd answers on the main thread:
 * onAdFailed(40001) when the SDK was not initialised or the position id is empty, else onAdLoaded.
 * showAd puts the placeholder into the container: onAdExposure when it is first attached to a window,
 * "Ad" is a click, "Skip" removes it (onAdSkip).
 */
public class IFLYSplashAd {

    public static final int ERROR_NO_AD = 40001;

    private final Context context;
    private final String positionId;
    private final IFLYSplashListener listener;
    private final Map<String, Object> parameters = new HashMap<>();
    private boolean loaded;
    private View adView;

    public IFLYSplashAd(Context context, String positionId, IFLYSplashListener listener) {
        this.context = context;
        this.positionId = positionId;
        this.listener = listener;
    }

    public void setParameter(String key, Object value) {
        parameters.put(key, value);
    }

    public void loadAd() {
        Placeholder.post(() -> {
            if (listener == null) {
                return;
            }
            if (!IFLYAdSDK.isInitialized()) {
                listener.onAdFailed(new AdError(ERROR_NO_AD, "sdk not initialised"));
                return;
            }
            if (TextUtils.isEmpty(positionId)) {
                listener.onAdFailed(new AdError(ERROR_NO_AD, "no ad for placement ''"));
                return;
            }
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded || container == null || adView != null) {
            return;
        }
        final boolean[] exposed = {false};
        FrameLayout box = Placeholder.box(context, 0xFF00838F, "Skip", listener::onAdClick, () -> {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            listener.onAdSkip();
        });
        box.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        box.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!exposed[0]) {
                    exposed[0] = true;
                    listener.onAdExposure();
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
