/*
 * Routes ad events to three reporting channels: an in-process dispatch handled by AdEventHandler,
 * a JSON report sent to the server address held in AdConfig, and a BI report. The dispatch and BI
 * paths always run on the main thread, and are posted through AdConfig's mainHandler when called
 * from another thread. The server path always runs on TaskExecutor, so callers can use any of the
 * three from any thread. The three methods at the end only forward their arguments unchanged.
 */
package com.obvadex.ad.feed;

import android.content.Context;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.event.AdEventHandler;
import com.obvadex.ad.util.AppInfoUtils;
import com.obvadex.ad.util.BiReporter;
import com.obvadex.ad.util.DnHttpReporter;
import com.obvadex.ad.util.TaskExecutor;
import com.obvadex.b.global.ObvaDexDispatcher;
import com.obvadex.b.main.info.ObvaDexAD;

/**
 * 广告事件上报基类
 */
public abstract class AdReportBase {

    /**
     * 执行数据上报服务
     */
    public void reportAdEvent(Context mContext, String actionFormat, ObvaDexAD obvaDexAd, NewAdInfo.DataBean dataBean, String pkgName, String failReason, String tag, String transInfo) {
        // On the main thread the dispatch finishes before this method returns. From any other
        // thread it is only queued, so it runs later than the caller's next statements.
        if (AppInfoUtils.isMainThread()) {
            ObvaDexDispatcher.dispatcher(AdEventHandler.class, mContext, actionFormat, obvaDexAd, dataBean, pkgName, failReason, tag, transInfo, 5);
        } else {
            // The Runnable captures the arguments as they are now, and the dispatch runs when the
            // main looper reaches it.
            AdConfig.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ObvaDexDispatcher.dispatcher(AdEventHandler.class, mContext, actionFormat, obvaDexAd, dataBean, pkgName, failReason, tag, transInfo, 5);
                }
            });
        }
    }

    /**
     * 在后台任务中构建上报数据并上报服务器
     *
     * @param eventCode 事件code
     */
    public void dispatchAdEvent(Context mContext, String aid, String appId, String unionPositionId, String positionId, String reportTag, String viewTag, String transInfo, int eventCode) {
        // Both branches submit the same task, so the JSON is always built and sent on TaskExecutor
        // and this method returns at once.
        if (AppInfoUtils.isMainThread()) {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Any Throwable from building or sending is printed and swallowed, so a failed
                    // report never reaches the executor or the caller.
                    try {
                        String reportJsonString = DnHttpReporter.buildReportJson(mContext, aid, appId, unionPositionId, positionId, reportTag, viewTag, transInfo, eventCode, 5);
                        // reportUrl is read from AdConfig when the task runs, not when
                        // dispatchAdEvent was called.
                        DnHttpReporter.reportDnServer(AdConfig.getInstance().reportUrl, reportJsonString, reportTag, eventCode, unionPositionId, transInfo);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            });
        } else {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        String reportJsonString = DnHttpReporter.buildReportJson(mContext, aid, appId, unionPositionId, positionId, reportTag, viewTag, transInfo, eventCode, 5);
                        DnHttpReporter.reportDnServer(AdConfig.getInstance().reportUrl, reportJsonString, reportTag, eventCode, unionPositionId, transInfo);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * bi上报
     */
    public void reportBi(String adPlatform, String tag, ObvaDexAD obvaDexAd, String reportAction, String extraInfor) {
        // A null obvaDexAd skips the BI report. Off the main thread the report is posted to
        // mainHandler, and the null check happens only when it runs.
        if (AppInfoUtils.isMainThread()) {
            if (obvaDexAd != null) {
                // The label puts adPlatform into a fixed text: for "京东" it reads "BI上报:京东信息流自渲染".
                // The position id comes from obvaDexAd, not from a parameter.
                BiReporter.report("BI上报:" + adPlatform + "信息流自渲染", tag, obvaDexAd.getPositionid(), reportAction, extraInfor);
            }
        } else {
            AdConfig.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (obvaDexAd != null) {
                        BiReporter.report("BI上报:" + adPlatform + "信息流自渲染", tag, obvaDexAd.getPositionid(), reportAction, extraInfor);
                    }
                }
            });
        }
    }

    // The GDT and Kuaishou native ads call the three reports by these names.

    public void reportEvent(Context mContext, String actionFormat, ObvaDexAD obvaDexAd, NewAdInfo.DataBean dataBean, String pkgName, String failReason, String tag, String transInfo) {
        reportAdEvent(mContext, actionFormat, obvaDexAd, dataBean, pkgName, failReason, tag, transInfo);
    }

    /**
     * Same path as dispatchAdEvent: the server JSON is built and sent on TaskExecutor.
     */
    public void reportPriceEvent(Context mContext, String aid, String appId, String unionPositionId, String positionId, String reportTag, String viewTag, String transInfo, int eventCode) {
        dispatchAdEvent(mContext, aid, appId, unionPositionId, positionId, reportTag, viewTag, transInfo, eventCode);
    }

    public void reportPlatformEvent(String adPlatform, String tag, ObvaDexAD obvaDexAd, String reportAction, String extraInfor) {
        reportBi(adPlatform, tag, obvaDexAd, reportAction, extraInfor);
    }

}
