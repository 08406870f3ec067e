/*
 * Loads and shows one splash ad through the GroMore mediation entry points on ADSDK, and reports
 * each stage of its life to ReportSender and AdLoadReporter. loadSplash starts a request: it makes
 * a request id, sends the request reports and clears the ad container. It then initializes the SDK
 * if that has not been done yet and calls preloadSplash. preloadSplash stores the built AdRequest
 * and an anonymous SplashAdListener in fields. showSplash needs both, so it has effect only after
 * a preload. The listener keeps ttSplashAd, preEcpm and adNetworkRitId up to date, and later
 * callbacks and reports read those values.
 */
package com.obvadex.splash;

import android.app.Activity;

import com.bytedance.msdk.api.splash.TTSplashAd;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.SplashAdListener;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.admediation.interfaces.DnGroMoreLoadAdListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ads.http.ReportSender;
import com.obvadex.mediation.report.AdLoadReporter;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AppUtil;
import com.obvadex.ad.util.RequestIdGenerator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 开屏广告
 */
public class SplashAdManager extends BaseSplashAd {

    public GroMoreBean groMoreBean;
    public SplashAdListener splashAdListener;
    public AdRequest adRequest;
    public Activity activity;
    public TTSplashAd ttSplashAd;
    public ObvaDexAD obvaDexAd;
    public String unionPositionId;
    public String requestId;
    /**
     * Pricing of the ad actually served, copied from ttSplashAd on show, exposure and click. It
     * stays null until then, so an onAdError report sent earlier carries null.
     */
    public String preEcpm;
    /**
     * Starts as an empty string rather than null, so reports sent before any show send "" for the
     * network slot.
     */
    public String adNetworkRitId = "";
    public int baseAdType;
    public String baseUnionCodeId;
    public String baseUnionAppId;
    public String appId;
    public ObvaDexAdNative.SplashADListener splashListener;
    public DnGroMoreLoadAdListener loadListener;
    /**
     * Read from obvaDexAd once in the constructor, so a later change to obvaDexAd's timeout does
     * not reach this manager.
     */
    public int timeOut;

    /**
     * Copies the ids out of groMoreBean and the timeout out of obvaDexAd right away. Both must
     * therefore be non-null, and later changes to either bean are not seen.
     */
    public SplashAdManager(Activity activity, ObvaDexAD obvaDexAd, GroMoreBean groMoreBean, ObvaDexAdNative.SplashADListener splashListener, DnGroMoreLoadAdListener loadListener) {
        this.groMoreBean = groMoreBean;
        this.obvaDexAd = obvaDexAd;
        this.activity = activity;
        this.splashListener = splashListener;
        this.loadListener = loadListener;
        appId = groMoreBean.getAppId();
        unionPositionId = groMoreBean.getUnionPositionId();
        baseAdType = groMoreBean.getBaseAdType();
        baseUnionAppId = groMoreBean.getBaseUnionAppId();
        baseUnionCodeId = groMoreBean.getBaseUnionCodeId();
        timeOut = obvaDexAd.getTimeOut();
    }

