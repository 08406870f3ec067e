/*
 * Wraps a mediation banner ad and reports each stage of its life to the app's reporting service.
 * The constructor initializes the SDK and builds the banner. loadAd creates a new requestId and
 * reports the request, the success and the failure. setBannerListener passes display events to the
 * caller's listener and reports them with the ad-network id and ecpm it reads from the banner on
 * show and click. Every callback shares requestId, adNetworkRitId and ecpm, so requestId is null
 * in any report made before loadAd runs. Each getter and setter does nothing, or returns a fixed
 * default, when bannerAd is null.
 */
package com.obvadex.ad.fullvideo;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.banner.TTAdBannerListener;
import com.bytedance.msdk.api.banner.TTAdBannerLoadCallBack;
import com.bytedance.msdk.api.banner.TTBannerViewAd;
import com.obvadex.ad.util.RequestIdGenerator;
import com.obvadex.ads.init.SdkInitializer;
import com.obvadex.ads.http.ReportSender;
import com.obvadex.ads.listener.BannerAdListener2;
import com.obvadex.ads.listener.BannerAdLoadCallback;
import com.obvadex.ads.reflect.ReflectUtil;
import com.obvadex.mediation.report.AdLoadReporter;

import java.util.List;

public class BannerAd2 {
    public TTBannerViewAd bannerAd;
    /**
     * adNetworkRitId starts empty and is refreshed, along with ecpm, only in onAdShow and
     * onAdClicked. Close and show-fail reports reuse the last values stored, and ecpm stays null
     * until one of those two events happens.
     */
    public String adNetworkRitId, ecpm, posId;
    public Activity activity;
    public String requestId;

    /**
     * paramTypes is the constructor signature handed to ReflectUtil.newInstance; the constructor
     * always sets it to defaultParamTypes, which matches the (activity, tag id) arguments it
     * passes.
     */
    public Class[] paramTypes = null;
    public Class[] defaultParamTypes = new Class[]{Activity.class, String.class};

