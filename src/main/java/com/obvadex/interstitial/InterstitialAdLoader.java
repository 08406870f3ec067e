/*
 * Loads one interstitial ad for a placement from a list of ad sources sent by the server, trying
 * the entries in order until one loads or the list runs out. loadAd checks the width and fills in
 * the shared suuid. It then either requests a config through GroMoreConfigLoader and hands the
 * whole job to a GroMore or ObvaDex loader, or calls requestAd. requestAd posts client parameters
 * to the ad server; a valid reply becomes adList, and loadFirstAd starts a per-source loader at
 * index 0, while an HTTP error of 400 or more falls back to a reply cached through AdCacheUtils.
 * Each per-source loader reports back through onSuccess or onError, and onError moves on to the
 * next index.
 */
package com.obvadex.interstitial;

import android.app.Activity;
import android.text.TextUtils;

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

import java.util.List;

/**
 * Implements DnPreloadAdCallBack so that each per-source loader it creates can be given this
 * object and can report back the list index it reached.
 */
public class InterstitialAdLoader extends BaseAdLoader implements DnPreloadAdCallBack {

    public Activity activity;
    public ObvaDexAD ad;
    public ObvaDexAdNative.ObvadexInterstitialADListener adListener;
    public NewAdInfo newAdInfo;
    /**
     * Source code of the last loader that reported success, set in onSuccess; it stays 0 until
     * then, and destroy releases nothing for 0.
     */
    public int adSource;
    /**
     * Ordered entries from the server or the cache; each per-source loader receives this list and
     * an index into it, and onError uses the failing index to choose the next entry.
     */
    public List<NewAdInfo.DataBean> adList;
    public ObvaDexInterstitialLoader baseLoader;
    /**
     * adCount and retryCount are passed unchanged to buildClientParams in requestAd.
     */
    public int adCount = 4;
    public int retryCount = 2;
    public JdInterstitialAdapter jdLoader;
    /**
     * Non-null once the config request has succeeded; destroy then releases only groMoreLoader
     * instead of switching on adSource.
     */
    public GroMoreBean groMoreBean;
    public GroMoreInterstitialAdapter groMoreLoader;
    public OptAdLoader optLoader;
    public DirectAdLoader directLoader;
    /**
     * Passed as the last argument of every reportEvent call.
     */
    public int platformId = 9;
    /**
     * Generated anew by each requestAd call and shared by the server request, every loader started
     * for it and every report.
     */
    public String requestId;
    public UnionAdLoader unionLoader;
    public UnionRenderAdLoader unionRenderLoader;
    public OptAdLoader optUnionLoader;
    public OptPremiumAdLoader optPremiumLoader;


    /**
     * 按广告源加载列表中的第一个广告
     */
    private void loadFirstAd() {
        // Callers reach this only after checking that the list is non-empty, so index 0 exists; an
        // unrecognised source falls to the empty default, and nothing is loaded or reported.
        int ad_from = adList.get(0).getAd_from();
        switch (ad_from) {
            case 0://直客
                AdLogger.log(true, "直客插屏加载");
                // Each loader gets the whole list plus the index it should load, so on failure it
                // can hand that index back to onError.
                directLoader = new DirectAdLoader(activity, ad, adListener, adList, 0, requestId);
                directLoader.load(this);
                break;
            case 11://Opt优量汇
                AdLogger.log(true, "Opt优量汇插屏");
                optLoader = new OptAdLoader(activity, ad, adListener, adList, 0, requestId);
                optLoader.load(this);
                break;
            case 15://京东
                AdLogger.log(true, "京东插屏");
                jdLoader = new JdInterstitialAdapter(activity, ad, adListener, adList, 0, requestId);
                // This source is started with preload rather than load, but it still reports back
                // through the same callback.
                jdLoader.preload(this);
                break;
            case 3://穿山甲
                AdLogger.log(true, "穿山甲插屏");
                // Source 3 picks its loader by the entry's render version: 0 uses UnionAdLoader,
                // and any other value uses UnionRenderAdLoader; a throw here is caught and printed
                // by the try blocks in requestAd.
                if (adList.get(0).getUnionInfo().getRenderVersion() == 0) {
                    //旧版渲染
                    unionLoader = new UnionAdLoader(activity, ad, adListener, adList, 0, requestId);
                    unionLoader.load(this);
                } else {
                    //新版渲染
                    unionRenderLoader = new UnionRenderAdLoader(activity, ad, adListener, adList, 0, requestId);
                    unionRenderLoader.load(this);
                }
                break;
            case 5://广点通插屏
                AdLogger.log(true, "优量汇插屏");
                optPremiumLoader = new OptPremiumAdLoader(activity, ad, adListener, adList, 0, requestId);
                optPremiumLoader.load(this);
                break;
            case 12://Opt穿山甲插屏
                AdLogger.log(true, "Opt穿山甲插屏");
                // Source 12 reuses the OptAdLoader class but is kept in its own field,
                // optUnionLoader, apart from source 11's optLoader.
                optUnionLoader = new OptAdLoader(activity, ad, adListener, adList, 0, requestId);
                optUnionLoader.load(this);
                break;
            default:
        }
    }

