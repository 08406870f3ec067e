/*
 * Wraps a mediation interstitial ad and reports each stage of its life to the app's reporting
 * service. The constructor initializes the SDK and builds the ad only through reflection; if that
 * call fails, interstitialAd stays null and each method does nothing or returns a fixed default.
 * loadAd creates a new requestId and reports the request, the success and the failure.
 * setAdListener passes display events to the caller and reports them. show displays the ad and
 * then stores its ecpm and ad-network id, which later listener reports reuse.
 */
package com.obvadex.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;
import com.obvadex.ad.util.RequestIdGenerator;
import com.obvadex.ads.init.SdkInitializer;
import com.obvadex.ads.http.ReportSender;
import com.obvadex.ads.listener.InterstitialAdListener2;
import com.obvadex.ads.listener.InterstitialAdLoadCallback;
import com.obvadex.ads.reflect.ReflectUtil;
import com.obvadex.mediation.report.AdLoadReporter;

import java.util.List;

public class InterstitialAd2 {
    public TTInterstitialAd interstitialAd;
    /**
     * adNetworkRitId starts empty and ecpm starts null; show() is the only place that updates
     * either one.
     */
    public String adNetworkRitId = "", ecpm;
    public String posId;
    public Activity activity;
    public String requestId;

    /**
     * paramTypes is the constructor signature given to ReflectUtil.newInstance; the constructor
     * always sets it to defaultParamTypes, which matches (activity, tag id).
     */
    public Class[] paramTypes = null;
    public Class[] defaultParamTypes = new Class[]{Activity.class, String.class};

