/*
 * Adapts a KsAdSDK splash-screen ad to the mediation layer: loadSplash copies the request data
 * into fields, initialises the SDK with the union app id and requests a splash ad for the union
 * position id. When the ad loads, its view is built and kept in adView, and the preload listener
 * is told of success. showSplash must run after that success, because only then is adView set; it
 * puts adView into the ad's container. Every SDK callback is forwarded to whichever of the two
 * listener fields listenerType selected, and is also sent to the event and log reporting.
 */
package com.obvadex.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnUnionSplashAdListener;
import com.obvadex.admediation.interfaces.DnUnionSplashPreloadListener;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.SdkConfig;

/**
 * 快手开屏
 */
public class KsSplashAdapter extends BaseSplashAd implements DnUnionSplashAdListener {
    /**
     * Must be non-null, because equals is called on it. "1" routes every notification to
     * splashListener, and any other value routes them to splashADListener; only the chosen field
     * is assigned by loadSplash.
     */
    public String  listenerType; //1：SplashListener 其他：SplashADListener
    public String extraInfo;
    public String appId;
    public String unionPositionId;
    public String adPositionId;
    public ObvaDexAD ad;
    public String requestId;
    public ObvaDexAdNative.SplashListener splashListener;
    public ObvaDexAdNative.SplashADListener splashADListener;
    public NewAdInfo.DataBean adData;
    public Activity activity;
    public String aid;
    /**
     * Passed unchanged into the exposure and click billing reports.
     */
    public String price;
    /**
     * Stays null until onSplashScreenAdLoad runs, so showSplash depends on a successful load.
     */
    public View adView;
    @Override
    public void loadSplash(Activity activity, NewAdInfo.DataBean adData, ObvaDexAD ad, Object lis, String requestId, String listenerType, DnUnionSplashPreloadListener preloadListener) {
        this.activity = activity;
        this.adData = adData;
        this.ad = ad;
        this.listenerType = listenerType;
        // The cast matches listenerType, so a lis of the other interface type throws
        // ClassCastException here, before the try block.
        if (listenerType.equals("1")) {
            this.splashListener = (ObvaDexAdNative.SplashListener) lis;
        } else {
            this.splashADListener = (ObvaDexAdNative.SplashADListener) lis;
        }
        this.requestId = requestId;
        // These values are copied into fields so the asynchronous callbacks and showSplash can
        // reach them after loadSplash returns.
        extraInfo = adData.getExtra_info();
        appId = adData.getUnionInfo().getAppId();
        unionPositionId = adData.getUnionInfo().getPositionId();
        aid = adData.getAid();
        price = adData.getPrice();
        adPositionId = ad.getPositionid();
        
        AdLogger.log(true,"快手开屏广告 loadSplash");
        try {
            // The call sits inside the try block, so an init failure is reported through the same
            // catch path as a bad position id.
            KsAdSDK.init(activity, new SdkConfig.Builder()
                    .appId(appId)
                    .showNotification(true)
                    .debug(false)
                    .build());
            // The union position id must be a decimal long; for example "123" becomes 123L. A
            // non-numeric id throws NumberFormatException, which the catch below reports with code
            // 10002.
            KsScene scene = new KsScene.Builder(Long.parseLong(unionPositionId)).build();
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int errCode, String errMsg) {
                    AdLogger.log(true,"快手开屏广告 preload  onError: errMsg:" + errMsg + "errcode" + errCode);
                    if (null != preloadListener){
                        preloadListener.loadFail(errMsg);
                    }
                    //上报
                    reportEvent(activity,"rade",ad,adData,""+errCode,""+errMsg,requestId,extraInfo);
                    //上报到日志
                    reportLog("快手",requestId,ad,"rade","错误信息："+errMsg);
                }

                @Override
                public void onRequestResult(int adNumber) {
                    AdLogger.log(true,"快手开屏广告 onRequestResult:" + adNumber);
                }

                // A "rads" event is reported before the view is built, so it is counted even if
                // building the view fails later.
                @Override
                public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                    //上报
                    reportEvent(activity,"rads",ad,adData,"","",requestId,extraInfo);
                    // The interaction listener given here decides where show-time events go. Each
                    // callback re-checks listenerType and passes the matching listener field to
                    // the notify helpers.
                    adView = ksSplashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                        @Override
                        public void onAdShowError(int i, String extra) {
                            AdLogger.log(true,"快手开屏广告 preload  onError: errMsg:" + extra + "errcode" + i);
                            if (listenerType.equals("1")){
                                notifyError(splashListener,extra);
                            }else {
                                notifyError(splashADListener,extra);
                            }
                            //上报
                            reportEvent(activity,"rade",ad,adData,""+i,""+extra,requestId,extraInfo);
                            //上报到日志
                            reportLog("快手",requestId,ad,"rade","错误信息："+extra);
                        }

                        @Override
                        public void onAdShowStart() {
                            // Exposure sends the "exads" event plus a billing report whose last
                            // argument is 2; clicks send the same kind of billing report with 3.
                            AdLogger.log(true,"快手开屏广告 preload onADExposure");
                            if (listenerType.equals("1")){
                                notifyExposure(splashListener);
                            }else {
                                notifyExposure(splashADListener);
                            }
                            //上报
                            reportEvent(activity,"exads",ad,adData,"","",requestId,extraInfo);
                            //曝光计费上报
                            reportDetail(activity,aid,appId,adPositionId,unionPositionId,requestId,price,"",2);
                            //上报
                            reportLog("快手",requestId,ad,"rads_exads","");
                        }

                        @Override
                        public void onAdShowEnd() {
                            // A normal end only notifies close and writes a log entry; it sends no
                            // reportEvent, unlike a skip.
                            AdLogger.log(true,"快手开屏广告 preload onADDismissed");
                            if (listenerType.equals("1")){
                                notifyClose(splashListener);
                            }else {
                                notifyClose(splashADListener);
                            }
                            //上报
                            reportLog("快手",requestId,ad,"adclose","");
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            AdLogger.log(true,"快手开屏广告 显示下载合规弹窗");
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            AdLogger.log(true,"快手开屏广告 关闭下载合规弹窗");
                        }

                        @Override
                        public void onDownloadTipsDialogCancel() {
                            AdLogger.log(true,"快手开屏广告 取消下载合规弹窗");
                        }

                        @Override
                        public void onSkippedAd() {
                            // A skip notifies close just as onAdShowEnd does, and it also reports
                            // an "adskip" event.
                            AdLogger.log(true,"快手开屏广告 preload onADDismissed");
                            if (listenerType.equals("1")){
                                notifyClose(splashListener);
                            }else {
                                notifyClose(splashADListener);
                            }
                            //上报
                            reportEvent(activity,"adskip",ad,adData,"","",requestId,extraInfo);
                            //上报
                            reportLog("快手",requestId,ad,"adskip","");
                        }

                        @Override
                        public void onAdClicked() {
                            AdLogger.log(true,"快手开屏广告 preload onAdClicked");
                            if (listenerType.equals("1")){
                                notifyClick(splashListener);
                            }else {
                                notifyClick(splashADListener);
                            }
                            //上报
                            reportEvent(activity,"ckads",ad,adData,"","",requestId,extraInfo);
                            //点击计费上报
                            reportDetail(activity,aid,appId,adPositionId,unionPositionId,requestId,price,"",3);
                            //上报
                            reportLog("快手",requestId,ad,"ckads","");
                        }
                    });

                    // The view is sized to fill whichever container showSplash adds it to.
                    adView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT)
                    );
                    if (null != preloadListener){
                        // The 16 passed on success is the same value showSplash later hands to
                        // extendExtra as the string "16".
                        preloadListener.loadSuccess(16);
                    }

                }
            });

        } catch (Throwable e) {
            // Throwable is caught, so errors as well as exceptions reach the listener. If the
            // message is null, "" + msg reports the text "null".
            e.printStackTrace();
            String msg = e.getMessage();
            if (null != preloadListener){
                preloadListener.loadFail(msg);
            }
            //上报
            reportEvent(activity,"rade",ad,adData,"10002",""+msg,requestId,extraInfo);
            //上报到日志
            reportLog("快手",requestId,ad,"rade","错误信息："+msg);
        }

        //上报
        reportEvent(activity,"radac",ad,adData,"","",requestId,extraInfo);
        //上报到日志
        reportLog("快手",requestId,ad,"radac","");
    }

    @Override
    public void showSplash() {
        AdLogger.log(true,"快手开屏广告 preload showSplash ");
        // Any view already in the ad's container is removed first, so only this splash view is
        // shown there.
        ad.getView().removeAllViews();
        ad.getView().addView(adView);
        if (listenerType.equals("1")){
            // The null check guards only extendExtra; notifyShow receives the listener field
            // either way.
            if (null != splashListener){
                splashListener.extendExtra("16");
            }
            notifyShow(splashListener);
        }else {
            if (null != splashADListener){
                splashADListener.extendExtra("16");
            }
            notifyShow(splashADListener);
        }
    }

    @Override
    public void destroy() {

    }
}
