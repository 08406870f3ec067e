/*
 * Requests self-rendered feed ads from the Jad SDK for one entry of a mediation data list, then
 * hands the results to either a preload callback or a listener. The constructor takes the app id,
 * position id and extra info from dataList.get(index). loadAd then reports the request,
 * initializes the SDK, builds a slot and starts an asynchronous load. The SDK callback wraps each
 * returned material in JdNativeAdData and routes it by loadMode. It then sends success or failure
 * records through the inherited dispatchReport and logBiReport.
 */
package com.obvadex.ad.feed;

import android.app.Activity;
import android.text.TextUtils;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreLoadFeedAdCallBack;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.main.info.ObvaDexAdNativeData;
import com.jd.ad.sdk.JadAdNative;
import com.jd.ad.sdk.JadYunSdk;
import com.jd.ad.sdk.JadYunSdkConfig;
import com.jd.ad.sdk.core.an.JadMaterialData;
import com.jd.ad.sdk.core.an.JadNativeAd;
import com.jd.ad.sdk.core.an.JadNativeAdCallback;
import com.jd.ad.sdk.model.JadNativeSlot;
import com.jd.ad.sdk.model.error.JadError;
import com.jd.ad.sdk.model.error.JadErrorBuilder;
import com.jd.ad.sdk.widget.JadCustomController;

import java.util.ArrayList;
import java.util.List;

/**
 * 京东广告加载器
 */
public class JdFeedLoader extends AbstractAdReporter {

    public List<NewAdInfo.DataBean> dataList;
    public int index = 0;
    public Activity activity;
    public ObvaDexAdNative.ObvaDexNativesListener listener;
    public ObvaDexAD ad;
    public NewAdInfo.DataBean dataBean;
    public String tag;
    public String appId;
    public String positionId;
    public String extraInfo;
    public int loadMode;
    public int adNum;
    /**
     * Holds the gap between adNum and the number of materials returned. It is rewritten on every
     * successful load and is negative when the SDK returns more than adNum.
     */
    public int pendingCount;

    public JdFeedLoader(Activity activity,
                 ObvaDexAD ad,
                 ObvaDexAdNative.ObvaDexNativesListener listener,
                 List<NewAdInfo.DataBean> dataList,
                 int i,
                 String tag,
                 int loadmode,
                 int adNume) {
        this.listener = listener;
        this.dataList = dataList;
        this.index = i;
        this.activity = activity;
        this.ad = ad;
        this.tag = tag;
        this.loadMode = loadmode;
        this.adNum = adNume;
        // index must be a valid position in dataList and that entry must carry union info;
        // otherwise construction throws before any report is sent.
        dataBean = dataList.get(index);
        extraInfo = dataBean.getExtra_info();
        positionId = dataBean.getUnionInfo().getPositionId();
        appId = dataBean.getUnionInfo().getAppId();
    }

