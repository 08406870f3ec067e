/*
 * Starts TTAdSdk with an app id and a download setting, then logs the outcome and forwards it to
 * an optional callback. getInstance and getAdManager both return TTAdSdk's ad manager.
 */
package com.obvadex.ad.util;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.obvadex.admediation.interfaces.DnCsjInitCallBack;

/**
 * 穿山甲SDK初始化
 */
public class CsjAdSdk {

    /**
     * @param downloadTip true: every download asks the user first; false: on Wi-Fi a download
     *                    starts without asking
     */
    public static void init(Context context, String appId, boolean downloadTip, final DnCsjInitCallBack callBack) {
        TTAdConfig.Builder builder = new TTAdConfig.Builder().appId(appId);
        if (!downloadTip) {
            // When downloadTip is true nothing is set here, so the SDK's own default download
            // behaviour applies.
            builder.directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI);
        }
        TTAdSdk.init(context, builder.build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                AdLogger.log(true, "穿山甲SDK初始化成功 appId:" + appId);
                // callBack may be null; then the result is only logged.
                if (callBack != null) {
                    callBack.initSuccesss();
                }
            }

            @Override
            public void fail(int code, String msg) {
                AdLogger.log(true, "穿山甲SDK初始化失败 code:" + code + " msg:" + msg);
                if (callBack != null) {
                    // Only the message reaches the callback. The numeric code appears only in the
                    // log line above.
                    callBack.initFail(msg);
                }
            }
        });
    }

    public static TTAdManager getInstance() {
        return TTAdSdk.getAdManager();
    }

    public static TTAdManager getAdManager() {
        return getInstance();
    }
}