    /**
     * 加载插屏广告,包含GroMore时先请求其配置
     */
    public void loadAd(Activity activity, ObvaDexAD ad, ObvaDexAdNative.ObvadexInterstitialADListener adListener) {
        this.activity = activity;
        this.ad = ad;
        this.adListener = adListener;
        // The float width is truncated before the check, so any width below 1, such as 0.5, also
        // fails here, and nothing further is loaded.
        if ((int) ad.getExpressViewWidth() == 0) {
            adListener.onAdError("插屏宽度不能设置为0");
            return;
        }

        // The suuid is computed once and kept on the AdConfig singleton, so later loads reuse it.
        if (TextUtils.isEmpty(AdConfig.getInstance().suuid)) {
            String str = "" + AppUtil.getSuuid(activity);
            AdConfig.getInstance().suuid = str;
        }
        AdLogger.log("MySUUID：" + AdConfig.getInstance().suuid);
        // The stored flag defaults to 1 when unset, so the config request is made unless the value
        // 0 has been stored.
        int isContainGroMoreSdk = (int) DnSpUtils.get(activity, "obtainGroMoreSdk", 1);
        AdLogger.log(true, "是否包含GroMoreSDK：" + isContainGroMoreSdk);
        if (isContainGroMoreSdk == 0) {
            requestAd();
        } else {
            GroMoreConfigLoader.loadConfig(activity, ad.getPositionid(), new DnAdCodeConfigCallBack() {
                @Override
                public void fail(String msg) {
                    AdLogger.log(true, "穿山甲GroMore 配置参数请求失败");
                    // A failed config request falls back to the server flow, so the caller still
                    // gets a load attempt.
                    requestAd();
                }

                @Override
                public void success(GroMoreBean groMoreBean) {
                    InterstitialAdLoader.this.groMoreBean = groMoreBean;
                    // An adType of 1 selects the GroMore adapter. Every other value uses
                    // ObvaDexInterstitialLoader with the same bean.
                    if (groMoreBean.getAdType() == 1) {
                        groMoreLoader = new GroMoreInterstitialAdapter(activity, ad, InterstitialAdLoader.this.groMoreBean, adListener);
                        groMoreLoader.startLoad();
                    } else {
                        baseLoader = new ObvaDexInterstitialLoader(activity, ad, InterstitialAdLoader.this.groMoreBean, adListener);
                        baseLoader.initAndLoad();
                    }
                }
            });
        }
    }