    /**
     * 加载京东广告
     */
    public void loadAd(final DnPreLoadFeedAdCallBack callBack) {
        // The request event goes out before SDK init, so every attempt is counted even when init
        // fails.
        dispatchReport(activity, "radac", ad, dataBean, "", "", tag, extraInfo);
        try {
            JadYunSdkConfig customConfig = new JadYunSdkConfig.Builder()
                    .setAppId(appId)
                    .setEnableLog(true)
                    .build();
            //初始化京东SDK
            JadYunSdk.init(activity.getApplication(), customConfig);
            // The controller is installed only when an oaid is present, and getOaid rereads
            // AdConfig on each call instead of capturing the value.
            if (!TextUtils.isEmpty(AdConfig.getInstance().oaid)) {
                JadYunSdk.setCustomController(new JadCustomController() {
                    @Override
                    public String getOaid() {
                        return AdConfig.getInstance().oaid;
                    }
                });
            }
        } catch (Throwable e) {
            // An init failure ends the attempt. The callback gets code 10002 and both channels get
            // a failure record with the exception message, which may be null. The closing BI
            // request record is sent here because the return skips the one at the end.
            e.printStackTrace();
            String erroMsg = e.getMessage();
            if (callBack != null) {
                callBack.onErrorInformation(dataList, index,
                        10002,
                        "获取广告发生了异常错误！",
                        tag);
            }
            //上报填充失败
            dispatchReport(activity, "rade", ad, dataBean,
                    "10002", erroMsg, tag, extraInfo);
            //log上报
            logBiReport("京东", tag, ad, "rade", erroMsg);
            logBiReport("京东", tag, ad, "radac", "");
            return;
        }
        //传递广告参数
        //广告展现view的宽度
        int wight = 360;
        // 360 / 1.66 is about 216.87, and the int cast truncates it to 216, so the requested image
        // size is 360 by 216.
        int height = (int) (wight / 1.66);

        try {
            JadNativeSlot slot = new JadNativeSlot.Builder()
                    .setPlacementId(positionId) // 广告位id
                    .setImageSize(wight, height) // 期望view的尺寸
                    .setSupportDeepLink(false) // 是否支持DeepLink
                    .build();
            JadAdNative.getInstance().loadFeedAd(activity, slot, new JadNativeAdCallback() {
                @Override
                public void nativeAdDidLoad(final JadNativeAd ad) {
                    // A null ad, a null or empty list, or a null first material all go through
                    // nativeAdDidFail with code -1. They therefore get the same callbacks and
                    // failure reports as an SDK error.
                    if (ad == null || ad.getDataList() == null || ad.getDataList().isEmpty()
                            || ad.getDataList().get(0) == null) {
                        nativeAdDidFail(ad, JadErrorBuilder.buildError(-1, "load ad is empty"));
                        return;
                    }
                    //返回广告的信息
                    final List<JadMaterialData> dataList = ad.getDataList();
                    AdLogger.log(true, "JD自渲染信息流返回数量：" + dataList.size());

                    // For example, adNum 3 with two materials gives pendingCount 1. In preload
                    // mode both materials go to onFeedScuccess and one onFeedError follows.
                    pendingCount = adNum - dataList.size();
                    List<ObvaDexAdNativeData> nativeData = new ArrayList<>();
                    for (JadMaterialData materialData : dataList) {
                        nativeData.add(new JdNativeAdData(activity, ad, materialData, JdFeedLoader.this.ad, dataBean, tag));
                    }
                    // When loadMode is above 1, each ad is delivered separately to the preload
                    // callback. Otherwise the whole list goes to listener.Success in one call.
                    if (loadMode > 1) {
                        for (ObvaDexAdNativeData obvaDexAdNativeData : nativeData) {
                            callBack.onFeedScuccess(obvaDexAdNativeData);
                        }
                        if (pendingCount > 0) {
                            for (int j = 0; j < pendingCount; j++) {
                                callBack.onFeedError(1, "京东自渲染信息流返回少了一条数据！");
                            }
                        }
                    } else {
                        //请求成功，返回广告数据
                        listener.Success(nativeData);
                    }
                    //上报填充广告
                    dispatchReport(activity, "rads", JdFeedLoader.this.ad, dataBean,
                            "", "", tag, extraInfo);
                    //log上报
                    logBiReport("京东", tag, JdFeedLoader.this.ad, "rads", "");
                }

                @Override
                public void nativeAdDidFail(final JadNativeAd ad, final JadError error) {
                    //返回广告错误信息
                    int code = 0;
                    // With a null error, the code stays 0 and the message stays empty.
                    String message = "";
                    if (error != null) {
                        code = error.getCode();
                        message = error.getMessage();
                    }
                    AdLogger.log(true, "JD自渲染信息流请求失败：" + message);
                    // Exceptions thrown by the callbacks are printed and swallowed, so the failure
                    // reports below still run. The dispatched failure code is always 10003; the
                    // SDK's own code reaches only onErrorInformation.
                    try {
                        // In preload mode a single onFeedError carries adNum as its count.
                        // Otherwise onErrorInformation receives the loader's dataList field and
                        // index, since no local list is in scope here.
                        if (loadMode > 1) {
                            if (callBack != null) {
                                callBack.onFeedError(adNum, "" + message);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onErrorInformation(dataList, index, code,
                                        message,
                                        tag);
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    //上报填充失败
                    dispatchReport(activity, "rade", JdFeedLoader.this.ad, dataBean,
                            "10003", message, tag, extraInfo);
                    //log上报
                    logBiReport("京东", tag, JdFeedLoader.this.ad, "rade", message);
                }
            });
        } catch (Throwable e) {
            // Catches exceptions thrown synchronously while building the slot or starting the
            // load. They are reported the same way as an init failure, but without returning, so
            // the closing BI record still follows.
            e.printStackTrace();
            String erroMsg = e.getMessage();
            if (callBack != null) {
                callBack.onErrorInformation(dataList, index,
                        10002,
                        "获取广告发生了异常错误！",
                        tag);
            }
            //上报填充失败
            dispatchReport(activity, "rade", ad, dataBean,
                    "10002", erroMsg, tag, extraInfo);
            //log上报
            logBiReport("京东", tag, ad, "rade", erroMsg);
        }
        // Runs as soon as loadFeedAd returns or its exception has been handled, not after the SDK
        // callback fires.
        logBiReport("京东", tag, ad, "radac", "");
    }
}
