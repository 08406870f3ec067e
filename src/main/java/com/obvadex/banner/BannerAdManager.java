/*
 * Runs one banner ad request for a placement and walks a fallback chain of ad sources until one of
 * them loads. loadAd checks the size and then takes one of two paths. It can hand the whole job to
 * a config-driven loader (expressLoader or nativeLoader). Otherwise it calls requestServerAd,
 * which fetches an ordered source list over HTTP, or reads a cached list when the HTTP status is
 * 400 or above. loadByFirstAdSource starts a loader for entry 0, and each loader reports back
 * through onError or onSuccess with its list position. onError then starts the next entry or,
 * after the last one, passes the error to the listener on the main handler.
 */
package com.obvadex.banner;

import android.app.Activity;
import android.text.TextUtils;

import com.obvadex.ad.base.BaseAdLoader;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.net.AdHttpClient;
import com.obvadex.ad.util.AdCacheUtils;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AppInfoUtils;
import com.obvadex.ad.util.AppUtil;
import com.obvadex.ad.util.BiReporter;
import com.obvadex.ad.util.BytesEncoder;
import com.obvadex.ad.util.GroMoreConfigLoader;
import com.obvadex.ad.util.ParamsFormatter;
import com.obvadex.ad.util.RequestIdGenerator;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnAdCodeConfigCallBack;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.admediation.interfaces.DnServerNewCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.utils.DnSpUtils;

import java.util.List;

/**
 * Banner广告处理类
 */
public class BannerAdManager extends BaseAdLoader implements DnPreloadAdCallBack {

    /**
     * Context for every loader, cache read and report; set by loadAd before any request is made.
     */
    public Activity activity;

    /**
     * Parsed response, from the server or from the cache; reassigned each time a callback in
     * requestServerAd parses data.
     */
    public NewAdInfo adInfo;

    /**
     * Placement settings from the caller; the HTTP fallback path replaces this with an instance
     * rebuilt from cached values.
     */
    public ObvaDexAD obvaDexAd;

    /**
     * The caller's listener. It is handed to every loader so they can report results directly,
     * while this class calls onAdError for the failures it detects itself.
     */
    public ObvaDexAdNative.ObvaDexBannerADListener adListener;

    /**
     * Ordered source list from the response; positions in it are the indexes exchanged with
     * loaders through onError and onSuccess.
     */
    public List<NewAdInfo.DataBean> dataList;

    /**
     * Holds the latest loader created for each source code. A failover to a source already tried
     * replaces the earlier reference. Only the fields for codes 3, 5 and 15 are released by
     * destroyActiveLoader.
     */
    public YouLiangHuiBannerLoader youLiangHuiLoader;
    public DirectBannerLoader directBannerLoader;
    public ChuanShanJiaBannerLoader chuanShanJiaLoader;
    public JdBannerAd jdLoader;
    /**
     * Codes 12 and 11 both use BannerAdLoader but are kept in separate fields.
     */
    public BannerAdLoader optLoader;
    public BannerAdLoader optYouLiangLoader;
    public GroMoreBannerAd expressLoader;

    /**
     * Non-null only after the config success callback has run; destroyActiveLoader uses that to
     * skip the per-source teardown.
     */
    public GroMoreBean groMoreBean;

    /**
     * 加载成功的广告源类型
     */
    public int successCode;

    /**
     * Used when groMoreBean.getAdType() is anything other than 1.
     */
    public BannerAd2 nativeLoader;

    /**
     * 模板广告宽度
     */
    public int expressViewWidth;

    /**
     * 模板广告高度
     */
    public int expressViewHeight;

    /**
     * Passed unchanged, together with pageSize, into buildRequestParams.
     */
    public int retryCount = 3;

    public int pageSize = 2;

    /**
     * 广告请求ID
     */
    public String requestId;

    /**
     * Passed as the last argument of every reportEvent call in this class.
     */
    public int timeoutSeconds = 8;


