/*
 * Wraps a JadYun SDK splash ad behind the BaseSplashAd preload/show contract. loadSplash stores
 * the request data and one of two listener types, initialises the SDK, sizes the placement from
 * the container view and starts an asynchronous load. The SDK callbacks then report the load,
 * render, exposure and click events and forward them to the stored listener. showSplash must
 * follow loadSplash, because it uses the created ad and the stored position type. destroy releases
 * the ad.
 */
package com.obvadex.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AppInfoUtils;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnUnionSplashAdListener;
import com.obvadex.admediation.interfaces.DnUnionSplashPreloadListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.jd.ad.sdk.JadYunSdk;
import com.jd.ad.sdk.JadYunSdkConfig;
import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.imp.splash.SplashAd;
import com.jd.ad.sdk.widget.JadCustomController;
import com.jd.ad.sdk.work.JadPlacementParams;

/**
 * 京东开屏广告处理逻辑类
 */
public class JdSplashAd extends BaseSplashAd implements DnUnionSplashAdListener {

    /**
     * Created in step 3 of loadSplash and used by showSplash and destroy. It stays null if
     * loadSplash never reaches construction, so showSplash must only run after a load has built
     * it.
     */
    public SplashAd splashAd;


    /**
     * Built from the union position id and the container size measured at load time.
     */
    public JadPlacementParams placementParams;
    public NewAdInfo.DataBean adData;
    public Activity activity;
    public String sceneId;
    public ObvaDexAD obvaDexAd;
    public String extraInfo;
    /**
     * Holds the type argument of loadSplash. "1" selects splashListener and any other value
     * selects splashAdListener, both here and in showSplash.
     */
    public String obvaDexPositionId;
    public String obvaDexPositionIdSource;
    /**
     * Only one of these two listeners is assigned per load, chosen by type. The other keeps
     * whatever value an earlier load left in it.
     */
    public ObvaDexAdNative.SplashListener splashListener;
    public ObvaDexAdNative.SplashADListener splashAdListener;
    public String unionAppId;
    public String unionPositionId;
    public String aid;
    public String price;

