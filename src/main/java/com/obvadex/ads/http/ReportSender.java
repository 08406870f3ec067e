/*
 * Queues ad reports on a background executor, so each caller returns at once. There are two paths.
 * Action reports build bid parameters tagged with an action code ("3" or "30"), turn them into
 * JSON and post it to AdConfig.adLogUrl. Stat reports build server JSON and post it to
 * AdConfig.statUrl. Each endpoint is read from AdConfig when the task runs, not when it is queued,
 * so changing it affects tasks still pending. Every failure inside a task is printed and
 * swallowed, so callers never learn whether a report was sent.
 */
package com.obvadex.ads.http;

import android.content.Context;

import java.util.List;
import java.util.Map;

import com.obvadex.ads.config.AdConfig;
import com.obvadex.ad.util.TaskExecutor;

public class ReportSender {

    /**
     * 上报广告事件，动作码 "3"。
     */
    public static void reportEvent(
            final Context context,
            final String appId,
            final String adSlotId,
            final String adSlotType,
            final int position,
            final String requestId,
            final String sdkRequestId,
            final String sdkName,
            final String adCode) {
        // The parameters are final so the anonymous Runnable can capture them. The report work
        // runs on whatever thread TaskExecutor supplies, not on the caller's thread.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The trailing "3" is the action code. It is the only argument that differs
                    // from reportEventFallback.
                    Map<String, Object> bidParams =
                            AdReporter.buildBidParams(
                                    context, appId, adSlotId,
                                    adSlotType, requestId, position,
                                    sdkRequestId, sdkName, adCode, "3");
                    String json = AdReporter.buildJsonWithAction(bidParams);
                    AdReporter.postActionReport(
                            AdConfig.adLogUrl, json, appId,
                            requestId, adSlotType, adCode);
                } catch (Throwable e) {
                    // Catching Throwable keeps any exception or error from escaping the worker
                    // task. It is only written to standard error and never rethrown.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 上报广告事件，动作码 "30"。
     */
    public static void reportEventFallback(
            final Context context,
            final String appId,
            final String adSlotId,
            final String adSlotType,
            final int position,
            final String requestId,
            final String sdkRequestId,
            final String sdkName,
            final String adCode) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // This matches reportEvent step for step, except for the action code "30"
                    // passed here.
                    Map<String, Object> bidParams =
                            AdReporter.buildBidParams(
                                    context, appId, adSlotId,
                                    adSlotType, requestId, position,
                                    sdkRequestId, sdkName, adCode, "30");
                    String json = AdReporter.buildJsonWithAction(bidParams);
                    AdReporter.postActionReport(
                            AdConfig.adLogUrl, json, appId,
                            requestId, adSlotType, adCode);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 上报统计信息。
     */
    public static void reportStat(
            final Context context,
            final String appId,
            final String adSlotId,
            final String adSlotType,
            final String nodeKey,
            final int position,
            final int num) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Stat reports skip bid parameters and carry no request IDs. Position and num
                    // go straight into the JSON, and position, appId and nodeKey are passed again
                    // to the poster.
                    String json = AdReporter.buildServerJson(
                            context, appId, adSlotId, adSlotType,
                            nodeKey, position, num);
                    AdReporter.postServerReport(
                            AdConfig.statUrl, json, adSlotType,
                            position, appId, nodeKey);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The per-slot load result (status 4 filled, 5 failed, in the event-type slot): a stat report.
     */
    public static void reportLoadResult(Context context, String appId, String adSlotId, String adSlotType,
                                        String nodeKey, int position, int num) {
        // All arguments are forwarded unchanged, so the status value travels in num and is not
        // checked here.
        reportStat(context, appId, adSlotId, adSlotType, nodeKey, position, num);
    }

    /**
     * The mediation's own event (2 show, 3 click, 5 fail, 6 reward): a stat report.
     */
    public static void reportMediationEvent(Context context, String appId, String adSlotId, String adSlotType,
                                            String nodeKey, int position, int num) {
        // This takes the same route as reportLoadResult. Only the caller's meaning for num
        // differs.
        reportStat(context, appId, adSlotId, adSlotType, nodeKey, position, num);
    }

    /**
     * An action of the load flow: reportEventFallback (action code "30").
     */
    public static void trackEvent(Context context, String appId, String adSlotId, String adSlotType, int position,
                                  String requestId, String sdkRequestId, String sdkName, String adCode) {
        // It reaches the same background task as reportEventFallback, with its arguments in the
        // same order.
        reportEventFallback(context, appId, adSlotId, adSlotType, position, requestId, sdkRequestId, sdkName, adCode);
    }
}