    /**
     * Entry point. It stores the inputs, then chooses between the config path and requestServerAd.
     * Sizes are truncated to int, so a width of 0.6 becomes 0 and is rejected through onAdError
     * before any request, while a width of 320.9 is kept as 320.
     */
    public void loadAd(Activity activity, ObvaDexAD obvaDexAd, ObvaDexAdNative.ObvaDexBannerADListener adListener) {
        this.activity = activity;
        this.obvaDexAd = obvaDexAd;
        this.adListener = adListener;
        this.expressViewHeight = (int) obvaDexAd.getExpressViewHeight();
        this.expressViewWidth = (int) obvaDexAd.getExpressViewWidth();
        if (expressViewWidth == 0) {
            adListener.onAdError("Banner 宽度不能小于等于0");
            return;
        }
        // The suuid is filled once into the shared AdConfig and reused by later loads.
        if (TextUtils.isEmpty(AdConfig.getInstance().suuid)) {
            AdConfig.getInstance().suuid = AppUtil.getUuid(activity) + "";
        }
        AdLogger.log("MySUUID：" + AdConfig.getInstance().suuid);
        //是否包含GroMoreSDK 1为包含 0不包含
        int groMore = (int) DnSpUtils.get(activity, "obtainGroMoreSdk", 1);
        AdLogger.log(true, "是否包含GroMoreSDK：" + groMore);
        // The stored flag defaults to 1, so the config loader is tried unless 0 was saved; any
        // value other than 0 takes the config path.
        if (groMore == 0) {
            requestServerAd();
        } else {
            // On success the config-driven loader owns the whole load and requestServerAd is not
            // called; only the fail callback falls back to the server request.
            GroMoreConfigLoader.loadConfig(activity, obvaDexAd.getPositionid(), new DnAdCodeConfigCallBack() {
                @Override
                public void success(GroMoreBean groMoreBean) {
                    BannerAdManager.this.groMoreBean = groMoreBean;
                    // Type 1 uses the template loader; any other type, including 0, uses
                    // nativeLoader.
                    if (BannerAdManager.this.groMoreBean.getAdType() == 1) {
                        expressLoader = new GroMoreBannerAd(activity, BannerAdManager.this.obvaDexAd, BannerAdManager.this.groMoreBean, adListener);
                        expressLoader.startLoad();
                    } else {
                        nativeLoader = new BannerAd2(activity, BannerAdManager.this.obvaDexAd, BannerAdManager.this.groMoreBean, adListener);
                        nativeLoader.initAndLoad();
                    }
                }

                @Override
                public void fail(String message) {
                    AdLogger.log(true, "穿山甲GroMore 配置参数请求失败");
                    requestServerAd();
                }
            });
        }
    }

