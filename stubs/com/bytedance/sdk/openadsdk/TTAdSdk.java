package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import adnetwork.Placeholder;

/**
 * Stand-in for the Pangle (CSJ, com.bytedance.sdk.openadsdk) ad SDK: init answers on the main thread,
 * failing (4000) without an app id; a splash load before a successful init or with an empty code id
 * fails with 40001; the splash renders the shared placeholder (stubs/adnetwork).
 */
public class TTAdSdk {

    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, final TTAdConfig adConfig, final InitCallback callback) {
        Placeholder.post(() -> {
            if (adConfig == null || TextUtils.isEmpty(adConfig.getAppId())) {
                if (callback != null) {
                    callback.fail(4000, "app id is empty");
                }
                return;
            }
            config = adConfig;
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** Whether an init with an app id has succeeded. */
    public static boolean isInitSuccess() {
        return config != null;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
