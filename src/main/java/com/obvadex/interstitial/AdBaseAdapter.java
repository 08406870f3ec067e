/*
 * Base class for interstitial ad sources. Subclasses override preload and destroyAd; the base
 * versions do nothing, so a source that does not override preload never calls back. Event reports
 * and listener calls run at once on the main thread and otherwise are posted to the main handler,
 * so listeners are always called on the main thread. Billing reports run on the TaskExecutor.
 * Event and billing reports are tagged with AD_TYPE_INTERSTITIAL.
 */
package com.obvadex.interstitial;

import android.content.Context;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.event.AdEventHandler;
import com.obvadex.ad.util.AppInfoUtils;
import com.obvadex.ad.util.BiReporter;
import com.obvadex.ad.util.DnHttpReporter;
import com.obvadex.ad.util.TaskExecutor;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.b.global.ObvaDexDispatcher;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;

/**
 * 插屏广告源的基类：加载入口、事件/计费/BI上报，以及在主线程回调监听。
 * Like BannerAdDispatcher, listener and event calls run in place on the main thread and are posted
 * to the main handler from any other thread; billing reports run on the TaskExecutor.
 */
public abstract class AdBaseAdapter {

    /**
     * 插屏广告类型
     */
    public static final int AD_TYPE_INTERSTITIAL = 9;

    /**
     * 加载广告，结果通过callBack告知瀑布流（onSuccess(广告源) / onError(下标, code, msg)）
     */
    public void preload(DnPreloadAdCallBack callBack) {
    }

    /**
     * 释放广告
     */
    public void destroyAd() {
    }

    /**
     * 广告事件上报
     */
    public void reportEvent(final Context context, final String event, final ObvaDexAD obvaDexAd,
                            final NewAdInfo.DataBean bean, final String code, final String msg,
                            final String sceneTag, final String extraInfo) {
        // Both branches pass the same nine-element array, ending with the interstitial type. Only
        // the thread it is dispatched on differs.
        if (AppInfoUtils.isMainThread()) {
            ObvaDexDispatcher.dispatcher(AdEventHandler.class, new Object[]{context, event, obvaDexAd, bean,
                    code, msg, sceneTag, extraInfo, AD_TYPE_INTERSTITIAL});
        } else {
            AdConfig.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ObvaDexDispatcher.dispatcher(AdEventHandler.class, new Object[]{context, event, obvaDexAd, bean,
                            code, msg, sceneTag, extraInfo, AD_TYPE_INTERSTITIAL});
                }
            });
        }
    }

    /**
     * 曝光(2)/点击(3)计费上报
     */
    public void reportUnionEvent(final Context context, final String aid, final String appId,
                                 final String positionId, final String unionPositionId, final String sceneTag,
                                 final String price, final String errorInfo, final int code) {
        // The billing report is built and sent off the caller's thread. Any Throwable is printed
        // and swallowed, so a failed report never reaches the caller.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String data = DnHttpReporter.buildReportJson(context, aid, appId, positionId,
                            unionPositionId, sceneTag, price, errorInfo, code, AD_TYPE_INTERSTITIAL);
                    DnHttpReporter.reportDnServer(AdConfig.getInstance().reportUrl, data, sceneTag, code,
                            positionId, errorInfo);
                } catch (Throwable tr) {
                    tr.printStackTrace();
                }
            }
        });
    }

    /**
     * 埋点上报
     */
    public void reportPlatformEvent(final String platform, final String sceneTag, final ObvaDexAD obvaDexAd,
                                    final String event, final String msg) {
        // A null ad skips the BI report on either thread. The label is built as "BI上报:" + platform
        // + "插屏".
        if (AppInfoUtils.isMainThread()) {
            if (obvaDexAd != null) {
                BiReporter.report("BI上报:" + platform + "插屏", sceneTag, obvaDexAd.getPositionid(), event, msg);
            }
        } else {
            AdConfig.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (obvaDexAd != null) {
                        BiReporter.report("BI上报:" + platform + "插屏", sceneTag, obvaDexAd.getPositionid(), event, msg);
                    }
                }
            });
        }
    }

    /**
     * 广告展示
     */
    public void notifyAdShow(final ObvaDexAdNative.ObvadexInterstitialADListener listener) {
        // The null check runs inside the Runnable, so a null listener is simply skipped, even
        // after posting.
        onMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
    }

    /**
     * 广告曝光
     */
    public void notifyAdExposure(final ObvaDexAdNative.ObvadexInterstitialADListener listener) {
        onMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onADExposure();
                }
            }
        });
    }

    /**
     * 广告点击
     */
    public void notifyAdClicked(final ObvaDexAdNative.ObvadexInterstitialADListener listener) {
        onMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onADClicked();
                }
            }
        });
    }

    /**
     * 广告关闭
     */
    public void notifyAdDismissed(final ObvaDexAdNative.ObvadexInterstitialADListener listener) {
        onMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onADClosed();
                }
            }
        });
    }

    /**
     * notifyShow, notifyExposure, notifyClicked and notifyClosed only forward to their notifyAd
     * counterparts, so both names behave the same.
     */
    public void notifyShow(ObvaDexAdNative.ObvadexInterstitialADListener listener) {
        notifyAdShow(listener);
    }

    public void notifyExposure(ObvaDexAdNative.ObvadexInterstitialADListener listener) {
        notifyAdExposure(listener);
    }

    public void notifyClicked(ObvaDexAdNative.ObvadexInterstitialADListener listener) {
        notifyAdClicked(listener);
    }

    public void notifyClosed(ObvaDexAdNative.ObvadexInterstitialADListener listener) {
        notifyAdDismissed(listener);
    }

    /**
     * Runs inline on the main thread and posts otherwise, so a call from the main thread finishes
     * before this returns.
     */
    private void onMain(Runnable runnable) {
        if (AppInfoUtils.isMainThread()) {
            runnable.run();
        } else {
            AdConfig.getInstance().mainHandler.post(runnable);
        }
    }
}
