/*
 * Loads a splash ad for one position, either through GroMore mediation or from the SDK's own ad
 * server. loadAd fixes the render size and device id, then reads a stored flag: 0 sends the
 * request straight to the server, and any other value first fetches GroMore config, falling back
 * to the server only if that fetch fails. A server response is parsed into a flat list of ad
 * entries, which loadParallelSplash splits into groups sized by the first entry's parallel count
 * and hands to a new DnSplashImplAd. On an HTTP error of 400 or more, a cached response and cached
 * ad settings are used instead. Failures reach the caller through listener.onNoAD, alongside event
 * and BI reports.
 */
package com.obvadex.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.obvadex.admediation.bean.DnSplashImplAd;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnAdCodeConfigCallBack;
import com.obvadex.admediation.interfaces.DnServerNewCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.utils.DnSpUtils;
import com.obvadex.ad.util.AdCacheUtils;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AppInfoUtils;
import com.obvadex.ad.util.AppUtil;
import com.obvadex.ad.util.BiReporter;
import com.obvadex.ad.util.BytesEncoder;
import com.obvadex.ad.util.GroMoreConfigLoader;
import com.obvadex.ad.util.ParamsFormatter;
import com.obvadex.ad.util.RequestIdGenerator;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.base.BaseAdLoader;
import com.obvadex.ad.net.AdHttpClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 开屏引擎请求数据
 */
public class SplashAdLoader2 extends BaseAdLoader {

    /**
     * Set by loadAd and read later by fetchNetworkAd and the network callbacks, so calling loadAd
     * again on the same instance changes what a pending callback sees.
     */
    public Activity activity;
    public ObvaDexAD obvaDexAd;
    public ObvaDexAdNative.SplashADListener listener;
    /**
     * Last parsed server response, either from a live onSuccess or rebuilt from the cached string
     * in onError.
     */
    public NewAdInfo adInfo;

    /**
     * Entry list taken from adInfo; loadParallelSplash reads entry 0, so callers only set and use
     * it after checking that the list is non-empty.
     */
    public List<NewAdInfo.DataBean> adList;
    /**
     * Replaced by a new DnSplashImplAd on each load attempt, on both the GroMore and the server
     * path.
     */
    public DnSplashImplAd splashAd;
    /**
     * Render size in pixels passed to buildClientParams; a zero from the ad config is replaced by
     * the screen size in loadAd.
     */
    public int expressWidth;
    public int expressHeight;
    /**
     * Generated in fetchNetworkAd before the request is sent, then reused by every report and by
     * the DnSplashImplAd hand-off for that request.
     */
    public String requestId;
    /**
     * adSource and adMode go unchanged into buildClientParams, and reportType goes into each
     * reportEvent call.
     */
    public int adSource = 1;
    public int adMode = 2;
    public int reportType = 1;

