/*
 * Loads unified native ads through the mediation SDK and reports each stage of the load to a stats
 * backend through ReportSender. The constructor initializes the SDK and builds the
 * TTUnifiedNativeAd by reflection. loadAd then takes a fresh request id, sends start reports, and
 * wraps each returned TTNativeAd in a CsjNativeAdWrapper for the caller. A successful load
 * schedules a delayed task that reports per-slot results, while a failed load reports each
 * mediation rit at once. requestId, adType and the slot lists are fields shared by loadAd, its
 * callbacks and the delayed task, so they always hold the values of the most recent load.
 */
package com.obvadex.ad.fullvideo;

import android.content.Context;

import bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.d_2;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;
import com.bytedance.msdk.base.TTBaseAd;
import com.obvadex.ads.config.AdConfig;
import com.obvadex.ads.http.ReportSender;
import com.obvadex.ads.init.SdkInitializer;
import com.obvadex.ads.listener.NativeAdAdapter;
import com.obvadex.ads.listener.NativeAdLoadCallback;
import com.obvadex.ads.reflect.ReflectUtil;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.RequestIdGenerator;

import java.util.ArrayList;
import java.util.List;

public class UnifiedNativeAdLoader {
    /**
     * The constructor copies defaultConstructorTypes into this field; its (Context, String) types
     * must match the two arguments passed to newInstance.
     */
    public Class[] constructorTypes = null;
    public Class[] defaultConstructorTypes = {Context.class, String.class};
    public Context appContext;
    public String codeId;
    public TTUnifiedNativeAd unifiedNativeAd;
    /**
     * Set on each loadAd call to 4 or 5 and sent with every report of that load.
     */
    public int adType;
    public String requestId;
    /**
     * Parallel to successCpms: index i in both lists describes the same network slot. Both lists
     * are rebuilt by each delayed report.
     */
    public List<String> successSlotIds;
    public List<String> successCpms;
    public List<String> failedRits;

