/*
 * Routes banner ad events from whatever thread they arrive on. Listener callbacks (closed,
 * clicked, error, show, exposure), the generic event dispatch and BI tracking run at once when
 * AppInfoUtils reports the main thread. Otherwise they are posted as a Runnable to AdConfig's
 * mainHandler, so they run later and the method returns first. requestAd differs: it builds a JSON
 * report and sends it to AdConfig's reportUrl through TaskExecutor from either thread. Subclasses
 * inherit every helper unchanged and may override destroy to free their loader.
 */
package com.obvadex.banner;

import android.content.Context;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.global.ObvaDexDispatcher;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.ad.util.AppInfoUtils;
import com.obvadex.ad.util.BiReporter;
import com.obvadex.ad.util.DnHttpReporter;
import com.obvadex.ad.util.TaskExecutor;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.event.AdEventHandler;

/**
 * Abstract yet without abstract methods, so a concrete loader gets every helper as is and only
 * overrides what it needs, such as destroy.
 */
public abstract class BannerAdDispatcher {
    /**
     * 广告事件dispatcher
     *
     * @param context
     * @param event     事件名
     * @param ad        广告对象
     * @param bean      请求服务器获得response数据
     * @param code      错误码
     * @param msg       错误信息
     * @param requestId requestId
     * @param extraInfo 额外参数
     */
    public void reportEvent(final Context context, final String event, final ObvaDexAD ad,
                 final NewAdInfo.DataBean bean, final String code,
                 final String msg, final String requestId, final String extraInfo) {
        // On the main thread the dispatch finishes inside this call. Any other thread only
        // enqueues it, so callers must not assume the handler has run when reportEvent returns.
        if (AppInfoUtils.isMainThread()) {
            // Arguments reach AdEventHandler in this fixed order with the constant 8 appended
            // last. The posted branch builds the same array, so a change to the order or length
            // must be made in both places.
            ObvaDexDispatcher.dispatcher(AdEventHandler.class, new Object[]{context, event, ad, bean,
                    code, msg, requestId, extraInfo, 8});
        } else {
            // The parameters are final so the anonymous Runnable can capture them; it uses the
            // values passed in, not values read again later.
            AdConfig.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ObvaDexDispatcher.dispatcher(AdEventHandler.class, new Object[]{context, event, ad, bean,
                            code, msg, requestId, extraInfo, 8});
                }
            });
        }
    }

    /**
     * 广告关闭回调dispatcher
     *
     * @param adListener
     */
    public void notifyAdClosed(final ObvaDexAdNative.ObvaDexBannerADListener adListener) {
        if (AppInfoUtils.isMainThread()) {
            // A null listener turns the call into a no-op. The posted branch checks again inside
            // run, so neither path calls a method on null.
            if (adListener != null) {
                adListener.onADClosed();
            }
        } else {
            AdConfig.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (adListener != null) {
                        adListener.onADClosed();
                    }
                }
            });
        }
    }

    /**
     * 广告数据上报
     *
     * @param context
     * @param appId
     * @param positionId
     * @param codeId
     * @param bannerAdLoadInfo
     * @param requestId
     * @param extraInfo
     * @param errorInfo
     * @param code
     */
    public void requestAd(final Context context, final String appId, final String positionId,
                   final String codeId, final String bannerAdLoadInfo, final String requestId,
                   final String extraInfo, final String errorInfo, final int code) {
        // Both branches hand the same Runnable to TaskExecutor, so the thread check changes
        // nothing here: building and sending the report never run inside the caller.
        if (AppInfoUtils.isMainThread()) {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // buildReportJson gets the call's arguments plus the constant 8. Its JSON
                        // is sent with requestId, code, codeId and errorInfo, and reportUrl is
                        // read when the task runs, not when requestAd was called.
                        String data = DnHttpReporter.buildReportJson(context, appId,
                                positionId, codeId, bannerAdLoadInfo, requestId,
                                extraInfo, errorInfo, code, 8);
                        DnHttpReporter.reportDnServer(AdConfig.getInstance().reportUrl,
                                data, requestId, code, codeId, errorInfo);
                    } catch (Throwable tr) {
                        // Any Throwable from building or sending is caught and only printed, so a
                        // failed report is lost without reaching the caller.
                        tr.printStackTrace();
                    }
                }
            });
        } else {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        String data = DnHttpReporter.buildReportJson(context, appId,
                                positionId, codeId, bannerAdLoadInfo, requestId,
                                extraInfo, errorInfo, code, 8);
                        DnHttpReporter.reportDnServer(AdConfig.getInstance().reportUrl,
                                data, requestId, code, codeId, errorInfo);
                    } catch (Throwable tr) {
                        tr.printStackTrace();
                    }
                }
            });
        }

    }

    /**
     * 广告点击
     */
    public void notifyAdClicked(final ObvaDexAdNative.ObvaDexBannerADListener adListener) {
        if (AppInfoUtils.isMainThread()) {
            if (adListener != null) {
                adListener.onADClicked();
            }
        } else {
            AdConfig.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (adListener != null) {
                        adListener.onADClicked();
                    }
                }
            });
        }
    }

    /**
     * 广告错误
     */
    public void notifyAdError(final String errorCode, final ObvaDexAdNative.ObvaDexBannerADListener adListener) {
        if (AppInfoUtils.isMainThread()) {
            if (adListener != null) {
                adListener.onAdError(errorCode);
            }
        } else {
            AdConfig.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (adListener != null) {
                        adListener.onAdError(errorCode);
                    }
                }
            });
        }
    }

    /**
     * 广告展示
     *
     * @param adListener
     */
    public void notifyAdShow(final ObvaDexAdNative.ObvaDexBannerADListener adListener) {
        if (AppInfoUtils.isMainThread()) {
            if (adListener != null) {
                adListener.onAdShow();
            }
        } else {
            AdConfig.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (adListener != null) {
                        adListener.onAdShow();
                    }
                }
            });
        }
    }

    /**
     * 第三方广告平台广告曝光
     *
     * @param adListener
     */
    public void notifyAdExposure(final ObvaDexAdNative.ObvaDexBannerADListener adListener) {
        if (AppInfoUtils.isMainThread()) {
            if (adListener != null) {
                adListener.onADExposure();
            }
        } else {
            AdConfig.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (adListener != null) {
                        adListener.onADExposure();
                    }
                }
            });
        }
    }

    /**
     * 埋点上报
     */
    public void reportBi(final String eventName, final String requestId,
                  final ObvaDexAD obvaDexAd, final String appId,
                  final String extraInfoId) {
        if (AppInfoUtils.isMainThread()) {
            // With no ad there is no position id, so nothing is reported. For example, eventName
            // "click" is sent under the label "BI上报:clickBanner", together with requestId, the
            // ad's position id, appId and extraInfoId.
            if (obvaDexAd != null) {
                BiReporter.report("BI上报:" + eventName + "Banner", requestId,
                        obvaDexAd.getPositionid(), appId, extraInfoId);
            }
        } else {
            AdConfig.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (obvaDexAd != null) {
                        BiReporter.report("BI上报:" + eventName + "Banner", requestId,
                                obvaDexAd.getPositionid(), appId, extraInfoId);
                    }
                }
            });
        }
    }

    /**
     * 释放广告，BannerAdManager.destroyActiveLoader 调用；没有可释放资源的加载器不必覆写
     */
    public void destroy() {
    }

}
