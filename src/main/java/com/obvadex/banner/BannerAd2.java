/*
 * Loads one mediated banner through ADSDK and relays its lifecycle to the caller's
 * ObvaDexBannerADListener, sending tracking reports at each step. The constructor only captures
 * ids from GroMoreBean, and the caller then calls initAndLoad. That method makes a requestId,
 * reports the attempt, initializes ADSDK unless the shared AdConfig flag says it already was, and
 * then runs loadBannerAd. In the load callback, onAdStatus stores the TTBannerViewAd. Click,
 * exposure and show then read ecpm and the network position id from it into fields that the later
 * reports reuse.
 */
package com.obvadex.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.banner.TTBannerViewAd;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.BannerAdListener;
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

/**
 * One instance holds the state of one request, because requestId, ecpm and adNetworkRitId are
 * overwritten by each load and its callbacks.
 */
public class BannerAd2 extends BannerAdDispatcher {

    public String appId;
    public ObvaDexAD ad;

    public Activity activity;
    public ObvaDexAdNative.ObvaDexBannerADListener listener;

    public GroMoreBean groMoreBean;
    public String unionPositionId;

    public String requestId;
    /**
     * Starts as "" and stays so until a click, exposure or show fills it, so an earlier error
     * report sends an empty id.
     */
    public String adNetworkRitId = "";
    /**
     * Stays null until a click, exposure or show reads it, and the error reports pass it through
     * as it is.
     */
    public String ecpm;
    /**
     * Assigned only in onAdStatus; the click, exposure and show handlers dereference it.
     */
    public TTBannerViewAd bannerView;
    /**
     * 广告类型：banner
     */
    public static final int AD_TYPE_BANNER = 8;


    /**
     * Nothing is requested here; groMoreBean is dereferenced at once, so it must be non-null.
     */
    public BannerAd2(final Activity activity, ObvaDexAD ad, GroMoreBean groMoreBean, ObvaDexAdNative.ObvaDexBannerADListener listener) {
        this.groMoreBean = groMoreBean;
        this.ad = ad;
        this.activity = activity;
        this.listener = listener;

        appId = groMoreBean.getAppId();
        unionPositionId = groMoreBean.getUnionPositionId();
    }


    /**
     * 聚合初始化完成  开始请求广告
     */
    private void loadBannerAd() {
        // The express sizes are cast to int, which truncates them, so a height of 150.9 is sent as
        // 150.
        ADSDK.loadBannerAd(
                new AdRequest.Builder(activity)
                        .setAdData(buildAdData().toString())
                        .setCodeId(ad.getPositionid())
                        .setAdContainer(ad.getView())
                        .setViewAcceptedHeight((int) ad.getExpressViewHeight())
                        .setViewAcceptedWidth((int) ad.getExpressViewWidth())
                        .build(), new BannerAdListener() {


                    @Override
                    public void onAdClicked() {
                        AdLogger.log(true, "OPTGroMore Banner 点击事件 onAdClicked");
                        // Refreshes ecpm and the network id before reporting, so the click reports
                        // carry the values of the served ad.
                        ecpm = bannerView.getPreEcpm();
                        adNetworkRitId = bannerView.getAdNetworkRitId();
                        AdLogger.log(true, "OptGroMore Banner currentEcpm:" + ecpm);
                        AdLogger.log(true, "OptGroMore Banner unionAdPositionId:" + adNetworkRitId);
                        notifyAdClicked(listener);
                        ReportSender.reportEventFallback(activity, "ckads", unionPositionId, adNetworkRitId,
                                AD_TYPE_BANNER, requestId, "", "", ecpm);
                        // Stat code 3 marks the click, next to the "ckads" event.
                        ReportSender.reportStat(activity, unionPositionId, adNetworkRitId, requestId, ecpm, 3, AD_TYPE_BANNER);
                    }

                    @Override
                    public void onAdDismissed() {
                        AdLogger.log(true, "OPTGroMore Banner 关闭事件 onAdExposure");

                        // Closing only notifies the listener; no report is sent.
                        notifyAdClosed(listener);
                    }

                    @Override
                    public void onAdError(AdError adError) {
                        // A null AdError still gives the listener and the log an empty message
                        // instead of throwing.
                        String errorMsg = adError != null ? adError.getErrorMessage() : "";
                        AdLogger.log(true, "OPTGroMore Banner onAdError：" + errorMsg);
                        if (listener != null) {
                            listener.onAdError(errorMsg);
                        }

                        // Reports with whatever ecpm and network id were last captured, which may
                        // be null and "" if nothing was shown yet.
                        ReportSender.reportStat(activity, unionPositionId, adNetworkRitId, requestId, ecpm, 5, AD_TYPE_BANNER);
                        ReportSender.reportEventFallback(activity, "rade", unionPositionId, adNetworkRitId,
                                AD_TYPE_BANNER, requestId, "", "", ecpm);
                    }

                    @Override
                    public void onAdExposure() {
                        AdLogger.log(true, "OPTGroMore Banner 曝光事件 onAdExposure");
                        // bannerView is set only in onAdStatus (load fail or success), so this and the
                        // other bannerView reads depend on that callback arriving first.
                        ecpm = bannerView.getPreEcpm();
                        adNetworkRitId = bannerView.getAdNetworkRitId();
                        AdLogger.log(true, "OptGroMore Banner currentEcpm:" + ecpm);
                        AdLogger.log(true, "OptGroMore Banner unionAdPositionId:" + adNetworkRitId);
                        notifyAdExposure(listener);
                        ReportSender.reportEventFallback(activity, "exads", unionPositionId, adNetworkRitId,
                                AD_TYPE_BANNER, requestId, "", "", ecpm);
                        // The bid-failure report is scheduled from the exposure callback, using
                        // the bannerView and ecpm just read.
                        AdLoadReporter.scheduleBidFailureReport(activity, bannerView, unionPositionId, adNetworkRitId,
                                ecpm, requestId, AD_TYPE_BANNER);
                        // Stat code 2 is sent on exposure.
                        ReportSender.reportStat(activity, unionPositionId, adNetworkRitId, requestId, ecpm, 2, AD_TYPE_BANNER);
                    }

                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdShow() {
                        AdLogger.log(true, "OPTGroMore Banner onAdShow");
                        // Show refreshes the values and notifies the listener, but sends no
                        // report.
                        ecpm = bannerView.getPreEcpm();
                        adNetworkRitId = bannerView.getAdNetworkRitId();
                        notifyAdShow(listener);
                    }

                    @Override
                    public void onRenderSuccess(View view) {

                    }

                    @Override
                    public void onAdStatus(int code, Object bean) {
                        // Only STATUS_LOAD_FAIL and STATUS_LOAD_SUCCESS are handled; any other code is
                        // ignored. For these two, bean must be a TTBannerViewAd or the cast throws.
                        if (code == ADSDK.STATUS_LOAD_FAIL) {
                            AdLogger.log(true, "OptGroMore Banner 加载错误，code:" + code);
                            if (listener != null) {
                                // The listener gets a fixed message, not the SDK's code; the
                                // failure event is reported with code "10003" and ecpm "0".
                                listener.onAdError("暂时没有获取到合适的广告，请稍后再试!");
                            }
                            bannerView = (TTBannerViewAd) bean;
                            ReportSender.reportEventFallback(activity, "radfe", unionPositionId, "",
                                    AD_TYPE_BANNER, requestId, "10003", "暂时没有获取到合适的广告，请稍后再试!", "0");
                            AdLoadReporter.reportLoadFailureDetailed(activity, bannerView, unionPositionId, requestId, AD_TYPE_BANNER);
                        } else if (code == ADSDK.STATUS_LOAD_SUCCESS) {
                            AdLogger.log(true, "OptGroMore Banner 加载成功,code:" + code);
                            bannerView = (TTBannerViewAd) bean;
                            ReportSender.reportEventFallback(activity, "radfs", unionPositionId, "",
                                    AD_TYPE_BANNER, requestId, "", "", "0");
                            // An empty network id is passed because only the exposure and click
                            // handlers read it from the view.
                            AdLoadReporter.scheduleSuccessReport(activity, bannerView, unionPositionId, "", requestId, AD_TYPE_BANNER);
                        }
                    }
                });
    }

