package com.obvadex.ad.event;

import android.content.Context;

import com.obvadex.ad.util.AdLogger;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.ads.config.AdConfig;
import com.obvadex.ads.http.AdReporter;
import com.obvadex.b.global.ObvaDexDispatcher;
import com.obvadex.b.main.info.ObvaDexAD;

import java.util.Map;

/**
 * The ad event report, run by ObvaDexDispatcher with (Context, event, ObvaDexAD, DataBean, code,
 * msg, requestId, extraInfo[, adType]): logs the event and sends it as an action of the ad
 * behaviour report (AdReporter's action JSON, POSTed to AdConfig.adLogUrl): actname is the event
 * (radac, rads, rade, exads, ckads, adskip, adclose, adreward, exadvs, radfac, radfs, radfe),
 * codeid the position, slotid and adfrom the source's network position and ad_from, ecpm its price,
 * ad_place_attr_id the ad type (1 splash, 5 feed, 8 banner, 9 interstitial, ...). The billing
 * reports (show/click/reward with event_type) go to AdConfig.reportUrl through DnHttpReporter.
 */
public class AdEventHandler implements ObvaDexDispatcher.Handler {

    @Override
    public void handle(Object... args) {
        Context context = (Context) arg(args, 0);
        String event = text(arg(args, 1));
        ObvaDexAD ad = (ObvaDexAD) arg(args, 2);
        NewAdInfo.DataBean bean = (NewAdInfo.DataBean) arg(args, 3);
        String code = text(arg(args, 4));
        String msg = text(arg(args, 5));
        String requestId = text(arg(args, 6));
        String extraInfo = text(arg(args, 7));
        int adType = arg(args, 8) instanceof Integer ? (Integer) arg(args, 8) : 0;
        String positionId = ad == null ? "" : text(ad.getPositionid());
        String slotId = bean == null || bean.getUnionInfo() == null ? "" : text(bean.getUnionInfo().getPositionId());
        String adFrom = bean == null ? "" : "" + bean.getAd_from();
        String price = bean == null ? "" : text(bean.getPrice());
        AdLogger.log(true, "事件上报 event:" + event + " positionId:" + positionId + " reqId:" + requestId
                + " ad_from:" + adFrom + " code:" + code + " msg:" + msg + " extra:" + extraInfo);
        if (context == null) {
            return;
        }
        try {
            Map<String, Object> params = AdReporter.buildBidParams(context, event, positionId, slotId, requestId,
                    adType, code, msg, price, adFrom);
            AdReporter.postActionReport(AdConfig.adLogUrl, AdReporter.buildJsonWithAction(params), event,
                    requestId, slotId, price);
        } catch (Throwable t) {
            AdLogger.log(true, "事件上报异常 " + event + ": " + t);
        }
    }

    private static Object arg(Object[] args, int index) {
        return args != null && index < args.length ? args[index] : null;
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }
}
