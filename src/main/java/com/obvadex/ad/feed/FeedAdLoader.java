/*
 * Loads a batch of in-app native ads for one placement. It asks the ad server for a list of source
 * entries, then hands those entries to per-source loaders, chosen by ad_from, which call back into
 * this object. loadNativeAd stores the activity, request and listener in fields and sends the HTTP
 * request. A usable reply starts loadAds; an HTTP failure of 400 or above instead rebuilds the
 * request from cached values and loads the cached list. loadAds resets resultList and the
 * counters, and onFeedScuccess and onFeedError add to them until successCount + errorCount equals
 * adTotal, when the listener gets Success or OnFailed. onErrorInformation moves a failed single-ad
 * load on to the next entry, and outcomes are reported through reportAdEvent and BiReporter tagged
 * with source.
 */
package com.obvadex.ad.feed;

import android.app.Activity;
import android.text.TextUtils;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreLoadFeedAdCallBack;
import com.obvadex.admediation.interfaces.DnServerNewCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.main.info.ObvaDexAdNativeData;
import com.obvadex.ad.base.BaseAdLoader;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.net.AdHttpClient;
import com.obvadex.ad.util.AdCacheUtils;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AppInfoUtils;
import com.obvadex.ad.util.AppUtil;
import com.obvadex.ad.util.BiReporter;
import com.obvadex.ad.util.BytesEncoder;
import com.obvadex.ad.util.ParamsFormatter;
import com.obvadex.ad.util.RequestIdGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流广告加载器
 **/
public class FeedAdLoader extends BaseAdLoader implements DnPreLoadFeedAdCallBack {
    /**
     * Set by loadNativeAd and read by the async callbacks and every sub-loader, so these fields,
     * not the method parameters, are what later steps see.
     */
    public Activity activity;
    /**
     * Can be replaced in the onError fallback by a request built from cached values, after which
     * loadAds and all reports use the cached position id and count.
     */
    public ObvaDexAD obvaDexAd;
    public ObvaDexAdNative.ObvaDexNativesListener listener;
    /**
     * Parsed server reply, taken either from the live response or from the cached copy in onError.
     */
    public NewAdInfo adInfo;


    /**
     * Passed with pageNum into buildParams; neither value is changed anywhere in this class.
     */
    public int initialCount = 2;
    public int pageNum = 1;

    /**
     * Ads collected from sub-loaders for the current load; cleared at the start of loadAds and
     * handed whole to listener.Success.
     */
    public List<ObvaDexAdNativeData> resultList = new ArrayList<>();
    /**
     * Entries in server order; the index given to each sub-loader points into this list.
     */
    public List<NewAdInfo.DataBean> adDataList;

    /**
     * Only the most recently started loader of each kind is referenced; starting another replaces
     * it.
     */
    public TencentFeedAdLoader gdtLoader;
    public JdFeedLoader jdLoader;
    public KsFeedLoader ksLoader;
    public ZkFeedAdLoader directLoader;
    /**
     * Number of ad slots the current load waits for; completion is the moment successCount +
     * errorCount equals it.
     */
    public int adTotal;
    public int successCount;
    /**
     * Grows by the tag argument of onFeedError rather than by one, so a single error callback can
     * close several slots.
     */
    public int errorCount;
    /**
     * Passed as the last argument of every reportAdEvent call in this class.
     */
    public int timeoutSeconds = 5;
    /**
     * Request id made once per loadNativeAd by RequestIdGenerator; it tags the HTTP request and
     * every report of that load.
     */
    public String source;

