/*
 * Loads and shows an aggregated splash ad and reports each stage of its life. showSplash creates
 * the request id, sends the start reports and clears the ad container. It then initializes the SDK
 * if the shared flag says it is not yet up, and calls loadSplashAd once the SDK is ready.
 * loadSplashAd sends the JSON ad data from buildAdDataArray, and its listener forwards events
 * through the base class notify helpers. The callbacks also fill ttSplashAd, ecpm and
 * adNetworkRitId, which later reports read.
 */
package com.obvadex.splash2;

import android.app.Activity;

import com.bytedance.msdk.api.splash.TTSplashAd;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.SplashAdListener;
import com.obvadex.admediation.bean.GroMoreBean;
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

public class GroMoreSplashAd2 extends SplashAdBase {

    /**
     * Assigned only in onAdStatus; onAdExposure and onAdShow dereference it, so they depend on a
     * status callback having delivered the ad first.
     */
    public TTSplashAd ttSplashAd;
    /**
     * Starts empty, so error or click reports sent before exposure carry an empty network id.
     */
    public String adNetworkRitId = "";
    /**
     * Stays null until showSplash assigns it; buildAdDataArray embeds it, so loading must follow
     * that assignment, as showSplash arranges.
     */
    public String requestId;
    /**
     * Null until onAdExposure or onAdShow reads it from the ad, so earlier error and click reports
     * pass null.
     */
    public String ecpm;
    public Activity activity;
    public String appid, unionPositionId;
    public int baseAdType;
    public String baseUnionAppId, baseUnionCodeId;
    public ObvaDexAD ad;
    public GroMoreBean groMoreBean;
    public ObvaDexAdNative.SplashListener listener;
    public int timeOut;


    /**
     * Reads the ids and ad type from the bean and the timeout from ad once, so later changes to
     * either object do not reach this instance.
     */
    public GroMoreSplashAd2(Activity activity, ObvaDexAD ad, GroMoreBean groMoreBean, ObvaDexAdNative.SplashListener listener) {
        this.groMoreBean = groMoreBean;
        this.ad = ad;
        this.activity = activity;
        this.listener = listener;
        this.appid = groMoreBean.getAppId();
        this.unionPositionId = groMoreBean.getUnionPositionId();
        this.baseAdType = groMoreBean.getBaseAdType();
        this.baseUnionAppId = groMoreBean.getBaseUnionAppId();
        this.baseUnionCodeId = groMoreBean.getBaseUnionCodeId();
        this.timeOut = ad.getTimeOut();
    }

    private void loadSplashAd() {

        JSONArray jsonArray = buildAdDataArray();
        String s = jsonArray.toString();
        // The container comes from ad.getView(), the same view showSplash emptied.
        AdRequest adRequest = new AdRequest.Builder(activity)
                .setCodeId(ad.getPositionid())//代码位cid
                .setAdData(s)
                .setAdContainer(ad.getView())
                .setTimeout(timeOut)
                .build();
        AdLogger.log(true, "OPTGroMore CSJ聚合 开屏 jsonarray：" + s);
        ADSDK.loadSplashAd(adRequest, new SplashAdListener() {
            @Override
            public void onAdError(AdError error) {
                // Tolerates a null error, which would otherwise throw before the listener is told
                // of the failure.
                String errorMessage = error != null ? error.errorMessage : null;
                AdLogger.log(true, "OPTGroMore CSJ聚合 开屏 adError:" + errorMessage);
                notifyError(listener, errorMessage);
                // Stat code 5 is also what the init failure path sends, so both failure routes
                // report alike.
                ReportSender.reportStat(activity, unionPositionId, adNetworkRitId, requestId, ecpm, 5, 1);
                ReportSender.reportEventFallback(activity, "rade", unionPositionId, adNetworkRitId, 1,
                        requestId, "", "", ecpm);
            }

            @Override
            public void onAdLoaded() {
                AdLogger.log(true, "OPTGroMore CSJ聚合 开屏 onAdLoaded:");
            }


            @Override
            public void onAdDismissed() {
                AdLogger.log(true, "OPTGroMore CSJ聚合 开屏 onAdDismissed");
                // A dismissal reaches the listener as a skip.
                notifySkip(listener);
            }

            @Override
            public void onAdClicked() {
                AdLogger.log(true, "OPTGroMore CSJ聚合 开屏 onAdClicked");
                notifyClick(listener);

                ReportSender.reportEventFallback(activity, "ckads", unionPositionId, adNetworkRitId, 1,
                        requestId, "", "", ecpm);
                // Sends the click stat after the fallback event, carrying whatever ecpm and
                // network id exposure recorded, or null and empty if none.
                ReportSender.reportStat(activity, unionPositionId, adNetworkRitId, requestId, ecpm, 3, 1);
            }

            @Override
            public void onAdExposure() {
                AdLogger.log(true, "OPTGroMore CSJ聚合 开屏 onAdExposure");
                // Refreshes the price and network id at exposure so the reports below carry the ad
                // that was actually served.
                ecpm = ttSplashAd.getPreEcpm();

                adNetworkRitId = ttSplashAd.getAdNetworkRitId();
                AdLogger.log(true, "OPTGroMore CSJ聚合 开屏 currentEcpm:" + ecpm);
                AdLogger.log(true, "OPTGroMore CSJ聚合 开屏 unionPositionId:" + unionPositionId);
                notifyExposure(listener);


                ReportSender.reportEventFallback(activity, "exads", unionPositionId, adNetworkRitId, 1,
                        requestId, "", "", ecpm);

                // Scheduled only here, after ecpm is known, so the bid failure report compares
                // against the winning price.
                AdLoadReporter.scheduleBidFailureReport(activity, ttSplashAd, unionPositionId, adNetworkRitId, ecpm, requestId, 1);
                ReportSender.reportStat(activity, unionPositionId, adNetworkRitId, requestId, ecpm, 2, 1);
            }

            @Override
            public void onAdShow() {
                AdLogger.log(true, "OPTGroMore CSJ聚合 开屏 onAdShow");
                // Repeats the exposure lookup but only logs and notifies; no report is sent from
                // this callback.
                ecpm = ttSplashAd.getPreEcpm();

                adNetworkRitId = ttSplashAd.getAdNetworkRitId();
                AdLogger.logMessage("OPTGroMore CSJ聚合 开屏 currentEcpm:" + ecpm);
                AdLogger.logMessage("OPTGroMore CSJ聚合 开屏 unionPositionId:" + unionPositionId);
                notifyShow(listener);
            }

            @Override
            public void onAdStatus(int callBackAction, Object object) {
                // Both branches store the ad object, so ttSplashAd is set whether loading failed
                // or succeeded; other status codes are ignored.
                if (callBackAction == ADSDK.STATUS_LOAD_FAIL) {
                    AdLogger.log(true, "OptGroMore 加载错误 :");
                    ttSplashAd = (TTSplashAd) object;
                    ReportSender.reportEventFallback(activity, "radfe", unionPositionId, "", 1, requestId,
                            "10003", "暂时没有获取到合适的广告，请稍后再试!", "0");
                    AdLoadReporter.reportLoadFailureDetailed(activity, ttSplashAd, unionPositionId, requestId, 1);
                } else if (callBackAction == ADSDK.STATUS_LOAD_SUCCESS) {

                    AdLogger.log(true, "OptGroMore 加载成功:");
                    ttSplashAd = (TTSplashAd) object;

                    ReportSender.reportEventFallback(activity, "radfs", unionPositionId, "", 1, requestId,
                            "", "", "0");
                    //成功
                    AdLoadReporter.scheduleSuccessReport(activity, ttSplashAd, unionPositionId, "", requestId, 1);
                }
            }
        });
    }

