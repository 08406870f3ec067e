/*
 * Wraps the SDK's SplashAD so the mediation layer can preload a splash ad and display it later.
 * loadSplash stores the context and ids, initialises the SDK, builds a SplashAD with an anonymous
 * listener, and starts a fetch. That listener sends lifecycle callbacks to the preload listener
 * and to one of two splash listener types, picked by mode, and reports each stage as an event.
 * showSplash must follow loadSplash to render into obvaDexAd's view, and destroy drops the
 * SplashAD. tickMillis is shared between the tick and dismissal callbacks.
 */
package com.obvadex.splash;

import android.app.Activity;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AdSdkInitializer;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnUnionSplashAdListener;
import com.obvadex.admediation.interfaces.DnUnionSplashPreloadListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * 优量汇开屏广告
 */
public class UnionSplashAd extends BaseSplashAd implements DnUnionSplashAdListener {
    /**
     * Assigned only when mode is "1"; otherwise it keeps its previous value.
     */
    public ObvaDexAdNative.SplashListener splashListener;
    /**
     * Assigned when mode is anything other than "1".
     */
    public ObvaDexAdNative.SplashADListener splashADListener;
    /**
     * Null until loadSplash constructs it and again after destroy; showSplash does nothing while
     * it is null.
     */
    public SplashAD splashAD;
    public NewAdInfo.DataBean adData;
    public Activity activity;
    public ObvaDexAD obvaDexAd;
    public String sourceId, extraInfo;
    public String appId, positionId, aid, price, obvaDexPositionId;
    /**
     * Last remaining countdown in milliseconds, written by onADTick and read on dismissal; its
     * initial 100 means a dismissal before any tick is not counted as a skip.
     */
    public long tickMillis = 100;

    @Override
    public void destroy() {
        if (null != splashAD) {
            splashAD = null;
        }
    }

