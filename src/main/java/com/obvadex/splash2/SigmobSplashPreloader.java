/*
 * Loads and shows one splash ad through the WindAds SDK for the entry at index in adList, with the
 * same reporting and listener contract as the other splash preloaders. Unlike a single
 * fetch-and-show call, loading and showing are split. loadAdOnly starts the request, and
 * onSplashAdSuccessLoad shows the ad into ad.getView() once isReady is true. The SDK is started on
 * every preload with the app id and app key from the entry. Price events are sent with an empty
 * ecpm, and a close is only forwarded as a skip, with no remaining-time check.
 */
package com.obvadex.splash2;

import android.app.Activity;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

import java.util.List;

public class SigmobSplashPreloader extends SplashAdBase {
    public int index = 0;
    public Activity activity;
    public ObvaDexAdNative.SplashListener listener;
    public List<NewAdInfo.DataBean> adList;
    public WindSplashAD splashAd;
    public NewAdInfo.DataBean adInfo;
    public ObvaDexAD ad;
    public String source;
    public String extraInfo;
    public String aid;
    public String adPositionId;
    public String positionId;
    public String appId;
    public String appKey;
    public String price;

    public SigmobSplashPreloader(Activity activity, ObvaDexAD ad, ObvaDexAdNative.SplashListener listener,
                                 List<NewAdInfo.DataBean> adList, int index, String source) {
        this.listener = listener;
        this.adList = adList;
        this.index = index;
        this.activity = activity;
        this.ad = ad;
        this.source = source;
        // The local shadows the field only while the constructor copies values out of it. Both
        // refer to the same entry.
        NewAdInfo.DataBean adInfo = adList.get(index);
        this.adInfo = adInfo;
        this.appId = adInfo.getUnionInfo().getAppId();
        this.extraInfo = adInfo.getExtra_info();
        this.positionId = adInfo.getUnionInfo().getPositionId();
        this.appKey = adInfo.getUnionInfo().getAppKey();
        this.aid = adInfo.getAid();
        this.price = adInfo.getPrice();
        this.adPositionId = ad.getPositionid();
    }

    @Override
    public void preload(final DnPreloadAdCallBack callBack) {
        reportAdEvent(activity, "radac", ad, adInfo, "", "", source, extraInfo);
        try {
            if (ad.getView() != null) {
                ad.getView().removeAllViews();
            }
            WindAds ads = WindAds.sharedAds();
            //SDK初始化
            ads.startWithOptions(activity, new WindAdOptions(appId, appKey, false));

            WindSplashAdRequest splashAdRequest = new WindSplashAdRequest(positionId, null, null);
            splashAdRequest.setDisableAutoHideAd(true); //禁止开发者的应用自动隐藏当前应用开屏广告
            // The timeout comes from the shared AdConfig, the same value the other splash
            // preloader uses.
            splashAdRequest.setFetchDelay(AdConfig.getInstance().fetchDelay);
            splashAd = new WindSplashAD(activity, splashAdRequest, new WindSplashADListener() {
                @Override
                public void onSplashAdSuccessLoad() {
                    //广告请求成功
                    AdLogger.log(true, "SigMob开屏广告 onAdShow");
                    // When isReady is false nothing is shown, yet the listener is still told the
                    // ad loaded and "rads" is reported.
                    if (splashAd.isReady()) {
                        splashAd.showAd(ad.getView());
                    }
                    // Here "loaded" is notified at load success, which is earlier than the point
                    // where presenting triggers it in the other splash preloader.
                    reportStatusCode("18", listener);
                    notifyLoaded(listener);
                    reportAdEvent(activity, "rads", ad, adInfo, "", "", source, extraInfo);
                    reportAdStatus("SigMob", source, ad, "rads", "");
                }

                @Override
                public void onSplashAdFailToLoad(WindAdError windAdError, String s) {
                    // getMessage may be null. The callback then receives null, while the reports
                    // get "null".
                    String errMsg = windAdError.getMessage();
                    AdLogger.log(true, "SigMob开屏广告  onNoAD: errMsg:" + errMsg + "errcode" + windAdError.getErrorCode());
                    if (null != callBack) {
                        callBack.onError(index, 10003, errMsg);
                    }
                    // The fixed 10003 is reported rather than windAdError.getErrorCode(), so the
                    // SDK code appears only in the log line.
                    reportAdEvent(activity, "rade", ad, adInfo, 10003 + "", errMsg + "", source, extraInfo);
                    reportAdStatus("SigMob", source, ad, "rade", errMsg);
                }

                @Override
                public void onSplashAdSuccessPresent() {
                    //广告展示成功
                    AdLogger.log(true, "SigMob开屏广告 onPresent");
                    notifyExposure(listener);
                    reportAdEvent(activity, "exads", ad, adInfo, "", "", source, extraInfo);
                    // 2 = 曝光
                    reportPriceEvent(activity, aid, appId, adPositionId, positionId, source, price,  "", 2);
                    reportAdStatus("SigMob", source, ad, "exads", "");
                }

                @Override
                public void onSplashAdClicked() {
                    //广告点击
                    AdLogger.log(true, "SigMob开屏广告 onAdClicked");
                    notifyClick(listener);
                    reportAdEvent(activity, "ckads", ad, adInfo, "", "", source, extraInfo);
                    // 3 = 点击
                    reportPriceEvent(activity, aid, appId, adPositionId, positionId, source, price,  "", 3);
                    reportAdStatus("SigMob", source, ad, "ckads", "");
                }

                @Override
                public void onSplashClosed() {
                    //广告被关闭
                    AdLogger.log(true, "SigMob开屏广告 onADDismissed");
                    // Every close is forwarded as a skip, and no "adskip" event is reported.
                    notifySkip(listener);
                }
            });
            // This only requests the ad; display happens in onSplashAdSuccessLoad.
            splashAd.loadAdOnly();
        } catch (Throwable e) {
            e.printStackTrace();
            String msg = e.getMessage();
            if (null != callBack) {
                callBack.onError(index, 10002, msg);
            }

            reportAdEvent(activity, "rade", ad, adInfo, 10002 + "", msg + "", source, extraInfo);
            reportAdStatus("SigMob", source, ad, "rade", msg);
        }
        // This runs right after loadAdOnly returns or the setup throws, before any load callback
        // is needed.
        reportAdStatus("SigMob", source, ad, "radac", "");
    }

    /**
     * Nothing is released, so splashAd and activity stay referenced while this object lives.
     */
    @Override
    public void release() {

    }
}
