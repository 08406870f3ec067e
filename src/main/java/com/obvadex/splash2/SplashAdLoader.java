/*
 * Loads a splash ad for one placement, either through GroMoreConfigLoader or by asking the ad
 * server for an ordered list of sources, depending on a stored flag. showSplash fills in the size
 * and the shared suuid. It then either hands off to a GroMore loader or calls requestServerAds,
 * which parses the reply into adList and calls dispatchSplashAds. With a parallel count of 1,
 * sources run one at a time: each adapter gets adList and its own index, reports back to this
 * object, and onError starts the next index until the list runs out. Any other count splits the
 * list into groups for DnSplashImplAd, and HTTP errors of 400 or above fall back to a cached
 * earlier reply.
 */
package com.obvadex.splash2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.obvadex.admediation.bean.DnSplashImplAd;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnAdCodeConfigCallBack;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.admediation.interfaces.DnServerNewCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.utils.DnSpUtils;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the loader and as the DnPreloadAdCallBack passed to each serial adapter, so
 * adapters report their outcome through onError and onSuccess here. All request state lives in
 * these fields, so a second showSplash call on the same instance overwrites what the first one
 * set.
 */
public class SplashAdLoader extends BaseAdLoader implements DnPreloadAdCallBack {

    /**
     * Used for screen size, preferences, caching and network checks, and passed to every adapter
     * as it is.
     */
    public Activity activity;
    /**
     * Pixel width sent with the request; showSplash falls back to the display width when the ad
     * reports 0.
     */
    public int expressWidth;//期望宽
    /**
     * Pixel height sent with the request; showSplash falls back to the display height when the ad
     * reports 0.
     */
    public int expressHeight;//期望高
    /**
     * Replaced in the cached-reply path by a copy built from cached ids, so any reads after that
     * recovery see the rebuilt object, not the caller's.
     */
    public ObvaDexAD obvaDexAd;
    public ObvaDexAdNative.SplashListener splashListener;
    /**
     * requestType and requestMode are passed as they are into buildRequestParams, and reportType
     * into every reportEvent call.
     */
    public int requestType = 1;
    public int requestMode = 2;
    public int reportType = 1;

    /**
     * Holds the last index passed to onSuccess.
     */
    public int successCode;

    public NewAdInfo newAdInfo;
    /**
     * Ordered sources from the server or the cache; onError reads it to find the entry after the
     * failing index.
     */
    public List<NewAdInfo.DataBean> adList;
    /**
     * Set from RequestIdGenerator in requestServerAds for each request, then passed to every
     * adapter and report.
     */
    public String deviceId;
    /**
     * Each adapter field keeps only the most recently started adapter of its kind; a new attempt
     * for the same kind replaces the reference.
     */
    public BaiduSplashAd baiduSplashAd;
    public JdSplashAd jdSplashAd;
    public DirectSplashAd directSplashAd;
    public SplashAdController pangleSplashAd;
    public GdtSplashPreloader priorityUnionSplashAd;
    public IflytekSplashAd iflytekSplashAd;
    /**
     * The three SplashAd2 fields share one class and differ only in the source type that selects
     * them.
     */
    public SplashAd2 optPriorityUnionSplashAd;
    public SplashAd2 optPangleSplashAd;
    public MintegralSplashAd mtgSplashAd;
    public SigmobSplashPreloader sigmobSplashAd;
    public KuaishouSplashLoader kuaishouSplashAd;
    public SplashAd2 optKuaishouSplashAd;
    public GroMoreSplashAd gromoreSplashAd;
    public GroMoreSplashAd2 optGroMoreSplashAd;
    /**
     * Set only when the first source asks for a parallel count other than 1.
     */
    public DnSplashImplAd splashImplAd;