    public UnifiedNativeAdLoader(Context context, String adCodeId) {
        this.codeId = adCodeId;
        this.appContext = context;
        SdkInitializer.init(context);
        constructorTypes = defaultConstructorTypes;
        // If reflection throws, unifiedNativeAd stays null, and loadAd then sends no reports,
        // never calls the callback and never loads.
        try {
            unifiedNativeAd = (TTUnifiedNativeAd) ReflectUtil.newInstance(TTUnifiedNativeAd.class,
                    constructorTypes, appContext, adCodeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAd(AdSlot adSlot, final NativeAdLoadCallback callback) {
        // Each load gets a new id that ties its reports together; callbacks read the field, not a
        // copy.
        requestId = RequestIdGenerator.generate(appContext);
        SdkInitializer.loadPangleAppId();
        // For example, style type 1 gives adType 4, and any other value gives 5.
        if (adSlot.getAdStyleType() == 1) {
            adType = 4;
        } else {
            adType = 5;
        }
        if (null != unifiedNativeAd) {
            // Stat code 1 marks the request start; per-slot success uses 4 and failure uses 5.
            ReportSender.reportStat(appContext, codeId, "", requestId, "0", 1, adType);
            ReportSender.reportEvent(appContext, "radfac", codeId, "", adType, requestId, "", "", "0");
            unifiedNativeAd.loadAd(adSlot, new TTNativeAdLoadCallback() {
                @Override
                public void onAdLoaded(List<TTNativeAd> list) {
                    // An empty list still reaches the callback as an empty adapter list and still
                    // schedules the success report.
                    List<NativeAdAdapter> adapters = new ArrayList<>();
                    for (TTNativeAd ttNativeAd : list) {
                        CsjNativeAdWrapper csjNativeAdWrapper = new CsjNativeAdWrapper(appContext, unifiedNativeAd
                                , ttNativeAd, adType, codeId, requestId);
                        adapters.add(csjNativeAdWrapper);
                    }

                    if (null != callback) {
                        callback.onAdLoaded(adapters);
                    }
                    ReportSender.reportEvent(appContext, "radfs", codeId, "", adType, requestId, "", "", "0");
                    scheduleBiReport(adType);
                }

                @Override
                public void onAdLoadedFial(AdError adError) {
                    // These defaults are reported when adError is null, and the callback still
                    // receives that null.
                    int errorCode = 0;
                    String errorMsg = "";
                    if (null != adError) {
                        errorCode = adError.code;
                        // Concatenation turns a null message into the text "null" rather than
                        // leaving it empty.
                        errorMsg = errorMsg + adError.message;
                    }
                    if (null != callback) {
                        callback.onAdLoadedFial(adError);
                    }
                    ReportSender.reportEvent(appContext, "radfe", codeId, "", adType, requestId, errorCode + "", errorMsg, "0");
                    reportFailedBi(adType);
                }
            });
        }
    }

    /**
     * Deduplicates mediation rits in first-seen order and sends radac, rade (10004) and stat 5 for
     * each. For example, rits [A, B, A] become [A, B], giving three reports per rit. A null
     * load-info list sends nothing, and an empty one sends a single stat with an empty rit.
     */
    private void reportFailedBi(int adType) {
        if (null != unifiedNativeAd) {
            List<AdLoadInfo> adLoadInfoList = unifiedNativeAd.getAdLoadInfoList();
            if (null != adLoadInfoList) {
                failedRits = new ArrayList();
                for (AdLoadInfo adLoadInfo : adLoadInfoList) {
                    String rit = adLoadInfo.getMediationRit();
                    if (!failedRits.contains(rit)) {
                        failedRits.add(rit);
                    }
                }
                if (failedRits.size() > 0) {
                    for (int i = 0; i < failedRits.size(); i++) {
                        String failedRit = failedRits.get(i);
                        ReportSender.reportEvent(appContext, "radac",
                                codeId, failedRit, adType, requestId, "", "", "0");

                        ReportSender.reportEvent(appContext, "rade",
                                codeId, failedRit, adType, requestId,
                                "10004", "广告请求超时!", "0");

                        ReportSender.reportStat(appContext, codeId, failedRit, requestId,
                                "0", 5, adType);
                    }
                } else {
                    ReportSender.reportStat(appContext, codeId, "", requestId,
                            "0", 5, adType);
                }
            }
        }
    }

    /**
     * Returns null when the SDK object could not be constructed.
     */
    public List<AdLoadInfo> getAdLoadInfoList() {
        if (null != unifiedNativeAd) {
            return unifiedNativeAd.getAdLoadInfoList();
        }
        return null;
    }

    private void scheduleBiReport(int adType) {
        if (null != unifiedNativeAd) {
            // Runs 5 seconds later on the AdConfig main handler. requestId is read from the field at
            // that moment, so a later loadAd call in between changes the request id these reports
            // carry.
            com.obvadex.ad.config.AdConfig.getInstance().mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<TTBaseAd> ttNBaseAds = null;
                    // 通过反射读取 TTBaseAd 列表
                    if (AdConfig.sdkVersion.equals("2.9.1.1")) {
                        // These reflective reads sit outside the try below, so an exception here
                        // ends run before any report is sent.
                        d_2 core = (d_2) ReflectUtil.getFieldValue(unifiedNativeAd, "a");
                        Class coreClass = ReflectUtil.findSuperclassByName(core, "com.bytedance.msdk.core.corelogic.d");
                        List<?> filledAds = ReflectUtil.getFieldList(core, coreClass, "n");
                        ttNBaseAds = (List<TTBaseAd>) filledAds;
                    }

                    try {
                        if (null != ttNBaseAds) {
                            successSlotIds = new ArrayList();
                            successCpms = new ArrayList();
                            for (TTBaseAd ttbaseAd : ttNBaseAds) {    //这里就是 TTBaseAd对象的数据
                                // A repeated slot id keeps the first ad's cpm. For example, ads
                                // X(10), X(12), Y(5) give ids [X, Y] and cpms ["10", "5"].
                                if (!successSlotIds.contains(ttbaseAd.getAdNetworkSlotId())) {
                                    successSlotIds.add(ttbaseAd.getAdNetworkSlotId());
                                    successCpms.add(String.valueOf(ttbaseAd.getCpm()));
                                }
                            }
                            AdLogger.log("CSJ聚合SDK 信息流 uploadSuccessBI: " + successSlotIds.size());
                            // Each distinct slot sends radac and rads carrying its cpm, plus stat
                            // code 4.
                            for (int i = 0; i < successSlotIds.size(); i++) {
                                String slotId = successSlotIds.get(i);
                                String cpm = String.valueOf(successCpms.get(i));
                                ReportSender.reportEvent(appContext, "radac", codeId,
                                        slotId, adType, requestId, "", "", cpm);
                                ReportSender.reportEvent(appContext, "rads", codeId,
                                        slotId, adType, requestId, "", "", cpm);
                                ReportSender.reportStat(appContext, codeId, slotId, requestId,
                                        cpm, 4, adType);
                            }
                        } else {
                            AdLogger.log("ttNBaseAds 为 null:");
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    // Runs after the success reports and outside the try, using the same rit
                    // deduplication and reports as reportFailedBi. Unlike reportFailedBi, an empty
                    // load-info list sends nothing here.
                    List<AdLoadInfo> adLoadInfoList = unifiedNativeAd.getAdLoadInfoList();
                    if (null != adLoadInfoList) {
                        failedRits = new ArrayList();
                        for (AdLoadInfo adLoadInfo : adLoadInfoList) {
                            String rit = adLoadInfo.getMediationRit();
                            if (!failedRits.contains(rit)) {
                                failedRits.add(rit);
                            }
                        }
                        AdLogger.log("CSJ聚合SDK 信息流 uploadFailBI: " + failedRits.size());
                        for (int i = 0; i < failedRits.size(); i++) {
                            String failedRit = failedRits.get(i);
                            ReportSender.reportEvent(appContext, "radac",
                                    codeId, failedRit, adType, requestId, "", "", "0");
                            ReportSender.reportEvent(appContext, "rade",
                                    codeId, failedRit, adType, requestId, "10004", "广告请求超时!", "0");
                            ReportSender.reportStat(appContext, codeId, failedRit, requestId,
                                    "0", 5, adType);
                        }
                    }

                }
            }, 5 * 1000);
        }
    }

    /**
     * Releases the SDK object when it exists; a load whose construction failed has nothing to
     * destroy.
     */
    public void destroy() {
        if (null != unifiedNativeAd) {
            unifiedNativeAd.destroy();
        }
    }
}
