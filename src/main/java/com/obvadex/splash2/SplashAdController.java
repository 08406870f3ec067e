/*
 * Loads one splash ad from the openadsdk TTAdNative SDK for a single entry of a mediation list and
 * shows it in the caller's container. The constructor takes the entry at index from dataList and
 * caches its ids, price and flags. preloadAd initializes the SDK through CsjAdSdk and, on success,
 * loadSplashAd requests the ad with those cached ids. Failures go to the preload callback tagged
 * with the entry's index, while load, show, click, skip and time-over go to the SplashListener,
 * and each outcome is also passed to the inherited report helpers.
 */
package com.obvadex.splash2;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnCsjInitCallBack;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AdSdkHelper;
import com.obvadex.ad.util.AppInfoUtils;
import com.obvadex.ad.util.CsjAdSdk;
import com.obvadex.ad.util.RequestIdGenerator;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.ad.config.AdConfig;

import java.util.List;

public class SplashAdController extends SplashAdBase {
    public Activity activity;
    public String sourceTag;
    /**
     * Position of the chosen entry in dataList; it is also passed back in every preload onError so
     * the caller can tell which entry failed.
     */
    public int index = 0;

    public ObvaDexAD adData;
    public ObvaDexAdNative.SplashListener listener;
    public List<NewAdInfo.DataBean> dataList;
    /**
     * Only read from AdSdkHelper in preloadAd and written to the log; nothing else uses it.
     */
    public String runningAppId;//当前运行的appId
    public NewAdInfo.DataBean currentData;
    public String appId;
    public String extraInfo;
    public String positionId;
    public int downloadTip;
    public TTAdNative splashAdNative;
    public String adPositionId;
    public String aid;
    public String price;

    public SplashAdController(Activity activity, ObvaDexAD dnad,
                              ObvaDexAdNative.SplashListener listener,
                              List<NewAdInfo.DataBean> dataList, int index, String sourceTag) {
        this.listener = listener;
        this.dataList = dataList;
        this.index = index;
        this.activity = activity;
        this.adData = dnad;
        this.sourceTag = sourceTag;
        // dataList.get throws IndexOutOfBoundsException when index is outside the list, and every
        // later field is read from this entry, so the entry and its union info must be non-null.
        this.currentData = dataList.get(index);
        this.appId = this.currentData.getUnionInfo().getAppId();
        this.extraInfo = this.currentData.getExtra_info();
        this.positionId = this.currentData.getUnionInfo().getPositionId();
        this.downloadTip = this.currentData.getDownload_tip();
        this.aid = this.currentData.getAid();
        this.price = this.currentData.getPrice();
        // adPositionId comes from the caller's ad request, while positionId comes from the entry's
        // union info; both are sent to reportAdDetail and only positionId is used as the SDK code
        // id.
        this.adPositionId = dnad.getPositionid();
    }


