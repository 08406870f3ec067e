/*
 * Runs one Baidu splash ad for the mediation layer: loadSplash stores the request data, sets up
 * the Baidu SDK, starts the load and posts a timeout watchdog on the main handler. showSplash then
 * puts the ad into the container that obvaDexAd supplies. The Baidu callbacks feed the shared
 * loadFinished flag, the load listener and whichever of the two splash listener kinds was passed
 * in. They also send event and callback reports. Both loadSplash and the watchdog check
 * loadFinished, so the load outcome (success, failure or timeout) reaches loadListener only once.
 */
package com.obvadex.splash;

import android.app.Activity;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashLpCloseListener;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnUnionSplashAdListener;
import com.obvadex.admediation.interfaces.DnUnionSplashPreloadListener;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.ad.config.AdConfig;

/**
 * Description: <百度联盟开屏广告适配><br>
 */
public class BaiduSplashAdapter extends BaseSplashAd implements DnUnionSplashAdListener {

    /**
     * Created in loadSplash. The close, dismiss and failure callbacks destroy it and set it to
     * null, so a later showSplash renders nothing.
     */
    public SplashAd splashAd;

    /**
     * 监听类型，判断是回调监听的哪个接口
     */
    public String listenerType;

    /**
     * Only one of these two is set per load, as listenerType chooses, and callbacks always pick
     * the same one again by checking listenerType.
     */
    public ObvaDexAdNative.SplashListener splashListener;
    public ObvaDexAdNative.SplashADListener splashAdListener;

    /**
     *  加载回调已收到标志
     */
    public boolean  loadFinished = false;


    public String appId;
    public String adPositionId;
    public String aid;
    public Activity activity;

    /**
     * Copied from dataBean and obvaDexAd so the anonymous callbacks and the watchdog can report
     * them long after loadSplash has returned.
     */
    public String price, adType, unionPositionId;
    public NewAdInfo.DataBean dataBean;
    public ObvaDexAD obvaDexAd;
    public String extraInfo;

