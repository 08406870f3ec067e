/*
 * Reports GroMore ad load outcomes to the app's backend through ReportSender, one set of events
 * per mediation code slot. The failure reporters read the slot list from the public
 * getAdLoadInfoList() of the ad object, chosen by casting ttAd according to adType. The delayed
 * reporters post a Runnable to a main handler that, after 5 or 10 seconds, reads the internal
 * TTBaseAd list through getAdBaseList's reflection. The success variants then chain into a failure
 * reporter for the same ad. The methods share no state; each variant differs only in whether it
 * uses trackEvent or reportEvent, its delay, and what it does when a list is empty.
 */
package com.obvadex.mediation.report;

import android.app.Activity;
import android.content.Context;

import bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.a_2;
import bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.b_2;
import bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.c_2;
import bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.d_2;
import bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.e_2;
import bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.f_2;

import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.banner.TTBannerViewAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.bytedance.msdk.base.TTBaseAd;
import com.obvadex.ads.config.AdConfig;
import com.obvadex.ads.http.ReportSender;
import com.obvadex.ads.reflect.ReflectUtil;
import com.obvadex.ad.util.AdLogger;

import java.util.List;

/**
 * AdLoadReporter - 广告加载结果上报
 *
 * 按 GroMore 广告对象中的各代码位上报加载失败/成功事件。
 */
public class AdLoadReporter {

