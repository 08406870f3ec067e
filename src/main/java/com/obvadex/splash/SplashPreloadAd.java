/*
 * Loads a splash ad through the Pangle (穿山甲) SDK in two phases and reports each step through
 * reportAd and reportStatus. loadSplash stores the request data and the caller's listener in
 * fields, initializes the SDK and, on init success, requests the ad, caching it in splashAd.
 * showSplash later puts that cached view into the host container and routes click, show, skip and
 * time-over events to whichever listener listenerType selected. Callbacks and showSplash read the
 * fields set in loadSplash, so loadSplash must run first, and showSplash does nothing until an ad
 * has loaded.
 */
package com.obvadex.splash;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AdSdkHelper;
import com.obvadex.ad.util.CsjAdSdk;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnCsjInitCallBack;
import com.obvadex.admediation.interfaces.DnUnionSplashAdListener;
import com.obvadex.admediation.interfaces.DnUnionSplashPreloadListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;

/**
 * Also implements DnUnionSplashAdListener, but every callback here is an anonymous SDK listener
 * that reports through BaseSplashAd helpers.
 */
public class SplashPreloadAd extends BaseSplashAd implements DnUnionSplashAdListener {
   /**
    * SDK code id taken from the data bean's unionInfo; it is the code id set on the AdSlot and is
    * also passed to reportEvent.
    */
   public String positionId;
   public String aid;
   public String appId;
   /**
    * Position id of the host ObvaDexAD, which reportEvent receives alongside the SDK positionId.
    */
   public String adPositionId;
   /**
    * Selects the listener: "1" means splashListener is set, any other value means splashADListener
    * is set; the unused field stays null.
    */
   public String listenerType;
   public ObvaDexAdNative.SplashListener splashListener;
   public ObvaDexAdNative.SplashADListener splashADListener;
   public ObvaDexAD obvaDexAd;
   public TTAdNative adNative;
   /**
    * Set only in onSplashAdLoad; showSplash acts only when it is non-null, and destroy clears it.
    */
   public TTSplashAd splashAd;
   public Activity activity;
   public String runningAppId;//当前app使用的穿山甲的的appId
   public String price;//当前广告价格
   public NewAdInfo.DataBean dataBean;
   public String extraInfo;
   public String adType;

   @Override
   public void loadSplash(Activity activity, NewAdInfo.DataBean dataBean, ObvaDexAD obvaDexAD, Object listener,
                          final String adType, String type,
                          final DnUnionSplashPreloadListener splashPreloadListener) {
      // type must be non-null, because equals is called on it, and listener must match the chosen
      // type or the cast throws ClassCastException.
      this.listenerType = type;
      if (type.equals("1")) {
         this.splashListener = (ObvaDexAdNative.SplashListener) listener;
      } else {
         this.splashADListener = (ObvaDexAdNative.SplashADListener) listener;
      }
      this.dataBean = dataBean;
      this.activity = activity;
      this.obvaDexAd = obvaDexAD;
      this.adType = adType;
      // These reads run before the try, so a null unionInfo or obvaDexAd throws out of loadSplash
      // with nothing reported.
      extraInfo = this.dataBean.getExtra_info();
      // appId here, not runningAppId, is the id passed to CsjAdSdk.init.
      appId = this.dataBean.getUnionInfo().getAppId();
      positionId = this.dataBean.getUnionInfo().getPositionId();
      aid = this.dataBean.getAid();
      price = this.dataBean.getPrice();
      adPositionId = this.obvaDexAd.getPositionid();

      AdLogger.log(true,"穿山甲开屏广告 Preload loadSplash:" + System.currentTimeMillis());
      // runningAppId is only logged; nothing else in this class reads it.
      runningAppId = AdSdkHelper.getAppId();
      AdLogger.log(true,"当前App正在使用穿山甲的的runningAppId:" + runningAppId);
      AdLogger.log(true,"当前App正在使用穿山甲的的appID:" + runningAppId);
      AdLogger.log(true,"当前App正在使用穿山甲的的positionId:" + positionId);

      try {
         // download_tip 0 passes false to init (no download tip); any other value passes true.
         if (dataBean.getDownload_tip() == 0) {
            // An init failure reports error code 10018 and never reaches loadSplashAd.
            CsjAdSdk.init(activity, appId, false, new DnCsjInitCallBack() {
               @Override
               public void initFail(String error) {
                  AdLogger.log(true,"穿山甲初始化失败：onError:" + error);
                  if (splashPreloadListener != null) {
                     splashPreloadListener.loadFail(error);
                  }
                  //上报开屏广告错误信息
                  reportAd(SplashPreloadAd.this.activity, "rade",
                          obvaDexAd,
                          SplashPreloadAd.this.dataBean, "10018", "" + error, SplashPreloadAd.this.adType,
                          extraInfo);
                  reportStatus("穿山甲", SplashPreloadAd.this.adType, obvaDexAd, "rade", error);
               }

               @Override
               public void initSuccesss() {
                  AdLogger.log(true,"穿山甲初始化成功:" + System.currentTimeMillis());
                  // Only a successful init goes on to request the ad, using the same preload
                  // listener.
                  loadSplashAd(splashPreloadListener);
               }
            });
         } else {
            CsjAdSdk.init(activity, appId, true, new DnCsjInitCallBack() {
               @Override
               public void initFail(String error) {
                  AdLogger.log(true,"穿山甲初始化失败：onError:" + error);
                  if (splashPreloadListener != null) {
                     splashPreloadListener.loadFail(error);
                  }
                  //上报开屏广告错误信息
                  reportAd(SplashPreloadAd.this.activity, "rade",
                          obvaDexAd,
                          SplashPreloadAd.this.dataBean, "10018", "" + error, SplashPreloadAd.this.adType,
                          extraInfo);
                  reportStatus("穿山甲", SplashPreloadAd.this.adType, obvaDexAd, "rade", error);
               }

               @Override
               public void initSuccesss() {
                  AdLogger.log(true,"穿山甲初始化成功");
                  loadSplashAd(splashPreloadListener);
               }
            });
         }
      } catch (Exception e) {
         e.printStackTrace();
         String exception = e.getMessage();
         if (splashPreloadListener != null) {
            splashPreloadListener.loadFail(exception);
         }
         //上报开屏广告错误信息
         reportAd(activity, "rade",
                 obvaDexAD,
                 dataBean, "10002", "" + exception, adType,
                 extraInfo);
         reportStatus("穿山甲", adType, obvaDexAD, "rade", exception);
      }
      // Runs after the try whether or not it threw, so "radac" is reported even after a "rade"
      // failure from the catch.
      reportAd(activity, "radac", obvaDexAd, dataBean, "", "", adType,
              extraInfo);
      reportStatus("穿山甲", adType, obvaDexAd, "radac", "");
   }

