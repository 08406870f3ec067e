/*
 * Requests self-rendered feed ads from the Kwad SDK for one entry of a mediation data list. The
 * constructor takes the app id, position id and extra info from dataList.get(index). loadAd sends
 * the request event, initializes the SDK if needed, builds a scene asking for adNum ads and
 * registers a listener. Results are wrapped as KsNativeAdData and routed by loadMode to the
 * preload callback or the listener. Success and failure are reported through the inherited
 * methods.
 */
package com.obvadex.ad.feed;

import android.content.Context;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreLoadFeedAdCallBack;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.KsSdkInitializer;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.main.info.ObvaDexAdNativeData;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

public class KsFeedLoader extends AbstractAdReporter {
    public String appId;
    public String positionId;
    public List<NewAdInfo.DataBean> dataList;
    public int index = 0;
    public Context context;
    public ObvaDexAdNative.ObvaDexNativesListener listener;
    public ObvaDexAD ad;
    public NewAdInfo.DataBean dataBean;
    public String tag;
    public String extraInfo;
    public int loadMode;
    public int adNum;
    public int pendingCount;

    public KsFeedLoader(Context context, ObvaDexAD ad,
                 ObvaDexAdNative.ObvaDexNativesListener listener,
                 List<NewAdInfo.DataBean> dataList,
                 int i,
                 String tag,
                 int loadmode,
                 int adNume) {
        this.listener = listener;
        this.dataList = dataList;
        this.index = i;
        this.context = context;
        this.ad = ad;
        this.tag = tag;
        this.loadMode = loadmode;
        this.adNum = adNume;
        // Throws if index is out of range or the entry has no union info.
        dataBean = dataList.get(index);
        extraInfo = dataBean.getExtra_info();
        positionId = dataBean.getUnionInfo().getPositionId();
        appId = dataBean.getUnionInfo().getAppId();
    }

    /**
     * 加载快手广告
     */
    public void loadAd(final DnPreLoadFeedAdCallBack callBack) {
        dispatchReport(context, "radac", ad, dataBean, "", "", tag, extraInfo);
        try {
            // Init runs only while KsSdkInitializer's initialized flag is false.
            if (!KsSdkInitializer.getInstance().initialized) {
                KsSdkInitializer.getInstance().init(context, appId);
            }
            // positionId must parse as a decimal long. A non-numeric value throws
            // NumberFormatException, which lands in the catch below as code 10002.
            KsScene scene = new KsScene.Builder(Long.parseLong(positionId))
                    .adNum(adNum)
                    .build();

            KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {

                @Override
                public void onError(final int code, final String msg) {
                    // The failure report carries the SDK code as a string. A null msg becomes the
                    // text "null" through the string concatenation.
                    AdLogger.log(true, "快手信息流自渲染广告:errmsg:" + msg + "code:" + code);
                    //请求失败，返回信息
                    if (loadMode > 1) {
                        for (int j = 0; j < adNum; j++) {
                            callBack.onFeedError(1, "KS No Ad");
                        }
                    } else if (callBack != null) {
                        callBack.onErrorInformation(dataList, index, code,
                                msg, tag);
                    }
                    //BI 上报
                    dispatchReport(context, "rade", ad, dataBean,
                            "" + code, "" + msg, tag, extraInfo);
                    //log上报
                    logBiReport("快手", tag, ad, "rade", msg);
                }

                @Override
                public void onNativeAdLoad(final List<KsNativeAd> ads) {

                    // A null or empty list goes to the callbacks as a failure, using code 10003 in
                    // list mode. The method then returns before any rade or rads report is sent.
                    if (ads == null || ads.isEmpty()) {
                        AdLogger.log(true, "快手信息流自渲染广告 广告数据为空");
                        if (loadMode > 1) {
                            for (int j = 0; j < adNum; j++) {
                                callBack.onFeedError(1, "快手自渲染信息流少了一条数据！");
                            }
                        } else if (callBack != null) {
                            callBack.onErrorInformation(dataList, index,
                                    10003,
                                    "联盟服务器返回的数据列表数据为空!",
                                    tag);
                        }
                        return;
                    }
                    // For example, adNum 4 with three ads gives pendingCount 1, so in preload mode
                    // three onFeedScuccess calls are followed by one onFeedError. A list longer
                    // than requested makes the value negative, and no extra errors are sent.
                    pendingCount = adNum - ads.size();

                    List<ObvaDexAdNativeData> nativeData = new ArrayList<>();
                    for (KsNativeAd ksNativeAd : ads) {
                        nativeData.add(new KsNativeAdData(context, ksNativeAd, ad, dataBean, tag));
                    }
                    if (loadMode > 1) {
                        for (ObvaDexAdNativeData ksNativeAdData : nativeData) {
                            callBack.onFeedScuccess(ksNativeAdData);
                        }
                        AdLogger.log(true, "快手信息流自渲染广告 onADLoaded： success");
                        if (pendingCount > 0) {
                            for (int j = 0; j < pendingCount; j++) {
                                callBack.onFeedError(1, "KS No Ad");
                            }
                        }
                    } else {
                        //请求成功，返回广告数据
                        listener.Success(nativeData);
                    }
                    //上报填充广告
                    dispatchReport(context, "rads", ad, dataBean,
                            "", "", tag, extraInfo);
                    //log上报
                    logBiReport("快手", tag, ad, "rads", "");
                }
            });
        } catch (final Throwable e) {
            e.printStackTrace();
            String erroMsg = e.getMessage();
            if (callBack != null) {
                callBack.onErrorInformation(dataList, index,
                        10002,
                        "获取广告发生了异常错误！",
                        tag);
            }
            //上报填充失败
            dispatchReport(context, "rade", ad, dataBean,
                    "10002", erroMsg, tag, extraInfo);
            //log上报
            logBiReport("快手", tag, ad, "rade", erroMsg);
        }
        // Sent on both the normal and the exception path, right after loadNativeAd returns rather
        // than after the listener fires.
        logBiReport("快手", tag, ad, "radac", "");
    }
}