    /**
     * 初始化插屏广告
     *
     * @param activity The activity
     * @param mAdTagId The m ad tag id
     */
    public InterstitialAd2(Activity activity, String mAdTagId) {
        this.posId = mAdTagId;
        this.activity = activity;
        SdkInitializer.init(activity);
        paramTypes = defaultParamTypes;
        try {
            // There is no direct construction beforehand, so an exception here leaves
            // interstitialAd null for the object's whole life.
            interstitialAd = (TTInterstitialAd) ReflectUtil.newInstance(TTInterstitialAd.class, paramTypes, activity, mAdTagId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 广告是否准备好
     */
    public boolean isReady() {
        if (interstitialAd != null) {
            return interstitialAd.isReady();
        }
        // Returns false when no ad was created, so callers will not try to show it.
        return false;
    }


    /**
     * 销毁广告
     */
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    /**
     * 获取平台加载信息
     */
    public List<AdLoadInfo> fetchAdLoadInfoList() {
        if (interstitialAd != null) {
            return interstitialAd.getAdLoadInfoList();
        }
        // Returns null when there is no ad, so callers must check before iterating.
        return null;
    }

    /**
     * 获取广告ID
     */
    public String fetchAdNetworkRitId() {
        if (interstitialAd != null) {
            return interstitialAd.getAdNetworkRitId();
        }
        return "";
    }

    /**
     * 获取广告平台ID
     */
    public int fetchAdNetworkPlatformId() {
        if (interstitialAd != null) {
            return interstitialAd.getAdNetworkPlatformId();
        }
        return 0;
    }

    /**
     * 获取ecpm
     */
    public String fetchPreEcpm() {
        if (interstitialAd != null) {
            return interstitialAd.getPreEcpm();
        }
        // Returns the fixed string "100" instead of null when there is no ad.
        return "100";
    }

    /**
     * 是否有AdnSDK权限
     */
    public boolean hasPlatformPermission() {
        if (interstitialAd != null) {
            return interstitialAd.hasPlatFormPermission();
        }
        return false;
    }

    /**
     * 加载广告
     */
    public void loadAd(AdSlot mAdSlot, InterstitialAdLoadCallback loadCallback) {
        // Each load replaces requestId, so every report from here on, including later show and
        // click reports, carries the newest request's id.
        requestId = RequestIdGenerator.generateRequestId(activity);// 随机id
        SdkInitializer.loadPangleAppId();
        // 加载平台
        ReportSender.reportStat(activity, posId, "", requestId, "", 1, 9);
        ReportSender.reportEvent(activity, "radfac", posId, "", 9, requestId, "", "", "0");
        if (interstitialAd != null) {
            interstitialAd.loadAd(mAdSlot, new TTInterstitialAdLoadCallback() {
                @Override
                public void onInterstitialLoad() {// 成功回调
                    if (loadCallback != null) {
                        loadCallback.onInterstitialLoad();
                    }
                    ReportSender.reportEvent(activity, "radfs", posId, "", 9, requestId, "", "", "0");
                    // adNetworkRitId is whatever show() last stored, which is "" before any show.
                    AdLoadReporter.scheduleSuccessReportFallback(
                            activity,
                            interstitialAd,
                            posId,
                            adNetworkRitId,
                            requestId,
                            9);
                }

                @Override
                public void onInterstitialLoadFail(AdError adError) {
                    // 失败回调
                    int code = 0;
                    // A null adError is reported as code 0 with an empty message. Concatenating
                    // onto "" turns a null message into the text "null".
                    String message = "";
                    if (adError != null) {
                        code = adError.code;
                        message = message + adError.message;
                    }
                    // The error details are captured first; the caller is notified before the
                    // failure reports are sent.
                    if (loadCallback != null) {
                        loadCallback.onInterstitialLoadFail(adError);
                    }
                    ReportSender.reportEvent(activity, "radfe", posId, "", 9, requestId, code + "", message, "0");
                    AdLoadReporter.reportLoadFailure(
                            activity,
                            interstitialAd,
                            posId,
                            requestId,
                            9);
                }
            });
        }
    }

    /**
     * 设置广告加载信息监听
     */
    public void setAdListener(InterstitialAdListener2 interstitialListener) {
        if (interstitialAd != null) {
            interstitialAd.setTTAdInterstitialListener(new TTInterstitialAdListener() {
                @Override
                public void onInterstitialShow() {
                    if (interstitialListener != null) {
                        interstitialListener.onInterstitialShow();
                    }
                    // Uses the ecpm and id that show() stores after showAd returns. If this
                    // callback fires during showAd, they still hold the previous values, which on
                    // a first show are null and "".
                    ReportSender.reportEvent(activity, "exads", posId, adNetworkRitId, 9, requestId, "", "", ecpm);
                    AdLoadReporter.scheduleBidFailureReportDirect(
                            activity,
                            interstitialAd,
                            posId,
                            adNetworkRitId,
                            ecpm,
                            requestId,
                            9);
                    ReportSender.reportStat(activity, posId, adNetworkRitId, requestId, ecpm, 2, 9);
                }

                @Override
                public void onInterstitialClosed() {
                    if (interstitialListener != null) {
                        interstitialListener.onInterstitialClosed();
                    }
                    ReportSender.reportEvent(activity, "adclose", posId, adNetworkRitId, 9, requestId, "", "", ecpm);
                }

                @Override
                public void onInterstitialAdClick() {
                    //广告素材点击触发
                    if (interstitialListener != null) {
                        interstitialListener.onInterstitialAdClick();
                    }

                    // A click is reported as a stat and then as an event, both with the values
                    // from the last show().
                    ReportSender.reportStat(activity, posId, adNetworkRitId, requestId, ecpm, 3, 9);
                    ReportSender.reportEvent(activity, "ckads", posId, adNetworkRitId, 9, requestId, "", "", ecpm);
                }

                @Override
                public void onInterstitialShowFail(AdError adError) {
                    if (interstitialListener != null) {
                        interstitialListener.onInterstitialShowFail(adError);
                    }
                    // A show failure reports the stored id and ecpm, which are whatever show()
                    // last set.
                    ReportSender.reportStat(activity, posId, adNetworkRitId, requestId, ecpm, 5, 9);
                    ReportSender.reportEvent(activity, "rade", posId, adNetworkRitId, 9, requestId, "", "", ecpm);
                }


                @Override
                public void onAdLeftApplication() {
                    if (interstitialListener != null) {
                        interstitialListener.onAdLeftApplication();
                    }
                }

                @Override
                public void onAdOpened() {
                    if (interstitialListener != null) {
                        interstitialListener.onAdOpened();
                    }
                }
            });
        }
    }

    /**
     * 显示广告
     */
    public void show(Activity activity) {
        if (interstitialAd != null) {
            // The ad is shown on the activity passed in here, while every report still uses the
            // activity given to the constructor.
            interstitialAd.showAd(activity);
            // ecpm and the id are read only after showAd so that they describe the ad just shown;
            // the listener's close, click and show-fail reports read these fields.
            ecpm = interstitialAd.getPreEcpm();
            adNetworkRitId = interstitialAd.getAdNetworkRitId();
        }
    }
}
