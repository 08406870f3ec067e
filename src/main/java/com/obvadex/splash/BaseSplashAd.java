/*
 * Gives each splash adapter one base to extend: four step methods whose defaults do nothing, then
 * helpers that answer to many names. The listener helpers come in pairs, one per listener
 * interface. Every alias ends in one of five primaries (notifyShow, notifyExposure, notifyClick,
 * notifyClose, notifyError), and each primary moves to the main thread and checks for null. Report
 * aliases end either in one of two reportEvent overloads, for ad events or billing, or in
 * reportStatus for BI, and each report carries SPLASH_AD_TYPE.
 */
package com.obvadex.splash;

import android.app.Activity;
import android.content.Context;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.event.AdEventHandler;
import com.obvadex.ad.util.AppInfoUtils;
import com.obvadex.ad.util.BiReporter;
import com.obvadex.ad.util.DnHttpReporter;
import com.obvadex.ad.util.TaskExecutor;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnUnionSplashPreloadListener;
import com.obvadex.b.global.ObvaDexDispatcher;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;

/**
 * 开屏广告基类: the step entry points the per-network splash adapters override, plus their
 * listener notifications and reports. Listener calls always reach the listener on the main thread
 * (in place when the caller is already there, else posted to AdConfig's mainHandler); a null
 * listener is ignored. Each notification exists for both listener kinds (SplashListener, used with
 * listener type "1", and SplashADListener) and under every name the adapters call it by.
 */
public abstract class BaseSplashAd {

    /** ad_place_attr_id / event type of a splash in the event and billing reports. */
    public static final int SPLASH_AD_TYPE = 1;

    // ------------------------------------------------------------------ steps

    /**
     * Preloads one source; the result goes to loadListener (loadSuccess with the source's ad_from
     * code, or loadFail). requestId and listenerType ("1": listener is a SplashListener, else a
     * SplashADListener) are passed through from DnSplashImplAd.
     */
    public void loadSplash(Activity activity, NewAdInfo.DataBean dataBean, ObvaDexAD obvaDexAd, Object listener,
                           String requestId, String listenerType, DnUnionSplashPreloadListener loadListener) {
    }

    /**
     * The no-argument load step. It is empty by default, so adapters that load through the
     * seven-argument form do not have to override it.
     */
    public void loadSplash() {
    }

    /**
     * Empty by default. A subclass that shows its ad in a separate step overrides it.
     */
    public void showSplash() {
    }

    /**
     * Empty by default, so calling it on an adapter that does not override it does nothing.
     */
    public void destroy() {
    }

    // ------------------------------------------------------------------ notifications

    private static void onMain(Runnable runnable) {
        // Running in place on the main thread keeps the callback synchronous and in order with the
        // caller's own work. From any other thread the callback is posted and arrives later, so
        // the caller must not expect it to have run when this returns.
        if (AppInfoUtils.isMainThread()) {
            runnable.run();
        } else {
            AdConfig.getInstance().mainHandler.post(runnable);
        }
    }

    /** onShow: the ad was put on screen. */
    public void notifyShow(final ObvaDexAdNative.SplashListener listener) {
        onMain(() -> {
            // The null check is inside the runnable, so a null listener still causes a post from a
            // background thread but is never called.
            if (listener != null) {
                listener.onShow();
            }
        });
    }

