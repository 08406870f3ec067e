/*
 * Loads a splash ad through the ZK ad SDK and passes the SDK's callbacks on to one of two listener
 * types. Each stage is also reported through trackEvent and trackDirect, and exposures and clicks
 * through trackAdAction as well. loadSplash stores the ad data, builds a ZkAdRequest, creates
 * zkAdNative and starts the load with an anonymous callback object. showSplash then displays the
 * ad and destroy releases it. Both of those do nothing until loadSplash has created zkAdNative.
 * The preload listener hears only whether loading succeeded or failed, while the chosen splash
 * listener hears errors, show, exposure, click and close.
 */
package com.obvadex.splash;

import android.app.Activity;

import com.obvadex.ad.util.AdLogger;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnUnionSplashAdListener;
import com.obvadex.admediation.interfaces.DnUnionSplashPreloadListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.zkad.bean.ZkAdRequest;
import com.obvadex.zkad.listener.ZkSplashListener;
import com.obvadex.zkad.managers.ZKAdManagerHolder;
import com.obvadex.zkad.managers.ZKAdNative;

/**
 * Splash ad loaded through the ZK ad SDK. A completion type of "1" reports to a
 * SplashListener, any other value to a SplashADListener.
 */
public class UnionSplashAd2 extends BaseSplashAd implements DnUnionSplashAdListener {
    /**
     * Taken from obvaDexAd, unlike positionId, which comes from the union info. trackAdAction
     * receives both values.
     */
    public String obvaDexPositionId;
    public Activity activity;
    public ObvaDexAD obvaDexAd;
    public ObvaDexAdNative.SplashListener splashListener;
    public ObvaDexAdNative.SplashADListener splashADListener;
    /**
     * Stays null until loadSplash reaches createZKAdNative. If building the request throws first,
     * it keeps the object from any earlier load.
     */
    public ZKAdNative zkAdNative;
    public ZkAdRequest adRequest;
    public String appId;
    public String positionId;
    public String adId;
    public String scene;
    public NewAdInfo.DataBean adData;
    public String extraInfo;
    public String price;

    /**
     * Releases the SDK object from the most recent load and does nothing if no load ever created
     * one.
     */
    @Override
    public void destroy() {
        if (zkAdNative != null) {
            zkAdNative.onDestroy();
        }
    }