    @Override
    public void preloadAd(DnPreloadAdCallBack splashPreloadCallBack) {
        AdLogger.log(true, "TT appid:" + appId);
        AdLogger.log(true, "TT position:" + positionId);
        // Reported before any SDK work, so the request is recorded even if initialization then
        // throws.
        reportAdEvent(activity, "radac", adData, currentData, "", "", sourceTag,
                extraInfo);
        try {
            // Clears the container so an earlier view does not stay beneath the splash view that
            // onSplashAdLoad adds later.
            if (adData.getView() != null) {
                adData.getView().removeAllViews();
            }
            runningAppId = AdSdkHelper.getAppId();
            AdLogger.log(true, "当前正在运行的Appid" + runningAppId);
            // The result only chooses which line is logged; control flow is the same either way.
            if (AppInfoUtils.isMainProcess(activity)) {
                AdLogger.log(true, "当前app运行在主线程");
            } else {
                AdLogger.log(true, "当前app没有运行在主线程");
            }
            // The two branches differ only in the boolean passed to CsjAdSdk.init and the success
            // log text: downloadTip 0 gives false, any other value such as 1 or -1 gives true.
            if (downloadTip == 0) {
                CsjAdSdk.init(activity, appId, false, new DnCsjInitCallBack() {
                    @Override
                    public void initFail(String s) {
                        AdLogger.log(true, "穿山甲初始化失败：onError:" + s);
                        if (splashPreloadCallBack != null) {
                            // The callback receives 10003 while the event report for the same
                            // failure carries 10018.
                            splashPreloadCallBack.onError(index, 10003, s);
                        }
                        reportAdEvent(activity, "rade", adData, currentData, "10018", ""
                                + s, sourceTag, extraInfo);
                        reportAdStatus("穿山甲", sourceTag, adData, "rade", s);
                    }

                    @Override
                    public void initSuccesss() {
                        AdLogger.log(true, "穿山甲初始化成功:" + System.currentTimeMillis());
                        // Initialization completes asynchronously, so loading starts from this
                        // callback and can run after preloadAd has already returned.
                        SplashAdController.this.loadSplashAd(splashPreloadCallBack);
                    }
                });
            } else {
                CsjAdSdk.init(activity, appId, true, new DnCsjInitCallBack() {
                    @Override
                    public void initFail(String s) {
                        AdLogger.log(true, "穿山甲初始化失败：onError:" + s);
                        if (splashPreloadCallBack != null) {
                            splashPreloadCallBack.onError(index, 10003, s);
                        }
                        reportAdEvent(activity, "rade", adData, currentData, "10018", ""
                                + s, sourceTag, extraInfo);
                        reportAdStatus("穿山甲", sourceTag, adData, "rade", s);
                    }

                    @Override
                    public void initSuccesss() {
                        AdLogger.log(true, "穿山甲初始化成功");
                        SplashAdController.this.loadSplashAd(splashPreloadCallBack);
                    }
                });
            }
        } catch (Throwable e) {
            // Only exceptions thrown synchronously inside the try land here; failures reported
            // later by the SDK arrive through initFail or the load listener instead.
            e.printStackTrace();
            String msg = e.getMessage();
            if (splashPreloadCallBack != null) {
                splashPreloadCallBack.onError(index, 10002, msg);
            }
            reportAdEvent(activity, "rade", adData, currentData, "10002", ""
                    + msg, sourceTag, extraInfo);
            reportAdStatus("穿山甲", sourceTag, adData, "rade", msg);
        }
        // Runs on every path, including after the catch and usually before asynchronous
        // initialization has finished.
        reportAdStatus("穿山甲", sourceTag, adData, "radac", "");
    }

    /**
     * 加载 穿山甲
     */
    private void loadSplashAd(DnPreloadAdCallBack splashPreloadCallBack) {
        // A new TTAdNative bound to the activity is created on each load, which requires CsjAdSdk
        // to have finished initializing.
        splashAdNative = CsjAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The request gives up after AdConfig's splashTimeout, which leads to onTimeout below.
        splashAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String msg) {
                AdLogger.log(true, "穿山甲开屏广告 onError: code:" + code + " msg:" + msg);
                if (splashPreloadCallBack != null) {
                    splashPreloadCallBack.onError(index, 10003, msg);
                }
                // The SDK's own error code goes into the event report, but the preload callback
                // always gets 10003 regardless of that code.
                reportAdEvent(activity, "rade", adData, currentData, code + "", msg
                        + "", sourceTag, extraInfo);
                reportAdStatus("穿山甲", sourceTag, adData, "rade", msg);
            }

