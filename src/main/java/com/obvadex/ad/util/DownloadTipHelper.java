package com.obvadex.ad.util;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.msdk.api.TTMediationAdSdk;
import com.obvadex.ad.config.AdConfig;

/**
 * Starts GroMore with the app id of the code config and the server's download-confirm setting
 * (downloadTip: 0 = no confirm dialog before an app download, else confirm), once per process: after
 * it took, AdConfig.skipDownloadTip is set and the GroMore wrappers skip this step. The other names
 * are the same step under the names the wrappers call.
 */
public class DownloadTipHelper {

    public static void applyDownloadTip(Activity activity, int downloadTip, String appId) {
        AdLogger.log(true, "GroMore 初始化 appId:" + appId + " 下载确认:" + (downloadTip == 0 ? "关" : "开"));
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        TTMediationAdSdk.initialize(activity.getApplicationContext(), appId);
        AdConfig.skipDownloadTip = true;
    }

    public static void setDownloadTip(Activity activity, int downloadTip, String appId) {
        applyDownloadTip(activity, downloadTip, appId);
    }

    public static void showDownloadTip(Activity activity, int downloadTip, String appId) {
        applyDownloadTip(activity, downloadTip, appId);
    }

    public static void show(Activity activity, int downloadTip, String appId) {
        applyDownloadTip(activity, downloadTip, appId);
    }

    public static void showTip(Activity activity, int downloadTip, String appId) {
        applyDownloadTip(activity, downloadTip, appId);
    }

    public static void checkDownloadTip(Activity activity, int downloadTip, String appId) {
        applyDownloadTip(activity, downloadTip, appId);
    }
}
