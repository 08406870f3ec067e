package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle SDK's ad manager (see TTAdSdk).
 */
public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The Pangle version the app was written against. */
    public String getSDKVersion() {
        return "3.9.0.0";
    }
}