    /**
     * Entry point: stores the caller's activity, ad config and listener, then routes the load to
     * GroMore or to the server; the result comes back through listener.
     */
    public void loadAd(Activity activity, ObvaDexAD obvaDexAd, ObvaDexAdNative.SplashADListener listener) {
        this.activity = activity;
        this.obvaDexAd = obvaDexAd;
        this.listener = listener;
        //开屏的宽高问题
        expressHeight = (int) obvaDexAd.getExpressViewHeight();
        expressWidth = (int) obvaDexAd.getExpressViewWidth();
        // A zero size means none was configured, so the full screen size is used; e.g. an unset
        // height on a 1080x2340 screen becomes 2340.
        if (expressHeight == 0) {
            //获取手机屏幕的高度
            expressHeight = this.activity.getResources().getDisplayMetrics().heightPixels;
        }
        if (expressWidth == 0) {
            //获取手机屏幕的宽度
            expressWidth = this.activity.getResources().getDisplayMetrics().widthPixels;
        }
        if (TextUtils.isEmpty(AdConfig.getInstance().suuid)) {
            //设置UUID 初始化
            String mySUUID = AppUtil.getDeviceId(activity) + "";
            // Appending an empty string turns a null device id into the text "null", so suuid is
            // never empty after this and the block is skipped on later loads.
            AdConfig.getInstance().suuid = mySUUID;
        }
        AdLogger.log("MySUUID：" + AdConfig.getInstance().suuid);
        //判断是否需要加载聚合GroMore
        int groMoreSdk = 1;
        // The stored preference is read with 1 as the default value and cast to Integer.
        groMoreSdk = (Integer) DnSpUtils.get(this.activity, "obtainGroMoreSdk", groMoreSdk);
        AdLogger.log(true, "是否包含GroMoreSDK：" + groMoreSdk);
        // Only the value 0 skips GroMore and goes straight to the ad server.
        if (groMoreSdk == 0) {
            fetchNetworkAd();
        } else {
            // Config is fetched by position id; a failure falls back to the server request, while
            // success loads the ad through DnSplashImplAd with the returned bean.
            GroMoreConfigLoader.loadConfig(this.activity, obvaDexAd.getPositionid(), new DnAdCodeConfigCallBack() {
                @Override
                public void fail(String reason) {
                    AdLogger.log(true, "穿山甲GroMore 配置参数请求失败");
                    fetchNetworkAd();
                }

                @Override
                public void success(GroMoreBean groMoreBean) {
                    AdLogger.log(true, "groMoreBean：" + groMoreBean.toString());
                    splashAd = new DnSplashImplAd();
                    // This path passes null in place of the grouped entry list and 0 as the
                    // parallel count; what to load comes from groMoreBean.
                    splashAd.loadSplash(SplashAdLoader2.this.activity, null, SplashAdLoader2.this.obvaDexAd, listener, requestId, 0, "2", groMoreBean);
                }
            });
        }

    }

