/*
 * Loads and shows one splash ad through ADSDK for a mediation flow whose ad_from is 11, 12 or 17.
 * loadSplash copies the request data from dataBean and obvaDexAd into fields and reports the
 * request. It then starts ADSDK if AdConfig says it is not yet initialized, and either way reaches
 * preloadSplashAd, which builds the AdRequest and a SplashAdListener and starts the preload.
 * Preload results go to preloadListener; once the ad is displayed, events go to splashListener or
 * splashADListener depending on loadType. showSplash does nothing until preloadSplashAd has stored
 * adRequest and adSplashListener, and the shared flags adCompleted and adDisplayed decide where
 * errors are sent and whether the old-device timeout fires.
 */
package com.obvadex.splash;

import android.app.Activity;
import android.os.Build;

import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.SplashAdListener;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnUnionSplashAdListener;
import com.obvadex.admediation.interfaces.DnUnionSplashPreloadListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AppUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state of one load-and-show flow; every field is filled by loadSplash or
 * preloadSplashAd and then read by the anonymous callbacks, so one instance serves one request at
 * a time.
 */
public class SplashAdLoader3 extends BaseSplashAd implements DnUnionSplashAdListener {

    /**
     * Built in preloadSplashAd and reused by showSplash; it stays null while SDK initialization is
     * still pending or if building it threw.
     */
    public AdRequest adRequest;//广告请求参数对象
    public SplashAdListener adSplashListener;
    //判断当前广告是否开始展示
    public boolean adDisplayed = false;
    //标记广告是否加载完成
    public boolean adCompleted = false;
    public Activity activity;
    /**
     * Source of appId, unionPositionId, aid, price, adFrom and extraInfo; it is also passed whole
     * to every reportEvent call.
     */
    public NewAdInfo.DataBean dataBean;
    /**
     * Supplies the request code id through getPositionid and the container view that the ad is
     * drawn into.
     */
    public ObvaDexAD obvaDexAd;
    //当前流程的请求id
    public String requestId;
    //当前流程的广告渠道
    public String platformName;
    //当前流程的广告平台id
    public String appId;
    //当前流程的广告位id
    public String unionPositionId;
    //当前流程的广告id
    public String aid;
    //当前流程的广告价格
    public String price;
    //当前流程的广告位id
    public String positionId;
    //当前流程的额外参数
    public String extraInfo;
    //当前流程的广告平台类型（11、12、17）
    public int adFrom;
    /**
     * Only one of this and splashListener is set for a flow, chosen by loadType; the other stays
     * null.
     */
    public ObvaDexAdNative.SplashADListener splashADListener;
    public String loadType;
    public ObvaDexAdNative.SplashListener splashListener;
    /**
     * Receives only the preload outcome: loadSuccess with the adFrom code, or loadFail with a
     * message.
     */
    public DnUnionSplashPreloadListener preloadListener;


