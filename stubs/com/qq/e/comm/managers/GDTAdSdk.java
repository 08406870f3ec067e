package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT (Tencent Youlianghui) SDK's init: keeps the app id. Ads of this stand-in
 * load only after an init with a non-empty app id and for a non-empty placement id; otherwise the
 * load fails with code 40001.
 */
public class GDTAdSdk {

    private static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    /** Why a load of the placement must fail, or null when it may load. */
    public static AdError checkLoad(String placementId) {
        if (TextUtils.isEmpty(appId)) {
            return new AdError(40001, "GDT SDK not initialised");
        }
        if (TextUtils.isEmpty(placementId)) {
            return new AdError(40001, "no ad for placement '" + (placementId == null ? "" : placementId) + "'");
        }
        return null;
    }
}
