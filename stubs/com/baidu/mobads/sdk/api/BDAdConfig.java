package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): init keeps the app sid; a splash load
 * before init, after an init without app sid, or with an empty place id fails; the splash renders the
 * shared placeholder (stubs/adnetwork).
 */
public class BDAdConfig {

    private static String initialisedAppsid;

    private final String appsid;

    private BDAdConfig(String appsid) {
        this.appsid = appsid;
    }

    public void init() {
        initialisedAppsid = appsid;
    }

    /** Whether init ran with an app sid. */
    static boolean isInitialized() {
        return !TextUtils.isEmpty(initialisedAppsid);
    }

    public static class Builder {
        private String appsid;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appsid);
        }
    }
}
