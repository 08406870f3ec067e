/*
 * Loads and shows a GroMore mediation splash ad in the container view of an ObvaDexAD, and passes
 * the SDK's splash events on to an ObvaDexAdNative.SplashListener. loadSplash is the entry point.
 * If the mediation config is already available it loads at once; otherwise it registers
 * configCallback so that startLoad runs when the config arrives. startLoad builds a SplashAdHolder
 * with this object as its splash listener and requests an ad, adding a fallback network request
 * chosen by baseAdType. A loaded ad is shown at once, and every failure, timeout, skip or dismiss
 * path unregisters the config callback through releaseConfigCallback.
 */
package com.obvadex.splash2;

import android.app.Activity;

import com.bytedance.msdk.adapter.gdt.GdtNetworkRequestInfo;
import com.bytedance.msdk.adapter.ks.KsNetworkRequestInfo;
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTNetworkRequestInfo;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ads.listener.SplashAdListener2;
import com.obvadex.ads.listener.SplashAdLoadCallback;
import com.obvadex.ad.fullvideo.SplashAdHolder;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.DownloadTipHelper;
import com.obvadex.ad.util.VideoOptionFactory;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.utils.DnSpUtils;

public class GroMoreSplashAd extends SplashAdBase implements SplashAdListener2 {
    public ObvaDexAdNative.SplashListener listener;
    public ObvaDexAdNative.SplashADListener adListener;

    public GroMoreBean bean;
    public ObvaDexAD obvaDexAd;
    public SplashAdHolder loader;
    public String appId;
    public String unionPositionId;
    /**
     * Load timeout handed to loadAdWithInfo, taken from the ObvaDexAD or, when that is 0, from
     * AdConfig's splashTimeout.
     */
    public int timeOut;
    /**
     * Chooses the fallback request in startLoad: 1, 2 and 3 build PangleNetworkRequestInfo,
     * GdtNetworkRequestInfo and KsNetworkRequestInfo from baseUnionAppId and baseUnionCodeId, and
     * any other value sends a null request info.
     */
    public int baseAdType;
    public String baseUnionAppId;
    public String baseUnionCodeId;
    public Activity activity;


    public GroMoreSplashAd(Activity ctx, ObvaDexAD obvaDexAd, GroMoreBean bean, ObvaDexAdNative.SplashListener listener) {
        this.bean = bean;
        this.obvaDexAd = obvaDexAd;
        this.activity = ctx;
        this.listener = listener;
        this.appId = bean.getAppId();
        this.unionPositionId = bean.getUnionPositionId();
        baseAdType = bean.getBaseAdType();
        baseUnionAppId = bean.getBaseUnionAppId();
        baseUnionCodeId = bean.getBaseUnionCodeId();
        timeOut = obvaDexAd.getTimeOut();
        // A zero timeout is treated as unset: getTimeOut() returning 0 gives
        // AdConfig.getInstance().splashTimeout, while a non-zero value such as 3000 is kept
        // unchanged.
        if (timeOut == 0) {
            timeOut = AdConfig.getInstance().splashTimeout;
        }
    }

    @Override
    public void onAdClicked() {
        AdLogger.debug(true, "GroMore 开屏点击事件 onAdClicked！");
        if (listener != null) {
            listener.onClicked();
        }
    }

    /**
     * Dismiss and skip (below) both end in listener.onADDismissed, so the caller sees one closing
     * event for either.
     */
    @Override
    public void onAdDismiss() {
        AdLogger.debug(true, "GroMore 开屏关闭事件 onAdSkip！");
        if (listener != null) {
            listener.onADDismissed();
        }
        releaseConfigCallback();
    }

    @Override
    public void onAdShow() {
        AdLogger.debug(true, "GroMore 开屏曝光事件 onAdShow！");
        if (listener != null) {
            listener.onPresent();
        }
    }

    /**
     * A show failure reaches the caller as onNoAD with the SDK message, the same callback used for
     * load failures and timeouts.
     */
    @Override
    public void onAdShowFail(AdError adError) {
        String msg = adError.message;
        AdLogger.debug(true, "GroMore 开屏展示失败事件 onAdShowFail：" + msg);
        if (listener != null) {
            listener.onNoAD(msg);
        }
        releaseConfigCallback();
    }

