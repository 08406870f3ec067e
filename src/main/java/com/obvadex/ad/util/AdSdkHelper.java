package com.obvadex.ad.util;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.obvadex.ad.sdk.JNILibs;
import com.obvadex.ads.reflect.ReflectUtil;
import com.obvadex.ad.config.AdConfig;

public class AdSdkHelper {

    public AdSdkHelper() {
    }

    /**
     * 检查穿山甲版本
     */
    public static void checkSdkVersion() {
        if (ReflectUtil.classExists("com.bytedance.sdk.openadsdk.TTAdManager") && !AdSdkHelper.getSdkVersion().equals("3.9.0.0")) {
            AdLogger.log("DnLogMsg", "您正在使用的穿山甲SDK的版本不是示例平台匹配的穿山甲3.9.0.0版本，请按照文档要求使用对应的版本进行接入，如果你准备通过我们SDK来展示穿山甲的广告，请务必换成穿山甲SDK3.9.0.0的版本");
        }

    }

    /**
     * 获取穿山甲的版本
     */
    public static String getSdkVersion() {
        return TTAdSdk.getAdManager().getSDKVersion();
    }

    /**
     * 获取appid
     */
    public static String getAppId() {
        if (AdConfig.getInstance().enableJni){
            try {
                return JNILibs.getAppid();
            } catch (Throwable t) {
                t.printStackTrace();
                return "";
            }
        }
        return "";
    }

}
