/*
 * Loads one interstitial ad through ADSDK for the position described by a GroMoreBean and an
 * ObvaDexAD, passes its lifecycle events to an ObvadexInterstitialADListener, and reports each
 * stage through ReportSender and AdLoadReporter. initAndLoad is the entry point: it creates the
 * request id, reports the request, runs SDK initialization only when AdConfig says it has not
 * happened, and then calls loadAd. loadAd sends the JSON from buildAdData with the request and
 * registers callbacks. These callbacks keep ttInterstitialAd, currentEcpm and adNetworkRitId up to
 * date so later reports can carry them. Init, load and display failures reach the listener's
 * onAdError and are reported with status 5.
 */
package com.obvadex.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.InterstitialAdListener;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.mediation.report.AdLoadReporter;
import com.obvadex.ads.http.ReportSender;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AppUtil;
import com.obvadex.ad.util.RequestIdGenerator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ObvaDexInterstitialLoader extends AdBaseAdapter {

    public Activity activity;
    public String unionPositionId;
    /**
     * Starts empty, so any report sent before an exposure or click passes "" as the network
     * position id.
     */
    public String adNetworkRitId = "";
    public String appId;
    /**
     * Passed as the ad type to every report call in this class.
     */
    public static final int adType = 9;//插屏广告9
    /**
     * Set only in onAdStatus from the callback's extra object; the show, exposure and click
     * callbacks read eCPM and network id from it.
     */
    public TTInterstitialAd ttInterstitialAd;
    public GroMoreBean groMoreBean;
    public ObvaDexAD mAdData;
    public ObvaDexAdNative.ObvadexInterstitialADListener adListener;
    /**
     * Created in initAndLoad and reused by buildAdData and every report, so all events of one load
     * share the same id.
     */
    public String mRequestId;
    /**
     * Stays null until a show, exposure or click callback reads it, so the init-failure and early
     * error reports pass null.
     */
    public String currentEcpm;

    /**
     * appId and unionPositionId are read from groMoreBean here, so groMoreBean must be non-null
     * when the loader is built.
     */
    public ObvaDexInterstitialLoader(Activity activity, ObvaDexAD obvaDexAD, GroMoreBean groMoreBean, ObvaDexAdNative.ObvadexInterstitialADListener adListener) {
        this.groMoreBean = groMoreBean;
        mAdData = obvaDexAD;
        this.activity = activity;
        this.adListener = adListener;
        this.appId = groMoreBean.getAppId();
        this.unionPositionId = groMoreBean.getUnionPositionId();
    }

    /**
     * 构建广告请求数据
     *
     * @return 包含应用与广告位信息的 JSONArray，出错时为 null
     */
    public JSONArray buildAdData() {
        // The outer catch turns any other failure into a null return. A JSONException in the inner
        // block still returns the array with a partly filled object.
        try {
            JSONArray array = new JSONArray();
            JSONObject obj = new JSONObject();
            try {
                obj.put("appid", appId);
                obj.put("adId", unionPositionId);
                obj.put("adPlatform", ADSDK.PLATFORM_GROMORE);
                obj.put("pkgName", AppUtil.getPackageName(activity));
                // Only holds a value after initAndLoad has run, because mRequestId is assigned
                // there.
                obj.put("requestId", mRequestId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            array.put(obj);
            return array;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    public void initAndLoad() {
        // 第1步：生成请求序列号
        mRequestId = RequestIdGenerator.generate(activity);

        // 第2步：上报请求
        ReportSender.reportStat(activity, unionPositionId, "", mRequestId, "", 1, adType);
        // The stat status numbers used here are 1 for the request, 2 for exposure, 3 for click and
        // 5 for any error.
        ReportSender.reportEventFallback(activity, "radfac", unionPositionId, "", adType, mRequestId, "", "", "0");

        try {
            // The flag lives on the AdConfig singleton and is shared by every loader, so
            // initialization runs once and later loads go straight to loadAd.
            if (!AdConfig.getInstance().sdkInitialized) {
                ADSDK.init(activity,
                        new ADSDK.InitListener() {
                            @Override
                            public void initFailed(int errorCode, String errorMsg) {
                                AdLogger.log(true, "OptGroMore插屏广告 初始化错误:" + errorMsg);
                                // Clearing the flag means the next initAndLoad tries
                                // initialization again instead of loading on an uninitialized SDK.
                                AdConfig.getInstance().sdkInitialized = false;

                                if (adListener != null) {
                                    adListener.onAdError(errorMsg);
                                }
                                ReportSender.reportStat(activity, unionPositionId, "", mRequestId, currentEcpm, 5, adType);

                                ReportSender.reportEventFallback(activity, "radfe", unionPositionId, "", adType, mRequestId, errorCode + "", errorMsg, "0");
                            }

                            @Override
                            public void initSuccess() {
                                AdLogger.log(true, "OptGroMore插屏广告 初始化成功");
                                // The flag is set before onSdkInitialized and loadAd, so a load
                                // started while those run skips initialization.
                                AdConfig.getInstance().sdkInitialized = true;
                                AdConfig.onSdkInitialized();
                                loadAd();
                            }
                        });
            } else {
                loadAd();
            }
        } catch (Throwable t) {
            // Catches anything thrown by init or by a synchronous loadAd call and reports it with
            // the fixed code "10002"; the message may be null.
            t.printStackTrace();
            String errMsg = t.getMessage();
            if (adListener != null) {
                adListener.onAdError(errMsg);
            }
            ReportSender.reportStat(activity, unionPositionId, "", mRequestId, currentEcpm, 5, adType);
            ReportSender.reportEventFallback(activity, "radfe", unionPositionId, "", adType, mRequestId, "10002", errMsg, "0");
        }
    }

    private void loadAd() {
        ADSDK.loadInterstitialAd(
                new AdRequest.Builder(activity)//当前的上下文
                        .setAdData(buildAdData().toString())
                        .setCodeId(mAdData.getPositionid())
                        .setViewAcceptedWidth((int) mAdData.getExpressViewWidth())
                        .setViewAcceptedHeight((int) mAdData.getExpressViewHeight())
                        .build(),
                new InterstitialAdListener() {

                    @Override
                    public void onAdShow() {
                        AdLogger.log(true, "OptGroMore Banner onAdShow");

                        notifyAdShow(adListener);

                        // Refreshed here so a later error report carries the shown ad's values
                        // rather than null and "".
                        currentEcpm = ttInterstitialAd.getPreEcpm();
                        adNetworkRitId = ttInterstitialAd.getAdNetworkRitId();
                    }

                    @Override
                    public void onAdStatus(int code, Object extra) {
                        // Only STATUS_LOAD_FAIL (the failure path) and STATUS_LOAD_SUCCESS (the
                        // success path) are handled; any other code is ignored.
                        if (code == ADSDK.STATUS_LOAD_FAIL) {
                            AdLogger.log(true, "OptGroMore Banner 加载错误，code:" + code);

                            if (adListener != null) {
                                adListener.onAdError("暂时没有获取到合适的广告，请稍后再试!");
                            }

                            // The extra object is cast even on failure so
                            // reportLoadFailureDetailed can read load details from it; the error
                            // code reported is "10003".
                            ttInterstitialAd = (TTInterstitialAd) extra;
                            ReportSender.reportEventFallback(activity, "radfe", unionPositionId, "", adType, mRequestId, "10003", "暂时没有获取到合适的广告，请稍后再试!", "0");
                            AdLoadReporter.reportLoadFailureDetailed(activity, ttInterstitialAd, unionPositionId, mRequestId, adType);
                        } else if (code == ADSDK.STATUS_LOAD_SUCCESS) {
                            AdLogger.log(true, "OptGroMore Banner 加载成功,code:" + code);
                            // Storing the ad here is what lets the display callbacks call
                            // getPreEcpm and getAdNetworkRitId later.
                            ttInterstitialAd = (TTInterstitialAd) extra;

                            ReportSender.reportEventFallback(activity, "radfs", unionPositionId, "", adType, mRequestId, "", "", "0");
                            AdLoadReporter.scheduleSuccessReport(activity, ttInterstitialAd, unionPositionId, "", mRequestId, adType);
                        }
                    }

                    // Left empty because load success is handled by the STATUS_LOAD_SUCCESS branch
                    // of onAdStatus.
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdExposure() {
                        AdLogger.log(true, "OptGroMore Banner onAdExposure");

                        notifyAdExposure(adListener);

                        // eCPM and network position id are read before reporting, so the exposure
                        // event, bid-failure report and stat all carry the winning network's
                        // values.
                        currentEcpm = ttInterstitialAd.getPreEcpm();
                        adNetworkRitId = ttInterstitialAd.getAdNetworkRitId();
                        AdLogger.log(true, "OptGroMore Banner currentEcpm:" + currentEcpm);
                        AdLogger.log(true, "OptGroMore Banner unionAdPositionId:" + adNetworkRitId);

                        ReportSender.reportEventFallback(activity, "exads", unionPositionId, adNetworkRitId, adType, mRequestId, "", "", currentEcpm);
                        AdLoadReporter.scheduleBidFailureReport(activity, ttInterstitialAd, unionPositionId, adNetworkRitId, currentEcpm, mRequestId, adType);

                        // Status 2 records the exposure; clicks use 3.
                        ReportSender.reportStat(activity, unionPositionId, adNetworkRitId, mRequestId, currentEcpm, 2, adType);
                    }

                    @Override
                    public void onAdClicked() {
                        AdLogger.log(true, "OptGroMore Banner onAdClicked");

                        notifyAdClicked(adListener);
                        // Read again on click so the click reports carry current values even if
                        // exposure did not fire first.
                        currentEcpm = ttInterstitialAd.getPreEcpm();
                        adNetworkRitId = ttInterstitialAd.getAdNetworkRitId();

                        AdLogger.log(true, "OptGroMore Banner currentEcpm:" + currentEcpm);
                        AdLogger.log(true, "OptGroMore Banner unionAdPositionId:" + adNetworkRitId);

                        ReportSender.reportEventFallback(activity, "ckads", unionPositionId, adNetworkRitId, adType, mRequestId, "", "", currentEcpm);
                        ReportSender.reportStat(activity, unionPositionId, adNetworkRitId, mRequestId, currentEcpm, 3, adType);
                    }

                    @Override
                    public void onAdDismissed() {
                        AdLogger.log(true, "OptGroMore Banner onAdDismissed");

                        // Dismissal only notifies the listener; nothing is reported.
                        notifyAdDismissed(adListener);
                    }

                    @Override
                    public void onAdError(AdError error) {
                        // Stays empty when the SDK passes a null error, so the listener and the
                        // logs get "" instead of a message.
                        String errMsg = "";
                        if (error != null) {
                            errMsg = error.getErrorMessage();
                            error.getErrorCode();
                        }
                        AdLogger.log(true, "OptGroMore Banner errMsg:" + errMsg);
                        if (adListener != null) {
                            adListener.onAdError(errMsg);
                        }
                        // Uses whatever eCPM and network id were last captured, so an error before
                        // any show reports null and "".
                        ReportSender.reportStat(activity, unionPositionId, adNetworkRitId, mRequestId, currentEcpm, 5, adType);
                        ReportSender.reportEventFallback(activity, "rade", unionPositionId, adNetworkRitId, adType, mRequestId, "", "", currentEcpm);
                    }
                });
    }
}
