package com.obvadex.ad.util;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * 优量汇(广点通)SDK初始化: every GDT load starts here with the app id of its ad-list entry.
 */
public class AdSdkInitializer {

    public static void init(Context context, String appId) {
        GDTAdSdk.init(context.getApplicationContext(), appId);
        AdLogger.log(true, "优量汇SDK初始化 appId:" + appId);
    }

    public static void initialize(Context context, String appId) {
        init(context, appId);
    }
}
