/*
 * Loads and shows a GroMore interstitial ad for one placement, and passes the SDK's events on to
 * the host's interstitial listener. A caller builds the adapter and calls startLoad. That either
 * loads at once, when the mediation config is already available, or registers configCallback so
 * that loading starts when the config arrives. A successful load shows the ad immediately, with
 * this adapter set as the ad's event listener. A load failure or a close both unregister the
 * config callback and destroy the ad, and every listener call is skipped when the listener is
 * null.
 */
package com.obvadex.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.fullvideo.InterstitialAd2;
import com.obvadex.ads.listener.InterstitialAdListener2;
import com.obvadex.ads.listener.InterstitialAdLoadCallback;
import com.obvadex.splash2.SplashAdBase;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.DownloadTipHelper;
import com.obvadex.ad.util.VideoOptionFactory;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.utils.DnSpUtils;

public class GroMoreInterstitialAdapter extends SplashAdBase implements InterstitialAdListener2 {


    public ObvaDexAD ad;
    public int expressHeight;
    public int expressWidth;
    public InterstitialAd2 gromoreAd;
    public GroMoreBean bean;
    public Activity activity;
    public ObvaDexAdNative.ObvadexInterstitialADListener listener;
    public String appId;
    public String unionPositionId;

    /**
     * Reads the app id and placement id from the bean and the requested size from the ad. The int
     * casts drop any fraction, so a width of 320.9 becomes 320, and a null bean or ad makes this
     * throw before anything is loaded.
     */
    public GroMoreInterstitialAdapter(Activity activity, ObvaDexAD ad, GroMoreBean bean, ObvaDexAdNative.ObvadexInterstitialADListener listener) {
        this.bean = bean;
        this.ad = ad;
        this.activity = activity;
        this.listener = listener;
        appId = bean.getAppId();
        unionPositionId = this.bean.getUnionPositionId();
        expressWidth = (int) ad.getExpressViewWidth();
        expressHeight = (int) ad.getExpressViewHeight();
    }

    /**
     * Kept in a field so the same instance reaches both registerConfigCallback and
     * unregisterConfigCallback; once the config has loaded it starts the ad load.
     */
    public TTSettingConfigCallback configCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            //config 加载完成后开始加载广告
            AdLogger.log(true, "GroMore 插屏广告 开始加载广告 在config 回调中加载广告");
            loadAd();
        }
    };

    @Override
    public void onInterstitialAdClick() {
        AdLogger.log(true, "GroMore 插屏广告 onInterstitialAdClick 点击事件！");
        if (listener != null) {
            listener.onADClicked();
        }
    }

    @Override
    public void onInterstitialShow() {
        AdLogger.log(true, "GroMore 插屏广告 onInterstitialShow 曝光事件！");
        if (listener != null) {
            listener.onADExposure();
        }
    }

    @Override
    public void onInterstitialShowFail(AdError adError) {
        AdLogger.log(true, "GroMore 插屏广告 onInterstitialShowFail 展示失败！");
        if (listener != null) {
            listener.onAdError(adError.message);
        }
    }

    /**
     * Closing ends a shown ad, so after the listener is told, the config callback is dropped and
     * the ad destroyed.
     */
    @Override
    public void onInterstitialClosed() {
        AdLogger.log(true, "GroMore 插屏广告 onInterstitialClosed 关闭事件！");
        if (listener != null) {
            listener.onADClosed();
        }
        unregisterConfig();
        release();
    }

    @Override
    public void onAdOpened() {
        AdLogger.log(true, "GroMore 插屏广告 onAdOpened 打开浮层！");
    }

    @Override
    public void onAdLeftApplication() {
        AdLogger.log(true, "GroMore 插屏广告 onAdLeftApplication 打开其他应用！");
    }

    /**
     * 加载广告
     */
    private void loadAd() {
        gromoreAd = new InterstitialAd2(activity, unionPositionId);
        TTVideoOption videoOption = VideoOptionFactory.getVideoOption();
        // The slot asks for the shared video options and an image size equal to the express width
        // and height read in the constructor.
        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1)
                .setTTVideoOption(videoOption)
                .setImageAdSize(expressWidth, expressHeight)
                .build();
        gromoreAd.loadAd(adSlot, new InterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {
                AdLogger.debug("GroMore 插屏广告 加载插屏广告成功！");
                // Showing happens straight from the load callback, so the caller has no separate
                // show step.
                showAd();
                if (null != gromoreAd) {
                    AdLogger.debug("GroMore 插屏广告 加载广告失败的联盟具体信息: " + gromoreAd.fetchAdLoadInfoList());
                }
            }

            @Override
            public void onInterstitialLoadFail(AdError adError) {
                // Only the message goes to the listener as onAdError; the error code is logged but
                // not passed on.
                String message = adError.message;
                AdLogger.error("GroMore 插屏广告 加载出现错误 : " + adError.code + ", " + message);
                if (listener != null) {
                    listener.onAdError(message);
                }
                if (null != gromoreAd) {
                    AdLogger.debug("GroMore 插屏广告 加载广告失败的联盟具体信息: " + gromoreAd.fetchAdLoadInfoList());
                }
                // Cleanup matches the close path, so a failed load does not leave the config
                // callback registered or the ad object alive.
                unregisterConfig();
                release();
            }
        });

    }

    private void showAd() {
        if (gromoreAd != null) {
            // The listener is attached before show so that show, click, fail and close events
            // reach this adapter's callbacks.
            gromoreAd.setAdListener(this);
            gromoreAd.show(activity);
            if (listener != null) {
                listener.onAdShow();
            }
        }
    }

    //注销config回调
    private void unregisterConfig() {
        if (configCallback != null) {
            TTMediationAdSdk.unregisterConfigCallback(configCallback);
        }
    }


    /**
     * Public so the host can destroy the ad itself; does nothing until loadAd has created one.
     */
    public void release() {
        if (gromoreAd != null) {
            gromoreAd.destroy();
        }

    }

    /**
     * 开始加载
     */
    public void startLoad() {
        // Unless download tips are switched off globally, the stored tip status, 0 when nothing is
        // stored under the key, is applied for this app id before any loading.
        if (!AdConfig.skipDownloadTip) {
            int mGromoreDownLoadTipStatus = (int) DnSpUtils.get(activity, "gromoreDownLoadTip", 0);
            DownloadTipHelper.applyDownloadTip(activity, mGromoreDownLoadTipStatus, appId);
        }
        // With the config already loaded the callback is not needed, so the ad loads at once;
        // otherwise loading waits for configLoad.
        if (TTMediationAdSdk.configLoadSuccess()) {
            //当前config配置存在，直接加载广告
            AdLogger.log(true, "GroMore 插屏广告 开始加载广告 当前config配置存在，直接加载广告");
            loadAd();
        } else {
            AdLogger.log(true, "GroMore 插屏广告 开始加载广告 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(configCallback);
        }
    }
}