    /**
     * The null check skips release when no ad was constructed, for example before any load or when
     * the SDK threw before construction.
     */
    @Override
    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    /**
     * 聚合广告 开屏广告 预加载逻辑
     *
     * @param activity             上下文
     * @param data                 广告数据
     * @param obvaDexAD             广告展示的View最外层的View包裹体
     * @param obvaDexSplashListener 开屏广告监听
     */
    @Override
    public void loadSplash(Activity activity, NewAdInfo.DataBean data, ObvaDexAD obvaDexAD,
                           Object obvaDexSplashListener, String sceneId, String type,
                           DnUnionSplashPreloadListener unionSplashPreloadListener) {

        // type must be non-null, since equals is called on it here and again inside every callback
        // that branches on it.
        obvaDexPositionId = type;
        if (type.equals("1")) {
            // This cast sits outside the try, so a listener of the wrong class throws
            // ClassCastException to the caller. A null listener passes the cast.
            splashListener = (ObvaDexAdNative.SplashListener) obvaDexSplashListener;
        } else {
            splashAdListener = (ObvaDexAdNative.SplashADListener) obvaDexSplashListener;
        }

        adData = data;
        this.activity = activity;
        this.obvaDexAd = obvaDexAD;
        this.sceneId = sceneId;
        // These reads also sit outside the try, so data must carry union info and obvaDexAD must be
        // non-null.
        extraInfo = data.getExtra_info();
        unionAppId = data.getUnionInfo().getAppId();
        unionPositionId = data.getUnionInfo().getPositionId();
        aid = data.getAid();
        // adData is the same object as data, so this reads the price of the current request.
        price = adData.getPrice();
        obvaDexPositionIdSource = obvaDexAD.getPositionid();
        AdLogger.log(true, "京东开屏广告 preload loadSplash");
        // Every failure in SDK init, sizing, construction or loadAd lands in the catch below and
        // is reported as a load failure with code "10002".
        try {
            // 1. init
            JadYunSdk.init(activity.getApplication(), new JadYunSdkConfig.Builder()
                    .setAppId(unionAppId)
                    .setEnableLog(true)
                    .build());
            // 把oaid传入
            if (!TextUtils.isEmpty(AdConfig.getInstance().oaid)) {
                AdLogger.log(true, "京东开屏广告 preload oaid"+AdConfig.getInstance().oaid);
                // The controller is installed only when an oaid is present. getOaid reads AdConfig
                // on each call rather than capturing the value logged above.
                JadYunSdk.setCustomController(new JadCustomController() {
                    @Override
                    public String getOaid() {
                        return AdConfig.getInstance().oaid;
                    }
                });
            }

            // 2. 广告位参数配置
            int width = AppInfoUtils.pxToDip(activity, obvaDexAD.getView().getWidth());
            int height = AppInfoUtils.pxToDip(activity, obvaDexAD.getView().getHeight());
            AdLogger.log(true, "width:" + width + "height:" + height);
            placementParams = new JadPlacementParams.Builder()
                    .setPlacementId(unionPositionId)
                    .setSize(width, height)
                    .setSupportDeepLink(false)
                    .setSkipTime(5)
                    .setTolerateTime(3.5f)
                    .build();

            // 3. 创建SplashAd
            splashAd = new SplashAd(activity, placementParams, new JadListener() {
                // Only the preload listener hears about a successful load. The display listener is
                // told later, through showSplash and the exposure callback.
                @Override
                public void onAdLoadSuccess() {
                    if (unionSplashPreloadListener != null) {
                        unionSplashPreloadListener.loadSuccess(15);
                    }
                    AdLogger.log(true, "京东开屏广告 preload onAdLoadSuccess");
                    reportEvent(JdSplashAd.this.activity, "rads", obvaDexAd, adData, "", "",
                            JdSplashAd.this.sceneId, extraInfo);
                    reportPlatformEvent("京东", JdSplashAd.this.sceneId, obvaDexAd,
                            "rads", "");
                }

                @Override
                public void onAdLoadFailed(int code, String msg) {
                    // A load failure goes to the preload listener, not to the display listener,
                    // and reports the SDK code and message.
                    AdLogger.log(true, "京东开屏广告 preload onAdLoadFailed:"+msg);
                    if (unionSplashPreloadListener != null) {
                        unionSplashPreloadListener.loadFail(msg);
                    }
                    reportEvent(JdSplashAd.this.activity, "rade", obvaDexAd, adData, code + "", msg + "",
                            JdSplashAd.this.sceneId, extraInfo);
                    reportPlatformEvent("京东", JdSplashAd.this.sceneId, obvaDexAd,
                            "rade", "错误信息：" + msg);

                }

                @Override
                public void onAdRenderFailed(int code, String msg) {
                    AdLogger.log(true, "京东开屏广告 preload onAdRenderFailed:"+msg);
                    // A render failure, unlike a load failure, goes to the display listener chosen
                    // by type.
                    if (type.equals("1")) {
                        notifyAdError(splashListener, msg);
                    } else {
                        notifyAdError(splashAdListener, msg);
                    }

                    reportEvent(JdSplashAd.this.activity, "rade", obvaDexAd, adData, code + "", msg + "",
                            JdSplashAd.this.sceneId, extraInfo);
                    reportPlatformEvent("京东", JdSplashAd.this.sceneId, obvaDexAd,
                            "rade", "错误信息：" + msg);
                }

                // Exposure sends three reports. The union report is sent with event argument 2,
                // and the click handler sends the same report with 3.
                @Override
                public void onAdExposure() {
                    AdLogger.log(true, "京东开屏广告 preload onAdPresent");
                    reportEvent(JdSplashAd.this.activity, "exads", obvaDexAd, adData, "", "",
                            JdSplashAd.this.sceneId, extraInfo);
                    if (type.equals("1")) {
                        notifyAdExposure(splashListener);
                    } else {
                        notifyAdExposure(splashAdListener);
                    }

                    reportUnionEvent(JdSplashAd.this.activity, aid, unionAppId, obvaDexPositionIdSource,
                            unionPositionId, JdSplashAd.this.sceneId, price, "", 2);

                    reportPlatformEvent("京东", JdSplashAd.this.sceneId, obvaDexAd,
                            "exads", "");
                }

                @Override
                public void onAdRenderSuccess(View view) {
                    AdLogger.log(true, "京东开屏广告 preload onAdRenderSuccess");

                }

                @Override
                public void onAdDismissed() {
                    // A dismissal only notifies the display listener and sends no report.
                    AdLogger.log(true, "京东开屏广告 preload onAdDismissed");
                    if (type.equals("1")) {
                        notifyAdDismissed(splashListener);
                    } else {
                        notifyAdDismissed(splashAdListener);
                    }
                }

                @Override
                public void onAdClicked() {
                    AdLogger.log(true, "京东开屏广告 preload onAdClicked");

                    if (type.equals("1")) {
                        notifyAdClicked(splashListener);
                    } else {
                        notifyAdClicked(splashAdListener);
                    }


                    reportEvent(JdSplashAd.this.activity, "ckads", obvaDexAd, adData, "", "",
                            JdSplashAd.this.sceneId, extraInfo);
                    reportUnionEvent(JdSplashAd.this.activity, aid, unionAppId, obvaDexPositionIdSource,
                            unionPositionId, JdSplashAd.this.sceneId, price, "", 3);
                    reportPlatformEvent("京东", JdSplashAd.this.sceneId, obvaDexAd,
                            "ckads", "");
                }
            });

            // 4. loadAd
            splashAd.loadAd();
        } catch (Throwable e) {
            e.printStackTrace();
            // The message can be null. In that case the string concatenation below reports the
            // text "null".
            String exit = e.getMessage();
            if (unionSplashPreloadListener != null) {
                unionSplashPreloadListener.loadFail(exit);
            }
            reportEvent(activity, "rade", obvaDexAd, adData, "10002", "" + exit,
                    sceneId, extraInfo);
            reportPlatformEvent("京东", sceneId, obvaDexAd,
                    "rade", "错误信息：" + exit);
        }
        // This runs whether or not the try succeeded, so the "radac" report follows every load
        // attempt that got past the field reads. It runs once loadAd returns or the catch ends.
        reportEvent(activity, "radac", obvaDexAd, adData, "", "",
                sceneId, extraInfo);
        reportPlatformEvent("京东", sceneId, obvaDexAd,
                "radac", "");
    }

    /**
     * The container's existing children are removed before showAd places the ad into it. If the
     * container view is null, nothing is shown but the show notification is still sent.
     */
    @Override
    public void showSplash() {
        AdLogger.log(true, "京东开屏广告 preload showSplash");
        if (obvaDexAd.getView() != null) {
            obvaDexAd.getView().removeAllViews();
            splashAd.showAd(obvaDexAd.getView());
        }

        // extendExtra receives "15", the same value passed to loadSuccess, before notifyAdShow
        // runs. notifyAdShow is handed the listener even when it is null.
        if (obvaDexPositionId.equals("1")) {
            if (splashListener != null) {
                splashListener.extendExtra("15");
            }
            notifyAdShow(splashListener);
        } else {
            if (splashAdListener != null) {
                splashAdListener.extendExtra("15");
            }
            notifyAdShow(splashAdListener);
        }
    }
}
