/*
 * Wraps the Sigmob WindSplashAD so the mediation layer can fetch a splash ad first and display it
 * later through the BaseSplashAd contract. loadSplash copies the placement's identifiers into
 * fields, starts the SDK and fetches an ad without showing it. The SDK then reports load, failure,
 * display, click and close through an anonymous listener. Each display, click or close callback
 * forwards to whichever of the two caller listener kinds listenerType selected, and most callbacks
 * also post tracking events. showSplash must come after loadSplash, because it reads splashAd,
 * obvaDexAd and listenerType, which loadSplash sets.
 */
package com.obvadex.splash;

import android.app.Activity;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnUnionSplashAdListener;
import com.obvadex.admediation.interfaces.DnUnionSplashPreloadListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

/**
 * Sigmob splash ad.
 */
public class SigmobSplashAd extends BaseSplashAd implements DnUnionSplashAdListener {

    /**
     * Assigned in loadSplash, and still null if an exception is thrown before the constructor call
     * completes.
     */
    public WindSplashAD splashAd;
    public String positionId;

    public Activity activity;
    public ObvaDexAdNative.SplashListener splashListener;
    public ObvaDexAdNative.SplashADListener splashADListener;
    public NewAdInfo.DataBean adData;
    public ObvaDexAD obvaDexAd;
    // "1" selects splashListener, anything else splashADListener
    public String listenerType;

    /**
     * These values are copied from adData and obvaDexAd in loadSplash so that the SDK callbacks
     * and the report calls can reuse them.
     */
    public String adSource;
    public String extraInfo;
    public String appId;
    public String appKey;
    public String aid;
    public String price;
    public String adPositionId;