    /**
     * @param activity        一个包含有AdView的activity
     * @param dataBean        广告平台的广告id等对象
     * @param obvaDexAd        广告参数，主要包含广告容器
     * @param ad              广告的监听器对象
     * @param requestId       当前流程的请求id
     * @param loadType        当前流程的类型
     * @param preloadListener 预加载结果的监听器
     */
    @Override
    public void loadSplash(final Activity activity, NewAdInfo.DataBean dataBean, ObvaDexAD obvaDexAd, Object ad,
                           String requestId, String loadType, DnUnionSplashPreloadListener preloadListener) {

        // loadType must be non-null because equals is called on it here and in several callbacks.
        // Exactly "1" casts ad to SplashListener, and any other value casts it to
        // SplashADListener, so a listener of the other type throws ClassCastException.
        this.loadType = loadType;
        if (loadType.equals("1")) {
            this.splashListener = (ObvaDexAdNative.SplashListener) ad;
        } else {
            this.splashADListener = (ObvaDexAdNative.SplashADListener) ad;
        }
        this.dataBean = dataBean;
        this.activity = activity;
        this.obvaDexAd = obvaDexAd;
        this.requestId = requestId;
        this.preloadListener = preloadListener;
        this.extraInfo = dataBean.getExtra_info();

        // appId and unionPositionId are packed into the request ad data by buildAdData and also
        // passed to reportPlatformEvent.
        appId = this.dataBean.getUnionInfo().getAppId();

        unionPositionId = this.dataBean.getUnionInfo().getPositionId();
        //获取当前的广告id
        this.aid = this.dataBean.getAid();
        price = this.dataBean.getPrice();
        // The position id from obvaDexAd becomes the request code id. The union position id from
        // dataBean only travels inside the ad data as adId.
        positionId = this.obvaDexAd.getPositionid();

        // For any adFrom other than 11, 12 or 17, platformName stays null and the per-platform
        // logs and loadSuccess calls are skipped, while the reports still run with a null platform
        // name.
        adFrom = this.dataBean.getAd_from();
        if (adFrom == 11) {
            this.platformName = "Opt优量汇";
            AdLogger.log(true, "Opt优量汇开屏广告 loadSplash");
        } else if (adFrom == 12) {
            this.platformName = "Opt穿山甲";
            AdLogger.log(true, "Opt穿山甲开屏广告 loadSplash");
        } else if (adFrom == 17) {
            this.platformName = "Opt快手";
            AdLogger.log(true, "Opt快手开屏广告 loadSplash");
        }

        //上报广告请求，表示正在请求广告
        reportEvent(this.activity, "radac", this.obvaDexAd, this.dataBean, "", "", this.requestId, extraInfo);

        try {
            // When the SDK is not initialized, preloadSplashAd runs only from initSuccess,
            // asynchronously; when it is, it runs at once on this thread.
            if (!AdConfig.getInstance().sdkInitialized) {
                if (adFrom == 11) {
                    AdLogger.log(true, "Opt优量汇开屏广告 没有初始化，重新调用初始化方法");
                } else if (adFrom == 12) {
                    AdLogger.log(true, "Opt穿山甲开屏广告 没有初始化，重新调用初始化方法");
                } else if (adFrom == 17) {
                    AdLogger.log(true, "Opt快手开屏广告 没有初始化，重新调用初始化方法");
                }
                ADSDK.init(this.activity, new ADSDK.InitListener() {
                    @Override
                    public void initFailed(int code, String message) {
                        if (adFrom == 11) {
                            AdLogger.log(true, "Opt优量汇开屏广告 preload init fail :" + message);
                        } else if (adFrom == 12) {
                            AdLogger.log(true, "Opt穿山甲开屏广告 preload init fail :" + message);
                        } else if (adFrom == 17) {
                            AdLogger.log(true, "Opt快手开屏广告 preload init fail :" + message);
                        }

                        // Leaving the flag false means the next loadSplash tries initialization
                        // again.
                        AdConfig.getInstance().sdkInitialized = false;

                        if (SplashAdLoader3.this.preloadListener != null) {
                            SplashAdLoader3.this.preloadListener.loadFail(message);
                        }
                        //调用广告的错误接口，表示广告的请求已经失败
                        reportEvent(SplashAdLoader3.this.activity, "rade", SplashAdLoader3.this.obvaDexAd,
                                SplashAdLoader3.this.dataBean, code + "", message + "",
                                SplashAdLoader3.this.requestId, extraInfo);
                        //广告发生异常需要上报异常信息
                        reportStatus(platformName, SplashAdLoader3.this.requestId, SplashAdLoader3.this.obvaDexAd,
                                "rade", "错误信息：" + message);
                    }

                    @Override
                    public void initSuccess() {

                        // The flag is set before AdConfig.onSdkInitialized and the preload, so a
                        // loadSplash started after this point skips re-initialization.
                        AdConfig.getInstance().sdkInitialized = true;
                        AdConfig.onSdkInitialized();

                        if (adFrom == 11) {
                            AdLogger.log(true, "Opt优量汇开屏广告 preload 初始化成功");
                        } else if (adFrom == 12) {
                            AdLogger.log(true, "Opt穿山甲开屏广告 preload 初始化成功");
                        } else if (adFrom == 17) {
                            AdLogger.log(true, "Opt快手开屏广告 preload 初始化成功");
                        }

                        preloadSplashAd();
                    }
                });
            } else {
                preloadSplashAd();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            String error = e.getMessage();
            if (this.preloadListener != null) {
                this.preloadListener.loadFail(error);
            }

            //调用广告的错误接口，表示广告的请求已经失败
            reportEvent(this.activity, "rade", this.obvaDexAd,
                    this.dataBean, "10002", error + "", this.requestId, extraInfo);
            //广告发生异常需要上报异常信息
            reportStatus(platformName, this.requestId, this.obvaDexAd, "rade", "错误信息：" + error);
        }

        //上报广告请求事件
        reportStatus(platformName, this.requestId, this.obvaDexAd, "radac", "");
    }

    @Override
    public void showSplash() {
        // Before a preload has completed setup, both fields are null and the call does nothing.
        if (adRequest != null && adSplashListener != null) {
            ADSDK.showSplashAd(adRequest, adSplashListener);
        }
    }

    @Override
    public void destroy() {

    }


    private void preloadSplashAd() {

        // The single-element JSON array is passed to the SDK as a string.
        String optData = buildAdData().toString();

        // The request carries positionId as its code id, the JSON ad data, and the container view
        // from obvaDexAd.
        adRequest = new AdRequest.Builder(activity)
                .setCodeId(positionId)
                .setAdData(optData)
                .setAdContainer(obvaDexAd.getView())
                .build();

        adSplashListener = new SplashAdListener() {
            @Override
            public void onAdLoaded() {
                // Setting adCompleted first stops the pre-21 timer from later reporting a timeout
                // for a load that succeeded.
                adCompleted = true;
                if (adFrom == 11) {
                    preloadListener.loadSuccess(11);
                    AdLogger.log(true, "Opt优量汇开屏广告 preload  onADLoaded");
                } else if (adFrom == 12) {
                    preloadListener.loadSuccess(12);
                    AdLogger.log(true, "Opt穿山甲开屏广告 preload  onADLoaded");
                } else if (adFrom == 17) {
                    preloadListener.loadSuccess(17);
                    AdLogger.log(true, "Opt快手开屏广告 preload  onADLoaded");
                }

                //调用广告的请求成功，表示广告的数据逻辑到了onADLoaded阶段
                reportEvent(activity, "rads", obvaDexAd, dataBean, "", "", requestId, extraInfo);

                reportStatus(platformName, requestId, obvaDexAd, "rads", "");
            }

            @Override
            public void onAdError(AdError adError) {
                // Stays empty when adError is null; if getErrorMessage returns null, string
                // concatenation turns it into the text "null".
                String errorMessage = "";
                if (adError != null) {
                    errorMessage += adError.getErrorMessage();
                }

                if (adFrom == 11) {
                    AdLogger.log(true, "Opt优量汇开屏广告 preload   onNoAD:" + errorMessage);
                } else if (adFrom == 12) {
                    AdLogger.log(true, "Opt穿山甲开屏广告 preload   onNoAD:" + errorMessage);
                } else if (adFrom == 17) {
                    AdLogger.log(true, "Opt快手开屏广告 preload   onNoAD:" + errorMessage);
                }

                // Marking the request completed here keeps the pre-21 five-second timer from
                // reporting a second failure. Only the load, error, show, click and exposure
                // callbacks set this flag.
                adCompleted = true;
                // An error after the ad was displayed goes to the show-time listener chosen by
                // loadType; before display it goes to preloadListener as a preload failure.
                if (adDisplayed) {
                    if (loadType.equals("1")) {
                        notifyError(splashListener, errorMessage);
                    } else {
                        notifyError(splashADListener, errorMessage);
                    }

                } else {
                    preloadListener.loadFail(errorMessage);
                }

                //调用广告的错误接口，表示广告的请求已经失败
                reportEvent(activity, "rade", obvaDexAd,
                        dataBean, (adError != null ? adError.getErrorCode() + "" : ""), errorMessage + "",
                        requestId, extraInfo);


                //广告发生异常需要上报异常信息
                reportStatus(platformName, requestId, obvaDexAd, "rade", "错误信息：" + errorMessage);
            }

            @Override
            public void onAdShow() {
                if (adFrom == 11) {
                    AdLogger.log(true, "Opt优量汇开屏广告 preload  onAdShow: " + System.currentTimeMillis());
                } else if (adFrom == 12) {
                    AdLogger.log(true, "Opt穿山甲开屏广告 preload  onAdShow: " + System.currentTimeMillis());
                } else if (adFrom == 17) {
                    AdLogger.log(true, "Opt快手开屏广告 preload  onAdShow: " + System.currentTimeMillis());
                }
                // Both flags are set, so any later onAdError is routed to the show-time listener
                // instead of preloadListener.
                adCompleted = true;
                adDisplayed = true;

                // extendExtra receives adFrom as a string ("11", "12" or "17") before notifyShow,
                // and is skipped when that listener is null.
                if (loadType.equals("1")) {
                    if (adFrom == 11) {
                        if (null != splashListener) {
                            splashListener.extendExtra("11");
                        }
                    } else if (adFrom == 12) {
                        if (null != splashListener) {
                            splashListener.extendExtra("12");
                        }
                    } else if (adFrom == 17) {
                        if (null != splashListener) {
                            splashListener.extendExtra("17");
                        }
                    }
                    notifyShow(splashListener);
                } else {
                    if (adFrom == 11) {
                        if (null != splashADListener) {
                            splashADListener.extendExtra("11");
                        }
                    } else if (adFrom == 12) {
                        if (null != splashADListener) {
                            splashADListener.extendExtra("12");
                        }
                    } else if (adFrom == 17) {
                        if (null != splashADListener) {
                            splashADListener.extendExtra("17");
                        }
                    }
                    notifyShow(splashADListener);
                }
            }

            @Override
            public void onAdDismissed() {
                // Dismissal only logs and forwards; it changes no flags and sends no report.
                if (adFrom == 11) {
                    AdLogger.log(true, "Opt优量汇开屏广告 preload  onADDismissed");
                } else if (adFrom == 12) {
                    AdLogger.log(true, "Opt穿山甲开屏广告 preload  onADDismissed");
                } else if (adFrom == 17) {
                    AdLogger.log(true, "Opt快手开屏广告 preload  onADDismissed");
                }
                if (loadType.equals("1")) {
                    notifyDismissed(splashListener);
                } else {
                    notifyDismissed(splashADListener);
                }
            }

            @Override
            public void onAdClicked() {
                if (adFrom == 11) {
                    AdLogger.log(true, "Opt优量汇开屏广告 preload onAdClicked ");
                } else if (adFrom == 12) {
                    AdLogger.log(true, "Opt穿山甲开屏广告 preload onAdClicked ");
                } else if (adFrom == 17) {
                    AdLogger.log(true, "Opt快手开屏广告 preload onAdClicked ");
                }
                // A click also counts as display, so the flags are set here in case no show or
                // exposure callback came first.
                adCompleted = true;
                adDisplayed = true;
                if (loadType.equals("1")) {
                    notifyClicked(splashListener);
                } else {
                    notifyClicked(splashADListener);
                }

                //调用点击广告的接口，表示此次广告用户也点击了
                reportEvent(activity, "ckads", obvaDexAd, dataBean, "", "", requestId, extraInfo);

                // The last argument is 3 for a click, against 2 in onAdExposure; the remaining
                // values are the ids gathered in loadSplash.
                reportPlatformEvent(activity, aid, appId, positionId, unionPositionId, requestId,
                        price, "", 3);


                reportStatus(platformName, requestId, obvaDexAd, "ckads", "");
            }

            @Override
            public void onAdStatus(int status, Object sdkData) {
                // Status callbacks are only logged; status and sdkData are not forwarded.
                if (adFrom == 11) {
                    AdLogger.log(true, "Opt优量汇开屏广告 preload  onAdStatus" + status);
                } else if (adFrom == 12) {
                    AdLogger.log(true, "Opt穿山甲开屏广告 preload  onAdStatus" + status);
                } else if (adFrom == 17) {
                    AdLogger.log(true, "Opt快手开屏广告 preload  onAdStatus" + status);
                }
            }

            @Override
            public void onAdExposure() {
                if (adFrom == 11) {
                    AdLogger.log(true, "Opt优量汇开屏广告 preload  onADExposure");
                } else if (adFrom == 12) {
                    AdLogger.log(true, "Opt穿山甲开屏广告 preload  onADExposure");
                } else if (adFrom == 17) {
                    AdLogger.log(true, "Opt快手开屏广告 preload  onADExposure");
                }
                // Exposure sets the same flags as show and click, then notifies and sends the
                // exads event, platform event and status.
                adCompleted = true;
                adDisplayed = true;
                if (loadType.equals("1")) {
                    notifyExposure(splashListener);
                } else {
                    notifyExposure(splashADListener);
                }

                reportEvent(activity, "exads", obvaDexAd, dataBean, "", "", requestId, extraInfo);

                reportPlatformEvent(activity, aid, appId, positionId,
                        unionPositionId, requestId, price, "", 2);

                reportStatus(platformName, requestId, obvaDexAd, "exads", "");
            }
        };


        // The preload starts before the timer is armed, so a callback that fires synchronously has
        // already set adCompleted when the timer is posted.
        ADSDK.preloadSplashAd(adRequest, adSplashListener);

        // On API 21 and above no timer is posted, and a preload that never calls back produces no
        // failure.
        if (Build.VERSION.SDK_INT < 21) {
            AdLogger.log(true, "系统版本小于21");
            // 低版本系统下，5秒内没有结果则按超时处理
            AdConfig.getInstance().mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The timer is armed only on API levels below 21. It fails the preload only if
                    // none of the load, error, show, click or exposure callbacks ran within 5000 ms, and
                    // it reports code 10004.
                    if (!adCompleted) {
                        AdLogger.log(true, "Opt广点通 系统版本小于21，fail");
                        // The timer fires once on mainHandler after 5000 ms; for example, a load
                        // that succeeds at 6000 ms is reported as a timeout first and then reaches
                        // loadSuccess as well.
                        preloadListener.loadFail("广告请求超时!");

                        //调用广告的错误接口，表示广告的请求已经失败
                        reportEvent(activity, "rade", obvaDexAd,
                                dataBean, "10004", "广告请求超时!" + "",
                                requestId, extraInfo);


                        //广告发生异常需要上报异常信息
                        reportStatus(platformName, requestId, obvaDexAd, "rade",
                                "错误信息：" + "广告请求超时!");


                    }
                }
            }, 5000);
        }
    }

    /**
     * 封装广告请求的附加数据
     *
     * @return 附加数据，出错时为null
     */
    public JSONArray buildAdData() {
        // Returns an array holding one object with five keys. For example, appId "A",
        // unionPositionId "P" and adFrom 12 give
        // [{"appid":"A","adId":"P","adPlatform":12,"pkgName":<package name>,"requestId":<request
        // id>}]. With org.json, putting a null value removes that key, so a null field is simply
        // left out.
        try {
            // 创建 JSONObject 对象
            JSONObject jsonObj = null;
            JSONArray jsonArray = new JSONArray();
            jsonObj = new JSONObject();
            try {
                jsonObj.put("appid", appId);
                jsonObj.put("adId", unionPositionId);
                jsonObj.put("adPlatform", adFrom);
                jsonObj.put("pkgName", AppUtil.getPackageName(activity));
                jsonObj.put("requestId", requestId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObj);
            return jsonArray;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

}