    /**
     * 请求服务器广告数据
     */
    private void requestServerAd() {
        // Parameters come from the current size and placement. requestId is generated next and
        // shared by the HTTP call, every report and every loader created for this request.
        String params = buildRequestParams(activity, expressViewWidth, expressViewHeight
            , obvaDexAd, retryCount, pageSize);
        AdLogger.log(true, "ClicentParams：" + ParamsFormatter.format(params));
        requestId = RequestIdGenerator.generate(activity);
        if (AppInfoUtils.isNetworkAvailable(activity)) {
            // The completion event after this call is sent as soon as request returns, independent
            // of which callback runs later or whether one has run yet.
            AdHttpClient.request(AdConfig.getInstance().baseUrl + AdConfig.getInstance().apiPath, params, requestId, new DnServerNewCallBack() {
                @Override
                public void onSuccess(String responseData) {
                    if (AppInfoUtils.isMainThread()) {
                        AdLogger.log(true, "引擎回调在主线程!");
                    } else {
                        AdLogger.log(true, "引擎回调不在主线程!");
                    }
                    // Three cases count as an empty result: a parse that yields null, a null data
                    // list, and a zero-length list. Each one calls onAdError and sends radfe to
                    // both report channels.
                    adInfo = AdCacheUtils.parseAdInfo(responseData);
                    if (adInfo == null) {
                        //服务器返回的数据列表数据为空
                        if (adListener != null) {
                            adListener.onAdError("SDK服务器返回的数据列表数据为空!");
                        }
                        // Only the null-parse case reports the raw response, encoded through
                        // BytesEncoder, as the message.
                        reportEvent(activity, "radfe", obvaDexAd, null, "", BytesEncoder.encode(responseData.getBytes()), requestId, "", timeoutSeconds);
                        BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(),
                            "radfe", "SDK服务器返回的数据列表数据为空!");
                        return;
                    }
                    if (adInfo.getData() == null) {
                        //服务器返回的数据列表数据为空
                        if (adListener != null) {
                            adListener.onAdError("SDK服务器返回的数据列表数据为空!");
                        }
                        reportEvent(activity, "radfe", obvaDexAd, null, "", "SDK服务器返回的数据列表数据为空!", requestId, "", timeoutSeconds);
                        BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(),
                            "radfe", "SDK服务器返回的数据列表数据为空!");
                        return;
                    }
                    // A non-empty list is the success case: radfs is reported before any loader
                    // has run, so it reflects the server response rather than an ad being shown.
                    if (adInfo.getData().size() > 0) {
                        //获取服务器Banner数据成功
                        reportEvent(activity, "radfs", obvaDexAd, null, "", "", requestId, "", timeoutSeconds);
                        BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfs", "");

                        dataList = adInfo.getData();
                        // A Throwable from starting the first loader is printed and swallowed, so
                        // the caching step below still runs.
                        try {
                            loadByFirstAdSource();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                        // Runs after the first loader has been started and only for a non-empty
                        // list.
                        AdCacheUtils.cacheAdData(activity, adListener, obvaDexAd, responseData);
                    } else {
                        //服务器返回的数据列表数据为空
                        if (adListener != null) {
                            adListener.onAdError("SDK服务器返回的数据列表数据为空!");
                        }
                        reportEvent(activity, "radfe", obvaDexAd, null, "", "SDK服务器返回的数据列表数据为空!", requestId, "", timeoutSeconds);
                        BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(),
                            "radfe", "SDK服务器返回的数据列表数据为空!");
                    }
                }

                @Override
                public void onError(String errmsg, int code, int httpCode) {
                    String message = "SDK服务器失败返回的信息: " + errmsg + "\nerrrorCode:" + code + "\nhttErrorCode:" + httpCode;
                    AdLogger.log(true, message);
                    try {
                        // Only an HTTP status of 400 or more tries the cached list. For example,
                        // 404 or 500 take the fallback, while 0 or 302 go straight to the plain
                        // error branch below.
                        if (httpCode >= 400) {
                            //执行兜底操作
                            String jsonString = AdCacheUtils.getString(activity, "obvaDexBannerNewAdInfo", "");
                            if (!"".equals(jsonString)) {
                                adInfo = AdCacheUtils.parseAdInfo(jsonString);
                                // The same three empty cases as the success path are checked
                                // against the cached data, but here the client code and errmsg go
                                // into the report.
                                if (adInfo == null) {
                                    //服务器返回的数据列表数据为空
                                    if (adListener != null) {
                                        adListener.onAdError("SDK服务器返回的数据列表数据为空!");
                                    }
                                    reportEvent(activity, "radfe", obvaDexAd, null, "" + code, errmsg, requestId, "", timeoutSeconds);
                                    BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(),
                                        "radfe", "SDK服务器返回的数据列表数据为空!");
                                    return;
                                }
                                if (adInfo.getData() == null) {
                                    //服务器返回的数据列表数据为空
                                    if (adListener != null) {
                                        adListener.onAdError("SDK服务器返回的数据列表数据为空!");
                                    }
                                    reportEvent(activity, "radfe", obvaDexAd, null, "" + code, errmsg, requestId, "", timeoutSeconds);
                                    BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(),
                                        "radfe", "SDK服务器返回的数据列表数据为空!");
                                    return;
                                }
                                if (adInfo.getData().size() == 0) {
                                    //服务器返回的数据列表数据为空
                                    if (adListener != null) {
                                        adListener.onAdError("SDK服务器返回的数据列表数据为空!");
                                    }
                                    reportEvent(activity, "radfe", obvaDexAd, null, "" + code, errmsg, requestId, "", timeoutSeconds);
                                    BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(),
                                        "radfe", "SDK服务器返回的数据列表数据为空!");
                                    return;
                                }
                                dataList = adInfo.getData();
                                //兜底数据第一条数据为DoNews,则将其略过
                                boolean isCriticallyFlag = true;
                                // isCriticallyFlag ends true only when the cached list holds a
                                // single entry with ad_from 0. For example, [0] fails with the
                                // error below; in [0, 5] entry 0 is overwritten by entry 1 and
                                // loading proceeds; [3, 0] loads as it is.
                                if (dataList.get(0).getAd_from() == 0) {
                                    if (dataList.size() > 1) {
                                        dataList.set(0, dataList.get(1));
                                        isCriticallyFlag = false;
                                    }
                                } else {
                                    isCriticallyFlag = false;
                                }
                                // From here on, obvaDexAd is rebuilt from cached values, keeping
                                // only the current view. Later reports therefore carry the cached
                                // position id. Height defaults to 0 and width to 640 when nothing
                                // is stored.
                                obvaDexAd = new ObvaDexAD.Builder()
                                    .setPositionid(AdCacheUtils.getString(activity, "obvaDexBannerPositionId", ""))
                                    .setAppid(AdCacheUtils.getString(activity, "obvaDexBannerAppId", ""))
                                    .setView(obvaDexAd.getView()).setExpressViewHeight(AdCacheUtils.getFloat(activity, "obvaDexBannerHeight", 0.0F))
                                    .setExtendExtra(AdCacheUtils.getString(activity, "obvaDexBannerExtraData", ""))
                                    .setExpressViewWidth(AdCacheUtils.getFloat(activity, "obvaDexBannerWidth", 640.0F)).build();
                                // This error uses the timeout message even though the HTTP call
                                // failed with a status, so listeners cannot tell the two apart by
                                // text.
                                if (isCriticallyFlag) {
                                    if (adListener != null) {
                                        adListener.onAdError("SDK服务器相应超时!");
                                    }
                                    reportEvent(activity, "radfe", obvaDexAd, null, "", errmsg, requestId, "", timeoutSeconds);
                                    BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(),
                                        "radfe", errmsg);
                                } else {
                                    // Starts the chain from the cached list, then reports radfs
                                    // right away, before any loader result is known.
                                    try {
                                        loadByFirstAdSource();
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                    }
                                    reportEvent(activity, "radfs", obvaDexAd, null, "", "", requestId, "", timeoutSeconds);
                                    BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(),
                                        "radfs", "兜底成功");
                                }
                            } else {
                                //没有兜底广告数据
                                if (adListener != null) {
                                    adListener.onAdError("SDK服务器相应超时!");
                                }
                                reportEvent(activity, "radfe", obvaDexAd, null, "", errmsg, requestId, "", timeoutSeconds);
                                BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(),
                                    "radfe", errmsg);
                            }
                        } else {
                            if (adListener != null) {
                                adListener.onAdError("SDK服务器相应超时!");
                            }
                            reportEvent(activity, "radfe", obvaDexAd, null, "", errmsg, requestId, "", timeoutSeconds);
                            BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(),
                                "radfe", errmsg);
                        }
                    } catch (Throwable e) {
                        // Any Throwable while reading or parsing the cache lands here and is
                        // reported with the timeout message; obvaDexAd may already be the rebuilt
                        // one at this point.
                        if (adListener != null) {
                            adListener.onAdError("SDK服务器相应超时!");
                        }
                        reportEvent(activity, "radfe", obvaDexAd, null, "", "SDK服务器相应超时!", requestId, "", timeoutSeconds);
                        BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(),
                            "radfe", "SDK服务器相应超时!");
                    }
                }
            });
            //广告请求完成事件
            reportEvent(activity, "radfac", obvaDexAd, null, "", "", requestId, "", timeoutSeconds);
            BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(),
                "radfac", "");
        } else {
            // Without a network no request is made: the listener gets an error and only a BI
            // report with an empty event code is sent, while reportEvent is not called.
            if (adListener != null) {
                adListener.onAdError("网络无连接，请稍后重试!");
            }
            //上报无网络请求失败
            BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(),
                "", "无网络,请求失败");
        }
    }

    /**
     * loadByFirstAdSource
     * The first ad source of the original return
     * 原本返回的第一个广告源
     */
    private void loadByFirstAdSource() {
        // ad_from: 0 直客, 12 Opt穿山甲, 11 Opt优量汇, 3 穿山甲, 5 优量汇, 15 京东
        switch (dataList.get(0).getAd_from()) {
            // Every loader gets the full list and start index 0 and reports back to this manager's
            // onError and onSuccess.
            case 0:
                AdLogger.log(true, "直客Banner加载");
                directBannerLoader = new DirectBannerLoader(activity, obvaDexAd, adListener, dataList, 0, requestId);
                directBannerLoader.preload(this);
                break;
            case 12:
                AdLogger.log(true, "Opt穿山甲Banner");
                optLoader = new BannerAdLoader(activity, obvaDexAd, adListener, dataList, 0, requestId);
                optLoader.preload(this);
                break;
            case 11:
                AdLogger.log(true, "Opt优量汇Banner");
                optYouLiangLoader = new BannerAdLoader(activity, obvaDexAd, adListener, dataList, 0, requestId);
                optYouLiangLoader.preload(this);
                break;
            case 3:
                AdLogger.log(true, "穿山甲Banner加载");
                chuanShanJiaLoader = new ChuanShanJiaBannerLoader(activity, obvaDexAd, adListener, dataList, 0, requestId);
                chuanShanJiaLoader.preload(this);
                break;
            case 5:
                AdLogger.log(true, "优量汇Banner加载");
                youLiangHuiLoader = new YouLiangHuiBannerLoader(activity, obvaDexAd, adListener, dataList, 0, requestId);
                youLiangHuiLoader.preload(this);
                break;
            case 15:
                AdLogger.log(true, "京东Banner加载");
                jdLoader = new JdBannerAd(activity, obvaDexAd, adListener, dataList, 0, requestId);
                // This source starts through loadAd rather than preload. It still passes this
                // manager as the callback for the waterfall.
                jdLoader.loadAd(this);
                break;
            // An ad_from value not listed starts no loader, so nothing further is reported from
            // here.
            default:
                break;
        }
    }

    /**
     * Failover step, called by a loader with the position that failed. adCount is the last valid
     * index: with three entries, failures at 0 and 1 start entries 1 and 2, and a failure at 2
     * ends the chain. The next loader reuses dataList, requestId and the current obvaDexAd.
     */
    @Override
    public void onError(int position, int errorCode, String errmsg) {
        AdLogger.log(true, "DnBanner onError errmsg:" + errmsg + " position: " + position);
        int adCount = dataList.size() - 1;
        AdLogger.log(true, "DnBanner onError adCount:" + adCount);
        if (position < adCount) {
            // The same source-code mapping as loadByFirstAdSource, applied to the following entry;
            // an unlisted code starts nothing and reports nothing.
            switch (dataList.get(position + 1).getAd_from()) {
                case 0:
                    AdLogger.log(true, "onError 直客Banner");
                    directBannerLoader = new DirectBannerLoader(activity, obvaDexAd, adListener, dataList, position + 1, requestId);
                    directBannerLoader.preload(this);
                    break;
                case 12:
                    AdLogger.log(true, "onError Opt穿山甲Banner");
                    optLoader = new BannerAdLoader(activity, obvaDexAd, adListener, dataList, position + 1, requestId);
                    optLoader.preload(this);
                    break;
                case 11:
                    AdLogger.log(true, "onError Opt优量汇Banner");
                    optYouLiangLoader = new BannerAdLoader(activity, obvaDexAd, adListener, dataList, position + 1, requestId);
                    optYouLiangLoader.preload(this);
                    break;
                case 3:
                    AdLogger.log(true, "onError 穿山甲Banner ");
                    chuanShanJiaLoader = new ChuanShanJiaBannerLoader(activity, obvaDexAd, adListener, dataList, position + 1, requestId);
                    chuanShanJiaLoader.preload(this);
                    break;
                case 5:
                    AdLogger.log(true, "onError 优量汇Banner");
                    youLiangHuiLoader = new YouLiangHuiBannerLoader(activity, obvaDexAd, adListener, dataList, position + 1, requestId);
                    youLiangHuiLoader.preload(this);
                    break;
                case 15:
                    AdLogger.log(true, "onError 京东Banner ");
                    jdLoader = new JdBannerAd(activity, obvaDexAd, adListener, dataList, position + 1, requestId);
                    jdLoader.loadAd(this);
                    break;
                default:
                    break;
            }
        } else {
            // Only the final error goes through the main handler, so onAdError runs on the main
            // thread here whatever thread the failing loader called from; the loader's errmsg is
            // passed through unchanged.
            AdConfig.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (adListener != null) {
                        adListener.onAdError(errmsg);
                    }
                }
            });
        }
    }

    /**
     * Stores the reported position in successCode, the value that destroyActiveLoader switches on.
     */
    @Override
    public void onSuccess(int position) {
        AdLogger.log(true, "Banner加载成功：" + position);
        successCode = position;
    }

    /**
     * Releases the loader selected by successCode. It returns at once when groMoreBean is set,
     * because that path's loaders are expressLoader and nativeLoader, which are not handled here.
     * Only values 3, 5 and 15 call destroy, each after checking that its loader was created; any
     * other value, including the initial 0, does nothing.
     */
    public void destroyActiveLoader() {
        if (groMoreBean != null) {
            return;
        }

        switch (successCode) {
            case 3:
                if (chuanShanJiaLoader != null) {
                    AdLogger.log(true, "destroy 穿山甲Banner");
                    chuanShanJiaLoader.destroy();
                }
                break;
            case 5:
                if (youLiangHuiLoader != null) {
                    AdLogger.log(true, "destroy 优量汇Banner");
                    youLiangHuiLoader.destroy();
                }
                break;
            case 15:
                if (jdLoader != null) {
                    AdLogger.log(true, "destroy 京东Banner");
                    jdLoader.destroy();
                }
                break;
            default:
                break;
        }
    }
}
