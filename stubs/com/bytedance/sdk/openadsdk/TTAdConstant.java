package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle SDK's constants (see TTAdSdk) that the app uses.
 */
public class TTAdConstant {
    public static final int NETWORK_STATE_WIFI = 4;
    public static final int INTERACTION_TYPE_LANDING_PAGE = 3;
}
