package com.jd.ad.sdk;

import android.app.Application;
import android.text.TextUtils;

import com.jd.ad.sdk.widget.JadCustomController;

/**
 * Stand-in for the JD ad SDK (JadYun, com.jd.ad.sdk): init keeps the app id (a load before init, or
 * after an init without app id, fails); the ads render the shared placeholder (stubs/adnetwork).
 */
public class JadYunSdk {

    private static JadYunSdkConfig config;
    private static JadCustomController customController;

    public static void init(Application application, JadYunSdkConfig config) {
        JadYunSdk.config = config;
    }

    public static void setCustomController(JadCustomController controller) {
        customController = controller;
    }

    public static JadCustomController getCustomController() {
        return customController;
    }

    /** Whether init ran with an app id. */
    public static boolean isInitialized() {
        return config != null && !TextUtils.isEmpty(config.getAppId());
    }
}