    /**
     * 请求广告
     */
    public void loadNativeAd(Activity activity, ObvaDexAD obvaDexAd, ObvaDexAdNative.ObvaDexNativesListener listener) {
        this.activity = activity;
        this.obvaDexAd = obvaDexAd;
        this.listener = listener;
        //SUUID为空就重新获取一次。
        if (TextUtils.isEmpty(AdConfig.getInstance().suuid)) {
            // String concatenation turns a null result into the text "null", which is not empty,
            // so the check above would not fetch again on later loads.
            String suuid = "" + AppUtil.getSuuid(activity);
            AdConfig.getInstance().suuid = suuid;
        }
        AdLogger.print("MySUUID：" + AdConfig.getInstance().suuid);
        // Parameters come from buildParams in BaseAdLoader; the formatted copy is only logged.
        String clientParams = buildParams(activity, 0, 0, obvaDexAd, initialCount, pageNum);
        AdLogger.log(true, "ClicentParams：" + ParamsFormatter.format(clientParams));
        source = RequestIdGenerator.generate(activity);
        if(AppInfoUtils.isNetworkAvailable(activity)) {
            // Whichever callback fires, the radfac report after this call is made for every load
            // that reaches the network.
            AdHttpClient.request(AdConfig.getInstance().baseUrl + AdConfig.getInstance().feedAdPath, clientParams, source, new DnServerNewCallBack() {
                @Override
                public void onError(String message, int errorCode, int httErrorCode) {
                    AdLogger.log(true, "SDK服务器失败返回的信息: " + message + "\n" + "errrorCode:" + errorCode + "\n" +
                            "httErrorCode:" + httErrorCode);
                    try {
                        // Codes below 400, such as 0 when no HTTP status exists, fail at once; 400
                        // and above, for example 503, try the cached reply instead.
                        if (httErrorCode < 400) {
                            if (listener != null) {
                                listener.OnFailed("SDK服务器相应超时!");
                            }
                            //上 报
                            reportAdEvent(FeedAdLoader.this.activity, "radfe", FeedAdLoader.this.obvaDexAd, null, "", "SDK服务器相应超时!", source, "", timeoutSeconds);
                            //BI 上报
                            BiReporter.report("BI上报：", source, FeedAdLoader.this.obvaDexAd.getPositionid(), "radfe", "SDK服务器相应超时!");
                            return;
                        }

                        // With no cached response the listener is told the load failed and
                        // nothing is reported.
                        if ("".equals(AdCacheUtils.getString(FeedAdLoader.this.activity, "obvaDexNativesListenerNewAdInfo", ""))) {
                            if (listener != null) {
                                listener.OnFailed("SDK服务器相应超时!");
                            }
                            return;
                        } else {
                            // The cached copy goes through the same three emptiness checks as a
                            // live reply, each reporting radfe with this call's errorCode and
                            // message.
                            adInfo = AdCacheUtils.parseAdInfo(AdCacheUtils.getString(FeedAdLoader.this.activity, "obvaDexNativesListenerNewAdInfo", ""));
                            if (adInfo == null) {
                                if (listener != null) {
                                    listener.OnFailed("SDK服务器返回的数据列表数据为空!");
                                }
                                //上 报
                                reportAdEvent(FeedAdLoader.this.activity, "radfe", FeedAdLoader.this.obvaDexAd, null, errorCode + "", message, source, "", timeoutSeconds);
                                //BI 上报
                                BiReporter.report("BI上报：", source, FeedAdLoader.this.obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                                return;
                            }
                            if (adInfo.getData() == null) {
                                if (listener != null) {
                                    listener.OnFailed("SDK服务器返回的数据列表数据为空!");
                                }
                                //上 报
                                reportAdEvent(FeedAdLoader.this.activity, "radfe", FeedAdLoader.this.obvaDexAd, null, errorCode + "", message, source, "", timeoutSeconds);
                                //BI 上报
                                BiReporter.report("BI上报：", source, FeedAdLoader.this.obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                                return;
                            }
                            if (adInfo.getData().size() == 0) {
                                if (listener != null) {
                                    listener.OnFailed("SDK服务器返回的数据列表数据为空!");
                                }
                                //上 报
                                reportAdEvent(FeedAdLoader.this.activity, "radfe", FeedAdLoader.this.obvaDexAd, null, errorCode + "", message, source, "", timeoutSeconds);
                                //BI 上报
                                BiReporter.report("BI上报：", source, FeedAdLoader.this.obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                                return;
                            }

                            // Fallback works on the cached list; nothing from the failed request
                            // is used beyond its code and message.
                            adDataList = adInfo.getData();
                            boolean isOnlyOneZK = false;//只有一个直客广告
                            // A direct entry at index 0 is dropped by copying entry 1 over it; for
                            // example [direct, GDT, KS] becomes [GDT, GDT, KS] and loading starts
                            // from GDT. A lone direct entry leaves nothing to load.
                            if (adDataList.get(0).getAd_from() == 0) {
                                if (adDataList.size() > 1) {
                                    //将第二条数据设置给第一条数据
                                    adDataList.set(0, adDataList.get(1));
                                } else {
                                    isOnlyOneZK = true;
                                }
                            }
                            //重新构建获取兜底广告的请求参数
                            String positionId = AdCacheUtils.getString(FeedAdLoader.this.activity, "obvaDexNativesListenerPositionId", "");
                            // With no cached count the default 1 sends loadAds into its single-ad
                            // branch.
                            int count = AdCacheUtils.getInt(FeedAdLoader.this.activity, "obvaDexNativesListenerCount", 1);
                            String appId = AdCacheUtils.getString(FeedAdLoader.this.activity, "obvaDexNativesListenerAppId", "");
                            String extraData = AdCacheUtils.getString(FeedAdLoader.this.activity, "obvaDexNativesListenerExtraData", "");
                            // Rebuilt before loadAds because loadAds reads adTotal from obvaDexAd.
                            FeedAdLoader.this.obvaDexAd = new ObvaDexAD.Builder().setPositionid(positionId).setAdCount(count).setAppid(appId).setExtendExtra(extraData).build();
                            // A list holding only one direct entry ends as a failure with a radfe
                            // report.
                            if (isOnlyOneZK) {
                                if (listener != null) {
                                    listener.OnFailed("SDK服务器相应超时!");
                                }
                                //上 报
                                reportAdEvent(FeedAdLoader.this.activity, "radfe", FeedAdLoader.this.obvaDexAd, null, "", message, source, "", timeoutSeconds);
                                //BI 上报
                                BiReporter.report("BI上报：", source, FeedAdLoader.this.obvaDexAd.getPositionid(), "radfe", message);
                            } else {
                                // Exceptions from loadAds are only printed, so the radfs fallback
                                // report below is made even if no loader started.
                                try {
                                    loadAds();
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                                //上 报
                                reportAdEvent(FeedAdLoader.this.activity, "radfs", FeedAdLoader.this.obvaDexAd, null, "", "", source, "", timeoutSeconds);
                                //BI 上报
                                BiReporter.report("BI上报：", source, FeedAdLoader.this.obvaDexAd.getPositionid(), "radfs", "兜底成功");
                            }
                        }
                    } catch (Throwable e) {
                        // Any exception in the fallback path, such as a parse or cache error, ends
                        // as the same timeout failure and radfe report.
                        if (listener != null) {
                            listener.OnFailed("SDK服务器相应超时!");
                        }
                        //上 报
                        reportAdEvent(FeedAdLoader.this.activity, "radfe", FeedAdLoader.this.obvaDexAd, null, "", "SDK服务器相应超时!", source, "", timeoutSeconds);
                        //BI 上报
                        BiReporter.report("BI上报：", source, FeedAdLoader.this.obvaDexAd.getPositionid(), "radfe", "SDK服务器相应超时!");
                    }
                }

                @Override
                public void onSuccess(final String message) {
                    // Only logs which thread delivered the reply; everything below runs on that
                    // same thread.
                    if(AppInfoUtils.isMainThread()){
                        AdLogger.log(true,"引擎回调在主线程!");
                    }else {
                        AdLogger.log(true,"引擎回调不在主线程!");
                    }
                    adInfo = AdCacheUtils.parseAdInfo(message);
                    // For an unparsable reply the radfe report carries the raw body encoded by
                    // BytesEncoder instead of a text message.
                    if (adInfo == null) {
                        if (listener != null) {
                            listener.OnFailed("SDK服务器返回的数据列表数据为空!");
                        }
                        //上 报
                        reportAdEvent(FeedAdLoader.this.activity, "radfe", FeedAdLoader.this.obvaDexAd, null, "", BytesEncoder.encode(message.getBytes()), source, "", timeoutSeconds);
                        //BI 上报
                        BiReporter.report("BI上报：", source, FeedAdLoader.this.obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                        return;
                    }
                    if (adInfo.getData() == null) {
                        if (listener != null) {
                            listener.OnFailed("SDK服务器返回的数据列表数据为空!");
                        }
                        //上 报
                        reportAdEvent(FeedAdLoader.this.activity, "radfe", FeedAdLoader.this.obvaDexAd, null, "", "SDK服务器返回的数据列表数据为空!", source, "", timeoutSeconds);
                        //BI 上报
                        BiReporter.report("BI上报：", source, FeedAdLoader.this.obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                        return;
                    }
                    // The radfs report in the else branch is made before any sub-loader starts, so
                    // it marks a usable reply, not a filled ad.
                    if (adInfo.getData().size() <= 0) {
                        if (listener != null) {
                            listener.OnFailed("SDK服务器返回的数据列表数据为空!");
                        }
                        //上 报
                        reportAdEvent(FeedAdLoader.this.activity, "radfe", FeedAdLoader.this.obvaDexAd, null, "", "SDK服务器返回的数据列表数据为空!", source, "", timeoutSeconds);
                        //BI 上报
                        BiReporter.report("BI上报：", source, FeedAdLoader.this.obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                        return;
                    } else {
                        //上 报
                        reportAdEvent(FeedAdLoader.this.activity, "radfs", FeedAdLoader.this.obvaDexAd, null, "", "", source, "", timeoutSeconds);
                        //BI 上报
                        BiReporter.report("BI上报：", source, FeedAdLoader.this.obvaDexAd.getPositionid(), "radfs", "");
                    }
                    adDataList = adInfo.getData();
                    try {
                        // A throw here is printed and dropped, and the reply is still cached
                        // below.
                        loadAds();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    // Replies rejected by the checks above return before this call, so only usable
                    // replies are passed to saveAdInfo.
                    AdCacheUtils.saveAdInfo(FeedAdLoader.this.activity, listener, FeedAdLoader.this.obvaDexAd, message);
                }
            });
            //上 报
            reportAdEvent(this.activity, "radfac", this.obvaDexAd, null, "", "", source, "", timeoutSeconds);
            //BI 上报
            BiReporter.report("BI上报：", source, this.obvaDexAd.getPositionid(), "radfac", "");
        }else {
            if (listener != null) {
                listener.OnFailed("网络无连接，请稍后重试!");
            }
            //BI 上报
            BiReporter.report("BI上报：", source, obvaDexAd.getPositionid(), "", "无网络,请求失败");

        }
    }


    /**
     * 开始根据广告类型来请求广告 0.直客 5.优量汇 15.京东 16.快手
     */
    private void loadAds() {
        // Picks loaders from the first entry's ad_from (0 direct, 5, 15, 16). In multi-ad mode the
        // second argument pair is (2, count), and in single-ad mode it is (1, 1). Unlisted ad_from
        // values start no loader. The results and both counts start again for each load.
        resultList.clear();
        successCount = 0;
        errorCount = 0;

        // adTotal is the count the finished callbacks must add up to. It is read from obvaDexAd,
        // which the fallback path may have replaced just before this call.
        adTotal = obvaDexAd.getCount();

        // Multi-slot mode, for example adTotal 3 with list [direct, GDT]: the direct loader gets 1
        // slot at index 0 and GDT gets 2 at index 1, and the load completes when those 3 slots are
        // accounted for.
        if (adTotal > 1) {
            int size = adDataList.size();
            if (size > 0) {

                int ad_from = adDataList.get(0).getAd_from();
                switch (ad_from) {
                    case 0:
                        // A lone direct entry is asked to fill all adTotal slots itself.
                        if (size == 1) {
                            AdLogger.log(true, "执行自渲染信息流广告 ZK listSize 为 1");
                            directLoader = new ZkFeedAdLoader(activity, obvaDexAd, listener, adDataList, 0, source, 2, adTotal);
                            directLoader.loadAd(this);
                        } else {
                            AdLogger.log(true, "执行自渲染信息流广告 ZK listSize 大于1");
                            directLoader = new ZkFeedAdLoader(activity, obvaDexAd, listener, adDataList, 0, source, 2, 1);
                            directLoader.loadAd(this);
                            if (adTotal > 1 && size > 1) {
                                AdLogger.log(true, "执行自渲染信息流广告 ZK:");
                                // Entry 1 picks the loader for the remaining adTotal - 1 slots;
                                // ad_from values other than 5, 15 or 16 start nothing for them.
                                int ad_from1 = adDataList.get(1).getAd_from();
                                switch (ad_from1) {
                                    case 5:
                                        AdLogger.log(true, "执行自渲染信息流广告 GDT:");
                                        gdtLoader = new TencentFeedAdLoader(activity, obvaDexAd, listener, adDataList, 1, source, 2, adTotal - 1);
                                        gdtLoader.loadAd(this);
                                        break;
                                    case 15:
                                        AdLogger.log(true, "执行自渲染信息流广告 JD:");
                                        jdLoader = new JdFeedLoader(activity, obvaDexAd, listener, adDataList, 1, source, 2, adTotal - 1);
                                        jdLoader.loadAd(this);
                                        break;
                                    case 16:
                                        AdLogger.log(true, "执行自渲染信息流广告 KS:");
                                        ksLoader = new KsFeedLoader(activity, obvaDexAd, listener, adDataList, 1, source, 2, adTotal - 1);
                                        ksLoader.loadAd(this);
                                        break;
                                }
                            }
                        }
                        break;
                    case 5:
                        AdLogger.log(true, "执行自渲染信息流广告 GDT:");
                        // A non-direct first entry gets every slot at index 0; later entries are
                        // not started here.
                        gdtLoader = new TencentFeedAdLoader(activity, obvaDexAd, listener, adDataList, 0, source, 2, adTotal);
                        gdtLoader.loadAd(this);
                        break;
                    case 15:
                        AdLogger.log(true, "执行自渲染信息流广告 JD:");
                        jdLoader = new JdFeedLoader(activity, obvaDexAd, listener, adDataList, 0, source, 2, adTotal);
                        jdLoader.loadAd(this);
                        break;
                    case 16:
                        AdLogger.log(true, "执行自渲染信息流广告 KS:");
                        ksLoader = new KsFeedLoader(activity, obvaDexAd, listener, adDataList, 0, source, 2, adTotal);
                        ksLoader.loadAd(this);
                        break;
                }
            } else {
                // An empty list fails the listener without a radfe report.
                if (listener != null) {
                    listener.OnFailed("SDK服务器返回的数据列表数据为空!");
                }
            }
        } else {
            // Single mode covers adTotal of 1 or less; every loader here gets mode 1 and count 1
            // at index 0.
            if (adDataList.size() > 0) {
                int ad_from = adDataList.get(0).getAd_from();
                switch (ad_from) {
                    case 0:
                        AdLogger.log(true, "执行自渲染信息流广告 直客:");
                        directLoader = new ZkFeedAdLoader(activity, obvaDexAd, listener, adDataList, 0, source, 1, 1);
                        directLoader.loadAd(this);
                        break;
                    case 5:
                        AdLogger.log(true, "执行自渲染信息流广告 广点通:");
                        gdtLoader = new TencentFeedAdLoader(activity, obvaDexAd, listener, adDataList, 0, source, 1, 1);
                        gdtLoader.loadAd(this);
                        break;
                    case 15:
                        AdLogger.log(true, "执行自渲染信息流广告 京东:");
                        jdLoader = new JdFeedLoader(activity, obvaDexAd, listener, adDataList, 0, source, 1, 1);
                        jdLoader.loadAd(this);
                        break;
                    case 16:
                        AdLogger.log(true, "执行自渲染信息流广告 快手:");
                        ksLoader = new KsFeedLoader(activity, obvaDexAd, listener, adDataList, 0, source, 1, 1);
                        ksLoader.loadAd(this);
                        break;
                }
            } else {
                if (listener != null) {
                    listener.OnFailed("SDK服务器返回的数据列表数据为空!");
                }
            }
        }
    }


    @Override
    public void onFeedError(int tag, String errorMessage) {
        AdLogger.log(true, "信息流自渲染请求多条数据时候，没有返回规定的条数1: errMsg:" + errorMessage);
        try {
            // Example: adTotal 3, the direct loader succeeds (successCount 1), then GDT errors
            // with tag 2, giving 1 + 2 = 3 and delivering Success with one ad.
            errorCount += tag;
            if (adTotal == (successCount + errorCount)) {
                // Partial results still count as success; OnFailed fires only when no ad arrived,
                // carrying the last error message.
                if (resultList.size() != 0) {
                    //说明条数足够一样返回数据
                    AdLogger.log(true, "onError: count success");
                    listener.Success(resultList);
                } else {
                    listener.OnFailed(errorMessage);
                }
            } else {
                AdLogger.log(true, "onScuccess:  count is not  waitting...");
            }
        } catch (Throwable e) {
            // An exception while notifying is printed and dropped, so no further callback is made
            // for this load.
            e.printStackTrace();
        }
    }

    @Override
    public void onFeedScuccess(ObvaDexAdNativeData obvaDexAdNativeData) {
        // Each success closes exactly one slot, while an error closes tag slots.
        successCount += 1;
        resultList.add(obvaDexAdNativeData);
        // Results go out on whichever callback completes the count, so delivery can come from
        // either success or error.
        if (adTotal == (successCount + errorCount)) {
            //返回成功
            listener.Success(resultList);
            AdLogger.log(true, "onScuccess: count success");
        } else {
            AdLogger.log(true, "onScuccess:  count is not  waitting...");
        }
    }

    @Override
    public void onErrorInformation(List<NewAdInfo.DataBean> dataBeans, int tag, int code, String message, String listenerKey) {
        // Waterfall step: tag is the index that failed, so with three entries tag 0 tries index 1,
        // tag 1 tries index 2, and tag 2 ends the chain.
        if (tag < (dataBeans.size() - 1)) {
            int ad_from = dataBeans.get(tag + 1).getAd_from();
            // The next entry's ad_from is read from dataBeans, while the loader started for it
            // indexes adDataList at tag + 1; unlisted ad_from values start nothing and end the
            // chain without a failure callback.
            switch (ad_from) {
                case 0:
                    AdLogger.log(true, "执行自渲染信息流广告 直客:");
                    // The next attempt is tagged with listenerKey from the callback instead of
                    // this.source, and runs in single mode with count 1.
                    directLoader = new ZkFeedAdLoader(activity, obvaDexAd, listener, adDataList, tag + 1, listenerKey, 1, 1);
                    directLoader.loadAd(this);
                    break;
                case 5:
                    AdLogger.log(true, "执行自渲染信息流广告 广点通:");
                    gdtLoader = new TencentFeedAdLoader(activity, obvaDexAd, listener, adDataList, tag + 1, listenerKey, 1, 1);
                    gdtLoader.loadAd(this);
                    break;
                case 15:
                    AdLogger.log(true, "执行自渲染信息流广告 京东:");
                    jdLoader = new JdFeedLoader(activity, obvaDexAd, listener, adDataList, tag + 1, listenerKey, 1, 1);
                    jdLoader.loadAd(this);
                    break;
                case 16:
                    AdLogger.log(true, "执行自渲染信息流广告 快手:");
                    ksLoader = new KsFeedLoader(activity, obvaDexAd, listener, adDataList, tag + 1, listenerKey, 1, 1);
                    ksLoader.loadAd(this);
                    break;
            }
        } else {
            // When no entries remain, the failure is posted through AdConfig's mainHandler instead
            // of called directly, and no report is made.
            AdConfig.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.OnFailed("暂时没有获取到合适的广告，请稍后再试!");
                }
            });
        }
    }
}
