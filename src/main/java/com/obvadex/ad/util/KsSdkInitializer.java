package com.obvadex.ad.util;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

/**
 * Initialises the Kuaishou ad SDK once, with the app id of the first ad-list entry that needs it.
 */
public class KsSdkInitializer {

    private static final KsSdkInitializer INSTANCE = new KsSdkInitializer();

    public boolean initialized;

    public static KsSdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        initialized = KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(appId)
                .showNotification(true)
                .debug(false)
                .build());
    }
}
