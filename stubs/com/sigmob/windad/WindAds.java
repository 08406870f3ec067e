package com.sigmob.windad;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for the Sigmob ad SDK (com.sigmob.windad, vendor AAR, not served): startWithOptions keeps
 * the app id; a splash load (Splash.WindSplashAD) fails with 40001 before a start with an app id or
 * with an empty placement id, else it shows the shared placeholder (stubs/adnetwork).
 */
public class WindAds {

    private static final WindAds SHARED = new WindAds();

    private String appId;

    public static WindAds sharedAds() {
        return SHARED;
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        appId = options.appId;
        return isStarted();
    }

    /** Whether the SDK was started with an app id. */
    public boolean isStarted() {
        return !TextUtils.isEmpty(appId);
    }
}
