/*
 * Copies the mediation SDK's version into AdConfig. A static flag makes later init calls skip that
 * copy. loadPangleAppId fills the Pangle app ID separately, and init never calls it.
 */
package com.obvadex.ads.init;

import android.content.Context;

import com.bytedance.msdk.adapter.ThirdSdkInit;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.obvadex.ads.config.AdConfig;

public class SdkInitializer {
    public static boolean initialized;

    public static void init(Context context) {
        if (!initialized) {
            initSdkVersion(context);
            // The flag is set only after the copy returns, so a throwing getSdkVersion leaves it
            // false and lets init retry.
            initialized = true;
        }
    }

    public static void initSdkVersion(Context context) {
        AdConfig.sdkVersion = TTMediationAdSdk.getSdkVersion();
    }

    public static void loadPangleAppId() {
        AdConfig.pangleAppId = ThirdSdkInit.getTTPangleAppId();
    }
}
