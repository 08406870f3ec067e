/*
 * Wraps one mediation-SDK full-screen video ad so that the caller's load and show listeners are
 * relayed, while each lifecycle step is also reported through ReportSender and AdLoadReporter. The
 * constructor initialises the SDK and builds the TTFullVideoAd. loadAd then starts a request, and
 * showAd displays the loaded ad. Reports from one wrapper share codeId and the traceId that loadAd
 * generates, and the show reports also carry adRitId and cachedEcpm, which showAd refreshes from
 * the ad. loadAd should run before showAd, because until it does traceId is null in every show
 * report.
 */
package com.obvadex.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTAdConstant;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdListener;
import com.bytedance.msdk.base.TTBaseAd;
import com.obvadex.ad.util.RequestIdGenerator;
import com.obvadex.ads.http.ReportSender;
import com.obvadex.ads.init.SdkInitializer;
import com.obvadex.ads.listener.FullVideoAdListener;
import com.obvadex.ads.listener.FullVideoAdLoadCallback;
import com.obvadex.ads.reflect.ReflectUtil;
import com.obvadex.mediation.report.AdLoadReporter;

import java.util.List;
import java.util.Map;

/**
 * 全屏视频广告包装类
 */
public class FullVideoAdWrapper {

    /**
     * Used for reports: the show listeners send every report with this activity rather than the
     * one passed to showAd.
     */
    public Activity activity;
    /**
     * Ad unit id passed to the SDK constructor and included in every report.
     */
    public String codeId;
    /**
     * Null when reflective construction fails; the null checks below then fall back to fixed
     * values or skip the SDK call.
     */
    public TTFullVideoAd fullVideoAd;
    /**
     * Generated afresh by each loadAd call, so a second load gives later show reports a new id.
     */
    public String traceId;
    /**
     * Null until the first showAd returns, then overwritten by each showAd with the ad's
     * getPreEcpm value.
     */
    public String cachedEcpm;
    /**
     * Starts empty, so reports made before any showAd carry "" here; showAd replaces it with the
     * ad's network rit id.
     */
    public String adRitId = "";

    // 穿山甲相关
    public Class[] paramTypes = null;
    /**
     * Matches the (activity, codeId) arguments passed to the SDK constructor below.
     */
    public Class[] defaultParamTypes = new Class[]{Activity.class, String.class};
    public List<TTBaseAd> adList;

