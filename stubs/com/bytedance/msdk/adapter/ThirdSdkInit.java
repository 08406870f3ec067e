package com.bytedance.msdk.adapter;

import com.bytedance.msdk.api.TTMediationAdSdk;

/**
 * Stand-in for the GroMore mediation SDK's adapter init (com.bytedance.msdk, not served): the
 * Pangle app id the mediation runs under, which here is the GroMore app id it was initialised
 * with ("" before that).
 */
public class ThirdSdkInit {

    public static String getTTPangleAppId() {
        String appId = TTMediationAdSdk.getAppId();
        return appId == null ? "" : appId;
    }
}
