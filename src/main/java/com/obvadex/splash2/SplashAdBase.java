package com.obvadex.splash2;

import android.content.Context;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.splash.BaseSplashAd;

import org.json.JSONArray;

/**
 * 开屏广告基类 of the serial waterfall's steps (and of the GroMore wrappers): the step entry points
 * SplashAdLoader calls, plus the names the steps call the listener notifications and reports by. It
 * is the splash base (BaseSplashAd, whose notifications reach the listener on the main thread) under
 * this package's names: loaded = shown (onShow), skip = dismissed (onADDismissed), and the source code
 * helpers pass the ad_from code to extendExtra.
 */
public abstract class SplashAdBase extends BaseSplashAd {

    // ------------------------------------------------------------------ steps

    /**
     * Loads and shows the step's source; a failure goes to callBack.onError(index, code, msg) so the
     * waterfall moves on. Each step overrides the entry its loader calls.
     */
    public void loadAd(DnPreloadAdCallBack callBack) {
    }

    public void preload(DnPreloadAdCallBack callBack) {
    }

    public void preloadAd(DnPreloadAdCallBack callBack) {
    }

    public void release() {
    }

    /** The ad data the ADSDK request carries; null when a step has none. */
    public JSONArray buildRequestJson() {
        return null;
    }

    // ------------------------------------------------------------------ notifications

    /** The ad is on screen: onShow. */
    public void notifyLoaded(ObvaDexAdNative.SplashListener listener) {
        notifyShow(listener);
    }

    public void notifySkip(ObvaDexAdNative.SplashListener listener) {
        notifyClose(listener);
    }

    /** The ad_from code of the source that shows, to extendExtra. */
    public void notifyAdSource(String code, ObvaDexAdNative.SplashListener listener) {
        if (listener != null) {
            listener.extendExtra(code);
        }
    }

    public void notifyStatus(String code, ObvaDexAdNative.SplashListener listener) {
        notifyAdSource(code, listener);
    }

    public void reportStatusCode(String code, ObvaDexAdNative.SplashListener listener) {
        notifyAdSource(code, listener);
    }

    public void notifyAdType(String code, ObvaDexAdNative.SplashListener listener) {
        notifyAdSource(code, listener);
    }

    public void notifyEvent(String code, ObvaDexAdNative.SplashListener listener) {
        notifyAdSource(code, listener);
    }

    public void reportSplashState(String code, ObvaDexAdNative.SplashListener listener) {
        notifyAdSource(code, listener);
    }

    public void notifyShowFrom(String code, ObvaDexAdNative.SplashListener listener) {
        notifyAdSource(code, listener);
    }

    // ------------------------------------------------------------------ reports

    public void reportAdEvent(Context context, String action, ObvaDexAD obvaDexAd, NewAdInfo.DataBean dataBean,
                              String code, String msg, String requestId, String extraInfo) {
        reportEvent(context, action, obvaDexAd, dataBean, code, msg, requestId, extraInfo);
    }

    public void reportAdStatus(String platform, String requestId, ObvaDexAD obvaDexAd, String action, String msg) {
        reportStatus(platform, requestId, obvaDexAd, action, msg);
    }

    public void trackEvent(String platform, String requestId, ObvaDexAD obvaDexAd, String action, String msg) {
        reportStatus(platform, requestId, obvaDexAd, action, msg);
    }

    public void reportAdStats(Context context, String aid, String appId, String adPositionId, String unionPositionId,
                              String requestId, String price, String ecpm, int eventCode) {
        reportEvent(context, aid, appId, adPositionId, unionPositionId, requestId, price, ecpm, eventCode);
    }

    public void reportAdAction(Context context, String aid, String appId, String adPositionId, String unionPositionId,
                               String requestId, String price, String ecpm, int eventCode) {
        reportEvent(context, aid, appId, adPositionId, unionPositionId, requestId, price, ecpm, eventCode);
    }

    public void reportAdData(Context context, String aid, String appId, String adPositionId, String unionPositionId,
                             String requestId, String price, String ecpm, int eventCode) {
        reportEvent(context, aid, appId, adPositionId, unionPositionId, requestId, price, ecpm, eventCode);
    }

    public void reportAdDetail(Context context, String aid, String appId, String adPositionId, String unionPositionId,
                               String requestId, String price, String ecpm, int eventCode) {
        reportEvent(context, aid, appId, adPositionId, unionPositionId, requestId, price, ecpm, eventCode);
    }
}