   //加载开屏广告
   private void loadSplashAd(final DnUnionSplashPreloadListener splashPreloadListener) {
      // A fresh TTAdNative is created for each request from the activity stored in loadSplash.
      adNative = CsjAdSdk.getInstance().createAdNative(activity);
      // The slot asks for deep-link support and a 1080 by 1920 image size for positionId.
      AdSlot adSlot = new AdSlot.Builder()
              .setCodeId(positionId)
              .setSupportDeepLink(true)
              .setImageAcceptedSize(1080, 1920)
              .build();

      // The last argument is the load timeout from AdConfig; when it expires, onTimeout runs.
      adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
              @Override
              public void onError(int code, String message) {
                 // The SDK error code is reported as-is, unlike the fixed codes used for init and
                 // timeout failures.
                 AdLogger.log(true,"穿山甲开屏广告 Preload Splash onError: code:" + code + " msg:" + message);
                 if (splashPreloadListener != null) {
                    splashPreloadListener.loadFail(message);
                 }
                 //上报开屏广告错误信息
                 reportAd(activity, "rade",
                         obvaDexAd,
                         dataBean, "" + code, "" + message, adType,
                         extraInfo);
                 reportStatus("穿山甲", adType, obvaDexAd, "rade",
                         "错误信息：" + message);
              }

              @Override
              public void onSplashAdLoad(TTSplashAd ad) {
                 AdLogger.log(true,"穿山甲开屏广告 Preload Splash onSplashAdLoad: ");
                 // Caching the ad here is what lets a later showSplash display it; loading alone
                 // shows nothing.
                 splashAd = ad;
                 if (splashPreloadListener != null) {
                    // The listener receives the value 3 on success and a message string on every
                    // failure path.
                    splashPreloadListener.loadSuccess(3);
                 }
                 reportAd(activity, "rads",
                         obvaDexAd,
                         dataBean, "", "", adType,
                         extraInfo);
                 reportStatus("穿山甲", adType, obvaDexAd, "rads", "");
              }

              @Override
              public void onTimeout() {
                 // Timeouts are reported with the fixed code 10004.
                 AdLogger.log(true,"穿山甲开屏广告 Preload Splash onTimeout: 广告请求超时");
                 if (splashPreloadListener != null) {
                    splashPreloadListener.loadFail("广告请求超时!");
                 }
                 //上报开屏广告错误信息
                 reportAd(activity, "rade",
                         obvaDexAd,
                         dataBean, "10004", "广告请求超时!", adType,
                         extraInfo);
                 reportStatus("穿山甲", adType, obvaDexAd, "rade", "错误信息：广告请求超时!");
              }
         }, AdConfig.getInstance().splashTimeout);
   }

   //展示广告
   @Override
   public void showSplash() {
      AdLogger.log(true,"穿山甲开屏广告  preload showSplash");
      // If the ad has not loaded, or destroy has run, nothing is shown and no listener is
      // notified.
      if (splashAd != null) {
         //开屏广告视图添加到ViewGroup中
         obvaDexAd.getView().removeAllViews();
         View view = splashAd.getSplashView();
         obvaDexAd.getView().addView(view);
         // When the host supplies its own skip view, the SDK countdown is turned off and the host
         // view handles skipping.
         if (obvaDexAd.getSkipView() != null) {
            splashAd.setNotAllowSdkCountdown();
         }
         //设置开屏广告的交互监听
         splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                 @Override
                 public void onAdClicked(View view, int type) {
                    AdLogger.log(true,"穿山甲开屏广告 preload onAdClicked: " + type);
                    //上报广告点击信息
                    reportAd(activity, "ckads",
                            obvaDexAd,
                            dataBean, "", "", adType,
                            extraInfo);
                    // Each interaction is forwarded to whichever listener loadSplash stored for
                    // listenerType.
                    if (listenerType.equals("1")) {
                       callClick(splashListener);
                    } else {
                       callClick(splashADListener);
                    }
                    // Clicks pass 3 as the last reportEvent argument; onAdShow passes 2.
                    reportEvent(activity, aid,
                            appId,
                            adPositionId, positionId, adType, price, "", 3);
                    reportStatus("穿山甲", adType, obvaDexAd, "ckads", "");
                 }

                 // Show handling mirrors click handling: reportAd "exads", callShow, reportEvent,
                 // then reportStatus.
                 @Override
                 public void onAdShow(View view, int type) {
                    AdLogger.log(true,"穿山甲开屏广告  preload onPresent");
                    //上报广告展示信息
                    reportAd(activity, "exads",
                            obvaDexAd,
                            dataBean, "", "", adType,
                            extraInfo);
                    if (listenerType.equals("1")) {
                       callShow(splashListener);
                    } else {
                       callShow(splashADListener);
                    }
                    reportEvent(activity, aid,
                            appId,
                            adPositionId, positionId, adType, price, "", 2);
                    reportStatus("穿山甲", adType, obvaDexAd, "exads", "");
                 }

                 @Override
                 public void onAdSkip() {
                    AdLogger.log(true,"穿山甲开屏广告  preload onAdClosed");
                    // Skipping and natural time-over both close through callClose; skip also
                    // reports "adskip" through reportAd.
                    if (listenerType.equals("1")) {
                       callClose(splashListener);
                    } else {
                       callClose(splashADListener);
                    }
                    //上报广告跳过信息
                    reportAd(activity, "adskip",
                            obvaDexAd,
                            dataBean, "", "", adType,
                            extraInfo);
                    reportStatus("穿山甲", adType, obvaDexAd, "adskip", "");
                 }

                 @Override
                 public void onAdTimeOver() {
                    // Time-over reports only the "adclose" status, with no reportAd call.
                    AdLogger.log(true,"穿山甲开屏广告 preload onAdTimeOver: ");
                    if (listenerType.equals("1")) {
                       callClose(splashListener);
                    } else {
                       callClose(splashADListener);
                    }
                    reportStatus("穿山甲", adType, obvaDexAd, "adclose", "");
                 }
              }
         );

         //设置开屏广告的下载监听
         splashAd.setDownloadListener(new TTAppDownloadListener() {
                 // Download callbacks only log; onDownloadActive does nothing, so progress is not
                 // tracked.
                 @Override
                 public void onIdle() {
                    AdLogger.log(true,"穿山甲开屏广告 preload 绑定下载监听回调 ");
                 }

                 @Override
                 public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                 }

                 @Override
                 public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    AdLogger.log(true,"穿山甲开屏广告 preload 下载暂停回调 fileName: " + fileName + " appName:" + appName);
                 }

                 @Override
                 public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    AdLogger.log(true,"穿山甲开屏广告 preload 下载失败回调 fileName: " + fileName + " appName:" + appName);
                 }

                 @Override
                 public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    AdLogger.log(true,"穿山甲开屏广告 preload 下载完成回调 fileName: " + fileName + " appName:" + appName);
                 }

                 @Override
                 public void onInstalled(String fileName, String appName) {
                    AdLogger.log(true,"穿山甲开屏广告 preload 安装完成回调 fileName: " + fileName + " appName:" + appName);
                 }
              }
         );

         // extendExtra("3") is called only when a listener exists, but notifyShow is called in
         // both branches even if that listener is null.
         if (listenerType.equals("1")) {
            if (splashListener != null){
               splashListener.extendExtra("3");
            }
            notifyShow(splashListener);
         } else {
            if (splashADListener != null){
               splashADListener.extendExtra("3");
            }
            notifyShow(splashADListener);
         }

         // The log runs after the view is attached and listeners are set, not when the SDK reports
         // onAdShow.
         AdLogger.log(true,"穿山甲开屏广告 preload onShow:");
      }
   }

   @Override
   public void destroy() {
      // Only the references are dropped; no SDK cleanup method is called. Afterwards showSplash
      // does nothing until a new load succeeds.
      if (adNative != null) {
         adNative = null;
      }
      if (splashAd != null) {
         splashAd = null;
      }
   }
}