    public void initAndLoad() {
        // A fresh id is made on each call; it has to be set before loadBannerAd, because
        // buildAdData and every report read it.
        requestId = RequestIdGenerator.generate(activity);

        // Stat code 1 and the "radfac" event are sent before init, so each attempt is recorded
        // even when init later fails.
        ReportSender.reportStat(activity, unionPositionId, "", requestId, "", 1, AD_TYPE_BANNER);
        ReportSender.reportEventFallback(activity, "radfac", unionPositionId, "", AD_TYPE_BANNER, requestId, "", "", "0");

        // 1. ADSDK.init 初始化
        if (!AdConfig.getInstance().sdkInitialized) {
            ADSDK.init(activity, new ADSDK.InitListener() {

                @Override
                public void initFailed(int initErrobCode, String initErrorMsg) {
                    AdLogger.log(true, "OPTGroMore CSJ聚合 Banner 初始化失败：" + initErrorMsg);
                    // Leaving the flag false means the next initAndLoad tries init again.
                    AdConfig.getInstance().sdkInitialized = false;
                    if (listener != null) {
                        listener.onAdError(initErrorMsg);
                    }

                    // Stat code 5 marks the failure, as in onAdError; ecpm is usually still null
                    // at this point.
                    ReportSender.reportStat(activity, unionPositionId, "", requestId, ecpm, 5, AD_TYPE_BANNER);
                    ReportSender.reportEventFallback(activity, "radfe", unionPositionId, "",
                            AD_TYPE_BANNER, requestId, initErrobCode + "", initErrorMsg, "0");
                }

                @Override
                public void initSuccess() {
                    AdLogger.log(true, "OPTGroMore CSJ聚合 Banner 初始化成功：");
                    AdConfig.getInstance().sdkInitialized = true;

                    // The load only starts after this success path, so no request is made while
                    // ADSDK is uninitialized.
                    AdConfig.onSdkInitialized();
                    loadBannerAd();
                }
            });

        } else {
            loadBannerAd();
        }
    }


    /**
     * Builds a one-element array such as
     * [{"appid":appId,"adId":unionPositionId,"adPlatform":PLATFORM_GROMORE,"pkgName":package,"requestId":requestId}]
     * that is passed as the request's ad data string.
     */
    public JSONArray buildAdData() {
        try {
            JSONArray adData = new JSONArray();
            JSONObject adInfo = new JSONObject();
            try {
                adInfo.put("appid", appId);
                adInfo.put("adId", unionPositionId);
                adInfo.put("adPlatform", ADSDK.PLATFORM_GROMORE);
                adInfo.put("pkgName", AppUtil.getPackageName(activity));
                adInfo.put("requestId", requestId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            adData.put(adInfo);
            return adData;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached only when the outer catch took a Throwable, so callers get null in that case.
        return null;
    }
}