    @Override
    public void onAdSkip() {
        AdLogger.debug(true, "GroMore 开屏跳过事件 onAdSkip！");
        if (listener != null) {
            listener.onADDismissed();
        }
        releaseConfigCallback();
    }


    /**
     * Runs startLoad once the mediation SDK reports its config as loaded; loadSplash registers it
     * only when the config was not ready yet.
     */
    public TTSettingConfigCallback configCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            AdLogger.debug(true, "GroMore 开屏 load ad 在config 回调中加载广告");
            startLoad();
        }
    };

    private void startLoad() {
        loader = new SplashAdHolder(activity, unionPositionId);
        loader.setSplashListener(this);

        TTVideoOption option = VideoOptionFactory.createVideoOption();
        // The image size is fixed at 1080x1920 whatever the container's actual size.
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(option)
                .setImageAdSize(1080, 1920)
                .build();
        TTNetworkRequestInfo info = null;
        if (baseAdType == 1) {
            info = new PangleNetworkRequestInfo(baseUnionAppId, baseUnionCodeId);
        } else if (baseAdType == 2) {
            info = new GdtNetworkRequestInfo(baseUnionAppId, baseUnionCodeId);
        } else if (baseAdType == 3) {
            info = new KsNetworkRequestInfo(baseUnionAppId, baseUnionCodeId);
        }
        // timeOut bounds this load; if it elapses, onAdLoadTimeout reports onNoAD instead of
        // taking the success path.
        loader.loadAdWithInfo(adSlot, info, new SplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                AdLogger.info("GroMore 开屏广告加载超时.......");
                if (listener != null) {
                    listener.onNoAD("广告请求超时!");
                }
                if (loader != null) {
                    AdLogger.info("GroMore 开屏 超时时加载失败的联盟的具体信息: " + loader.getAdLoadInfoList());
                }
                releaseConfigCallback();
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                String msg = adError.message;
                AdLogger.error("GroMore 开屏加载广告失败 : " + adError.code + ", " + adError.message);
                if (listener != null) {
                    listener.onNoAD(msg);
                }
                releaseConfigCallback();
            }

            @Override
            public void onSplashAdLoadSuccess() {
                AdLogger.info("GroMore 加载开屏成功！");
                if (loader != null) {
                    // Shows straight into the ObvaDex container as soon as loading succeeds. onShow
                    // fires only if the loader is set.
                    loader.showAd(obvaDexAd.getView());
                    String loadSuccessLog = "GroMore 开屏 联盟ID: " + loader.getAdNetworkPlatformId()
                            + "   代码位ID：" + loader.getAdNetworkRitId()
                            + "   preEcpm: " + loader.getEcpm();
                    AdLogger.info(loadSuccessLog);
                    if (loader != null) {
                        // The load info list is logged only when it is non-empty.
                        if (loader.getAdLoadInfoList().size() > 0) {
                            String logId = "GroMore 开屏 加载失败的联盟具体信息: " + loader.getAdLoadInfoList();
                            AdLogger.info(logId);
                        }
                    }
                    if (listener != null) {
                        listener.onShow();
                    }
                }
            }
        }, timeOut);
    }


    /**
     * The download tip setting is applied before loading unless AdConfig.skipDownloadTip is set;
     * it reads the stored gromoreDownLoadTip value and defaults to 0.
     */
    @Override
    public void loadSplash() {
        AdLogger.info("GroMore 开屏 splashTimeOut : " + timeOut);
        if (!AdConfig.skipDownloadTip) {
            int downloadTip = (Integer) DnSpUtils.get(activity, "gromoreDownLoadTip", 0);
            DownloadTipHelper.setDownloadTip(activity, downloadTip, appId);
        }
        if (TTMediationAdSdk.configLoadSuccess()) {
            startLoad();
        } else {
            // Deferred path: configCallback.configLoad calls startLoad once the config is
            // available.
            TTMediationAdSdk.registerConfigCallback(configCallback);
        }
    }


    /**
     * Called from every terminal path, including when startLoad ran directly and configCallback
     * was never registered.
     */
    public void releaseConfigCallback() {
        if (configCallback != null) {
            TTMediationAdSdk.unregisterConfigCallback(configCallback);
        }
    }

}