    /**
     * The same as the overload above, but for a SplashADListener. Both overloads take an
     * interface, so a bare null argument does not compile; callers pass a typed variable.
     */
    public void notifyShow(final ObvaDexAdNative.SplashADListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onShow();
            }
        });
    }

    public void notifyShown(ObvaDexAdNative.SplashListener listener) {
        // notifyShown and notifyAdShow only forward to notifyShow and reach onShow.
        notifyShow(listener);
    }

    public void notifyShown(ObvaDexAdNative.SplashADListener listener) {
        notifyShow(listener);
    }

    public void notifyAdShow(ObvaDexAdNative.SplashListener listener) {
        notifyShow(listener);
    }

    public void notifyAdShow(ObvaDexAdNative.SplashADListener listener) {
        notifyShow(listener);
    }

    /** onPresent: the network reported the exposure. */
    public void notifyExposure(final ObvaDexAdNative.SplashListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onPresent();
            }
        });
    }

    public void notifyExposure(final ObvaDexAdNative.SplashADListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onPresent();
            }
        });
    }

    public void callShow(ObvaDexAdNative.SplashListener listener) {
        // callShow goes to notifyExposure, so it reaches onPresent, not onShow.
        notifyExposure(listener);
    }

    public void callShow(ObvaDexAdNative.SplashADListener listener) {
        notifyExposure(listener);
    }

    public void notifyExposed(ObvaDexAdNative.SplashListener listener) {
        notifyExposure(listener);
    }

    public void notifyExposed(ObvaDexAdNative.SplashADListener listener) {
        notifyExposure(listener);
    }

    public void notifyPresent(ObvaDexAdNative.SplashListener listener) {
        // This alias goes to notifyShow and runs onShow, while notifyPresented below goes to
        // notifyExposure and runs onPresent. Choose by the callback you want, not by the name.
        notifyShow(listener);
    }

    public void notifyPresent(ObvaDexAdNative.SplashADListener listener) {
        notifyShow(listener);
    }

    public void notifyPresented(ObvaDexAdNative.SplashListener listener) {
        notifyExposure(listener);
    }

    public void notifyPresented(ObvaDexAdNative.SplashADListener listener) {
        notifyExposure(listener);
    }

    public void notifyAdExposure(ObvaDexAdNative.SplashListener listener) {
        // notifyExposed, notifyPresented and notifyAdExposure all end in onPresent.
        notifyExposure(listener);
    }

    public void notifyAdExposure(ObvaDexAdNative.SplashADListener listener) {
        notifyExposure(listener);
    }

    /** onClicked. */
    public void notifyClick(final ObvaDexAdNative.SplashListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onClicked();
            }
        });
    }

    public void notifyClick(final ObvaDexAdNative.SplashADListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onClicked();
            }
        });
    }

    public void callClick(ObvaDexAdNative.SplashListener listener) {
        // callClick, notifyClicked and notifyAdClicked all reach onClicked through notifyClick.
        notifyClick(listener);
    }

    public void callClick(ObvaDexAdNative.SplashADListener listener) {
        notifyClick(listener);
    }

    public void notifyClicked(ObvaDexAdNative.SplashListener listener) {
        notifyClick(listener);
    }

    public void notifyClicked(ObvaDexAdNative.SplashADListener listener) {
        notifyClick(listener);
    }

    public void notifyAdClicked(ObvaDexAdNative.SplashListener listener) {
        notifyClick(listener);
    }

    public void notifyAdClicked(ObvaDexAdNative.SplashADListener listener) {
        notifyClick(listener);
    }

    /** onADDismissed: closed, skipped or timed out. */
    public void notifyClose(final ObvaDexAdNative.SplashListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onADDismissed();
            }
        });
    }

    public void notifyClose(final ObvaDexAdNative.SplashADListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onADDismissed();
            }
        });
    }

    public void callClose(ObvaDexAdNative.SplashListener listener) {
        // Each close alias (callClose, notifyClosed, notifyDismiss, notifyDismissed,
        // notifyAdDismissed) reaches onADDismissed through notifyClose.
        notifyClose(listener);
    }

    public void callClose(ObvaDexAdNative.SplashADListener listener) {
        notifyClose(listener);
    }

    public void notifyClosed(ObvaDexAdNative.SplashListener listener) {
        notifyClose(listener);
    }

    public void notifyClosed(ObvaDexAdNative.SplashADListener listener) {
        notifyClose(listener);
    }

    public void notifyDismiss(ObvaDexAdNative.SplashListener listener) {
        notifyClose(listener);
    }

    public void notifyDismiss(ObvaDexAdNative.SplashADListener listener) {
        notifyClose(listener);
    }

    public void notifyDismissed(ObvaDexAdNative.SplashListener listener) {
        notifyClose(listener);
    }

    public void notifyDismissed(ObvaDexAdNative.SplashADListener listener) {
        notifyClose(listener);
    }

    public void notifyAdDismissed(ObvaDexAdNative.SplashListener listener) {
        notifyClose(listener);
    }

    public void notifyAdDismissed(ObvaDexAdNative.SplashADListener listener) {
        notifyClose(listener);
    }

    /** onNoAD(msg). */
    public void notifyError(final ObvaDexAdNative.SplashListener listener, final String msg) {
        // msg reaches onNoAD unchanged, even when it is null. Unlike the other helpers, the
        // listener comes first here.
        onMain(() -> {
            if (listener != null) {
                listener.onNoAD(msg);
            }
        });
    }

    public void notifyError(final ObvaDexAdNative.SplashADListener listener, final String msg) {
        onMain(() -> {
            if (listener != null) {
                listener.onNoAD(msg);
            }
        });
    }

    public void notifyFailed(ObvaDexAdNative.SplashListener listener, String msg) {
        // notifyFailed and notifyAdError keep the same argument order and only forward to
        // notifyError.
        notifyError(listener, msg);
    }

    public void notifyFailed(ObvaDexAdNative.SplashADListener listener, String msg) {
        notifyError(listener, msg);
    }

    public void notifyAdError(ObvaDexAdNative.SplashListener listener, String msg) {
        notifyError(listener, msg);
    }

    public void notifyAdError(ObvaDexAdNative.SplashADListener listener, String msg) {
        notifyError(listener, msg);
    }

    // ------------------------------------------------------------------ reports

    /**
     * 广告事件上报 (radac, rads, rade, exads, ckads, adskip ...), run by AdEventHandler on the main
     * thread.
     */
    public void reportEvent(final Context context, final String action, final ObvaDexAD obvaDexAd,
                            final NewAdInfo.DataBean dataBean, final String code, final String msg,
                            final String requestId, final String extraInfo) {
        // The dispatch goes through onMain like the listener helpers, so an event reported from a
        // background thread is handled on the main thread after the caller returns. SPLASH_AD_TYPE
        // is added as the last argument, so adapters never pass the ad kind themselves.
        onMain(() -> ObvaDexDispatcher.dispatcher(AdEventHandler.class, context, action, obvaDexAd, dataBean,
                code, msg, requestId, extraInfo, SPLASH_AD_TYPE));
    }

    public void reportAd(Context context, String action, ObvaDexAD obvaDexAd, NewAdInfo.DataBean dataBean,
                         String code, String msg, String requestId, String extraInfo) {
        // reportAd and trackEvent only forward to the eight-argument reportEvent. The
        // nine-argument overload, with a trailing int, is the billing one.
        reportEvent(context, action, obvaDexAd, dataBean, code, msg, requestId, extraInfo);
    }

    public void trackEvent(Context context, String action, ObvaDexAD obvaDexAd, NewAdInfo.DataBean dataBean,
                           String code, String msg, String requestId, String extraInfo) {
        reportEvent(context, action, obvaDexAd, dataBean, code, msg, requestId, extraInfo);
    }

    /**
     * 计费回传 (eventCode 2 exposure, 3 click), built and sent to AdConfig's reportUrl on a
     * TaskExecutor thread; a failed report is dropped.
     */
    public void reportEvent(final Context context, final String aid, final String appId, final String adPositionId,
                            final String unionPositionId, final String requestId, final String price,
                            final String ecpm, final int eventCode) {
        // Building the JSON and sending it both happen inside the executor task, so the caller's
        // thread does not wait for the network request.
        TaskExecutor.getInstance().execute(() -> {
            try {
                String data = DnHttpReporter.buildReportJson(context, aid, appId, adPositionId, unionPositionId,
                        requestId, price, ecpm, eventCode, SPLASH_AD_TYPE);
                // The request id, eventCode and ecpm go along with the body. adPositionId is the
                // position passed here; unionPositionId goes only into the JSON.
                DnHttpReporter.reportDnServer(AdConfig.getInstance().reportUrl, data, requestId, eventCode,
                        adPositionId, ecpm);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    public void reportCallback(Context context, String aid, String appId, String adPositionId, String unionPositionId,
                               String requestId, String price, String ecpm, int eventCode) {
        // This name and every nine-argument name down to trackAdAction forward unchanged to the
        // billing reportEvent. reportUnionEvent and reportPlatformEvent also have five-argument
        // overloads below that go to BI instead; the arguments passed pick which one runs.
        reportEvent(context, aid, appId, adPositionId, unionPositionId, requestId, price, ecpm, eventCode);
    }

    public void reportAction(Context context, String aid, String appId, String adPositionId, String unionPositionId,
                             String requestId, String price, String ecpm, int eventCode) {
        reportEvent(context, aid, appId, adPositionId, unionPositionId, requestId, price, ecpm, eventCode);
    }

    public void reportDetail(Context context, String aid, String appId, String adPositionId, String unionPositionId,
                             String requestId, String price, String ecpm, int eventCode) {
        reportEvent(context, aid, appId, adPositionId, unionPositionId, requestId, price, ecpm, eventCode);
    }

    public void reportEcpm(Context context, String aid, String appId, String adPositionId, String unionPositionId,
                           String requestId, String price, String ecpm, int eventCode) {
        reportEvent(context, aid, appId, adPositionId, unionPositionId, requestId, price, ecpm, eventCode);
    }

    public void reportPriceEvent(Context context, String aid, String appId, String adPositionId, String unionPositionId,
                                 String requestId, String price, String ecpm, int eventCode) {
        reportEvent(context, aid, appId, adPositionId, unionPositionId, requestId, price, ecpm, eventCode);
    }

    public void reportUnionEvent(Context context, String aid, String appId, String adPositionId, String unionPositionId,
                                 String requestId, String price, String ecpm, int eventCode) {
        reportEvent(context, aid, appId, adPositionId, unionPositionId, requestId, price, ecpm, eventCode);
    }

    public void reportPlatformEvent(Context context, String aid, String appId, String adPositionId, String unionPositionId,
                                    String requestId, String price, String ecpm, int eventCode) {
        reportEvent(context, aid, appId, adPositionId, unionPositionId, requestId, price, ecpm, eventCode);
    }

    public void trackAdAction(Context context, String aid, String appId, String adPositionId, String unionPositionId,
                              String requestId, String price, String ecpm, int eventCode) {
        reportEvent(context, aid, appId, adPositionId, unionPositionId, requestId, price, ecpm, eventCode);
    }

    /**
     * BI上报, e.g. platform "百度" gives the label "BI上报:百度开屏". A null obvaDexAd reports nothing.
     */
    public void reportStatus(final String platform, final String requestId, final ObvaDexAD obvaDexAd,
                             final String action, final String msg) {
        onMain(() -> {
            // The position id is read from obvaDexAd, so a null ad is skipped without any report.
            // The check runs inside the runnable, after any post to the main thread.
            if (obvaDexAd != null) {
                // The label joins the platform with a fixed splash suffix. A null platform shows
                // up as the text null.
                BiReporter.report("BI上报:" + platform + "开屏", requestId, obvaDexAd.getPositionid(), action, msg);
            }
        });
    }

    public void reportUnionEvent(String platform, String requestId, ObvaDexAD obvaDexAd, String action, String msg) {
        // These five-argument names (reportUnionEvent, reportUnion, reportLog, reportSdkEvent,
        // reportPlatformEvent, trackDirect) only forward to reportStatus.
        reportStatus(platform, requestId, obvaDexAd, action, msg);
    }

    public void reportUnion(String platform, String requestId, ObvaDexAD obvaDexAd, String action, String msg) {
        reportStatus(platform, requestId, obvaDexAd, action, msg);
    }

    public void reportLog(String platform, String requestId, ObvaDexAD obvaDexAd, String action, String msg) {
        reportStatus(platform, requestId, obvaDexAd, action, msg);
    }

    public void reportSdkEvent(String platform, String requestId, ObvaDexAD obvaDexAd, String action, String msg) {
        reportStatus(platform, requestId, obvaDexAd, action, msg);
    }

    public void reportPlatformEvent(String platform, String requestId, ObvaDexAD obvaDexAd, String action, String msg) {
        // This overload of reportPlatformEvent goes to BI, while the nine-argument one above goes
        // to billing.
        reportStatus(platform, requestId, obvaDexAd, action, msg);
    }

    public void trackDirect(String platform, String requestId, ObvaDexAD obvaDexAd, String action, String msg) {
        reportStatus(platform, requestId, obvaDexAd, action, msg);
    }
}
