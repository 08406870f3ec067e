package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import adnetwork.Placeholder;

/**
 * Stand-in for the Pangle SDK's ad loader (see TTAdSdk). loadSplashAd answers on the main thread:
 * onError(40001) when the SDK is not initialised or the code id is empty, else onSplashAdLoad.
 */
public class TTAdNative {

    public static final int ERROR_NO_AD = 40001;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadSplashAd(final AdSlot slot, final SplashAdListener listener, int timeout) {
        Placeholder.post(() -> {
            if (!TTAdSdk.isInitSuccess()) {
                listener.onError(ERROR_NO_AD, "sdk not initialised");
                return;
            }
            if (slot == null || TextUtils.isEmpty(slot.getCodeId())) {
                listener.onError(ERROR_NO_AD, "no ad for placement ''");
                return;
            }
            listener.onSplashAdLoad(new TTSplashAd(context));
        });
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
