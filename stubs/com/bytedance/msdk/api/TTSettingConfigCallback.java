package com.bytedance.msdk.api;

/**
 * Stand-in for the GroMore mediation SDK's config callback (com.bytedance.msdk, not served): run
 * by TTMediationAdSdk once its config has loaded.
 */
public interface TTSettingConfigCallback {
    void configLoad();
}