    /**
     * Called only from loadSplash, either directly or after SDK init succeeds, so requestId is
     * already set when buildAdData puts it in the payload.
     */
    private void preloadSplash() {
        String adData = buildAdData().toString();
        adRequest = new AdRequest.Builder(this.activity)
                .setCodeId(obvaDexAd.getPositionid())
                .setAdData(adData)
                .setAdContainer(obvaDexAd.getView())
                .setTimeout(timeOut)
                .build();
        AdLogger.log(true, "OptGroMore jsonarray:" + adData);
        // The show, exposure and click callbacks read ttSplashAd without a null check. They rely
        // on onAdStatus having delivered STATUS_LOAD_SUCCESS first.
        splashAdListener = new SplashAdListener() {
            @Override
            public void onAdStatus(int code, Object object) {
                //加载错误
                if (code == ADSDK.STATUS_LOAD_FAIL) {
                    AdLogger.log(true, "OptGroMore 加载错误，code:" + code);
                    if (splashListener != null) {
                        splashListener.onNoAD("暂时没有获取到合适的广告，请稍后再试!");
                    }
                    // On failure the delivered object is still cast and stored, and the detailed
                    // failure report below receives it.
                    ttSplashAd = (TTSplashAd) object;

                    // 上报4: 加载失败
                    ReportSender.reportEventFallback(activity, "radfe", unionPositionId,
                            "", 1, requestId, "10003", "暂时没有获取到合适的广告，请稍后再试!", "0"); // 瀑布流加载请求失败

                    AdLoadReporter.reportLoadFailureDetailed(
                            activity,
                            ttSplashAd,
                            unionPositionId,
                            requestId,
                            1);
                } else if (code == ADSDK.STATUS_LOAD_SUCCESS) {
                    //加载成功
                    AdLogger.log(true, "OptGroMore 加载成功,code:" + code);
                    // Kept in a field because the show, exposure and click callbacks read pricing
                    // from this instance later.
                    ttSplashAd = (TTSplashAd) object;

                    // 上报5: 加载成功
                    ReportSender.reportEventFallback(activity, "radfs", unionPositionId,
                            "", 1, requestId, "", "", "0"); // 瀑布流加载请求成功
                    AdLoadReporter.scheduleSuccessReport(
                            activity,
                            ttSplashAd,
                            unionPositionId,
                            "",
                            requestId,
                            1);

                    // Fires only on STATUS_LOAD_SUCCESS, after both success reports have been sent.
                    if (loadListener != null) {
                        loadListener.loadSuccess();
                    }
                }
            }

            @Override
            public void onAdLoaded() {
                AdLogger.log(true, "OPTGroMore CSJ聚合 开屏 onAdLoaded:");
            }

            @Override
            public void onAdError(AdError adError) {
                // Stays null when adError is null, so the log line and notifyAdError receive null
                // rather than a message.
                String error = null;
                if (adError != null) {
                    error = adError.errorMessage;
                }
                AdLogger.log(true, "OPTGroMore CSJ聚合 开屏 adError:" + error);
                notifyAdError(splashListener, error);
                //加载失败 采用API请求失败上报
                ReportSender.reportStat(activity, unionPositionId, adNetworkRitId, requestId, preEcpm, 5, 1);
                // 上报3: 展示失败
                ReportSender.reportEventFallback(activity, "rade", unionPositionId,
                        adNetworkRitId, 1, requestId, "", "", preEcpm);
            }

            @Override
            public void onAdShow() {
                AdLogger.log(true, "OPTGroMore CSJ聚合 开屏 onAdShow");
                // Refreshed before notifying so that any reporting after this point uses the
                // pricing of the ad that is now on screen.
                preEcpm = ttSplashAd.getPreEcpm();
                adNetworkRitId = ttSplashAd.getAdNetworkRitId();
                AdLogger.debug("OPTGroMore CSJ聚合 开屏 currentEcpm:" + preEcpm);
                AdLogger.debug("OPTGroMore CSJ聚合 开屏 unionPositionId:" + unionPositionId);
                notifyAdShow(splashListener);
            }

            @Override
            public void onAdExposure() {
                AdLogger.log(true, "OPTGroMore CSJ聚合 开屏 onAdExposure");
                // Read again on exposure because the exposure reports below are the ones that
                // carry preEcpm and adNetworkRitId.
                preEcpm = ttSplashAd.getPreEcpm();
                adNetworkRitId = ttSplashAd.getAdNetworkRitId();
                AdLogger.debug("OPTGroMore CSJ聚合 开屏 currentEcpm:" + preEcpm);
                AdLogger.debug("OPTGroMore CSJ聚合 开屏 unionPositionId:" + unionPositionId);
                notifyAdExposure(splashListener);

                // 上报2: 展示成功
                ReportSender.reportEventFallback(activity, "exads", unionPositionId,
                        adNetworkRitId, 1, requestId, "", "", preEcpm);

                // Runs on exposure with the winning network slot and pricing, after the exposure
                // fallback event has been sent.
                AdLoadReporter.scheduleBidFailureReport(
                        activity,
                        ttSplashAd,
                        unionPositionId,
                        adNetworkRitId,
                        preEcpm,
                        requestId,
                        1);

                // 展示上报API
                ReportSender.reportStat(activity, unionPositionId, adNetworkRitId, requestId, preEcpm, 2, 1);
            }

            @Override
            public void onAdDismissed() {
                AdLogger.log(true, "OPTGroMore CSJ聚合 开屏 onAdDismissed");
                notifyAdDismissed(splashListener);
            }

            @Override
            public void onAdClicked() {
                AdLogger.log(true, "OPTGroMore CSJ聚合 开屏 onAdClicked");
                notifyAdClicked(splashListener);

                // Read after the listener is notified, but before either click report, so both
                // reports use the current values.
                preEcpm = ttSplashAd.getPreEcpm();
                adNetworkRitId = ttSplashAd.getAdNetworkRitId();

                // 上报1: 点击
                ReportSender.reportEventFallback(activity, "ckads", unionPositionId,
                        adNetworkRitId, 1, requestId, "", "", preEcpm);
                // 点击上报API
                ReportSender.reportStat(activity, unionPositionId, adNetworkRitId, requestId, preEcpm, 3, 1);
            }
        };
        ADSDK.preloadSplashAd(adRequest, splashAdListener);
    }

