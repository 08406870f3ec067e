package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk, vendor AAR, not served): init keeps the app id;
 * the load manager answers splash and native feed loads with placeholder ads (adnetwork.Placeholder).
 * A load fails (40001) when its position id is 0 or init has not been given an app id.
 */
public class KsAdSDK {

    static String appId;
    static Context context;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static boolean init(Context context, SdkConfig config) {
        KsAdSDK.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        KsAdSDK.appId = config.appId;
        return !TextUtils.isEmpty(appId);
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