    //获取开屏配置参数
    private void fetchNetworkAd() {
        // Request parameters come from the render size, the ad config and the fixed adSource and
        // adMode values.
        String mClientParams = buildClientParams(activity, expressWidth, expressHeight, obvaDexAd, adSource, adMode);
        AdLogger.log(true, "ClicentParams：" + ParamsFormatter.format(mClientParams));
        //Get RequestId
        requestId = RequestIdGenerator.generate(activity);
        // Without a connection no request is made: the caller gets onNoAD and only a BI report is
        // sent, with an empty event code.
        if (AppInfoUtils.isNetworkAvailable(activity)) {
            // The request goes to baseUrl plus reportPath; the callbacks below run later and work
            // on this loader's fields.
            AdHttpClient.request(AdConfig.getInstance().baseUrl + AdConfig.getInstance().reportPath, mClientParams, requestId, new DnServerNewCallBack() {
                @Override
                public void onSuccess(String response) {
                    // The thread check only logs; nothing here switches threads, so the listener
                    // calls below run on whichever thread delivered the callback.
                    if (AppInfoUtils.isMainThread()) {
                        AdLogger.log(true, "引擎回调在主线程!");
                    } else {
                        AdLogger.log(true, "引擎回调不在主线程!");
                    }
                    // A null parse result, a null data list and an empty list each end in onNoAD
                    // and a failure report; only a non-empty list goes on to loading.
                    adInfo = AdCacheUtils.parseNewAdInfo(response);
                    if (adInfo == null) {
                        if (listener != null) {
                            listener.onNoAD("SDK服务器返回的数据列表数据为空!");
                        }
                        // When the response cannot be parsed, the raw body encoded by BytesEncoder
                        // becomes the report detail instead of a message.
                        String dieType = BytesEncoder.encode(response.getBytes());
                        reportEvent(activity, "radfe", obvaDexAd, null, "", dieType, requestId, "", reportType);
                        BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                        return;
                    }
                    if (adInfo.getData() == null) {
                        if (listener != null) {
                            listener.onNoAD("SDK服务器返回的数据列表数据为空!");
                        }
                        reportEvent(activity, "radfe", obvaDexAd, null, "", "SDK服务器返回的数据列表数据为空!", requestId, "", reportType);
                        BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                        return;
                    }
                    if (adInfo.getData().size() > 0) {
                        // Success is reported before loading starts, so it records that the server
                        // returned entries, not that an ad was shown.
                        reportEvent(activity, "radfs", obvaDexAd, null, "", "", requestId, "", reportType);
                        BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfs", "");
                        adList = adInfo.getData();
                        // An exception from grouping or loading is only printed; the listener is
                        // not told, and the response is still cached afterwards.
                        try {
                            loadParallelSplash();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                        //缓存广告json数据
                        AdCacheUtils.cacheAdResponse(activity, listener, obvaDexAd, response);
                    } else {
                        if (listener != null) {
                            listener.onNoAD("SDK服务器返回的数据列表数据为空!");
                        }
                        reportEvent(activity, "radfe", obvaDexAd, null, "", "SDK服务器返回的数据列表数据为空!", requestId, "", reportType);
                        BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                    }
                }

                @Override
                public void onError(String e, int errorCode, int httpErrorCode) {
                    AdLogger.log(true, "SDK服务器失败返回的信息: " + e + "\nerrrorCode:" + errorCode + "\nhttErrorCode:" + httpErrorCode);
                    try {
                        // Only HTTP status 400 and above tries the cached fallback; lower codes,
                        // including 0, are reported to the caller as a server timeout.
                        if (httpErrorCode >= 400) {
                            boolean isNoReuqest = false;
                            // The fallback runs only when a cached response string exists under
                            // this key. When it is empty, the failure is reported as a timeout.
                            if (!"".equals(AdCacheUtils.getString(activity, "splashListenerNewAdInfo", ""))) {

                                // The cached string goes through the same checks as a live
                                // response: a null result, null data or an empty list each end in
                                // onNoAD, with the error code and message reported.
                                adInfo = AdCacheUtils.parseNewAdInfo(AdCacheUtils.getString(activity, "splashListenerNewAdInfo", ""));
                                if (adInfo == null) {
                                    if (listener != null) {
                                        listener.onNoAD("SDK服务器返回的数据列表数据为空!");
                                    }
                                    reportEvent(activity, "radfe", obvaDexAd, null, "" + errorCode, e, requestId, "", reportType);
                                    BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                                    return;
                                }
                                if (adInfo.getData() == null) {
                                    if (listener != null) {
                                        listener.onNoAD("SDK服务器返回的数据列表数据为空!");
                                    }
                                    reportEvent(activity, "radfe", obvaDexAd, null, "" + errorCode, e, requestId, "", reportType);
                                    BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                                    return;
                                }
                                if (adInfo.getData().size() > 0) {
                                    adList = adInfo.getData();
                                    // A first entry with ad_from 0 is replaced: with two or more
                                    // entries, entry 1 overwrites slot 0, so [A, B, C] becomes [B,
                                    // B, C]; with only one entry, isNoReuqest is set and nothing
                                    // is loaded.
                                    if (adList.get(0).getAd_from() == 0) {
                                        if (adList.size() > 1) {
                                            adList.set(0, adList.get(1));
                                            isNoReuqest = false;
                                        } else {
                                            isNoReuqest = true;
                                        }
                                    }
                                } else {
                                    if (listener != null) {
                                        listener.onNoAD("SDK服务器返回的数据列表数据为空!");
                                    }
                                    reportEvent(activity, "radfe", obvaDexAd, null, "" + errorCode, e, requestId, "", reportType);
                                    BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                                    return;
                                }
                                ViewGroup adContainer = obvaDexAd.getView();
                                // The ad config is rebuilt from the position id, app id and extra
                                // data stored in the cache, keeping only the current container
                                // view; assigning it to obvaDexAd makes the reports below carry
                                // the cached position id.
                                ObvaDexAD obvaDexAD1 = new ObvaDexAD.Builder()
                                        //设置广告位ID
                                        .setPositionid(AdCacheUtils.getString(activity, "splashListenerObvaDexADPositionId", ""))
                                        //设置聚媒体应用ID
                                        .setAppid(AdCacheUtils.getString(activity, "splashListenerObvaDexADAppId", ""))
                                        //设置开屏容器
                                        .setView(adContainer)
                                        //设置扩展数据
                                        .setExtendExtra(AdCacheUtils.getString(activity, "splashListenerObvaDexExtraData", ""))
                                        .build();
                                obvaDexAd = obvaDexAD1;
                                // A single cached entry with ad_from 0 ends the same way as having
                                // no cache at all: onNoAD with the timeout message.
                                if (isNoReuqest) {
                                    if (listener != null) {
                                        listener.onNoAD("SDK服务器相应超时!");
                                    }
                                    reportEvent(activity, "radfe", obvaDexAd, null, "" + "", e, requestId, "", reportType);
                                    BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfe", e);
                                } else {
                                    try {
                                        // Loading the cached entries is reported as success once
                                        // started; exceptions from loading are only printed.
                                        loadParallelSplash();
                                    } catch (Throwable throwable) {
                                        throwable.printStackTrace();
                                    }
                                    reportEvent(activity, "radfs", obvaDexAd, null, "", "", requestId, "", reportType);
                                    BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfs", "兜底成功");
                                }
                            } else {
                                if (listener != null) {
                                    listener.onNoAD("SDK服务器相应超时!");
                                }
                                reportEvent(activity, "radfe", obvaDexAd, null, "", "SDK服务器相应超时!", requestId, "", reportType);
                                BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfe", "SDK服务器相应超时!");
                            }
                        } else {
                            if (listener != null) {
                                listener.onNoAD("SDK服务器相应超时!");
                            }
                            reportEvent(activity, "radfe", obvaDexAd, null, "", "SDK服务器相应超时!", requestId, "", reportType);
                            BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfe", "SDK服务器相应超时!");

                        }
                    } catch (Throwable throwable) {
                        // Any exception thrown while trying the fallback is reported to the caller
                        // as a server timeout.
                        if (listener != null) {
                            listener.onNoAD("SDK服务器相应超时!");
                        }
                        reportEvent(activity, "radfe", obvaDexAd, null, "", "SDK服务器相应超时!", requestId, "", reportType);
                        BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfe", "SDK服务器相应超时!");

                    }
                }
            });
            // Reported right after the request is handed to AdHttpClient, under the same requestId
            // that the callbacks use.
            reportEvent(activity, "radfac", obvaDexAd, null, "", "", requestId, "", reportType);
            BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "radfac", "");

        } else {
            if (listener != null) {
                listener.onNoAD("网络无连接，请稍后重试!");
            }
            BiReporter.report("BI上报：", requestId, obvaDexAd.getPositionid(), "", "无网络,请求失败");
        }

    }