    @Override
    public void showSplash() {
        AdLogger.log(true, "Opt GroMore 调用SDK showSplash");
        // Does nothing until preloadSplash has set both fields. Call loadSplash first, and after a
        // failed SDK init this stays a no-op.
        if (adRequest != null && splashAdListener != null) {
            ADSDK.showSplashAd(adRequest, splashAdListener);
        }
    }

    @Override
    public void loadSplash() {
        AdLogger.debug("OPTGroMore CSJ聚合 开屏 loadSplash,timeOut:" + timeOut);
        // A fresh id for each load. Every report for this attempt, and the requestId key in the ad
        // payload, share it.
        requestId = RequestIdGenerator.generate(activity);
        // 上报0: 广告请求
        ReportSender.reportStat(activity, unionPositionId, "", requestId, "", 1, 1);
        ReportSender.reportEventFallback(activity, "radfac", unionPositionId,
                "", 1, requestId, "", "", "0");
        // Clears out any earlier ad views so the new splash is placed into an empty container.
        if (obvaDexAd.getView() != null) {
            obvaDexAd.getView().removeAllViews();
        }
        // The process-wide flag makes init run only until it succeeds. initFailed sets the flag to
        // false, so the next loadSplash tries init again.
        if (!AdConfig.getInstance().sdkInitialized) {
            ADSDK.init(activity, new ADSDK.InitListener() {
                @Override
                public void initFailed(int code, String error) {
                    AdLogger.debug("OPTGroMore CSJ聚合 开屏 初始化错误：" + error);
                    AdConfig.getInstance().sdkInitialized = false;
                    if (splashListener != null) {
                        splashListener.onNoAD(error);
                    }

                    //加载失败 采用API请求失败上报
                    ReportSender.reportStat(activity,
                            unionPositionId,
                            "",
                            requestId,
                            preEcpm, 5, 1);
                    // 上报4: 初始化失败
                    ReportSender.reportEventFallback(activity, "radfe", unionPositionId,
                            "", 1, requestId, code + "", error, "0");
                }

                @Override
                public void initSuccess() {
                    AdLogger.debug("OPTGroMore CSJ聚合 开屏 初始化成功：");
                    AdConfig.getInstance().sdkInitialized = true;
                    AdConfig.onSdkInitialized();
                    // The preload starts only after init reports success. The failure branch ends
                    // the attempt with onNoAD and reports instead.
                    preloadSplash();
                }
            });
        } else {
            preloadSplash();
        }
    }

    /**
     * Wraps one JSONObject in an array. With baseAdType 3, baseUnionAppId "a" and baseUnionCodeId
     * "c", extData becomes "3|a|c|", with a trailing separator. A null id appears as "null" in
     * extData. A null value given to put removes that key, so a null appId or requestId leaves its
     * key out.
     */
    public JSONArray buildAdData() {
        try {
            JSONArray adData = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            // A JSONException skips the remaining puts, but the partly filled object is still
            // added and returned.
            try {
                // 尝试添加参数到 jsonObject
                jsonObject.put("appid", appId);
                jsonObject.put("adId", unionPositionId);
                jsonObject.put("adPlatform", ADSDK.PLATFORM_GROMORE);
                jsonObject.put("pkgName", AppUtil.getPackageName(activity));
                jsonObject.put("requestId", requestId);

                StringBuilder extData = new StringBuilder()
                        .append(baseAdType)
                        .append("|")
                        .append(baseUnionAppId)
                        .append("|")
                        .append(baseUnionCodeId)
                        .append("|");

                jsonObject.put("extData", extData.toString());
            } catch (JSONException e) {
                // 处理 JSON 异常
                e.printStackTrace();
            }
            adData.put(jsonObject);
            return adData;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached only when something other than a JSONException is thrown within the outer try.
        return null;
    }
}