    /**
     * SdkInitializer.init runs before the ad object is created.
     */
    public FullVideoAdWrapper(Activity activity, String codeId) {
        this.codeId = codeId;
        this.activity = activity;
        // 初始化
        SdkInitializer.init(activity);
        // paramTypes is assigned defaultParamTypes within the call. Any exception is printed and
        // swallowed, which leaves fullVideoAd null and the wrapper inert instead of failing
        // construction.
        try {
            fullVideoAd = (TTFullVideoAd) ReflectUtil.newInstance(TTFullVideoAd.class, paramTypes = defaultParamTypes, activity, codeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断广告是否准备就绪
     */
    public boolean isAdReady() {
        // Reports not ready when construction failed, so callers can check this before showAd.
        if (fullVideoAd != null) {
            return fullVideoAd.isReady();
        }
        return false;
    }

    /**
     * 销毁资源
     */
    public void destroy() {
        if (fullVideoAd != null) {
            fullVideoAd.destroy();
        }
    }

    /** 获取广告请求信息列表 */
    public List<AdLoadInfo> getAdLoadInfoList(){
        // Returns null, not an empty list, when there is no ad, so callers must null-check the
        // result.
        if(fullVideoAd != null){
            return fullVideoAd.getAdLoadInfoList();
        }else{
            return null;
        }
    }

    /**
     * Falls back to "", the same value adRitId starts with.
     */
    public String getAdNetworkRitId() {
        if(fullVideoAd != null){
            return fullVideoAd.getAdNetworkRitId();
        }else{
            return "";
        }
    }

    /**
     * Falls back to 0 when there is no ad.
     */
    public int getAdNetworkPlatformId(){
        if(fullVideoAd != null){
            return fullVideoAd.getAdNetworkPlatformId();
        }else{
            return 0;
        }
    }

    /**
     * Falls back to the fixed string "100" when there is no ad.
     */
    public String getPreEcpm(){
        if(fullVideoAd != null){
            return fullVideoAd.getPreEcpm();
        }else{
            return "100";
        }
    }

    /**
     * Short-circuits to false when there is no ad.
     */
    public boolean hasPlatformPermission() {
        return fullVideoAd != null && fullVideoAd.hasPlatFormPermission();
    }

    /**
     * 加载全屏视频广告
     *
     * @param slot             广告位配置
     * @param loadCallback 广告加载回调
     */
    public void loadAd(AdSlot slot, final FullVideoAdLoadCallback loadCallback) {
        // A new trace id for each load ties the start report, the success or failure report and
        // the later show reports together.
        traceId = RequestIdGenerator.generateRequestId(activity);
        SdkInitializer.loadPangleAppId();
        // The start reports are sent before the null check below, so they still go out when
        // fullVideoAd is null; in that case no load callback ever fires.
        ReportSender.reportStat(activity, codeId, "", traceId, "", 1, 3);
        ReportSender.reportEvent(activity, "radfac", codeId, "", 3, traceId, "", "", "0");

        // Each handler notifies the caller first; if the caller's callback throws, the reports
        // after it do not run.
        com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback callback = new com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoAdLoad() {
                // A null caller callback is allowed; the reports are still sent.
                if (loadCallback != null) {
                    loadCallback.onFullVideoAdLoad();
                }
                ReportSender.reportEvent(activity, "radfs", codeId, "", 3, traceId, "", "", "0");
                // Success is reported both as a "radfs" event and through AdLoadReporter, with
                // adRitId as it stands at load time ("" before any show).
                AdLoadReporter.scheduleSuccessReportFallback(activity, fullVideoAd, codeId, adRitId, traceId, 3);
            }

            @Override
            public void onFullVideoCached() {
                if (loadCallback != null) {
                    // Only relayed; no report is sent for the cached stage.
                    loadCallback.onFullVideoCached();
                }
            }

            @Override
            public void onFullVideoLoadFail(AdError adError) {

                // These defaults cover a null adError: code 0 and an empty message are reported,
                // while the caller still receives the null.
                int code = 0;
                String message = "";
                if (null != adError) {
                    code = adError.code;
                    // The "" + concatenation turns a null message into the text "null" rather than
                    // throwing.
                    message = "" + adError.message;
                }
                if (loadCallback != null) {
                    loadCallback.onFullVideoLoadFail(adError);
                }
                // Code and message travel as strings, so code 7 is sent as "7".
                ReportSender.reportEvent(activity, "radfe", codeId, "", 3, traceId, "" + code, "" + message, "0");
                AdLoadReporter.reportLoadFailure(activity, fullVideoAd, codeId, traceId, 3);
            }
        };
        // Without an ad the callback is built but never registered.
        if (fullVideoAd != null) {
            fullVideoAd.loadFullAd(slot, callback);
        }
    }

    /**
     * 展示全屏视频广告，带扩展参数
     *
     * @param activity Activity上下文
     * @param gromoreExtra 扩展参数
     * @param adListener 广告交互监听器
     */
    public void showAd(Activity activity, Map<TTAdConstant.GroMoreExtraKey, Object> gromoreExtra, final FullVideoAdListener adListener) {
        // The listener methods read adRitId, cachedEcpm and traceId when each event fires, not
        // when the listener is built.
        if (fullVideoAd != null) {
            // This overload forwards gromoreExtra to the SDK; otherwise its listener matches the
            // two-argument showAd.
            fullVideoAd.showFullAd(activity, gromoreExtra, new TTFullVideoAdListener() {
                @Override
                public void onFullVideoAdClick() {
                    if (adListener != null) {
                        adListener.onFullVideoAdClick();
                    }
                    // Reports use the wrapper's own activity, not the activity parameter that
                    // shadows it in this method.
                    ReportSender.reportEvent(FullVideoAdWrapper.this.activity, "ckads", codeId, adRitId, 3, traceId, "", "", cachedEcpm);
                    ReportSender.reportStat(FullVideoAdWrapper.this.activity, codeId, adRitId, traceId, cachedEcpm, 3, 3);
                }

                @Override
                public void onFullVideoAdClosed() {
                    if (adListener != null) {
                        adListener.onFullVideoAdClosed();
                    }
                    ReportSender.reportEvent(FullVideoAdWrapper.this.activity, "adclose", codeId, adRitId, 3, traceId, "", "", cachedEcpm);
                }

                @Override
                public void onFullVideoAdShow() {
                    if (adListener != null) {
                        adListener.onFullVideoAdShow();
                    }
                    ReportSender.reportEvent(FullVideoAdWrapper.this.activity, "exads", codeId, adRitId, 3, traceId, "", "", cachedEcpm);
                    // On show, the exposure event, the AdLoadReporter bid-failure schedule and a
                    // stat go out in that order, all with the same codeId, adRitId and cachedEcpm.
                    AdLoadReporter.scheduleBidFailureReportDirect(FullVideoAdWrapper.this.activity, fullVideoAd, codeId, adRitId, cachedEcpm, traceId, 3);
                    ReportSender.reportStat(FullVideoAdWrapper.this.activity, codeId, adRitId, traceId, cachedEcpm, 2, 3);
                }

                @Override
                public void onFullVideoAdShowFail(AdError adError) {
                    if (adListener != null) {
                        adListener.onFullVideoAdShowFail(adError);
                    }
                    // Show failure and video error send the same stat and "rade" event, so the
                    // reports do not tell them apart.
                    ReportSender.reportStat(FullVideoAdWrapper.this.activity, codeId, adRitId, traceId, cachedEcpm, 5, 3);
                    ReportSender.reportEvent(FullVideoAdWrapper.this.activity, "rade", codeId, adRitId, 3, traceId, "", "", cachedEcpm);
                }

                @Override
                public void onSkippedVideo() {
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                    ReportSender.reportEvent(FullVideoAdWrapper.this.activity, "adskip", codeId, adRitId, 3, traceId, "", "", cachedEcpm);
                }

                @Override
                public void onVideoComplete() {
                    if (adListener != null) {
                        adListener.onVideoComplete();
                    }
                    // Completion sends only the "exadvs" event; skip and close each send their own
                    // single event.
                    ReportSender.reportEvent(FullVideoAdWrapper.this.activity, "exadvs", codeId, adRitId, 3, traceId, "", "", cachedEcpm);
                }

                @Override
                public void onVideoError() {
                    if (adListener != null) {
                        adListener.onVideoError();
                    }
                    ReportSender.reportStat(FullVideoAdWrapper.this.activity, codeId, adRitId, traceId, cachedEcpm, 5, 3);
                    ReportSender.reportEvent(FullVideoAdWrapper.this.activity, "rade", codeId, adRitId, 3, traceId, "", "", cachedEcpm);
                }
            });
            // Both values are read after showFullAd returns; a callback that fires during that
            // call still sees the previous values, which are null and "" on the first show.
            cachedEcpm = fullVideoAd.getPreEcpm();
            adRitId = fullVideoAd.getAdNetworkRitId();
        }
    }

    /**
     * 展示全屏视频广告
     * @param activity Activity上下文
     * @param adListener 广告交互监听器
     */
    public void showAd(Activity activity, final FullVideoAdListener adListener) {
        // Same relay and reports as the extras overload, except that the click handler sends its
        // stat before its event.
        if (fullVideoAd != null) {
            fullVideoAd.showFullAd(activity, new TTFullVideoAdListener() {
                @Override
                public void onFullVideoAdClick() {
                    if (adListener != null) {
                        adListener.onFullVideoAdClick();
                    }
                    ReportSender.reportStat(FullVideoAdWrapper.this.activity, codeId, adRitId, traceId, cachedEcpm, 3, 3);
                    ReportSender.reportEvent(FullVideoAdWrapper.this.activity, "ckads", codeId, adRitId, 3, traceId, "", "", cachedEcpm);
                }

                @Override
                public void onFullVideoAdClosed() {
                    if (adListener != null) {
                        adListener.onFullVideoAdClosed();
                    }
                    ReportSender.reportEvent(FullVideoAdWrapper.this.activity, "adclose", codeId, adRitId, 3, traceId, "", "", cachedEcpm);
                }

                @Override
                public void onFullVideoAdShow() {
                    if (adListener != null) {
                        adListener.onFullVideoAdShow();
                    }
                    ReportSender.reportEvent(FullVideoAdWrapper.this.activity, "exads", codeId, adRitId, 3, traceId, "", "", cachedEcpm);
                    AdLoadReporter.scheduleBidFailureReportDirect(FullVideoAdWrapper.this.activity, fullVideoAd, codeId, adRitId, cachedEcpm, traceId, 3);
                    ReportSender.reportStat(FullVideoAdWrapper.this.activity, codeId, adRitId, traceId, cachedEcpm, 2, 3);
                }

                @Override
                public void onFullVideoAdShowFail(AdError adError) {
                    if (adListener != null) {
                        adListener.onFullVideoAdShowFail(adError);
                    }
                    ReportSender.reportStat(FullVideoAdWrapper.this.activity, codeId, adRitId, traceId, cachedEcpm, 5, 3);
                    ReportSender.reportEvent(FullVideoAdWrapper.this.activity, "rade", codeId, adRitId, 3, traceId, "", "", cachedEcpm);
                }

                @Override
                public void onSkippedVideo() {
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                    ReportSender.reportEvent(FullVideoAdWrapper.this.activity, "adskip", codeId, adRitId, 3, traceId, "", "", cachedEcpm);
                }

                @Override
                public void onVideoComplete() {
                    if (adListener != null) {
                        adListener.onVideoComplete();
                    }
                    ReportSender.reportEvent(FullVideoAdWrapper.this.activity, "exadvs", codeId, adRitId, 3, traceId, "", "", cachedEcpm);
                }

                @Override
                public void onVideoError() {
                    if (adListener != null) {
                        adListener.onVideoError();
                    }
                    ReportSender.reportStat(FullVideoAdWrapper.this.activity, codeId, adRitId, traceId, cachedEcpm, 5, 3);
                    ReportSender.reportEvent(FullVideoAdWrapper.this.activity, "rade", codeId, adRitId, 3, traceId, "", "", cachedEcpm);
                }
            });
            // As in the other overload, these are refreshed only after showFullAd returns.
            cachedEcpm = fullVideoAd.getPreEcpm();
            adRitId = fullVideoAd.getAdNetworkRitId();
        }
    }

    /**
     * These static accessors read the public fields directly and throw NullPointerException for a
     * null wrapper.
     */
    public static Activity getActivity(FullVideoAdWrapper fullVideoAdWrapper) {
        return fullVideoAdWrapper.activity;
    }

    public static String getCodeId(FullVideoAdWrapper fullVideoAdWrapper) {
        return fullVideoAdWrapper.codeId;
    }

    public static TTFullVideoAd getFullVideoAd(FullVideoAdWrapper fullVideoAdWrapper) {
        return fullVideoAdWrapper.fullVideoAd;
    }

    public static String getTraceId(FullVideoAdWrapper fullVideoAdWrapper) {
        return fullVideoAdWrapper.traceId;
    }

    public static String getAdRitId(FullVideoAdWrapper fullVideoAdWrapper) {
        return fullVideoAdWrapper.adRitId;
    }

    public static String getCachedEcpm(FullVideoAdWrapper fullVideoAdWrapper) {
        return fullVideoAdWrapper.cachedEcpm;
    }
}
