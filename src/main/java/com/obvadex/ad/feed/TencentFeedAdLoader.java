/*
 * Loads self-rendered feed ads from the NativeUnifiedAD SDK for one entry of a mediation waterfall
 * list and routes the result to one of two callers. The constructor picks entry dataIndex from
 * dataList and caches its extra info, position id and app id. loadAd reports the request,
 * initializes the SDK with the app id and asks for requestCount ads. When feedCount is above 1,
 * each ad and each shortfall goes one by one to the preload callback; otherwise the whole list
 * goes to the native listener. Failures go to onFeedError or onErrorInformation, and results are
 * also sent through dispatchReport and logBiReport.
 */
package com.obvadex.ad.feed;

import android.content.Context;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreLoadFeedAdCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.main.info.ObvaDexAdNativeData;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AdSdkInitializer;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

//优量汇信息流自渲染广告
public class TencentFeedAdLoader extends AbstractAdReporter {
    private Context context;
    private ObvaDexAdNative.ObvaDexNativesListener listener;
    private NativeUnifiedAD nativeUnifiedAd;
    private ObvaDexAD ad;
    private String reportTag, extraInfo, appId, positionId;
    /**
     * feedCount picks the delivery mode, where above 1 means preload with one ad per callback.
     * requestCount is how many ads are asked of the SDK, and missingCount is set on load to how
     * many fewer came back.
     */
    private int feedCount, requestCount, missingCount;
    private NewAdInfo.DataBean adInfo;
    private int dataIndex = 0;//请求的下标
    private List<NewAdInfo.DataBean> dataList;


    /**
     * All ids are read here rather than at load time, so a dataIndex outside dataList or an entry
     * without union info throws from the constructor.
     */
    public TencentFeedAdLoader(Context context,
                               ObvaDexAD ad, ObvaDexAdNative.ObvaDexNativesListener listener, List<NewAdInfo.DataBean> dataList, int dataIndex, String reportTag, int feedCount, int requestCount) {
        this.listener = listener;
        this.dataList = dataList;
        this.dataIndex = dataIndex;
        this.context = context;
        this.ad = ad;
        this.reportTag = reportTag;
        this.feedCount = feedCount;
        this.requestCount = requestCount;
        adInfo = dataList.get(dataIndex);
        extraInfo = adInfo.getExtra_info();
        positionId = adInfo.getUnionInfo().getPositionId();
        appId = adInfo.getUnionInfo().getAppId();
    }


    public void loadAd(DnPreLoadFeedAdCallBack dnPreLoadFeedAdCallBack) {
        //请求
        dispatchReport(context, "radac", ad, adInfo, "", "", reportTag, extraInfo);
        try {
            // SDK init runs inside the try, so a failure here lands in the catch below as error
            // 10002.
            AdSdkInitializer.initialize(context, appId);
            nativeUnifiedAd = new NativeUnifiedAD(context, positionId, new NativeADUnifiedListener() {
                @Override
                public void onADLoaded(List<NativeUnifiedADData> list) {

                    AdLogger.print(true, "优量汇信息流自渲染广告list:" + list.size());
                    // Example: requestCount 3 with 2 ads returned gives missingCount 1. A list
                    // longer than requested gives a negative value, which sends no error.
                    missingCount = requestCount - list.size();
                    List<ObvaDexAdNativeData> nativeAds = new ArrayList<>();
                    for (NativeUnifiedADData unifiedADData : list) {
                        nativeAds.add(new GdtNativeAdData(context, unifiedADData, ad, adInfo, reportTag));
                    }
                    if (feedCount > 1) {
                        for (ObvaDexAdNativeData ads : nativeAds) {
                            dnPreLoadFeedAdCallBack.onFeedScuccess(ads);
                        }
                        // Each missing ad is reported as its own one-count error, so successes
                        // plus errors add up to requestCount, for example 2 successes and 1 error
                        // for 3 requested.
                        if (missingCount > 0) {
                            for (int i = 0; i < missingCount; i++) {
                                dnPreLoadFeedAdCallBack.onFeedError(1, "优量汇自渲染返回少了一条数据！");
                            }
                        }
                    } else {
                        // In single mode the whole list, even an empty one, goes to the listener
                        // in one call.
                        listener.Success(nativeAds);
                    }
                    //成功
                    dispatchReport(context, "rads", ad, adInfo, "", "", reportTag, extraInfo);
                    logBiReport("广点通", reportTag, ad, "rads", "");
                }

                @Override
                public void onNoAD(AdError adError) {
                    // These defaults leave type 0 and an empty message when the SDK passes no
                    // AdError.
                    String errMsg = "";
                    int errType = 0;
                    if (adError != null) {
                        errType = adError.getErrorCode();
                        errMsg = adError.getErrorMsg();
                    }
                    AdLogger.print(true, "优量汇信息流自渲染广告 errMsg:" + errMsg);
                    // The callback calls are wrapped so that an exception thrown by the caller
                    // still lets the error reports below run.
                    try {
                        if (feedCount > 1) {
                            if (dnPreLoadFeedAdCallBack != null) {
                                // In preload mode the whole request fails at once, as one error
                                // that counts requestCount slots.
                                dnPreLoadFeedAdCallBack.onFeedError(requestCount, errMsg + "");
                            }
                        } else {
                            if (dnPreLoadFeedAdCallBack != null) {
                                // The list and index go back to the caller along with the SDK's
                                // error code.
                                dnPreLoadFeedAdCallBack.onErrorInformation(dataList, dataIndex, errType, errMsg, reportTag);
                            }
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    //错误上报
                    dispatchReport(context, "rade", ad, adInfo, "10003", errMsg, reportTag, extraInfo);
                    logBiReport("广点通", reportTag, ad, "rade", errMsg);
                }
            });
            // Results arrive through the listener above, not from the return of this call.
            nativeUnifiedAd.loadData(requestCount);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            String errMsg = throwable.getMessage();
            if (dnPreLoadFeedAdCallBack != null) {
                // The exception path always uses onErrorInformation, even in preload mode, with
                // code 10002 and a fixed message, while the report carries the exception's own
                // message.
                dnPreLoadFeedAdCallBack.onErrorInformation(dataList, dataIndex, 10002, "获取广告发生了异常错误！", reportTag);
            }
            dispatchReport(context, "rade", ad, adInfo, "10002", errMsg, reportTag, extraInfo);
            logBiReport("广点通", reportTag, ad, "rade", errMsg);
        }
        // This request log runs after the try, whichever path was taken.
        logBiReport("广点通", reportTag, ad, "radac", "");
    }
}
