/*
 * Sends ad lifecycle events through two channels, and moves the work onto AdConfig's mainHandler
 * when called off the main thread. dispatchReport hands its arguments to ObvaDexDispatcher with
 * AdEventHandler as the target. logBiReport sends a labelled record to BiReporter, keyed by the
 * ad's position id. Subclasses call both methods around each ad request and use the same event
 * names for both channels.
 */
package com.obvadex.ad.feed;

import android.content.Context;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.event.AdEventHandler;
import com.obvadex.ad.util.AppInfoUtils;
import com.obvadex.ad.util.BiReporter;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.global.ObvaDexDispatcher;
import com.obvadex.b.main.info.ObvaDexAD;

public abstract class AbstractAdReporter {

    /**
     * 日志上报
     *
     * @param context   上下文
     * @param eventName 事件名
     * @param ad        物料
     * @param bean      聚合中台的数据Bean
     * @param tag       内部标签
     */
    public void dispatchReport(final Context context, final String eventName, final ObvaDexAD ad,
                               final NewAdInfo.DataBean bean, final String ecpmInfo, final String erroemsg,
                               final String tag, final String extraInfo) {
        // On the main thread the dispatch runs inline, before this method returns. From any other
        // thread it is posted and runs later, so callers cannot rely on it having happened by the
        // time this returns. The trailing 5 is passed through unchanged.
        if (AppInfoUtils.isMainThread()) {
            ObvaDexDispatcher.dispatcher(AdEventHandler.class, context, eventName, ad, bean, ecpmInfo, erroemsg, tag, extraInfo, 5);
        } else {
            AdConfig.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ObvaDexDispatcher.dispatcher(AdEventHandler.class, context, eventName, ad, bean, ecpmInfo, erroemsg, tag, extraInfo, 5);
                }
            });
        }

    }


    /**
     * BI自渲染日志上报
     *
     * @param sourceName  平台来源
     * @param tagName     对应标签
     * @param ad          旧SDK数据
     * @param reportEvent 事件类型
     * @param erroemsg    失败原因
     */
    public void logBiReport(final String sourceName, final String tagName, final ObvaDexAD ad, final String reportEvent, final String erroemsg) {
        if (AppInfoUtils.isMainThread()) {
            // A null ad produces no BI record on either thread, because the report key comes from
            // ad.getPositionid().
            if (ad != null) {
                BiReporter.report("BI上报:" + sourceName + "信息流自渲染",
                        tagName,
                        ad.getPositionid(),  //这里需要上报的是代码位。
                        reportEvent,
                        erroemsg);
            }
        } else {
            AdConfig.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (ad != null) {
                        BiReporter.report("BI上报:" + sourceName + "信息流自渲染",
                                tagName,
                                ad.getPositionid(),  //这里需要上报的是代码位。
                                reportEvent,
                                erroemsg);
                    }
                }
            });
        }

    }
}