    /**
     * Splits adList, in order, into consecutive groups whose size is the first entry's parallel
     * count (0 counts as 1), with leftover entries forming a smaller final group. E.g. 7 entries
     * with parallel 3 give result 2 and remainder 1, so [[0,1,2],[3,4,5],[6]]; a parallel count
     * larger than the list gives a single group holding everything. The groups and the parallel
     * count go to a new DnSplashImplAd, which does the loading.
     */
    private void loadParallelSplash() {
        int count = adList.size();
        int parallel_num = adList.get(0).getParallel() == 0 ? 1 : adList.get(0).getParallel();
        int result = count / parallel_num;
        int remainder = count % parallel_num;
        List<List<NewAdInfo.DataBean>> datas = new ArrayList<>();

        for (int i = 0; i < result; i++) {
            List<NewAdInfo.DataBean> dataBeans = new ArrayList<>();
            for (int j = 0; j < parallel_num; j++) {
                // 计算第i行第j列的值
                int index = i * parallel_num + j;
                dataBeans.add(adList.get(index));
            }
            datas.add(dataBeans);
        }

        // Leftover entries start at index parallel_num * result, right after the last full group.
        if (remainder != 0) {
            List<NewAdInfo.DataBean> dataBeans = new ArrayList<>();
            for (int i1 = 0; i1 < remainder; i1++) {
                int index = parallel_num * result + i1;
                dataBeans.add(adList.get(index));
            }
            datas.add(dataBeans);
        }

        splashAd = new DnSplashImplAd();
        // Unlike the GroMore path, this call passes the grouped entries and the real parallel
        // count, with null in place of a GroMore bean.
        splashAd.loadSplash(activity, datas, obvaDexAd, listener, requestId, parallel_num, "2", null);
    }
}