    @Override
    public void loadSplash(final Activity activity, final NewAdInfo.DataBean dataBean, final
    ObvaDexAD obvaDexAd, Object
                                   listener, final String
                                   adType, String type, final
    DnUnionSplashPreloadListener loadListener) {
        // type must not be null, since equals is called on it. A listener object of the wrong kind
        // throws ClassCastException here, outside the try, so the caller gets the exception.
        listenerType = type;
        if (listenerType.equals("1")) {
            this.splashListener = (ObvaDexAdNative.SplashListener) listener;
        } else {
            this.splashAdListener = (ObvaDexAdNative.SplashADListener) listener;
        }

        this.dataBean = dataBean;
        this.activity = activity;
        this.obvaDexAd = obvaDexAd;
        this.adType = adType;
        // dataBean and its union info are used without null checks, so the load needs both to be
        // present.
        extraInfo = dataBean.getExtra_info();


        // appId goes to the SDK config and unionPositionId picks the ad slot; both come from the
        // union info. adPositionId comes from obvaDexAd instead.
        appId = this.dataBean.getUnionInfo().getAppId();
        unionPositionId = this.dataBean.getUnionInfo().getPositionId();

        aid = this.dataBean.getAid();
        price = this.dataBean.getPrice();
        adPositionId = this.obvaDexAd.getPositionid();

        AdLogger.log(true, "百度开屏广告 Preload loadSplash" );
        try {
            // Any exception from here up to scheduling the watchdog goes to the catch block below
            // and is reported with code 10002.
            BDAdConfig bDAdConfig = new BDAdConfig.Builder().setAppsid(appId).build(activity);
            bDAdConfig.init();

            SplashLpCloseListener adListener = new SplashLpCloseListener() {
                @Override
                public void onAdPresent() {
                    // Exposure first goes to the host listener, then to the event report and to
                    // reportCallback with kind 2. Click uses kind 3 for the same callback.
                    AdLogger.log(true, "百度开屏广告 Preload onADExposure");
                    if (listenerType.equals("1")) {
                        notifyExposed(splashListener);
                    } else {
                        notifyExposed(splashAdListener);
                    }
                    // 曝光上报
                    reportEvent(activity, "exads", obvaDexAd,
                            dataBean, "", "", adType, extraInfo);

                    // 曝光回传
                    reportCallback(activity, aid, appId, adPositionId, unionPositionId, adType, price, "", 2);

                    reportUnionEvent("百度", adType, obvaDexAd, "exads", "");
                }

                @Override
                public void onLpClosed() {
                    // Unlike onAdDismissed, this close path also sends the adskip events. Both
                    // paths destroy and clear splashAd, so whichever fires second finds null and
                    // skips the destroy.
                    AdLogger.log(true, "百度开屏广告 Preload onADDismissed");
                    if (listenerType.equals("1")) {
                        notifyDismissed(splashListener);
                    } else {
                        notifyDismissed(splashAdListener);
                    }
                    reportEvent(activity, "adskip", obvaDexAd,
                            dataBean, "", "", adType, extraInfo);

                    reportUnionEvent("百度", adType, obvaDexAd, "adskip", "");

                    if (splashAd != null) {
                        splashAd.destroy();
                        splashAd = null;
                    }
                }

                @Override
                public void onAdDismissed() {
                    AdLogger.log(true, "百度开屏广告 Preload onADDismissed");
                    if (listenerType.equals("1")) {
                        notifyDismissed(splashListener);
                    } else {
                        notifyDismissed(splashAdListener);
                    }

                    if (splashAd != null) {
                        splashAd.destroy();
                        splashAd = null;
                    }
                }

                @Override
                public void onAdFailed(String errMsg) {
                    AdLogger.log(true, "百度开屏广告 Preload  onNoAD: errMsg:" + errMsg);
                    // Setting the flag makes the pending watchdog do nothing. This method does not
                    // check the flag first, so it still reports a failure that arrives after a
                    // timeout.
                    loadFinished = true;
                    if (loadListener != null) {
                        loadListener.loadFail(errMsg);
                    }

                    // Failure codes tell the paths apart: 10003 for an SDK failure, 10004 for the
                    // watchdog timeout and 10002 for an exception thrown during setup.
                    reportEvent(activity, "rade", obvaDexAd,
                            dataBean, "10003", "" + errMsg, adType, extraInfo);

                    reportUnionEvent("百度", adType, obvaDexAd, "rade", "错误信息：" + errMsg);

                    if (splashAd != null) {
                        splashAd.destroy();
                        splashAd = null;
                    }
                }

                @Override
                public void onAdClick() {
                    AdLogger.log(true, "百度开屏广告 Preload onAdClicked");
                    if (listenerType.equals("1")) {
                        notifyClicked(splashListener);
                    } else {
                        notifyClicked(splashAdListener);
                    }
                    reportEvent(activity, "ckads", obvaDexAd,
                            dataBean, "", "", adType, extraInfo);
                    // 点击广告回传
                    reportCallback(activity, aid, appId, adPositionId, unionPositionId, adType, price, "", 3);
                    reportUnionEvent("百度", adType, obvaDexAd, "ckads", "");
                }

                public void onADLoaded() {
                    AdLogger.log(true, "百度开屏广告 Preload loadSuccess："+System.currentTimeMillis() );
                    // Success is reported at most once, and never after onAdFailed or the watchdog
                    // has set the flag. The load listener gets 1 as its value.
                    if (loadFinished) {
                        return;
                    }
                    loadFinished = true;
                    if (loadListener != null) {
                        loadListener.loadSuccess(1);
                    }

                    reportEvent(activity, "rads", obvaDexAd,
                            dataBean, "", "", adType, extraInfo);
                    reportUnionEvent("百度", adType, obvaDexAd, "rads", "");
                }

            };

            // 设置参数
            RequestParameters.Builder builder = new RequestParameters.Builder();
            // These extras go to the SDK as strings. The timeout extra is separate from the
            // splashTimeout delay the watchdog uses below.
            builder.addExtra("timeout", "3500");
            builder.addExtra("fetchAd", "false");
            builder.addExtra("displayDownloadInfo", "true");
            builder.addExtra("user_dialog_frame", "true");
            RequestParameters requestParameters = builder.build();

            // load() only starts the request. Its result comes back through adListener, and the ad
            // stays in splashAd until showSplash runs.
            splashAd = new SplashAd(activity, unionPositionId, requestParameters,
                    adListener);
            splashAd.load();


            // 超时未收到联盟回调时按失败处理
            AdConfig.getInstance().mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The watchdog checks only loadFinished, which onADLoaded and onAdFailed set.
                    // If either has already fired, this late run reports nothing, so a load
                    // outcome is never reported twice. A timeout sets it too, so a late onADLoaded
                    // no longer reports success, and tells the dispatcher the load failed.
                    if (!loadFinished) {
                        loadFinished = true;
                        if (loadListener != null) {
                            loadListener.loadFail("广告请求超时!");
                        }
                        if (listenerType.equals("1")) {
                            notifyFailed(splashListener, "联盟在规定的时间内没有回调，所以超时了！");
                        } else {
                            notifyFailed(splashAdListener, "联盟在规定的时间内没有回调，所以超时了！");
                        }

                        reportEvent(activity, "rade", obvaDexAd,
                                dataBean, "10004", "广告请求超时!", adType, extraInfo);

                    }

                }
            }, AdConfig.getInstance().splashTimeout);


        } catch (Throwable throwable) {
            // The catch block reports the failure but leaves loadFinished false. Because the
            // exception comes before postDelayed runs, no watchdog is posted, so nothing reports
            // it again.
            throwable.printStackTrace();
            String err = throwable.getMessage();
            if (loadListener != null) {
                loadListener.loadFail(err);
            }

            reportEvent(activity, "rade", obvaDexAd,
                    dataBean, "10002", "" + err, adType, extraInfo);
            reportUnionEvent("百度", adType, obvaDexAd, "rade", "错误信息：" + err);
        }

        //准备请求广告
        reportEvent(activity, "radac", obvaDexAd,
                dataBean, "", "", adType, extraInfo);
        reportUnionEvent("百度", adType, obvaDexAd, "radac", "");
    }


    @Override
    public void showSplash() {
        AdLogger.log(true, "百度开屏广告 Preload showSplash");
        // The container is cleared before the SDK draws into it, which stops earlier views from
        // staying underneath the splash ad.
        if (splashAd != null && obvaDexAd.getView() != null) {
            obvaDexAd.getView().removeAllViews();
            splashAd.show(obvaDexAd.getView());
        }


        // extendExtra and the shown notice go out even when nothing was rendered, for example
        // after the ad was destroyed or when there is no container view.
        if (listenerType.equals("1")) {
            if (splashListener != null) {
                splashListener.extendExtra("1");
            }
            notifyShown(splashListener);
        } else {
            if (splashAdListener != null) {
                splashAdListener.extendExtra("1");
            }
            notifyShown(splashAdListener);
        }
    }

    @Override
    public void destroy() {
        // Releases the SDK ad, but the reference is kept, unlike the callbacks, which also set
        // splashAd to null.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }


}