    @Override
    public void loadSplash(Activity mActivity, NewAdInfo.DataBean mAdData,
                           ObvaDexAD mObvaDexAd, Object listener, String mSourceId, String mode,
                           DnUnionSplashPreloadListener ylsplashPreloadListener) {
        // mode must be non-null, and listener must match the type chosen here, or an exception is
        // thrown before any event is reported.
        if (mode.equals("1")) {
            splashListener = (ObvaDexAdNative.SplashListener) listener;
        } else {
            splashADListener = (ObvaDexAdNative.SplashADListener) listener;
        }
        this.adData = mAdData;
        this.activity = mActivity;
        this.obvaDexAd = mObvaDexAd;
        this.sourceId = mSourceId;
        // A null mAdData, union info or obvaDexAd throws here, before the try block, so no "rade"
        // or "radac" event is reported.
        extraInfo = mAdData.getExtra_info();
        appId = adData.getUnionInfo().getAppId();
        positionId = adData.getUnionInfo().getPositionId();
        aid = adData.getAid();
        price = adData.getPrice();
        obvaDexPositionId = obvaDexAd.getPositionid();
        AdLogger.log(true, "优量汇开屏广告 loadSplash");
        try {
            // Failures here or in the SplashAD constructor go to the catch block, which reports
            // "rade" with code "10002".
            AdSdkInitializer.init(activity, appId);
            // AdConfig's fetchDelay is passed through as the SDK's fetch delay argument.
            splashAD = new SplashAD(activity,
                    positionId, new SplashADListener() {
                @Override
                public void onADDismissed() {
                    AdLogger.log(true, "优量汇开屏广告 preload onADDismissed");
                    // The callbacks see the mode of the loadSplash call that created this
                    // SplashAD.
                    if (mode.equals("1")) {
                        notifyDismissed(splashListener);
                    } else {
                        notifyDismissed(splashADListener);
                    }
                    // 倒计时剩余超过 1 秒时关闭，视为跳过
                    if (tickMillis > 1000) {
                        // For example, a close while the last tick was 3200 ms reports adskip,
                        // while one at 400 ms reports nothing.
                        reportEvent(activity, "adskip", obvaDexAd, adData, "",
                                "", sourceId, extraInfo);
                        reportUnionEvent("广点通", sourceId, obvaDexAd, "adskip", "");
                    }
                }

                @Override
                public void onNoAD(AdError adError) {
                    // Prefixing with "" turns a null message into the text "null", so loadFail and
                    // the reports always get a string.
                    String adError1 = "" + adError.getErrorMsg();
                    AdLogger.log(true, "优量汇开屏广告 preload  onNoAD: " + "errMsg:"
                            + adError1 + "errcode" + adError.getErrorCode());
                    // The preload listener is optional; the failure is still reported with the SDK
                    // error code either way.
                    if (ylsplashPreloadListener != null) {
                        ylsplashPreloadListener.loadFail(adError1);
                    }
                    reportEvent(activity, "rade", obvaDexAd, adData, "" +
                            adError.getErrorCode(), "" + adError1, sourceId, extraInfo);
                    reportUnionEvent("广点通", sourceId, obvaDexAd, "rade", "错误信息：" + adError1);
                }

                @Override
                public void onADPresent() {
                    AdLogger.log(true, "优量汇开屏广告 preload onAdShow");
                    AdLogger.log(true, "优量汇开屏广告 preload onAdShow:" + System.currentTimeMillis());
                    if (mode.equals("1")) {
                        if (splashListener != null) {
                            // The same "5" is passed to loadSuccess in onADLoaded; the extra is
                            // set before the present notification so the listener has it first.
                            splashListener.extendExtra("5");
                        }
                        notifyPresent(splashListener);
                    } else {
                        if (splashADListener != null) {
                            splashADListener.extendExtra("5");
                        }

                        notifyPresent(splashADListener);
                    }

                }

                @Override
                public void onADClicked() {
                    AdLogger.log(true, "优量汇开屏广告 preload onAdClicked");
                    if (mode.equals("1")) {
                        notifyClicked(splashListener);
                    } else {
                        notifyClicked(splashADListener);
                    }

                    reportEvent(activity, "ckads", obvaDexAd, adData, "",
                            "", sourceId, extraInfo);

                    String ecpm = "";
                    // A getECPM failure is swallowed so the click is still reported, with an empty
                    // ecpm.
                    try {
                        ecpm = "" + splashAD.getECPM();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The final argument is 3 for clicks and 2 for exposures, which tells the two
                    // ecpm reports apart.
                    reportEcpm(activity, aid, appId, obvaDexPositionId,
                            positionId, sourceId, price, ecpm, 3);
                    reportUnionEvent("广点通", sourceId, obvaDexAd, "ckads", "");
                }

                @Override
                public void onADLoaded(long expireTimestamp) {
                    AdLogger.log(true, "优量汇开屏广告 preload onADLoaded: " + expireTimestamp);
                    if (ylsplashPreloadListener != null) {
                        // Load success is signalled here, not when fetchAdOnly returns, so callers
                        // should wait for this before calling showSplash.
                        ylsplashPreloadListener.loadSuccess(5);
                    }
                    reportEvent(activity, "rads", obvaDexAd, adData, "",
                            "", sourceId, extraInfo);
                    reportUnionEvent("广点通", sourceId, obvaDexAd, "rads", "");
                }

                @Override
                public void onADExposure() {
                    AdLogger.log(true, "优量汇开屏广告 preload onAdPresent");
                    if (mode.equals("1")) {
                        notifyExposure(splashListener);
                    } else {
                        notifyExposure(splashADListener);
                    }
                    reportEvent(activity, "exads", obvaDexAd, adData,
                            "", "", sourceId, extraInfo);

                    String ecpm = "";
                    try {
                        ecpm = "" + splashAD.getECPM();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    reportEcpm(activity, aid, appId,
                            obvaDexPositionId, positionId, sourceId, price, ecpm, 2);
                    reportUnionEvent("广点通", sourceId, obvaDexAd, "exads", "");
                }

                @Override
                public void onADTick(long millisUntilFinished) {
                    // Overwritten on every tick, so dismissal sees the latest remaining time.
                    tickMillis = millisUntilFinished;
                    AdLogger.log(true, "优量汇开屏广告 preload splash onADTick: " + millisUntilFinished);
                }

            }, AdConfig.getInstance().fetchDelay);
            // Loads without displaying; showSplash later renders into obvaDexAd's view.
            splashAD.fetchAdOnly();
        } catch (Throwable throwable) {
            // Catching Throwable also covers Errors raised inside the SDK, so the preload listener
            // still hears of the failure.
            throwable.printStackTrace();
            String message = throwable.getMessage();
            if (ylsplashPreloadListener != null) {
                ylsplashPreloadListener.loadFail(message);
            }
            reportEvent(activity, "rade", obvaDexAd, adData, "10002", "" + message,
                    sourceId, extraInfo);
            reportUnionEvent("广点通", sourceId, obvaDexAd, "rade", "错误信息：" + message);
        }
        // Reached after both the success path and the catch path, so "radac" is reported once per
        // loadSplash call that gets past the field setup; mSourceId equals sourceId here.
        reportEvent(activity, "radac", obvaDexAd, adData, "",
                "", mSourceId, extraInfo);
        reportUnionEvent("广点通", sourceId, obvaDexAd, "radac", "");
    }

    @Override
    public void showSplash() {
        AdLogger.logInfo("优量汇开屏广告 preload showSplash");
        // Guards against a call before loadSplash, after destroy, or after SplashAD construction
        // failed.
        if (splashAD != null) {
            splashAD.showAd(obvaDexAd.getView());
        }
    }
}
