/*
 * Wraps a GroMore mediation splash ad so that it reports to the caller's splash and load
 * listeners. The constructor copies the ids and timeout from the bean. preload() loads at once if
 * the mediation SDK config is ready, and otherwise registers configCallback to load when the
 * config arrives. loadAndShowAd() creates the loader, with this object as its display listener,
 * plus an AdSlot and a network request picked by baseAdType. showSplash() has effect only after
 * that load has created loader. Skip, dismiss, show failure, load failure and timeout each
 * unregister the config callback.
 */
package com.obvadex.splash;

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
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.admediation.interfaces.DnGroMoreLoadAdListener;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.fullvideo.SplashAdHolder;
import com.obvadex.ads.listener.SplashAdListener2;
import com.obvadex.ads.listener.SplashAdLoadCallback;
import com.obvadex.splash2.SplashAdBase;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.DownloadTipHelper;
import com.obvadex.ad.util.VideoOptionFactory;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.utils.DnSpUtils;

public class GroMoreSplashAd extends SplashAdBase implements SplashAdListener2 {
    public ObvaDexAD ad;
    public Activity activity;
    public ObvaDexAdNative.SplashADListener splashListener;
    public SplashAdHolder loader;
    public AdSlot adSlot;
    /**
     * Stays null when baseAdType is not 1, 2 or 3, and is then passed to loadAdWithInfo as null.
     */
    public TTNetworkRequestInfo requestInfo = null;
    public GroMoreBean bean;
    public int timeOut;
    public String appId;
    public String unionPositionId;
    public int baseAdType;
    public String baseUnionAppId;
    public String baseUnionCodeId;
    public DnGroMoreLoadAdListener loadListener;

    /**
     * Bean values are read once here, so later changes to the bean do not reach these fields.
     */
    public GroMoreSplashAd(Activity act, ObvaDexAD gdtSplashAd, GroMoreBean bean, ObvaDexAdNative.SplashADListener splashListener, DnGroMoreLoadAdListener loadListener) {
        this.bean = bean;
        this.ad = gdtSplashAd;
        this.activity = act;
        this.splashListener = splashListener;
        this.loadListener = loadListener;
        appId = bean.getAppId();
        unionPositionId = bean.getUnionPositionId();
        baseAdType = bean.getBaseAdType();
        baseUnionAppId = bean.getBaseUnionAppId();
        baseUnionCodeId = bean.getBaseUnionCodeId();
        timeOut = ad.getTimeOut();
        // A timeout of 0 from the ad falls back to AdConfig's splashTimeout, e.g. ad timeout 0
        // gives the config default while 3000 stays 3000.
        if (timeOut == 0) {
            timeOut = AdConfig.getInstance().splashTimeout;
        }
    }

    @Override
    public void onAdShow() {
        AdLogger.log(true, "GroMore 开屏曝光事件 onAdShow！");
        // Both onShow and onPresent fire, in that order, for a single exposure.
        if (null != splashListener) {
            splashListener.onShow();
            splashListener.onPresent();
        }
    }

    @Override
    public void onAdSkip() {
        AdLogger.log(true, "GroMore 开屏跳过事件 onAdSkip！");
        if (splashListener != null) {
            splashListener.onADDismissed();
        }
        // Removing the callback stops a later config load from calling loadAndShowAd again after
        // the ad has finished.
        unregisterConfigCallback();
    }

    @Override
    public void onAdDismiss() {
        AdLogger.log(true, "GroMore 开屏关闭事件 onAdSkip！");
        if (splashListener != null) {
            splashListener.onADDismissed();
        }
        unregisterConfigCallback();
    }

    @Override
    public void onAdShowFail(AdError adError) {
        // The SDK's error message is handed on unchanged as the no-ad reason.
        String err = adError.message;
        AdLogger.log(true, "GroMore 开屏展示失败事件 onAdShowFail：" + err);
        if (splashListener != null) {
            splashListener.onNoAD(err);
        }
        unregisterConfigCallback();
    }

    @Override
    public void onAdClicked() {
        // A click leaves the config callback registered, since the ad is still on screen.
        AdLogger.log(true, "GroMore 开屏点击事件 onAdClicked！");
        if (splashListener != null) {
            splashListener.onClicked();
        }
    }