    @Override
    public void loadSplash(Activity activity, NewAdInfo.DataBean adData, ObvaDexAD obvaDexAd, Object listener, String scene, String completionType, DnUnionSplashPreloadListener preloadListener) {
        this.activity = activity;
        this.adData = adData;
        this.obvaDexAd = obvaDexAd;
        // completionType is dereferenced outside the try block, so a null value throws
        // NullPointerException to the caller with nothing tracked. A null adData or obvaDexAd does
        // the same further down. Only the chosen listener field is assigned, so the other keeps
        // whatever an earlier call left in it.
        if (completionType.equals("1")) {
            this.splashListener = (ObvaDexAdNative.SplashListener) listener;
        } else {
            this.splashADListener = (ObvaDexAdNative.SplashADListener) listener;
        }
        this.scene = scene;
        this.extraInfo = adData.getExtra_info();
        // The string concatenation turns the app id into a String. A null app id becomes the text
        // "null" rather than a null field.
        this.appId = adData.getUnionInfo().getAppId() + "";
        this.positionId = adData.getUnionInfo().getPositionId();
        this.adId = adData.getAid();
        this.price = adData.getPrice();
        this.obvaDexPositionId = obvaDexAd.getPositionid();
        AdLogger.log("Acme开屏广告 loadSplash");
        // Request building, SDK object creation and the start of the load share this try. Any
        // Throwable, Errors included, is reported as a load failure with code "10002".
        try {
            // The annotation is set only when present; otherwise the request is built without it.
            if (obvaDexAd.getAnnotation() != null) {
                adRequest = new ZkAdRequest.Builder()
                        .setView(obvaDexAd.getView())
                        .setPositionId(positionId)
                        .setSkipView(obvaDexAd.getSkipView())
                        .setAnnotation(obvaDexAd.getAnnotation())
                        .build();
            } else {
                adRequest = new ZkAdRequest.Builder()
                        .setView(obvaDexAd.getView())
                        .setSkipView(obvaDexAd.getSkipView())
                        .setPositionId(positionId)
                        .build();
            }
            zkAdNative = ZKAdManagerHolder.get().createZKAdNative();
            // Callbacks read the instance fields (activity, extraInfo, adId, appId, price and the
            // listener fields) when they fire. They take scene, adData, obvaDexAd and
            // completionType from this call's parameters, so a later load on the same instance
            // changes part of what an earlier load reports.
            zkAdNative.loadSplashAd(activity, adRequest, new ZkSplashListener() {
                @Override
                public void onAdLoadSuccess() {
                    AdLogger.log("Acme开屏广告 preload onAdLoadSuccess");
                    if (preloadListener != null) {
                        preloadListener.loadSuccess(0);
                    }
                    trackEvent(UnionSplashAd2.this.activity, "rads", obvaDexAd, adData, "", "", scene, extraInfo);
                    trackDirect("直客", scene, obvaDexAd, "rads", "");
                }

                @Override
                public void onAdError(int i, String errorMsg) {
                    AdLogger.log("Acme开屏广告 preload onAdError:" + errorMsg);
                    if (completionType.equals("1")) {
                        notifyError(splashListener, errorMsg);
                    } else {
                        notifyError(splashADListener, errorMsg);
                    }
                    trackEvent(UnionSplashAd2.this.activity, "rade", obvaDexAd, adData, i + "", errorMsg, scene, extraInfo);
                    trackDirect("直客", scene, obvaDexAd, "rade", "错误信息：" + errorMsg);
                }

                @Override
                public void onAdLoadFail(String errorMsg) {
                    AdLogger.log("Acme开屏广告 preload onAdLoadFail:" + errorMsg);
                    if (preloadListener != null) {
                        preloadListener.loadFail(errorMsg);
                    }
                    trackEvent(UnionSplashAd2.this.activity, "rade", obvaDexAd, adData, "10003", errorMsg, scene, extraInfo);
                    trackDirect("直客", scene, obvaDexAd, "rade", "错误信息：" + errorMsg);
                }

                @Override
                public void onAdClicked() {
                    AdLogger.log("Acme开屏广告 preload  点击");
                    if (completionType.equals("1")) {
                        notifyClicked(splashListener);
                    } else {
                        notifyClicked(splashADListener);
                    }
                    trackEvent(UnionSplashAd2.this.activity, "ckads", obvaDexAd, adData, "", "", scene, extraInfo);
                    trackAdAction(UnionSplashAd2.this.activity, adId, appId, obvaDexPositionId, positionId, scene, price, "", 3);
                    trackDirect("直客", scene, obvaDexAd, "ckads", "");
                }

                @Override
                public void onAdExposed() {
                    AdLogger.log("Acme开屏广告 preload  曝光!");
                    if (completionType.equals("1")) {
                        notifyExposed(splashListener);
                    } else {
                        notifyExposed(splashADListener);
                    }
                    trackEvent(UnionSplashAd2.this.activity, "exads", obvaDexAd, adData, "", "", scene, extraInfo);
                    trackAdAction(UnionSplashAd2.this.activity, adId, appId, obvaDexPositionId, positionId, scene, price, "", 2);
                    trackDirect("直客", scene, obvaDexAd, "exads", "");
                }

                @Override
                public void onAdShow() {
                    AdLogger.log(true, "Acme开屏广告 preload 开始展示");
                    AdLogger.log("Acme开屏广告 preload onShow：" + System.currentTimeMillis());
                    if (completionType.equals("1")) {
                        if (splashListener != null) {
                            splashListener.extendExtra("0");
                        }
                        notifyShow(splashListener);
                    } else {
                        if (splashADListener != null) {
                            splashADListener.extendExtra("0");
                        }
                        notifyShow(splashADListener);
                    }
                }

                @Override
                public void onAdDismissed() {
                    AdLogger.log("Acme开屏广告 preload 关闭:");
                    if (completionType.equals("1")) {
                        notifyClosed(splashListener);
                    } else {
                        notifyClosed(splashADListener);
                    }
                    trackDirect("直客", scene, obvaDexAd, "adclose", "");
                }

                @Override
                public void onSkip() {
                    AdLogger.log("Acme开屏广告 preload 跳过:");
                    if (completionType.equals("1")) {
                        notifyClosed(splashListener);
                    } else {
                        notifyClosed(splashADListener);
                    }
                    trackEvent(UnionSplashAd2.this.activity, "adskip", obvaDexAd, adData, "", "", scene, extraInfo);
                    trackDirect("直客", scene, obvaDexAd, "adskip", "");
                }
            });
        } catch (Throwable e) {
            // The exception message is used as the error text and may be null. When it is null,
            // trackDirect receives the prefix followed by "null".
            e.printStackTrace();
            String errorMsg = e.getMessage();
            if (preloadListener != null) {
                preloadListener.loadFail(errorMsg);
            }
            trackEvent(activity, "rade", obvaDexAd, adData, "10002", errorMsg, scene, extraInfo);
            trackDirect("直客", scene, obvaDexAd, "rade", "错误信息：" + errorMsg);
        }
        // Runs whether or not the try block threw. After a failure, "radac" is tracked after the
        // "rade" event from the catch block.
        trackEvent(activity, "radac", obvaDexAd, adData, "", "", scene, extraInfo);
        trackDirect("直客", scene, obvaDexAd, "radac", "");
    }

    @Override
    public void showSplash() {
        AdLogger.log(true, "Acme开屏广告 preload  showSplash");
        if (zkAdNative != null) {
            zkAdNative.showSplashAd();
        }
    }

}