    /**
     * Each call assigns only one of splashListener or splashADListener, chosen by listenerType,
     * and the other keeps any earlier value. preloadListener may be null and is checked before
     * every use.
     */
    @Override
    public void loadSplash(Activity ctx, NewAdInfo.DataBean adData, ObvaDexAD obvaDexAd, Object listener, String adSource, String listenerType, DnUnionSplashPreloadListener preloadListener) {

        this.activity = ctx;
        this.adData = adData;
        this.obvaDexAd = obvaDexAd;
        this.listenerType = listenerType;
        // listenerType must be non-null here, or equals throws before any loading starts.
        if (listenerType.equals("1")) {
            // The cast throws ClassCastException if the listener does not implement the interface
            // that listenerType selects, and it sits outside the try block.
            splashListener = (ObvaDexAdNative.SplashListener) listener;
        } else {
            splashADListener = (ObvaDexAdNative.SplashADListener) listener;
        }
        this.adSource = adSource;
        extraInfo = this.adData.getExtra_info();

        // positionId is the SDK-side placement used in the request below. adPositionId, read from
        // obvaDexAd, is sent next to it in the price events.
        appId = this.adData.getUnionInfo().getAppId();
        appKey = this.adData.getUnionInfo().getAppKey();
        positionId = this.adData.getUnionInfo().getPositionId();
        aid =  this.adData.getAid();
        price =  this.adData.getPrice();
        adPositionId = this.obvaDexAd.getPositionid();

        AdLogger.log(true, "Sigmob开屏广告 loadSplash");

        try {
            WindAds ads = WindAds.sharedAds();
            // Starts the shared SDK instance with the app id and key before any ad request is
            // built. The third option is passed as false.
            ads.startWithOptions(activity, new WindAdOptions(appId, appKey, false));

            WindSplashAdRequest splashAdRequest = new WindSplashAdRequest(positionId, null, null);
            // Auto-hide is turned off, and the fetch delay comes from the global AdConfig rather
            // than from the ad data.
            splashAdRequest.setDisableAutoHideAd(true);
            splashAdRequest.setFetchDelay(AdConfig.getInstance().fetchDelay);
            splashAd = new WindSplashAD(activity, splashAdRequest, new WindSplashADListener() {
                @Override
                public void onSplashAdSuccessPresent() {
                    // The caller is notified first, then the events are posted. reportPriceEvent
                    // gets 2 here and 3 in onSplashAdClicked.
                    AdLogger.log(true, "Sigmob开屏广告 preload onPresent");
                    if (listenerType.equals("1")) {
                        notifyPresented(splashListener);
                    } else {
                        notifyPresented(splashADListener);
                    }
                    reportEvent(activity, "exads", obvaDexAd, adData, "", "", adSource, extraInfo);
                    reportPriceEvent(activity, aid, appId, adPositionId, positionId, adSource, price,  "",2);
                    reportSdkEvent("SigMob", adSource, obvaDexAd, "exads", "");
                }

                @Override
                public void onSplashAdSuccessLoad() {
                    AdLogger.log(true, "Sigmob开屏广告 preload onSplashAdSuccessLoad");
                    // Success is reported with 18, the same value that showSplash passes to
                    // extendExtra.
                    if (preloadListener != null) {
                        preloadListener.loadSuccess(18);
                    }
                    reportEvent(activity, "rads", obvaDexAd, adData, "", "", adSource, extraInfo);
                    reportSdkEvent("SigMob", adSource, obvaDexAd, "rads", "");
                }

                @Override
                public void onSplashAdFailToLoad(WindAdError error, String s) {
                    // The message goes both to preloadListener and into the "rade" event, with
                    // code "10003". The second argument, s, is not used.
                    String msg = error.getMessage();
                    AdLogger.log(true, "Sigmob开屏广告 preload  onNoAD: errMsg:" + msg + "errcode" + error.getErrorCode());
                    if (preloadListener != null) {
                        preloadListener.loadFail(msg);
                    }
                    reportEvent(activity, "rade", obvaDexAd, adData, "10003", "" + msg, adSource, extraInfo);
                    reportSdkEvent("SigMob", adSource, obvaDexAd, "rade", "");
                }

                @Override
                public void onSplashClosed() {
                    // A close only notifies the caller and posts no event.
                    AdLogger.log(true, "Sigmob开屏广告 preload onSplashClosed");
                    if (listenerType.equals("1")) {
                        notifyClosed(splashListener);
                    } else {
                        notifyClosed(splashADListener);
                    }
                }

                @Override
                public void onSplashAdClicked() {
                    AdLogger.log(true, "Sigmob开屏广告 preload onAdClicked");
                    if (listenerType.equals("1")) {
                        notifyClicked(splashListener);
                    } else {
                        notifyClicked(splashADListener);
                    }
                    reportEvent(activity, "ckads", obvaDexAd, adData, "", "", adSource, extraInfo);
                    reportPriceEvent(activity, aid, appId, adPositionId, positionId, adSource, price,  "",3);
                    reportSdkEvent("SigMob", adSource, obvaDexAd, "ckads", "");

                }

            });
            // Only fetches the ad; displaying it is left to showSplash, which attaches it to the
            // ObvaDexAD view.
            splashAd.loadAdOnly();

        } catch (Throwable e) {
            // Catching Throwable sends any setup failure down the same "rade" path as
            // onSplashAdFailToLoad, so nothing escapes this block.
            e.printStackTrace();
            String msg = e.getMessage();
            if (preloadListener != null) {
                preloadListener.loadFail(msg);
            }
            reportEvent(activity, "rade", obvaDexAd, adData, "10003", "" + msg, adSource, extraInfo);
            reportSdkEvent("SigMob", adSource, obvaDexAd, "rade", "");
        }
        // This runs on both the success and the failure path, after the try block finishes.
        reportEvent(activity, "radac", obvaDexAd, adData, "", "", adSource, extraInfo);
        reportSdkEvent("SigMob", adSource, obvaDexAd, "radac", "");
    }

    @Override
    public void showSplash() {
        AdLogger.log(true, "Sigmob开屏广告 preload showSplash");
        // The ad is attached to obvaDexAd's view only when the SDK reports it ready. The
        // extendExtra and notifyShown calls below run either way.
        if (splashAd.isReady()) {
            splashAd.showAd(obvaDexAd.getView());
        }
        if (listenerType.equals("1")) {
            if (splashListener != null) {
                splashListener.extendExtra("18");
            }
            // notifyShown is called even when splashListener is null. The same holds for
            // splashADListener below.
            notifyShown(splashListener);
        } else {
            if (splashADListener != null) {
                splashADListener.extendExtra("18");
            }
            notifyShown(splashADListener);
        }
    }

    @Override
    public void destroy() {

    }
}