    private void requestAd() {
        // The count fields go to the inherited buildClientParams; the result is logged in
        // formatted form and also sent as the request body.
        String clientParams = buildClientParams(activity, 0, 0, ad, adCount, retryCount);
        AdLogger.log(true, "ClicentParams：" + ParamsFormatter.format(clientParams));
        //获取广告api请求流水号.
        requestId = RequestIdGenerator.generate(activity);
        //检测网络是否连接
        if (AppInfoUtils.isNetworkAvailable(activity)) {
            // The URL is the base URL plus the request path from AdConfig, and requestId is passed
            // along with the body.
            AdHttpClient.request(AdConfig.getInstance().baseUrl + AdConfig.getInstance().adRequestPath, clientParams, requestId, new DnServerNewCallBack() {
                @Override
                public void onError(String msg, int errorCode, int httpErrorCode) {
                    AdLogger.log(true, "SDK服务器失败返回的信息: " + msg + "\nerrrorCode:" + errorCode + "\nhttErrorCode:" + httpErrorCode);
                    // timeOut is set only in the cache branch, when the cached first entry has
                    // source 0 and no second entry can replace it.
                    boolean timeOut = false;
                    try {
                        // Only HTTP errors of 400 or more try the cached reply; lower codes,
                        // including 0, and any exception thrown while using the cache end in the
                        // same timeout error and radfe report.
                        if (httpErrorCode >= 400) {
                            String newAdInfo = AdCacheUtils.getString(getActivity(InterstitialAdLoader.this), "obvadexInterstitialNewAdInfo", "");
                            if (!"".equals(newAdInfo)) {
                                //不为空,展示缓存
                                newAdInfo = AdCacheUtils.getString(getActivity(InterstitialAdLoader.this), "obvadexInterstitialNewAdInfo", "");
                                // The cached string is parsed the same way as a live reply and
                                // replaces newAdInfo, so the null, null-data and empty-data checks
                                // below mirror those in onSuccess.
                                setNewAdInfo(InterstitialAdLoader.this,AdCacheUtils.parseNewAdInfo(newAdInfo));

                                if (getNewAdInfo(InterstitialAdLoader.this) == null) {
                                    if (getAdListener(InterstitialAdLoader.this) != null) {
                                        getAdListener(InterstitialAdLoader.this).onAdError("SDK服务器返回的数据列表数据为空!");
                                    }
                                    reportEvent(getActivity(InterstitialAdLoader.this), "radfe", ad, null, errorCode + "", msg, requestId, "", platformId);
                                    BiReporter.report("BI上报：", requestId, ad.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                                } else {
                                    if (getNewAdInfo(InterstitialAdLoader.this).getData() == null) {
                                        if (getAdListener(InterstitialAdLoader.this) != null) {
                                            getAdListener(InterstitialAdLoader.this).onAdError("SDK服务器返回的数据列表数据为空!");
                                        }
                                        reportEvent(getActivity(InterstitialAdLoader.this), "radfe", ad, null, errorCode + "", msg, requestId, "", platformId);
                                        BiReporter.report("BI上报：", requestId, ad.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                                    } else {
                                        if (getNewAdInfo(InterstitialAdLoader.this).getData().size() == 0) {
                                            if (getAdListener(InterstitialAdLoader.this) != null) {
                                                getAdListener(InterstitialAdLoader.this).onAdError("SDK服务器返回的数据列表数据为空!");
                                            }
                                            reportEvent(getActivity(InterstitialAdLoader.this), "radfe", ad, null, errorCode + "", msg, requestId, "", platformId);
                                            BiReporter.report("BI上报：", requestId, ad.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                                        } else {
                                            //说明新数据有效,执行
                                            adList = getNewAdInfo(InterstitialAdLoader.this).getData();
                                            //首个广告源为直客时,用第二个替换
                                            if (adList.get(0).getAd_from() == 0) {
                                                // Example: cached sources [0, 3, 11] become [3, 3,
                                                // 11]; the second entry now sits at both index 0 and
                                                // index 1, so if it fails at index 0, onError tries
                                                // it again at index 1 before moving on to 11.
                                                if (adList.size() > 1) {
                                                    adList.set(0, adList.get(1));
                                                } else {
                                                    timeOut = true;
                                                }
                                            }
                                            // The field ad is rebuilt from the placement values
                                            // saved with the cache, so the loaders started below
                                            // and the reports use the cached position id, app id,
                                            // size and extra data; width defaults to 640 and
                                            // height to 0 when nothing was saved.
                                            ad = new ObvaDexAD.Builder().setPositionid(AdCacheUtils.getString(getActivity(InterstitialAdLoader.this), "obvadexInterstitialPositionId", "")).setAppid(AdCacheUtils.getString(getActivity(InterstitialAdLoader.this), "obvadexInterstitialAppId", ""))
                                                    .setExpressViewHeight(AdCacheUtils.getFloat(getActivity(InterstitialAdLoader.this), "ObvaDexInterstitialHeight", 0f)).setExpressViewWidth(AdCacheUtils.getFloat(getActivity(InterstitialAdLoader.this), "ObvaDexInterstitialWidth", 640f)).setExtendExtra(
                                                            AdCacheUtils.getString(getActivity(InterstitialAdLoader.this), "obvadexInterstitialExtraData", "")).build();

                                            if (timeOut) {
                                                if (getAdListener(InterstitialAdLoader.this) != null) {
                                                    getAdListener(InterstitialAdLoader.this).onAdError("SDK服务器相应超时!");
                                                }
                                                reportEvent(getActivity(InterstitialAdLoader.this), "radfe", ad, null, "", msg, requestId, "", platformId);
                                                BiReporter.report("BI上报：", requestId, ad.getPositionid(), "radfe", msg);
                                            } else {
                                                // A throw from starting the first loader is printed
                                                // and not passed on, so the radfs report below is
                                                // still sent.
                                                try {
                                                    loadFirstAd();
                                                } catch (Throwable throwable) {
                                                    throwable.printStackTrace();
                                                }
                                                reportEvent(getActivity(InterstitialAdLoader.this), "radfs", ad, null, "", "", requestId, "", platformId);
                                                BiReporter.report("BI上报：", requestId, ad.getPositionid(), "radfs", "兜底成功");
                                            }

                                        }
                                    }
                                }
                            } else {
                                //直接报错
                                if (getAdListener(InterstitialAdLoader.this) != null) {
                                    getAdListener(InterstitialAdLoader.this).onAdError("SDK服务器相应超时!");
                                }
                                reportEvent(getActivity(InterstitialAdLoader.this), "radfe", ad, null, "", "SDK服务器相应超时!", requestId, "", platformId);
                                BiReporter.report("BI上报：", requestId, ad.getPositionid(), "radfe", "SDK服务器相应超时!");
                            }
                        } else {
                            //直接报错
                            if (getAdListener(InterstitialAdLoader.this) != null) {
                                getAdListener(InterstitialAdLoader.this).onAdError("SDK服务器相应超时!");
                            }
                            reportEvent(getActivity(InterstitialAdLoader.this), "radfe", ad, null, "", "SDK服务器相应超时!", requestId, "", platformId);
                            BiReporter.report("BI上报：", requestId, ad.getPositionid(), "radfe", "SDK服务器相应超时!");
                        }
                    } catch (Throwable throwable) {
                        if (getAdListener(InterstitialAdLoader.this) != null) {
                            getAdListener(InterstitialAdLoader.this).onAdError("SDK服务器相应超时!");
                        }
                        reportEvent(getActivity(InterstitialAdLoader.this), "radfe", ad, null, "", "SDK服务器相应超时!", requestId, "", platformId);
                        BiReporter.report("BI上报：", requestId, ad.getPositionid(), "radfe", "SDK服务器相应超时!");
                    }
                }

                @Override
                public void onSuccess(String data) {
                    if (AppInfoUtils.isMainThread()) {
                        AdLogger.log(true, "引擎回调在主线程!");
                    } else {
                        AdLogger.log(true, "引擎回调不在主线程!");
                    }
                    // The thread check only logs; the parsed reply is stored through the static
                    // setter, and all later checks read it back through getNewAdInfo.
                    setNewAdInfo(InterstitialAdLoader.this,AdCacheUtils.parseNewAdInfo(data));


                    if (getNewAdInfo(InterstitialAdLoader.this) == null) {
                        //解析失败
                        if (getAdListener(InterstitialAdLoader.this) != null) {
                            getAdListener(InterstitialAdLoader.this).onAdError("SDK服务器返回的数据列表数据为空!");
                        }
                        // For a reply that cannot be parsed, the raw body is encoded with
                        // BytesEncoder and sent as the report message instead of a fixed text.
                        reportEvent(getActivity(InterstitialAdLoader.this), "radfe", ad, null, "", BytesEncoder.encode(data.getBytes()), requestId, "", platformId);
                        BiReporter.report("BI上报：", requestId, ad.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                    } else {
                        //解析成功一部分成功
                        if (getNewAdInfo(InterstitialAdLoader.this).getData() == null) {
                            if (getAdListener(InterstitialAdLoader.this) != null) {
                                getAdListener(InterstitialAdLoader.this).onAdError("SDK服务器返回的数据列表数据为空!");
                            }
                            reportEvent(getActivity(InterstitialAdLoader.this), "radfe", ad, null, "", "SDK服务器返回的数据列表数据为空!", requestId, "", platformId);
                            BiReporter.report("BI上报：", requestId, ad.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                        } else {
                            //校验成功
                            if (getNewAdInfo(InterstitialAdLoader.this).getData().size() > 0) {
                                // Success is reported before the first loader starts, and the raw
                                // reply is cached only after that start; a throw in loadFirstAd is
                                // printed and does not stop the caching.
                                reportEvent(getActivity(InterstitialAdLoader.this), "radfs", ad, null, "", "", requestId, "", platformId);
                                BiReporter.report("BI上报：", requestId, ad.getPositionid(), "radfs", "");
                                adList = getNewAdInfo(InterstitialAdLoader.this).getData();
                                try {
                                    loadFirstAd();
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                                AdCacheUtils.saveAdInfo(getActivity(InterstitialAdLoader.this), adListener, ad, data); //执行缓存机制
                            } else {
                                //数据为空
                                if (getAdListener(InterstitialAdLoader.this) != null) {
                                    getAdListener(InterstitialAdLoader.this).onAdError("SDK服务器返回的数据列表数据为空!");
                                }
                                reportEvent(getActivity(InterstitialAdLoader.this), "radfe", ad, null, "", "SDK服务器返回的数据列表数据为空!", requestId, "", platformId);
                                BiReporter.report("BI上报：", requestId, ad.getPositionid(), "radfe", "SDK服务器返回的数据列表数据为空!");
                            }
                        }
                    }
                }
            });
            // The radfac report is sent right after the request call returns, on every path where
            // the network is available, whichever callback follows.
            reportEvent(activity, "radfac", ad, null, "", "", requestId, "", platformId);
            BiReporter.report("BI上报：", requestId, ad.getPositionid(), "radfac", "");
        } else {
            if (null != adListener) {
                adListener.onAdError("网络无连接，请稍后重试!");
            }
            // With no network, the event type is empty and only the BI report is made; reportEvent
            // is not called.
            BiReporter.report("BI上报：", requestId, ad.getPositionid(), "", "无网络,请求失败");
        }
    }

    /**
     * 销毁当前广告源的loader
     */
    public void destroy() {
        // groMoreBean is non-null only when loading went through the config path instead of
        // requestAd; then only groMoreLoader is released, and it exists only if adType was 1.
        if (groMoreBean == null) {
            // adSource is whatever source the last successful loader reported; sources 0, 11 and
            // 12 reach the default and release nothing here.
            switch (adSource) {
                case 15:
                    if (null != jdLoader) {
                        AdLogger.log(true, "京东插屏 destroy");
                        jdLoader.destroyAd();
                    }
                    break;
                case 3:
                    // Source 3 is either loader, chosen by the entry's render version.
                    if (null != unionLoader) {
                        AdLogger.log(true, "穿山甲插屏 destroy");
                        unionLoader.destroy();
                    }
                    if (null != unionRenderLoader) {
                        AdLogger.log(true, "穿山甲插屏 destroy");
                        unionRenderLoader.destroy();
                    }
                    break;
                case 5:
                    if (null != optPremiumLoader) {
                        AdLogger.log(true, "广点通插屏 destroy");
                        optPremiumLoader.destroy();
                    }
                    break;
                default:
                    break;
            }
        } else {
            if (null != groMoreLoader) {
                AdLogger.log(true, "插屏广告 GroMore destroy");
                groMoreLoader.release();
            }

        }
    }

    @Override
    public void onSuccess(int result) {
        AdLogger.log(true, "插屏加载成功：" + adSource);
        // result is the source code reported by the loader that succeeded, kept so that destroy
        // can pick the loader to release.
        this.adSource = result;
    }

    @Override
    public void onError(int code, int result, String msg) {
        AdLogger.log(true, "DnInterstital onError errmsg:" + msg + " position: " + code);
        // code is the index of the entry that failed, and size is the last valid index. Example:
        // with three entries size is 2, so a failure at 0 starts index 1, a failure at 1 starts
        // index 2, and a failure at 2 ends the chain.
        int size = adList.size() - 1;
        AdLogger.log(true, "DnInterstital onError adCount:" + size);
        if (code < size) {
            // The next entry is dispatched by source as in loadFirstAd, using index code + 1; an
            // unknown source reaches the default, and the chain stops with no error callback.
            int ad_from = adList.get(code + 1).getAd_from();
            switch (ad_from) {
                case 0://直客插屏
                    AdLogger.log(true, "onError 直客插屏");
                    directLoader = new DirectAdLoader(activity, ad, adListener, adList, code + 1, requestId);
                    directLoader.load(this);
                    break;
                case 3://穿山甲
                    AdLogger.log(true, "onError 穿山甲插屏 ");
                    if (adList.get(code + 1).getUnionInfo().getRenderVersion() == 0) {
                        //旧版渲染
                        unionLoader = new UnionAdLoader(activity, ad, adListener, adList, code + 1, requestId);
                        unionLoader.load(this);
                    } else {
                        //新版渲染
                        unionRenderLoader = new UnionRenderAdLoader(activity, ad, adListener, adList, code + 1, requestId);
                        unionRenderLoader.load(this);
                    }
                    break;
                case 12:
                    AdLogger.log(true, "Opt穿山甲插屏");
                    optUnionLoader = new OptAdLoader(activity, ad, adListener, adList, code + 1, requestId);
                    optUnionLoader.load(this);
                    break;
                case 15://京东插屏
                    AdLogger.log(true, "京东插屏");
                    jdLoader = new JdInterstitialAdapter(activity, ad, adListener, adList, code + 1, requestId);
                    jdLoader.preload(this);
                    break;

                case 11://Opt优量汇插屏
                    AdLogger.log(true, "Opt优量汇插屏");
                    optLoader = new OptAdLoader(activity, ad, adListener, adList, code + 1, requestId);
                    optLoader.load(this);
                    break;
                case 5://广点通插屏
                    AdLogger.log(true, "onError 优量汇插屏");
                    optPremiumLoader = new OptPremiumAdLoader(activity, ad, adListener, adList, code + 1, requestId);
                    optPremiumLoader.load(this);
                    break;
                default:
                    break;
            }
        } else {
            // Once the list is exhausted, the last loader's message is delivered to the listener
            // through the main handler, whatever thread the failing loader called from.
            AdConfig.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getAdListener(InterstitialAdLoader.this) != null) {
                        getAdListener(InterstitialAdLoader.this).onAdError(msg);
                    }
                }
            });
        }
    }


    /**
     * These static helpers read or write one field of the given loader, and each setter returns
     * the value it stored; the request callbacks in requestAd reach this object's state through
     * them.
     */
    public static ObvaDexInterstitialLoader setBaseLoader(InterstitialAdLoader adLoader, ObvaDexInterstitialLoader baseLoader) {
        adLoader.baseLoader = baseLoader;
        return baseLoader;
    }

    public static ObvaDexInterstitialLoader getBaseLoader(InterstitialAdLoader adLoader) {
        return adLoader.baseLoader;
    }

    public static NewAdInfo setNewAdInfo(InterstitialAdLoader adLoader, NewAdInfo newAdInfo) {
        adLoader.newAdInfo = newAdInfo;
        return newAdInfo;
    }

    public static NewAdInfo getNewAdInfo(InterstitialAdLoader adLoader) {
        return adLoader.newAdInfo;
    }

    public static ObvaDexAD setAd(InterstitialAdLoader adLoader, ObvaDexAD ad) {
        adLoader.ad = ad;
        return ad;
    }

    public static ObvaDexAD getAd(InterstitialAdLoader adLoader) {
        return adLoader.ad;
    }

    public static String getRequestId(InterstitialAdLoader adLoader) {
        return adLoader.requestId;
    }

    public static int getPlatformId(InterstitialAdLoader adLoader) {
        return adLoader.platformId;
    }

    public static ObvaDexAdNative.ObvadexInterstitialADListener getAdListener(InterstitialAdLoader adLoader) {
        return adLoader.adListener;
    }

    public static Activity getActivity(InterstitialAdLoader adLoader) {
        return adLoader.activity;
    }

    public static List setAdList(InterstitialAdLoader adLoader, List<NewAdInfo.DataBean> adList) {
        adLoader.adList = adList;
        return adList;
    }

    public static List getAdList(InterstitialAdLoader adLoader) {
        return adLoader.adList;
    }

    /**
     * Exposes the private loadFirstAd; the caller must set a non-empty adList first.
     */
    public static void startFirstAdLoad(InterstitialAdLoader interstitialAdLoader) {
        interstitialAdLoader.loadFirstAd();
    }

    /**
     * Exposes the private requestAd, which generates a new requestId and sends a new server
     * request on each call.
     */
    public static void requestAdStatic(InterstitialAdLoader interstitialAdLoader) {
        interstitialAdLoader.requestAd();
    }

    public static GroMoreInterstitialAdapter setGroMoreLoader(InterstitialAdLoader interstitialAdLoader, GroMoreInterstitialAdapter groMoreLoader) {
        interstitialAdLoader.groMoreLoader = groMoreLoader;
        return groMoreLoader;
    }

    public static GroMoreInterstitialAdapter getGroMoreLoader(InterstitialAdLoader interstitialAdLoader) {
        return interstitialAdLoader.groMoreLoader;
    }

    /**
     * Returns the value of the assignment, so it behaves like the other setters.
     */
    public static GroMoreBean setGroMoreBean(InterstitialAdLoader interstitialAdLoader, GroMoreBean groMoreBean) {
        return interstitialAdLoader.groMoreBean = groMoreBean;
    }

    public static GroMoreBean getGroMoreBean(InterstitialAdLoader interstitialAdLoader) {
        return interstitialAdLoader.groMoreBean;
    }
}