    /**
     * 加载失败上报.
     *
     * @param activity 上下文
     * @param ttAd GroMore 广告对象
     * @param sceneId 场景 ID
     * @param mixId mixedSlotId
     * @param adType 广告类型
     *
     * 获取广告加载信息列表，非空时逐个上报 radac/rade 事件及结果，
     * 否则只上报一次整体失败结果
     */
    public static void reportLoadFailure(Activity activity, Object ttAd, String sceneId, String mixId, int adType) {
        // Stays null when ttAd is null or adType is not 1, 2, 3, 8 or 9 (native types 4 and 5
        // included), which sends the method down the empty-list branch below.
        List<AdLoadInfo> adInfoList = null;
        // 获取广告加载信息列表
        if (adType == 1) {
            // Casting null succeeds, hence the null check on the next line; a non-null ttAd of
            // another class than adType implies throws ClassCastException, which this method does
            // not catch.
            TTSplashAd ad = (TTSplashAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        } else if (adType == 2) {
            TTRewardAd ad = (TTRewardAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        } else if (adType == 3) {
            TTFullVideoAd ad = (TTFullVideoAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        } else if (adType == 8) {
            TTBannerViewAd ad = (TTBannerViewAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        } else if (adType == 9) {
            TTInterstitialAd ad = (TTInterstitialAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        }

        // An empty or missing list still yields one aggregate failure record so the request is not
        // lost; example: ttAd null, adType 2, gives a single reportLoadResult with an empty slot
        // id.
        if (adInfoList == null || adInfoList.size() <= 0) {
            AdLogger.log("CSJ聚合SDK binding 全部代码返回失败:");
            // Arguments are the slot id ("" here), the mixId, bid "0" and result code 5, which
            // every failure record in this class uses.
            ReportSender.reportLoadResult(activity, sceneId, "", mixId, "0", 5, adType);
            return;
        }

        AdLogger.log("CSJ聚合SDK 上报获取广告失败的list:" + adInfoList.size());
        // Each AdLoadInfo yields three calls in fixed order, radac then rade then the load result;
        // for example, 3 entries produce 9 calls.
        for (int i = 0; i < adInfoList.size(); i++) {
            String slotId = adInfoList.get(i).getMediationRit();
            // The rade event carries a fixed code 10004 and a fixed timeout message for every
            // slot, whatever the slot's real failure was.
            ReportSender.reportEvent(activity, "radac", sceneId, slotId, adType, mixId, "", "", "0");
            ReportSender.reportEvent(activity, "rade", sceneId, slotId, adType, mixId, "10004", "广告请求超时!", "0");
            ReportSender.reportLoadResult(activity, sceneId, slotId, mixId, "0", 5, adType);
        }
    }

    /**
     * 加载失败上报.
     * 列表为空时只打印日志，不上报.
     */
    public static void logLoadFailure(Activity activity, Object ttAd, String sceneId, String mixId, int adType) {
        // Same lookup as reportLoadFailure; the only difference is that an empty list is logged
        // and nothing is sent.
        List<AdLoadInfo> adInfoList = null;
        if (adType == 1) {
            TTSplashAd ad = (TTSplashAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        } else if (adType == 2) {
            TTRewardAd ad = (TTRewardAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        } else if (adType == 3) {
            TTFullVideoAd ad = (TTFullVideoAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        } else if (adType == 8) {
            TTBannerViewAd ad = (TTBannerViewAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        } else if (adType == 9) {
            TTInterstitialAd ad = (TTInterstitialAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        }

        // Unlike reportLoadFailure, no aggregate record is sent here, so a null ttAd or an
        // unhandled adType produces no report at all.
        if (adInfoList == null || adInfoList.size() <= 0) {
            AdLogger.log("CSJ聚合SDK  上报获取广告失败的list为0");
            return;
        }

        AdLogger.log("CSJ聚合SDK 上报获取广告失败的list:" + adInfoList.size());
        for (int i = 0; i < adInfoList.size(); i++) {
            String slotId = adInfoList.get(i).getMediationRit();
            ReportSender.reportEvent(activity, "radac", sceneId, slotId, adType, mixId, "", "", "0");
            ReportSender.reportEvent(activity, "rade", sceneId, slotId, adType, mixId, "10004", "广告请求超时!", "0");
            ReportSender.reportLoadResult(activity, sceneId, slotId, mixId, "0", 5, adType);
        }
    }

    /**
     * 加载失败上报.
     * 事件使用 trackEvent 上报，列表为空时只打印日志.
     */
    public static void reportLoadFailureRetry(Activity activity, Object ttAd, String sceneId, String mixId, int adType) {
        // Identical lookup and empty-list handling to logLoadFailure; only the event sender
        // differs.
        List<AdLoadInfo> adInfoList = null;
        if (adType == 1) {
            TTSplashAd ad = (TTSplashAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        } else if (adType == 2) {
            TTRewardAd ad = (TTRewardAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        } else if (adType == 3) {
            TTFullVideoAd ad = (TTFullVideoAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        } else if (adType == 8) {
            TTBannerViewAd ad = (TTBannerViewAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        } else if (adType == 9) {
            TTInterstitialAd ad = (TTInterstitialAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        }

        if (adInfoList == null || adInfoList.size() <= 0) {
            AdLogger.log("CSJ聚合SDK  上报获取广告失败的list为0");
            return;
        }

        AdLogger.log("CSJ聚合SDK 上报获取广告失败的list:" + adInfoList.size());
        for (int i = 0; i < adInfoList.size(); i++) {
            String slotId = adInfoList.get(i).getMediationRit();
            // trackEvent replaces reportEvent for the two per-slot events; reportLoadResult is
            // unchanged.
            ReportSender.trackEvent(activity, "radac", sceneId, slotId, adType, mixId, "", "", "0");
            ReportSender.trackEvent(activity, "rade", sceneId, slotId, adType, mixId, "10004", "广告请求超时!", "0");
            ReportSender.reportLoadResult(activity, sceneId, slotId, mixId, "0", 5, adType);
        }
    }

    /**
     * 加载失败上报.
     * 事件使用 trackEvent 上报，列表为空时上报整体失败结果.
     */
    public static void reportLoadFailureFallback(Activity activity, Object ttAd, String sceneId, String mixId, int adType) {
        // Combines reportLoadFailure's empty-list aggregate record with reportLoadFailureRetry's
        // trackEvent calls.
        List<AdLoadInfo> adInfoList = null;
        if (adType == 1) {
            TTSplashAd ad = (TTSplashAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        } else if (adType == 2) {
            TTRewardAd ad = (TTRewardAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        } else if (adType == 3) {
            TTFullVideoAd ad = (TTFullVideoAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        } else if (adType == 8) {
            TTBannerViewAd ad = (TTBannerViewAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        } else if (adType == 9) {
            TTInterstitialAd ad = (TTInterstitialAd) ttAd;
            if (ad != null) adInfoList = ad.getAdLoadInfoList();
        }

        // Aggregate record for an empty or missing list, with the same arguments as in
        // reportLoadFailure.
        if (adInfoList == null || adInfoList.size() <= 0) {
            AdLogger.log("CSJ聚合SDK binding 全部代码返回失败:");
            ReportSender.reportLoadResult(activity, sceneId, "", mixId, "0", 5, adType);
            return;
        }

        AdLogger.log("CSJ聚合SDK 上报获取广告失败的list:" + adInfoList.size());
        for (int i = 0; i < adInfoList.size(); i++) {
            String slotId = adInfoList.get(i).getMediationRit();
            ReportSender.trackEvent(activity, "radac", sceneId, slotId, adType, mixId, "", "", "0");
            ReportSender.trackEvent(activity, "rade", sceneId, slotId, adType, mixId, "10004", "广告请求超时!", "0");
            ReportSender.reportLoadResult(activity, sceneId, slotId, mixId, "0", 5, adType);
        }
    }

    /**
     * 获取广告基础列表.
     * 仅在 SDK 版本为 2.9.1.1 时通过反射读取内部字段，其余情况返回 null.
     *
     * @param ttAd GroMore 广告对象
     * @param adType 广告类型
     * @return 广告基础信息列表
     */
    public static List<TTBaseAd> getAdBaseList(Object ttAd, int adType) {
        // Exact string match on AdConfig.sdkVersion; for any other value, such as "3.0", this
        // returns null, which the bid-failure reporters treat as "nothing loaded" and the success
        // reporters treat as nothing to report.
        if (!AdConfig.sdkVersion.equals("2.9.1.1")) return null;
        try {
            // Name of a superclass searched for in the core object's class chain; the field "n" is
            // read as declared on that class rather than on the core object's own class.
            String coreClass = "com.bytedance.msdk.core.corelogic.d";
            if (adType == 1) {
                TTSplashAd ad = (TTSplashAd) ttAd;
                // Reads field "a" of the public ad object; the cast type depends on adType, and a
                // mismatch throws ClassCastException, caught below.
                f_2 core = (f_2) ReflectUtil.getFieldValue(ad, "a");
                // Returns the list held in field "n" of that core object, typed as TTBaseAd
                // entries by the caller.
                return ReflectUtil.getFieldList(core, ReflectUtil.findSuperclassByName(core, coreClass), "n");
            } else if (adType == 2) {
                TTRewardAd ad = (TTRewardAd) ttAd;
                e_2 core = (e_2) ReflectUtil.getFieldValue(ad, "a");
                return ReflectUtil.getFieldList(core, ReflectUtil.findSuperclassByName(core, coreClass), "n");
            } else if (adType == 3) {
                TTFullVideoAd ad = (TTFullVideoAd) ttAd;
                c_2 core = (c_2) ReflectUtil.getFieldValue(ad, "a");
                return ReflectUtil.getFieldList(core, ReflectUtil.findSuperclassByName(core, coreClass), "n");
            } else if (adType == 4 || adType == 5) {
                TTUnifiedNativeAd ad = (TTUnifiedNativeAd) ttAd;
                d_2 core = (d_2) ReflectUtil.getFieldValue(ad, "a");
                return ReflectUtil.getFieldList(core, ReflectUtil.findSuperclassByName(core, coreClass), "n");
            } else if (adType == 8) {
                TTBannerViewAd ad = (TTBannerViewAd) ttAd;
                b_2 core = (b_2) ReflectUtil.getFieldValue(ad, "a");
                return ReflectUtil.getFieldList(core, ReflectUtil.findSuperclassByName(core, coreClass), "n");
            } else if (adType == 9) {
                TTInterstitialAd ad = (TTInterstitialAd) ttAd;
                a_2 core = (a_2) ReflectUtil.getFieldValue(ad, "a");
                return ReflectUtil.getFieldList(core, ReflectUtil.findSuperclassByName(core, coreClass), "n");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached for unhandled adType values as well as after a caught failure.
        return null;
    }

    // ---- 调度-延迟 Handler 上报辅助 ----

    /**
     * 竞价失败上报 (延迟 5 秒).
     * 延迟后广告列表仍为空时上报 radac/rads 事件及结果.
     */
    public static void scheduleBidFailureReport(final Context context, final Object ttAd,
                                                 final String sceneId, final String mixId, final String bid, final String reqId, final int adType) {
        // The runnable keeps context and ttAd reachable for the full 5000 ms, until it has run on
        // the AdConfig main handler.
        com.obvadex.ad.config.AdConfig.getInstance().mainHandler.postDelayed(new Runnable() {
            // Runs on the handler's thread after the delay, so it reads the ad's list as it stands
            // 5000 ms after the call, not as it was when the call was made.
            @Override
            public void run() {
                List<TTBaseAd> list = getAdBaseList(ttAd, adType);
                if (list == null || list.size() == 0) {
                    AdLogger.log("CSJ聚合SDK bing广告上报");
                    // Argument positions differ from the per-slot reporters: mixId goes in the
                    // slot-id position, reqId in the position the failure reporters give mixId,
                    // and bid in the final value position.
                    ReportSender.trackEvent(context, "radac", sceneId, mixId, adType, reqId, "", "", bid);
                    ReportSender.trackEvent(context, "rads", sceneId, mixId, adType, reqId, "", "", bid);
                    // Result code 4 is the code the success loops use, paired with the caller's
                    // bid string.
                    ReportSender.reportLoadResult(context, sceneId, mixId, reqId, bid, 4, adType);
                }
            }
        }, 5000L);
    }

    /**
     * 成功上报 (延迟 5 秒).
     * 上报列表中每个广告后再上报加载失败信息.
     */
    public static void scheduleSuccessReport(final Activity activity, final Object ttAd, final String sceneId,
                                               final String reqId, final String mixId, final int adType) {
        com.obvadex.ad.config.AdConfig.getInstance().mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Read after the 5-second delay; null here (wrong SDK version, wrong type,
                // reflection failure) just skips the success loop.
                List<TTBaseAd> list = getAdBaseList(ttAd, adType);
                try {
                    // Per entry: radac, rads, then a load result with code 4, all keyed by the
                    // network slot id.
                    if (list != null && list.size() > 0) {
                        AdLogger.log("CSJ聚合SDK 需要上报成功TTBaseAd列表大小:" + list.size());
                        for (int i = 0; i < list.size(); i++) {
                            String slotId = list.get(i).getAdNetworkSlotId();
                            // The cpm string built here is passed both as the event value and as
                            // the load result's bid.
                            String cpm = String.valueOf(list.get(i).getCpm());
                            ReportSender.trackEvent(activity, "radac", sceneId, slotId, adType, mixId, "", "", cpm);
                            ReportSender.trackEvent(activity, "rads", sceneId, slotId, adType, mixId, "", "", cpm);
                            ReportSender.reportLoadResult(activity, sceneId, slotId, mixId, cpm, 4, adType);
                        }
                    } else {
                        AdLogger.log("CSJ聚合SDK 开屏 上报获取成功的list为0");
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Runs after the success loop, reporting the public AdLoadInfo slots as failures;
                // with an empty list it only logs.
                logLoadFailure(activity, ttAd, sceneId, mixId, adType);
            }
        }, 5000L);
    }

    /**
     * 成功上报 (延迟 10 秒).
     */
    public static void scheduleDelayedSuccessReport(final Activity activity, final Object ttAd, final String sceneId,
                                                     final String reqId, final String mixId, final int adType) {
        com.obvadex.ad.config.AdConfig.getInstance().mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Same flow as scheduleSuccessReport but with a 10000 ms delay and reportEvent; an
                // empty list is not logged here.
                List<TTBaseAd> list = getAdBaseList(ttAd, adType);
                try {
                    if (list != null && list.size() > 0) {
                        AdLogger.log("CSJ聚合SDK 需要上报成功TTBaseAd列表大小:" + list.size());
                        for (int i = 0; i < list.size(); i++) {
                            String slotId = list.get(i).getAdNetworkSlotId();
                            String cpm = String.valueOf(list.get(i).getCpm());
                            ReportSender.reportEvent(activity, "radac", sceneId, slotId, adType, mixId, "", "", cpm);
                            ReportSender.reportEvent(activity, "rads", sceneId, slotId, adType, mixId, "", "", cpm);
                            ReportSender.reportLoadResult(activity, sceneId, slotId, mixId, cpm, 4, adType);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Failure follow-up through logLoadFailure, so nothing is sent when the AdLoadInfo
                // list is empty.
                logLoadFailure(activity, ttAd, sceneId, mixId, adType);
            }
        }, 10000L);
    }

    /**
     * 成功上报 (延迟 5 秒).
     * 事件使用 reportEvent 上报.
     */
    public static void scheduleSuccessReportFallback(final Activity activity, final Object ttAd, final String sceneId,
                                                       final String reqId, final String mixId, final int adType) {
        com.obvadex.ad.config.AdConfig.getInstance().mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Same as scheduleSuccessReport in delay and logging; only the event sender
                // switches to reportEvent.
                List<TTBaseAd> list = getAdBaseList(ttAd, adType);
                try {
                    if (list != null && list.size() > 0) {
                        AdLogger.log("CSJ聚合SDK 需要上报成功TTBaseAd列表大小:" + list.size());
                        for (int i = 0; i < list.size(); i++) {
                            String slotId = list.get(i).getAdNetworkSlotId();
                            String cpm = String.valueOf(list.get(i).getCpm());
                            ReportSender.reportEvent(activity, "radac", sceneId, slotId, adType, mixId, "", "", cpm);
                            ReportSender.reportEvent(activity, "rads", sceneId, slotId, adType, mixId, "", "", cpm);
                            ReportSender.reportLoadResult(activity, sceneId, slotId, mixId, cpm, 4, adType);
                        }
                    } else {
                        AdLogger.log("CSJ聚合SDK 开屏 上报获取成功的list为0");
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Failure follow-up runs whether or not the success loop found entries.
                logLoadFailure(activity, ttAd, sceneId, mixId, adType);
            }
        }, 5000L);
    }

    /**
     * 竞价失败上报 (延迟 5 秒).
     * 事件使用 reportEvent 上报.
     */
    public static void scheduleBidFailureReportDirect(final Context context, final Object ttAd,
                                                        final String sceneId, final String mixId, final String bid, final String reqId, final int adType) {
        com.obvadex.ad.config.AdConfig.getInstance().mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Same condition as scheduleBidFailureReport; reports only when the TTBaseAd list
                // is null or empty after 5000 ms.
                List<TTBaseAd> list = getAdBaseList(ttAd, adType);
                if (list == null || list.size() == 0) {
                    AdLogger.log("CSJ聚合SDK bing广告上报");
                    // Same argument order as the trackEvent variant, with mixId in the slot-id
                    // position and reqId after adType.
                    ReportSender.reportEvent(context, "radac", sceneId, mixId, adType, reqId, "", "", bid);
                    ReportSender.reportEvent(context, "rads", sceneId, mixId, adType, reqId, "", "", bid);
                    ReportSender.reportLoadResult(context, sceneId, mixId, reqId, bid, 4, adType);
                }
            }
        }, 5000L);
    }

    /**
     * 成功上报 (延迟 10 秒).
     * 之后的加载失败信息由 reportLoadFailureRetry 上报.
     */
    public static void scheduleDelayedSuccessReportAlt(final Activity activity, final Object ttAd, final String sceneId,
                                                         final String reqId, final String mixId, final int adType) {
        com.obvadex.ad.config.AdConfig.getInstance().mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 10000 ms delay with trackEvent for the success loop.
                List<TTBaseAd> list = getAdBaseList(ttAd, adType);
                try {
                    if (list != null && list.size() > 0) {
                        AdLogger.log("CSJ聚合SDK 需要上报成功TTBaseAd列表大小:" + list.size());
                        for (int i = 0; i < list.size(); i++) {
                            String slotId = list.get(i).getAdNetworkSlotId();
                            String cpm = String.valueOf(list.get(i).getCpm());
                            ReportSender.trackEvent(activity, "radac", sceneId, slotId, adType, mixId, "", "", cpm);
                            ReportSender.trackEvent(activity, "rads", sceneId, slotId, adType, mixId, "", "", cpm);
                            ReportSender.reportLoadResult(activity, sceneId, slotId, mixId, cpm, 4, adType);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Uses reportLoadFailureRetry, so the follow-up failure events also go through
                // trackEvent, and an empty list only logs.
                reportLoadFailureRetry(activity, ttAd, sceneId, mixId, adType);
            }
        }, 10000L);
    }

    // ---- Names the callers use for the methods above ----

    /** Same as reportLoadFailure. */
    public static void reportLoadFail(Activity activity, Object ttAd, String sceneId, String mixId, int adType) {
        // Forwards unchanged; an empty list still produces the aggregate failure record.
        reportLoadFailure(activity, ttAd, sceneId, mixId, adType);
    }

    /** Same as reportLoadFailureFallback. */
    public static void reportLoadFailureDetailed(Activity activity, Object ttAd, String sceneId, String mixId, int adType) {
        // Forwards unchanged; events use trackEvent and an empty list sends one aggregate record.
        reportLoadFailureFallback(activity, ttAd, sceneId, mixId, adType);
    }

    /** Same as reportLoadFailureFallback. */
    public static void reportLoadError(Activity activity, Object ttAd, String sceneId, String mixId, int adType) {
        // Identical forwarding to reportLoadFailureDetailed.
        reportLoadFailureFallback(activity, ttAd, sceneId, mixId, adType);
    }

    /** Same as scheduleSuccessReport. */
    public static void reportLoadSuccess(Activity activity, Object ttAd, String sceneId, String reqId, String mixId, int adType) {
        // Schedules the 5-second trackEvent success report; reqId is accepted and passed on but
        // not used in the report.
        scheduleSuccessReport(activity, ttAd, sceneId, reqId, mixId, adType);
    }

    /** Same as scheduleBidFailureReport. */
    public static void reportExposure(Context context, Object ttAd, String sceneId, String mixId, String bid, String reqId, int adType) {
        // Despite its name, schedules the 5-second bid-failure report, which sends radac/rads only
        // when no TTBaseAd list is found.
        scheduleBidFailureReport(context, ttAd, sceneId, mixId, bid, reqId, adType);
    }

    /** Same as scheduleBidFailureReportDirect. */
    public static void reportShow(Context context, Object ttAd, String sceneId, String mixId, String bid, String reqId, int adType) {
        // Schedules the reportEvent variant of the 5-second bid-failure report.
        scheduleBidFailureReportDirect(context, ttAd, sceneId, mixId, bid, reqId, adType);
    }

    /** Same as scheduleBidFailureReportDirect. */
    public static void scheduleBidLossReportDirect(Context context, Object ttAd, String sceneId, String mixId, String bid, String reqId, int adType) {
        // Forwards to the same method as reportShow, so both names schedule identical reports.
        scheduleBidFailureReportDirect(context, ttAd, sceneId, mixId, bid, reqId, adType);
    }
}