    /**
     * Created with the object, so it is non-null unless the public field is reassigned; preload
     * registers it only when the config is not yet loaded.
     */
    public TTSettingConfigCallback configCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            AdLogger.log(true, "GroMore 开屏 load ad 在config 回调中加载广告");
            loadAndShowAd();
        }
    };

    private void loadAndShowAd() {
        AdLogger.log(true, "GroMore 开屏 loadAndShowAd");
        // Each call builds a new holder and replaces any earlier one, so showSplash always uses
        // the latest load.
        loader = new SplashAdHolder(activity, unionPositionId);
        // Routes the holder's show, skip, dismiss, show-failure and click events to this object's
        // SplashAdListener2 methods.
        loader.setSplashListener(this);
        TTVideoOption videoOption = VideoOptionFactory.create();
        adSlot = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setImageAdSize(1080, 1920)
                .build();
        // Picks the network request by type: 1 Pangle, 2 GDT, 3 Kuaishou, each built from the same
        // base app and code ids.
        if (baseAdType == 1) {
            // 穿山甲开屏
            requestInfo = new PangleNetworkRequestInfo(baseUnionAppId, baseUnionCodeId);
        } else if (baseAdType == 2) {
            // 广点通开屏
            requestInfo = new GdtNetworkRequestInfo(baseUnionAppId, baseUnionCodeId);
        } else if (baseAdType == 3) {
            // 快手开屏
            requestInfo = new KsNetworkRequestInfo(baseUnionAppId, baseUnionCodeId);
        }
        // timeOut is passed as the last argument, and onAdLoadTimeout is the callback for a
        // timed-out load.
        loader.loadAdWithInfo(adSlot, requestInfo, new SplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                AdLogger.log(true, "GroMore 加载开屏成功！");
                // A null loadListener is skipped.
                if (null != loadListener) {
                    // After success the caller may call showSplash, which uses the loader set
                    // above.
                    loadListener.loadSuccess();
                }
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                String mLoadErrorMsg = adError.message;
                AdLogger.logError("GroMore 开屏加载广告失败 : " + adError.code + ", " + adError.message);
                if (splashListener != null) {
                    // Load failures reach the splash listener through onNoAD, just like show
                    // failures, with the SDK's message.
                    splashListener.onNoAD(mLoadErrorMsg);
                }
                if (loader != null) {
                    // Logs the holder's per-network load info for the failed request.
                    AdLogger.log(true, "GroMore 开屏加载失败联盟的信息: " + loader.getAdLoadInfoList());
                }
                unregisterConfigCallback();
            }

            @Override
            public void onAdLoadTimeout() {
                AdLogger.log(true, "GroMore 开屏广告加载超时.......");
                if (splashListener != null) {
                    // A timeout is reported through onNoAD with a fixed message, not an SDK error.
                    splashListener.onNoAD("广告请求超时!");
                }
                if (loader != null) {
                    AdLogger.log(true, "GroMore 开屏 超时时加载失败的联盟的具体信息: " + loader.getAdLoadInfoList());
                }
                unregisterConfigCallback();
            }
        }, timeOut);
    }

    public void preload() {
        AdLogger.log(true, "GroMore 开屏 预加载 splashTimeOut：" + timeOut);
        if (!AdConfig.skipDownloadTip) {
            // Reads the stored download-tip setting, defaulting to 0 when the key is absent,
            // before any load starts.
            int gromoreDownLoadTip = (int) DnSpUtils.get(activity, "gromoreDownLoadTip", 0);
            DownloadTipHelper.applyDownloadTip(activity, gromoreDownLoadTip, appId);
        }
        // Load right away when the GroMore config is ready, otherwise wait for the config callback
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAndShowAd();
        } else {
            TTMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public void showSplash() {
        AdLogger.log(true, "GroMore 调用SDKshow方法 showSplash");
        // Does nothing if no load has created a loader yet.
        if (loader != null) {
            // The loaded ad is drawn into the view supplied by the ad object.
            loader.showAd(ad.getView());
        }
    }

    private void unregisterConfigCallback() {
        // Unregistering when nothing was registered still passes the same callback object to the
        // SDK.
        if (configCallback != null) {
            TTMediationAdSdk.unregisterConfigCallback(configCallback);
        }
    }

}