    public void showSplash() {
        AdLogger.log(true, "OPTGroMore CSJ聚合 开屏 showSplash, timeout：" + timeOut);
        // A fresh id per call ties every report and the ad data of this attempt together.
        requestId = RequestIdGenerator.generate(activity);

        ReportSender.reportStat(activity, unionPositionId, "", requestId, "", 1, 1);
        ReportSender.reportEventFallback(activity, "radfac", unionPositionId, "", 1, requestId, "", "", "0");
        // Emptied before loading so an earlier ad's views do not remain under the new one.
        if (ad.getView() != null) {
            ad.getView().removeAllViews();
        }

        // The flag lives in the shared AdConfig singleton, so once any caller initializes the SDK,
        // later calls go straight to loading.
        if (!AdConfig.getInstance().sdkInitialized) {
            // 初始化
            ADSDK.init(activity, new ADSDK.InitListener() {
                @Override
                public void initSuccess() {
                    AdLogger.log(true, "OPTGroMore CSJ聚合 开屏 初始化成功：");
                    AdConfig.getInstance().sdkInitialized = true;
                    AdConfig.onSdkInitialized();
                    //初始化成功
                    loadSplashAd();

                }

                @Override
                public void initFailed(int i, String msg) {
                    AdLogger.log(true, "OPTGroMore CSJ聚合 开屏 初始化失败：" + msg);
                    //初始化失败
                    AdConfig.getInstance().sdkInitialized = false;
                    // The only listener null check in this class; the notify helpers receive the
                    // listener as it is.
                    if (listener != null)
                        listener.onNoAD(msg);
                    // ecpm is normally still null here, since no ad was shown.
                    ReportSender.reportStat(activity, unionPositionId, "", requestId, ecpm, 5, 1);
                    ReportSender.reportEventFallback(activity, "radfe", unionPositionId, "", 1, requestId,
                            i + "", msg, "0");

                }
            });

        } else {
            //已经初始化
            loadSplashAd();
        }

    }

    /*
     * 需要的广告id
     * */
    public JSONArray buildAdDataArray() {
        // Builds a one-element array; for baseAdType 3, baseUnionAppId "a" and baseUnionCodeId
        // "c", extData becomes "3|a|c|" with a trailing separator.
        JSONObject adData = null;
        try {
            JSONArray adArray = new JSONArray();
            adData = new JSONObject();
            try {
                adData.put("appid", appid);
                adData.put("adId", unionPositionId);
                adData.put("adPlatform", ADSDK.PLATFORM_GROMORE);
                adData.put("pkgName", AppUtil.getPackageName(activity));
                adData.put("requestId", requestId);
                adData.put("extData", baseAdType + "|" + baseUnionAppId + "|" + baseUnionCodeId + "|");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Added even when a put failed, so the object may be only partly filled.
            adArray.put(adData);

            return adArray;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Reached only when something outside the inner JSON handling throws.
        return null;
    }

}