            @Override
            public void onTimeout() {
                AdLogger.log(true, "穿山甲开屏广告 : 广告请求超时");
                if (splashPreloadCallBack != null) {
                    splashPreloadCallBack.onError(index, 10003, "广告请求超时!");
                }
                // A timeout is reported with the fixed code 10004 and the same message given to
                // the callback.
                reportAdEvent(activity, "rade", adData, currentData, "10004", "广告请求超时!", sourceTag, extraInfo);
                reportAdStatus("穿山甲", sourceTag, adData, "rade", "广告请求超时!");
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                AdLogger.log(true, "穿山甲开屏广告 onSplashAdLoad");
                // Reported before the null check; when ad is null nothing further happens and
                // neither callback is called.
                reportAdEvent(activity, "rads", adData, currentData, "", "", sourceTag, extraInfo);
                if (ad != null) {
                    if (adData.getView() == null) {
                        // Goes through this listener's own onError so a missing container is
                        // handled like a load failure: the callback gets 10003 and the event
                        // report also carries 10003.
                        onError(10003, "App展示广告的容器为null,请检查一下传入的FrameLayout");
                        return;
                    }
                    View splashView = ad.getSplashView();
                    adData.getView().addView(splashView);
                    // When the caller supplies its own skip view the SDK's countdown is turned
                    // off.
                    if (adData.getSkipView() != null) {
                        ad.setNotAllowSdkCountdown();
                    }
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            AdLogger.log(true, "穿山甲开屏广告 onAdClicked: " + type);
                            reportAdEvent(activity, "ckads", adData, currentData, "", "", sourceTag,
                                    extraInfo);
                            notifyClick(listener);
                            // A click passes 3 as the final argument, while onAdShow passes 2 for
                            // the same report.
                            reportAdDetail(activity, aid, appId, adPositionId, positionId, sourceTag
                                    , price, "", 3);
                            reportAdStatus("穿山甲", sourceTag, adData, "ckads", "");
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            AdLogger.log(true, "穿山甲开屏广告 " + " onPresent");
                            reportAdEvent(activity, "exads", adData, currentData, "", "", sourceTag,
                                    extraInfo);
                            notifyExposure(listener);
                            reportAdDetail(activity, aid, appId, adPositionId, positionId, sourceTag
                                    , price, "", 2);
                            reportAdStatus("穿山甲", sourceTag, adData, "exads", "");
                            RequestIdGenerator.reportShow(activity, adData);
                        }

                        @Override
                        public void onAdSkip() {
                            AdLogger.log(true, "穿山甲开屏广告 " + "OnADDismissed skip");
                            notifySkip(listener);
                            reportAdEvent(activity, "adskip", adData, currentData, "", "", sourceTag,
                                    extraInfo);
                            reportAdStatus("穿山甲", sourceTag, adData, "adskip", "");
                        }

                        @Override
                        public void onAdTimeOver() {
                            AdLogger.log(true, "穿山甲开屏广告 " + "OnADDismissed ");
                            notifySkip(listener);
                            reportAdStatus("穿山甲", sourceTag, adData, "adclose", "");
                        }
                    });
                    // The download callbacks only log; onDownloadActive does nothing at all.
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                            AdLogger.log(true, "穿山甲开屏广告 " + "绑定下载监听回调 ");
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            AdLogger.log(true, "穿山甲开屏广告 " + "下载暂停回调 fileName: " + fileName + " appName:" + appName);
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            AdLogger.log(true, "穿山甲开屏广告 " + "下载失败回调 fileName: " + fileName + " appName:" + appName);
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            AdLogger.log(true, "穿山甲开屏广告 " + "下载完成回调 fileName: " + fileName + " appName:" + appName);
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            AdLogger.log(true, "穿山甲开屏广告 " + "安装完成回调 fileName: " + fileName + " appName:" + appName);
                        }
                    });
                    // These run only after the view is in the container and both listeners are
                    // attached, so the SplashListener hears loaded once the splash is actually
                    // placed.
                    notifyStatus("3", listener);
                    notifyLoaded(listener);
                    AdLogger.log(true, "穿山甲开屏广告 onAdShow:");
                }
            }
        }, AdConfig.getInstance().splashTimeout);
    }

}