    public BannerAd2(Activity activity, String mAdTagId) {
        adNetworkRitId = "";
        this.posId = mAdTagId;
        this.activity = activity;
        // The SDK is initialized before any banner object is created.
        SdkInitializer.init(activity);
        // The banner is built directly first, so bannerAd is already non-null if the reflective
        // rebuild below throws.
        bannerAd = new TTBannerViewAd(activity, mAdTagId);
        try {
            paramTypes = defaultParamTypes;
            // On success, the reflectively created instance replaces the direct one. On an
            // exception, the trace is printed and the first instance is kept.
            bannerAd = (TTBannerViewAd) ReflectUtil.newInstance(TTBannerViewAd.class, paramTypes, activity, mAdTagId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取广告ID
     */
    public String fetchAdNetworkRitId() {
        if (bannerAd != null) {
            return bannerAd.getAdNetworkRitId();
        }
        // Returns an empty string rather than null when there is no banner.
        return "";
    }

    /**
     * 获取广告平台ID
     */
    public int fetchAdNetworkPlatformId() {
        if (bannerAd != null) {
            return bannerAd.getAdNetworkPlatformId();
        }
        // Returns 0 when there is no banner.
        return 0;
    }

    /**
     * 获取广告view
     */
    public View fetchBannerView() {
        if (bannerAd != null) {
            return bannerAd.getBannerView();
        }
        return null;
    }

    /**
     * 获取ecpm
     */
    public String fetchPreEcpm() {
        if (bannerAd != null) {
            return bannerAd.getPreEcpm();
        }
        // Returns the fixed string "100" instead of null when there is no banner.
        return "100";
    }

    /**
     * 销毁广告
     */
    public void destroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    /**
     * 获取平台加载信息
     */
    public List<AdLoadInfo> fetchAdLoadInfoList() {
        if (bannerAd != null) {
            return bannerAd.getAdLoadInfoList();
        }
        // Returns null when there is no banner, so callers must check before iterating.
        return null;
    }

    /**
     * 是否有AdnSDK权限
     */
    public boolean hasPlatformPermission() {
        if (bannerAd != null) {
            return bannerAd.hasPlatFormPermission();
        }
        return false;
    }

    /**
     * 设置刷新时间
     */
    public void setRefreshTime(int refreshTime) {
        if (bannerAd != null) {
            bannerAd.setRefreshTime(refreshTime);
        }
    }

    /**
     * 设置是否允许用户手动关闭
     *
     * @param isAllow true:允许用户手动关闭 false：不允许用户手动关闭
     */
    public void setAllowShowCloseBtn(boolean isAllow) {
        if (bannerAd != null) {
            bannerAd.setAllowShowCloseBtn(isAllow);
        }
    }

    /**
     * 加载广告
     */
    public void loadAd(AdSlot mAdSlot, BannerAdLoadCallback loadCallback) {
        // Each loadAd call replaces requestId, so this report and every later show, click and
        // close report carry the newest request's id.
        requestId = RequestIdGenerator.generateRequestId(activity);// 随机id
        SdkInitializer.loadPangleAppId();
        // 请求
        ReportSender.reportStat(activity, posId, "", requestId, "", 1, 8);
        ReportSender.reportEvent(activity, "radfac", posId, "", 8, requestId, "", "", "0");
        if (bannerAd != null) {
            bannerAd.loadAd(mAdSlot, new TTAdBannerLoadCallBack() {
                @Override
                public void onAdLoaded() {
                    // 请求广告回调
                    // 成功回调
                    ReportSender.reportEvent(activity, "radfs", posId, "", 8, requestId, "", "", "0");
                    if (loadCallback != null) {
                        loadCallback.onAdLoaded();
                    }
                    // adNetworkRitId passed here is still "" unless an earlier show or click on
                    // this object has filled it in.
                    AdLoadReporter.scheduleSuccessReportFallback(
                            activity,
                            bannerAd,
                            posId,
                            adNetworkRitId,
                            requestId,
                            8);
                }

                @Override
                public void onAdFailedToLoad(AdError adError) {
                    // 请求广告回调
                    // 失败回调
                    if (loadCallback != null) {
                        // The caller is notified before the failure is reported.
                        loadCallback.onAdFailedToLoad(adError);
                    }
                    // A null adError is reported as code 0 with an empty message. Concatenating
                    // onto "" turns a null message into the text "null" instead of passing null
                    // on.
                    int code = 0;
                    String message = "";
                    if (adError != null) {
                        code = adError.code;
                        message = message + adError.message;
                    }
                    ReportSender.reportEvent(activity, "radfe", posId, "", 8, requestId, code + "", message, "0");
                    AdLoadReporter.reportLoadFailure(
                            activity,
                            bannerAd,
                            posId,
                            requestId,
                            8);
                }
            });
        }
    }

    /**
     * 设置广告加载信息监听
     */
    public void setBannerListener(BannerAdListener2 bannerListener) {
        if (bannerAd != null) {
            bannerAd.setTTAdBannerListener(new TTAdBannerListener() {
                @Override
                public void onAdShow() {
                    // The id and ecpm read at show time are kept in fields so that later
                    // show-fail, close and click reports reuse them.
                    adNetworkRitId = bannerAd.getAdNetworkRitId();
                    ecpm = bannerAd.getPreEcpm();
                    if (bannerListener != null) {
                        bannerListener.onAdShow();
                    }
                    ReportSender.reportEvent(activity, "exads", posId, adNetworkRitId, 8, requestId, "", "", ecpm);
                    // Called after the caller's listener and the show event, with the same id,
                    // ecpm and requestId those used.
                    AdLoadReporter.scheduleBidFailureReportDirect(
                            activity,
                            bannerAd,
                            posId,
                            adNetworkRitId,
                            ecpm,
                            requestId,
                            8);
                    ReportSender.reportStat(activity, posId, adNetworkRitId, requestId, ecpm, 2, 8);
                }

                @Override
                public void onAdShowFail(AdError adError) {
                    if (bannerListener != null) {
                        bannerListener.onAdShowFail(adError);
                    }
                    // Reports with whatever id and ecpm the last show or click stored, which is ""
                    // and null if neither has happened.
                    ReportSender.reportStat(activity, posId, adNetworkRitId, requestId, ecpm, 5, 8);
                    ReportSender.reportEvent(activity, "rade", posId, adNetworkRitId, 8, requestId, "", "", ecpm);
                }

                @Override
                public void onAdOpened() {
                    if (bannerListener != null) {
                        bannerListener.onAdOpened();
                    }
                }

                @Override
                public void onAdLeftApplication() {
                    if (bannerListener != null) {
                        bannerListener.onAdLeftApplication();
                    }
                }

                @Override
                public void onAdClosed() {
                    if (bannerListener != null) {
                        bannerListener.onAdClosed();
                    }
                    ReportSender.reportEvent(activity, "adclose", posId, adNetworkRitId, 8, requestId, "", "", ecpm);
                }

                @Override
                public void onAdClicked() {
                    // A click refreshes the same fields as a show, so the click and any later
                    // close report carry the latest values.
                    adNetworkRitId = bannerAd.getAdNetworkRitId();
                    ecpm = bannerAd.getPreEcpm();
                    if (bannerListener != null) {
                        bannerListener.onAdClicked();
                    }
                    ReportSender.reportEvent(activity, "ckads", posId, adNetworkRitId, 8, requestId, "", "", ecpm);
                    ReportSender.reportStat(activity, posId, adNetworkRitId, requestId, ecpm, 3, 8);
                }
            });
        }
    }

}
