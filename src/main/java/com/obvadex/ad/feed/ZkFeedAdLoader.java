/*
 * Loads one self-rendered feed ad from the zkad SDK for the waterfall entry at dataIndex and wraps
 * each result in ZkNativeAdData. The constructor reads the entry's position id and extra info and
 * stores the counts crossed over. The feedCount argument becomes requestCount, which picks preload
 * mode when above 1. The requestCount argument becomes missingCount, the number of slots this
 * loader answers for. loadAd reports the request, builds a one-ad request and sends results either
 * one by one to the preload callback or as a list to the native listener. Errors take the same two
 * routes, and every outcome is reported.
 */
package com.obvadex.ad.feed;

import android.content.Context;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreLoadFeedAdCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.main.info.ObvaDexAdNativeData;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.zkad.bean.ZkAdRequest;
import com.obvadex.zkad.bean.ZkNativeFeedAd;
import com.obvadex.zkad.listener.ZkFeedListener;
import com.obvadex.zkad.managers.ZKAdManagerHolder;
import com.obvadex.zkad.managers.ZKAdNative;

import java.util.ArrayList;
import java.util.List;

//多牛自渲染信息流
public class ZkFeedAdLoader extends AbstractAdReporter {
    private Context context;
    private NewAdInfo.DataBean adInfo;
    private int requestCount, missingCount;
    private ZKAdNative zkAdNative;
    private ZkAdRequest adRequest;
    private ObvaDexAD ad;
    private ObvaDexAdNative.ObvaDexNativesListener listener;
    private String reportTag, extraInfo, positionId;
    private int dataIndex = 0;//请求的下标
    private List<NewAdInfo.DataBean> dataList;


    public ZkFeedAdLoader(Context context, ObvaDexAD ad, ObvaDexAdNative.ObvaDexNativesListener listener,List<NewAdInfo.DataBean> dataList, int dataIndex, String reportTag, int feedCount, int requestCount) {
        this.listener = listener;
        this.dataList = dataList;
        this.dataIndex = dataIndex;
        this.context = context;
        this.ad = ad;
        this.reportTag = reportTag;
        // feedCount is stored in requestCount and requestCount in missingCount; the callbacks
        // below read these fields with those meanings.
        this.requestCount = feedCount;
        this.missingCount = requestCount;
        // An index outside dataList, or an entry without union info, throws here rather than in
        // loadAd.
        adInfo = dataList.get(dataIndex);
        extraInfo = adInfo.getExtra_info();
        positionId = adInfo.getUnionInfo().getPositionId();
    }

    /**
     * The body is empty, so calling release frees nothing.
     */
    public void release(){

    }
    public void loadAd(DnPreLoadFeedAdCallBack dnPreLoadFeedAdCallBack) {
        //请求
        dispatchReport(context, "radac", ad, adInfo, "", "", reportTag, extraInfo);
        try {
            // The annotation is set only when present, and both branches ask for exactly one ad
            // whatever the counts are.
            if (ad.getAnnotation() != null) {
                adRequest = new ZkAdRequest.Builder()
                        .setPositionId(positionId)
                        .setAnnotation(ad.getAnnotation())
                        .setCount(1)
                        .build();
            }else {
                adRequest = new ZkAdRequest.Builder()
                        .setPositionId(positionId)
                        .setCount(1)
                        .build();
            }
            // A new ZKAdNative is created from the shared holder on every load.
            zkAdNative = ZKAdManagerHolder.get().createZKAdNative();
            zkAdNative.loadFeedAd(context, adRequest, new ZkFeedListener() {
                @Override
                public void onAdError(int i, String s) {
                    AdLogger.log("多牛自渲染信息流广告 onAdError:" + s);
                    // requestCount here holds the constructor's feedCount, so above 1 means
                    // preload mode.
                    if (requestCount > 1) {
                        if (dnPreLoadFeedAdCallBack != null) {
                            // Every slot this loader stands for (missingCount) is reported as
                            // failed, so the waterfall's count can still reach its total.
                            dnPreLoadFeedAdCallBack.onFeedError(missingCount, s);
                        }
                    } else {
                        if (dnPreLoadFeedAdCallBack != null) {
                            // In single mode the SDK's code i and message go back with the list
                            // and index.
                            dnPreLoadFeedAdCallBack.onErrorInformation(dataList,dataIndex,i, s, reportTag);
                        }
                    }
                    //错误上报
                    dispatchReport(context, "rade", ad, adInfo, i + "", s, reportTag, extraInfo);
                    logBiReport("直客", reportTag, ad, "rade", s);
                }

                @Override
                public void onNativeLoad(List<ZkNativeFeedAd> list) {
                    AdLogger.log("多牛自渲染信息流广告 onNativeLoad");
                    List<ObvaDexAdNativeData> nativeAds = new ArrayList<>();
                    for (ZkNativeFeedAd extFeeds : list) {
                        nativeAds.add(new ZkNativeAdData(context, extFeeds, ad, adInfo, reportTag));
                    }
                    if (requestCount > 1) {
                        for (ObvaDexAdNativeData ads : nativeAds) {
                            dnPreLoadFeedAdCallBack.onFeedScuccess(ads);
                        }
                        // One ad was requested, so one slot counts as filled and each of the
                        // remaining missingCount - 1 gets a one-count error. Example: missingCount
                        // 3 becomes 2 and sends two errors; with 1 none are sent. The field itself
                        // is decremented.
                        if (missingCount > 1) {
                            missingCount = missingCount - 1;
                            for (int i = 0; i < missingCount; i++) {
                                dnPreLoadFeedAdCallBack.onFeedError(1, "多牛SDK自渲染信息流返回少了一条数据");
                            }
                        }
                    } else {
                        // In single mode the wrapped list goes to the listener in one call.
                        listener.Success(nativeAds);
                    }
                    dispatchReport(context, "rads", ad, adInfo, "", "", reportTag, extraInfo);
                    logBiReport("直客", reportTag, ad, "rads", "");
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            String errMsg = throwable.getMessage();
            if (dnPreLoadFeedAdCallBack != null) {
                // Exceptions always use onErrorInformation with code 10002 and a fixed message,
                // even in preload mode.
                dnPreLoadFeedAdCallBack.onErrorInformation(dataList,dataIndex,10002, "获取广告发生了异常错误！", reportTag);
            }
            dispatchReport(context, "rade", ad, adInfo, "10002", errMsg, reportTag, extraInfo);
            logBiReport("直客", reportTag, ad, "rade", errMsg);
        }
        // This request log runs last, after the try, on every path.
        logBiReport("直客", reportTag, ad, "radac", "");
    }
}