    @Override
    public void onError(final int position, int errorCode, final String message) {
        // Called by an adapter with its own index in adList when it fails. If a later entry
        // exists, the adapter for that entry's getAd_from() value is built with index position + 1
        // and this object as callback, so the chain goes on until a source succeeds or the list
        // ends.
        AdLogger.log(true, "DnSplash onError errmsg:" + message + " position: " + position);
        // This is the last valid index, not the count: with three sources it is 2, so failures at
        // 0 and 1 advance, while a failure at 2 ends the chain.
        int adCount = adList.size() - 1;
        AdLogger.log(true, "DnSplash onError adCount:" + adCount);
        if (position < adCount) {
            // 当前广告源失败，顺延到下一个广告源
            switch (adList.get(position + 1).getAd_from()) {
                case 7:
                    AdLogger.log(true, "DnSplashAd onError 执行科大讯飞开屏调用");
                    iflytekSplashAd = new IflytekSplashAd(activity, obvaDexAd, splashListener, adList, position + 1, deviceId);
                    iflytekSplashAd.loadAd(this);
                    break;
                case 5:
                    AdLogger.log(true, "DnSplashAd onError 执行优量汇开屏调用");
                    priorityUnionSplashAd = new GdtSplashPreloader(activity, obvaDexAd, splashListener, adList, position + 1, deviceId);
                    priorityUnionSplashAd.preload(this);
                    break;
                case 3:
                    AdLogger.log(true, "DnSplashAd onError 执行穿山甲开屏调用");
                    pangleSplashAd = new SplashAdController(activity, obvaDexAd, splashListener, adList, position + 1, deviceId);
                    pangleSplashAd.preloadAd(this);
                    break;
                case 1:
                    AdLogger.log(true, "DnSplashAd onError 执行百度开屏调用");
                    baiduSplashAd = new BaiduSplashAd(activity, obvaDexAd, splashListener, adList, position + 1, deviceId);
                    baiduSplashAd.loadAd(this);
                    break;
                case 12:
                    AdLogger.log(true, "DnSplashAd onError 执行opt穿山甲开屏调用");
                    optPangleSplashAd = new SplashAd2(activity, obvaDexAd, splashListener, adList, position + 1, deviceId);
                    optPangleSplashAd.loadAd(this);
                    break;
                case 0:
                    AdLogger.log(true, "DnSplashAd onError 执行直客开屏调用");
                    directSplashAd = new DirectSplashAd(activity, obvaDexAd, splashListener, adList, position + 1, deviceId);
                    directSplashAd.loadAd(this);
                    break;
                case 11:
                    AdLogger.log(true, "DnSplashAd onError 执行Opt优量汇开屏调用");
                    optPriorityUnionSplashAd = new SplashAd2(activity, obvaDexAd, splashListener, adList, position + 1, deviceId);
                    optPriorityUnionSplashAd.loadAd(this);
                    break;
                case 15:
                    AdLogger.log(true, "DnSplashAd onError 执行京东开屏调用");
                    jdSplashAd = new JdSplashAd(activity, obvaDexAd, splashListener, adList, position + 1, deviceId);
                    jdSplashAd.loadSplashAd(this);
                    break;
                case 16:
                    AdLogger.log(true, "DnSplashAd onError 执行快手开屏调用");
                    kuaishouSplashAd = new KuaishouSplashLoader(activity, obvaDexAd, splashListener, adList, position + 1, deviceId);
                    kuaishouSplashAd.loadAd(this);
                    break;
                case 17:
                    AdLogger.log(true, "DnSplashAd onError 执行opt快手开屏调用");
                    optKuaishouSplashAd = new SplashAd2(activity, obvaDexAd, splashListener, adList, position + 1, deviceId);
                    optKuaishouSplashAd.loadAd(this);
                    break;
                case 18:
                    AdLogger.log(true, "DnSplashAd onError 执行SigMob开屏调用");
                    sigmobSplashAd = new SigmobSplashPreloader(activity, obvaDexAd, splashListener, adList, position + 1, deviceId);
                    sigmobSplashAd.preload(this);
                    break;
                case 19:
                    AdLogger.log(true, "DnSplashAd onError 执行MTG开屏调用");
                    mtgSplashAd = new MintegralSplashAd(activity, obvaDexAd, splashListener, adList, position + 1, deviceId);
                    mtgSplashAd.loadAd(this);
                    break;
                default:
                    break;
            }
        } else {
            // The final onNoAD is posted to the main handler so the listener runs there whichever
            // thread reported the failure; it carries the message of the last source that failed.
            AdConfig.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (splashListener != null) {
                        splashListener.onNoAD(message);
                    }
                }
            });
        }
    }

    @Override
    public void onSuccess(int position) {
        // Records the index of the source that loaded and starts nothing further.
        successCode = position;
    }

    /**
     * Starts loading from adList. The parallel count is read only from the first entry and applies
     * to the whole list.
     */
    private void dispatchSplashAds() {
        int parallelNumber = adList.get(0).getParallel();
        // A count of 1 starts just the adapter for entry 0 and leaves the later entries to onError
        // as each one fails.
        if (parallelNumber == 1) {
            // Same type-to-adapter mapping as in onError, but with index 0, so a change to one
            // switch usually needs the same change in the other.
            switch (adList.get(0).getAd_from()) {
                case 0:
                    AdLogger.log(true, "DnSplashAd 执行直客开屏调用");
                    directSplashAd = new DirectSplashAd(activity, obvaDexAd, splashListener, adList, 0, deviceId);
                    directSplashAd.loadAd(SplashAdLoader.this);
                    break;
                case 7:
                    AdLogger.log(true, "DnSplashAd 执行科大讯飞开屏调用");
                    iflytekSplashAd = new IflytekSplashAd(activity, obvaDexAd, splashListener, adList, 0, deviceId);
                    iflytekSplashAd.loadAd(SplashAdLoader.this);
                    break;
                case 5:
                    AdLogger.log(true, "DnSplashAd 执行优量汇开屏调用");
                    priorityUnionSplashAd = new GdtSplashPreloader(activity, obvaDexAd, splashListener, adList, 0, deviceId);
                    priorityUnionSplashAd.preload(this);
                    break;
                case 3:
                    AdLogger.log(true, "DnSplashAd 执行穿山甲开屏调用");
                    pangleSplashAd = new SplashAdController(activity, obvaDexAd, splashListener, adList, 0, deviceId);
                    pangleSplashAd.preloadAd(this);
                    break;
                case 1:
                    AdLogger.log(true, "DnSplashAd 执行百度开屏调用");
                    baiduSplashAd = new BaiduSplashAd(activity, obvaDexAd, splashListener, adList, 0, deviceId);
                    baiduSplashAd.loadAd(this);
                    break;
                case 11:
                    AdLogger.log(true, "DnSplashAd 执行Opt优量汇开屏调用");
                    optPriorityUnionSplashAd = new SplashAd2(activity, obvaDexAd, splashListener, adList, 0, deviceId);
                    optPriorityUnionSplashAd.loadAd(this);
                    break;
                case 12:
                    AdLogger.log(true, "DnSplashAd 执行Opt穿山甲开屏调用");
                    optPangleSplashAd = new SplashAd2(activity, obvaDexAd, splashListener, adList, 0, deviceId);
                    optPangleSplashAd.loadAd(this);
                    break;
                case 15://京东
                    AdLogger.log(true, "DnSplashAd 执行京东开屏调用");
                    jdSplashAd = new JdSplashAd(activity, obvaDexAd, splashListener, adList, 0, deviceId);
                    jdSplashAd.loadSplashAd(this);
                    break;
                case 16://快手
                    AdLogger.log(true, "DnSplashAd 执行快手开屏调用");
                    kuaishouSplashAd = new KuaishouSplashLoader(activity, obvaDexAd, splashListener, adList, 0, deviceId);
                    kuaishouSplashAd.loadAd(this);
                    break;
                case 17://opt快手
                    AdLogger.log(true, "DnSplashAd 执行Opt快手开屏调用");
                    optKuaishouSplashAd = new SplashAd2(activity, obvaDexAd, splashListener, adList, 0, deviceId);
                    optKuaishouSplashAd.loadAd(this);
                    break;
                case 18://SigMob
                    AdLogger.log(true, "DnSplashAd 执行SigMob开屏调用");
                    sigmobSplashAd = new SigmobSplashPreloader(activity, obvaDexAd, splashListener, adList, 0, deviceId);
                    sigmobSplashAd.preload(this);
                    break;
                case 19://MTG
                    AdLogger.log(true, "DnSplashAd 执行MTG开屏调用");
                    mtgSplashAd = new MintegralSplashAd(activity, obvaDexAd, splashListener, adList, 0, deviceId);
                    mtgSplashAd.loadAd(this);
                    break;

            }
        } else {
            // 按并发数把广告源分组，余下的不足一组的单独成组
            int totalNumber = adList.size();
            // A parallel count of 0 is treated as 1 here, so every source becomes its own group.
            if (parallelNumber == 0)
                parallelNumber = 1;
            // Worked example: 7 sources with count 3 give quotient 2 and remainder 1, so the
            // groups hold indexes 0-2, 3-5 and then 6 alone.
            int quotient = totalNumber / parallelNumber;
            int remainder = totalNumber % parallelNumber;
            List<List<NewAdInfo.DataBean>> parallelAdSource = new ArrayList<>();
            for (int i = 0; i < quotient; i++) {
                List<NewAdInfo.DataBean> list = new ArrayList<>();
                for (int j = 0; j < parallelNumber; j++) {
                    list.add(adList.get(i * parallelNumber + j));
                }
                parallelAdSource.add(list);
            }
            if (remainder != 0) {
                List<NewAdInfo.DataBean> list = new ArrayList<>();
                for (int i = 0; i < remainder; i++) {
                    // The leftover group starts right after the last full group, at index quotient
                    // * parallelNumber.
                    list.add(adList.get(quotient * parallelNumber + i));
                }
                parallelAdSource.add(list);
            }
            splashImplAd = new DnSplashImplAd();
            // The adjusted count is passed here, so a count of 0 from the server arrives as 1.
            splashImplAd.loadSplash(activity, parallelAdSource, obvaDexAd, splashListener, deviceId, parallelNumber, "1", null);
        }
    }

    /**
     * Entry point: stores the activity, ad and listener for the later callbacks, fills in missing
     * sizes and makes sure a shared suuid exists. It then picks between GroMoreConfigLoader and
     * the direct server request based on a stored flag.
     */
    public void showSplash(Activity activity, ObvaDexAD obvaDexAd,
                           ObvaDexAdNative.SplashListener splashListener) {
        this.activity = activity;
        this.obvaDexAd = obvaDexAd;
        this.splashListener = splashListener;
        // Sizes are cast from the ad's express size. A 0 counts as unset and is replaced by the
        // full display size in pixels, so a 1080 x 2340 screen gives width 1080 and height 2340.
        expressHeight = (int) obvaDexAd.getExpressViewHeight();
        expressWidth = (int) this.obvaDexAd.getExpressViewWidth();
        if (expressHeight == 0) {
            expressHeight = activity.getResources().getDisplayMetrics().heightPixels;
        }
        if (expressWidth == 0) {
            expressWidth = activity.getResources().getDisplayMetrics().widthPixels;
        }

        // The suuid is computed once and kept on the AdConfig singleton, so later loaders reuse
        // it; joining it to an empty string turns the result into a String.
        if (TextUtils.isEmpty(AdConfig.getInstance().suuid)) {
            String SUUID = "" + AppUtil.getSuuid(activity);
            AdConfig.getInstance().suuid = SUUID;
        }
        AdLogger.log(true, "SUUID：" + AdConfig.getInstance().suuid);

        // The stored flag defaults to 1 when absent, so unless a 0 was saved the GroMore config
        // path is tried first.
        int groMogeSdkNum = (int) DnSpUtils.get(activity, "obtainGroMoreSdk", 1);

        AdLogger.log(true, "是否包含GroMoreSDK：" + groMogeSdkNum);
        if (groMogeSdkNum == 0) {
            requestServerAds();

        } else {
            //调用穿山甲gromoreSDK 或 穿山甲自有广告
            GroMoreConfigLoader.loadConfig(activity, this.obvaDexAd.getPositionid(), new DnAdCodeConfigCallBack() {
                @Override
                public void success(GroMoreBean groMoreBean) {
                    AdLogger.log(true, "groMoreBean：" + groMoreBean.toString());
                    // adType 1 uses GroMoreSplashAd with loadSplash and 2 uses GroMoreSplashAd2
                    // with showSplash; any other value starts no loader.
                    int adType = groMoreBean.getAdType();
                    if (adType == 1) {
                        AdLogger.log(true, "groMore 开屏，adType：" + adType);
                        // Fields are reached through SplashAdLoader.this because this code runs
                        // inside an anonymous callback.
                        gromoreSplashAd = new GroMoreSplashAd(SplashAdLoader.this.activity, SplashAdLoader.this.obvaDexAd, groMoreBean, splashListener);
                        gromoreSplashAd.loadSplash();
                    } else if (adType == 2) {
                        AdLogger.log(true, "opt groMore 开屏，adType：" + adType);
                        optGroMoreSplashAd = new GroMoreSplashAd2(SplashAdLoader.this.activity, SplashAdLoader.this.obvaDexAd, groMoreBean, splashListener);
                        optGroMoreSplashAd.showSplash();
                    }
                }

                @Override
                public void fail(String errorText) {
                    AdLogger.log(true, "穿山甲GroMore 配置参数请求失败:" + errorText);
                    requestServerAds();
                }
            });
        }
    }

    /**
     * Builds the request from the stored size and ad and posts it to baseUrl plus splashPath with
     * a fresh request id. A usable list goes to dispatchSplashAds, an empty or unparsable one ends
     * in onNoAD, and an HTTP error of 400 or more tries the cached reply.
     */
    private void requestServerAds() {
        String requestParam = buildRequestParams(
                activity, expressWidth, expressHeight, obvaDexAd, requestType, requestMode);
        AdLogger.log(true, "ClicentParams：" + ParamsFormatter.format(requestParam));

        // Generated after the parameters are built but before the request, so the callbacks, every
        // adapter and every report for this request share one id.
        deviceId = RequestIdGenerator.generate(activity);
        if (AppInfoUtils.isNetworkAvailable(activity)) {
            AdHttpClient.request(AdConfig.getInstance().baseUrl + AdConfig.getInstance().splashPath,
                    requestParam, deviceId, new DnServerNewCallBack() {
                        @Override
                        public void onSuccess(String result) {
                            // Only logs which thread the reply arrived on; nothing below switches
                            // threads, so listener calls in this callback run on that same thread.
                            if (AppInfoUtils.isMainThread()) {
                                AdLogger.log(true, "引擎回调在主线程!");
                            } else {
                                AdLogger.log(true, "引擎回调不在主线程!");
                            }
                            // Three empty outcomes, an unparsable reply, no data list or an empty
                            // list, each send onNoAD and a radfe report; only the unparsable case
                            // attaches the raw reply, encoded with BytesEncoder.
                            newAdInfo = AdCacheUtils.parseNewAdInfo(result);
                            if (newAdInfo == null) {
                                if (splashListener != null) {
                                    splashListener.onNoAD("SDK服务器返回的数据列表数据为空!");
                                }
                                reportEvent(activity, "radfe", obvaDexAd, null, "", BytesEncoder.encode(result.getBytes()), deviceId, "", reportType);
                                BiReporter.report("BI上报：", deviceId, obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                            } else if (newAdInfo.getData() == null) {
                                if (splashListener != null) {
                                    splashListener.onNoAD("SDK服务器返回的数据列表数据为空!");
                                }
                                reportEvent(activity, "radfe", obvaDexAd, null, "", "SDK服务器返回的数据列表数据为空!", deviceId, "", reportType);
                                BiReporter.report("BI上报：", deviceId, obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                            } else if (newAdInfo.getData().size() > 0) {
                                // A non-empty list is reported as radfs before any adapter starts.
                                reportEvent(activity, "radfs", obvaDexAd, null, "", "", deviceId, "", reportType);
                                BiReporter.report("BI上报：", deviceId, obvaDexAd.getPositionid(), "radfs", "");
                                adList = newAdInfo.getData();
                                // Dispatch errors are caught and printed so that the reply below
                                // is still cached for later fallback use.
                                try {
                                    dispatchSplashAds();
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                                //缓存开屏广告数据
                                AdCacheUtils.cacheSplashAd(activity, splashListener, obvaDexAd, result);
                            } else {
                                if (splashListener != null) {
                                    splashListener.onNoAD("SDK服务器返回的数据列表数据为空!");
                                }
                                reportEvent(activity, "radfe", obvaDexAd, null, "", "SDK服务器返回的数据列表数据为空!", deviceId, "", reportType);
                                BiReporter.report("BI上报：", deviceId, obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                            }
                        }

                        @Override
                        public void onError(String errorText, int errorCode, int httpCode) {
                            AdLogger.log(true, "SDK服务器失败返回的信息: " + errorText + "\nerrrorCode:" + errorCode + "\nhttErrorCode:" + httpCode);
                            try {
                                // Only HTTP codes of 400 and above read the cache; smaller codes,
                                // including 0, go straight to onNoAD with the timeout message.
                                if (httpCode >= 400) {
                                    //容灾 读取缓存的开屏数据
                                    String result = AdCacheUtils.getString(SplashAdLoader.this.activity, "splashListenerNewAdInfo", "");
                                    // When nothing is cached, this branch sends onNoAD and
                                    // reports the error.
                                    if (!"".equals(result)) {
                                        // The same cache key is read again here. The parsed result
                                        // goes through the same three empty checks as a live
                                        // reply, but these reports carry the error code and text
                                        // of the failed request.
                                        newAdInfo = AdCacheUtils.parseNewAdInfo(AdCacheUtils.getString(SplashAdLoader.this.activity, "splashListenerNewAdInfo", ""));
                                        if (newAdInfo == null) {
                                            if (splashListener != null) {
                                                splashListener.onNoAD("SDK服务器返回的数据列表数据为空!");
                                            }
                                            reportEvent(activity, "radfe", obvaDexAd, null, errorCode + "", errorText, deviceId, "", reportType);
                                            BiReporter.report("BI上报：", deviceId, obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                                        } else if (newAdInfo.getData() == null) {
                                            if (splashListener != null) {
                                                splashListener.onNoAD("SDK服务器返回的数据列表数据为空!");
                                            }
                                            reportEvent(activity, "radfe", obvaDexAd, null, errorCode + "", errorText, deviceId, "", reportType);
                                            BiReporter.report("BI上报：", deviceId, obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                                        } else if (newAdInfo.getData().size() > 0) {
                                            adList = newAdInfo.getData();
                                            // 首个广告源为直客时换成下一个，没有下一个则视为无广告
                                            boolean isNoAdSize = false;
                                            // A cached list whose first source has type 0 is not
                                            // used from index 0. With two or more entries the
                                            // second entry is copied over the first, so A, B, C
                                            // becomes B, B, C; with a single entry nothing is
                                            // loaded.
                                            if (adList.get(0).getAd_from() == 0) {
                                                if (adList.size() > 1) {
                                                    adList.set(0, adList.get(1));
                                                } else {
                                                    isNoAdSize = true;
                                                }
                                            }
                                            // The current view is saved before the rebuild because
                                            // the cache holds only the ids and the extra data.
                                            ViewGroup fl_splash_viewgroup = obvaDexAd.getView();
                                            // This rebuilds the outer obvaDexAd field from cached
                                            // position id, app id and extra data, keeping only the
                                            // current view. dispatchSplashAds and the reports
                                            // below then use the rebuilt object.
                                            obvaDexAd = new ObvaDexAD.Builder()
                                                    .setPositionid(AdCacheUtils.getString(SplashAdLoader.this.activity, "splashListenerObvaDexADPositionId", ""))
                                                    .setAppid(AdCacheUtils.getString(SplashAdLoader.this.activity, "splashListenerObvaDexADAppId", ""))
                                                    .setView(fl_splash_viewgroup)
                                                    .setExtendExtra(AdCacheUtils.getString(SplashAdLoader.this.activity, "splashListenerObvaDexExtraData", ""))
                                                    .build();
                                            // The single-entry type 0 case ends with the timeout
                                            // message and the original error text.
                                            if (isNoAdSize) {
                                                if (splashListener != null) {
                                                    splashListener.onNoAD("SDK服务器相应超时!");
                                                }
                                                reportEvent(activity, "radfe", obvaDexAd, null, "", errorText, deviceId, "", reportType);
                                                BiReporter.report("BI上报：", deviceId, obvaDexAd.getPositionid(), "radfe", errorText);
                                            } else {
                                                try {
                                                    dispatchSplashAds();
                                                } catch (Throwable e) {
                                                    e.printStackTrace();
                                                }
                                                // Here radfs is reported after dispatch, unlike the
                                                // live path where it comes first, and the BI report
                                                // carries a fallback-success note.
                                                reportEvent(activity, "radfs", obvaDexAd, null, "", "", deviceId, "", reportType);
                                                BiReporter.report("BI上报：", deviceId, obvaDexAd.getPositionid(), "radfs", "兜底成功");
                                            }
                                        } else {
                                            if (splashListener != null) {
                                                splashListener.onNoAD("SDK服务器返回的数据列表数据为空!");
                                            }
                                            reportEvent(activity, "radfe", obvaDexAd, null, errorCode + "", errorText, deviceId, "", reportType);
                                            BiReporter.report("BI上报：", deviceId, obvaDexAd.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                                        }
                                    } else {
                                        if (splashListener != null) {
                                            splashListener.onNoAD("SDK服务器相应超时!");
                                        }
                                        reportEvent(activity, "radfe", obvaDexAd, null, errorCode + "", errorText, deviceId, "", reportType);
                                        BiReporter.report("BI上报：", deviceId, obvaDexAd.getPositionid(), "radfe", errorText);
                                    }
                                } else {
                                    if (splashListener != null) {
                                        splashListener.onNoAD("SDK服务器相应超时!");
                                    }
                                    reportEvent(activity, "radfe", obvaDexAd, null, "", "SDK服务器相应超时!", deviceId, "", reportType);
                                    BiReporter.report("BI上报：", deviceId, obvaDexAd.getPositionid(), "radfe", "SDK服务器相应超时!");
                                }
                            } catch (Throwable e) {
                                // Any throwable raised while handling the error, including cache
                                // reads and parsing, ends in onNoAD with the timeout message, so
                                // the caller still gets a reply.
                                if (splashListener != null) {
                                    splashListener.onNoAD("SDK服务器相应超时!");
                                }
                                reportEvent(activity, "radfe", obvaDexAd, null, "", "SDK服务器相应超时!", deviceId, "", reportType);
                                BiReporter.report("BI上报：", deviceId, obvaDexAd.getPositionid(), "radfe", "SDK服务器相应超时!");
                            }
                        }
                    });

            // These reports are sent right after the request is handed to AdHttpClient, so they
            // mark the start of the request, not its outcome.
            reportEvent(activity, "radfac", obvaDexAd, null, "", "", deviceId, "", reportType);
            BiReporter.report("BI上报：", deviceId, obvaDexAd.getPositionid(), "radfac", "");
        } else {
            // Without a network no request is sent: the caller gets onNoAD, and only a BI report
            // with an empty event name is made, with no reportEvent call.
            if (this.splashListener != null) {
                this.splashListener.onNoAD("网络无连接，请稍后重试!");
            }
            BiReporter.report("BI上报：", deviceId, obvaDexAd.getPositionid(), "", "无网络,请求失败");
        }
    }
}
