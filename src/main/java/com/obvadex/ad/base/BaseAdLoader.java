package com.obvadex.ad.base;

import android.app.Activity;
import android.content.Context;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.event.AdEventHandler;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AdRequestHelper;
import com.obvadex.ad.util.AppInfoUtils;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.global.ObvaDexDispatcher;
import com.obvadex.b.main.info.ObvaDexAD;

import org.json.JSONObject;

/**
 * Base of the top-level ad loaders (splash, banner, interstitial, feed, reward): builds the ad
 * server's request body and reports the loaders' events. buildClientParams and buildParams are
 * buildRequestParams, reportAdEvent is reportEvent, under the names the loaders call.
 */
public abstract class BaseAdLoader {

    /**
     * The ad-list request body: AdRequestHelper's {imp{position}, device, app} with the slot added to
     * imp: the wanted width and height, the ad type (1 splash, 2 feed, 3 banner, 4 interstitial), the
     * page, the count, the app id and the caller's extra data.
     */
    public String buildRequestParams(Activity activity, int width, int height, ObvaDexAD ad, int adType, int page) {
        try {
            JSONObject root = new JSONObject(AdRequestHelper.buildAdRequestJson(activity, ad.getPositionid()));
            JSONObject imp = root.getJSONObject("imp");
            imp.put("width", width);
            imp.put("height", height);
            imp.put("ad_type", adType);
            imp.put("page", page);
            imp.put("count", ad.getCount());
            imp.put("appid", ad.getAppid() == null ? "" : ad.getAppid());
            imp.put("extend_extra", ad.getExtendExtra() == null ? "" : ad.getExtendExtra());
            return root.toString();
        } catch (Throwable t) {
            AdLogger.log(true, "广告请求参数构建失败: " + t);
            return "";
        }
    }

    public String buildClientParams(Activity activity, int width, int height, ObvaDexAD ad, int adType, int page) {
        return buildRequestParams(activity, width, height, ad, adType, page);
    }

    public String buildParams(Activity activity, int width, int height, ObvaDexAD ad, int adType, int page) {
        return buildRequestParams(activity, width, height, ad, adType, page);
    }

    /**
     * Reports an event through ObvaDexDispatcher(AdEventHandler) on the main thread (posted to
     * AdConfig's mainHandler from another thread).
     */
    public void reportEvent(final Context context, final String event, final ObvaDexAD ad, final NewAdInfo.DataBean bean,
                            final String code, final String msg, final String requestId, final String extraInfo, final int adType) {
        Runnable dispatch = () -> ObvaDexDispatcher.dispatcher(AdEventHandler.class, context, event, ad, bean,
                code, msg, requestId, extraInfo, adType);
        if (AppInfoUtils.isMainThread()) {
            dispatch.run();
        } else {
            AdConfig.getInstance().mainHandler.post(dispatch);
        }
    }

    public void reportAdEvent(Context context, String event, ObvaDexAD ad, NewAdInfo.DataBean bean,
                              String code, String msg, String requestId, String extraInfo, int adType) {
        reportEvent(context, event, ad, bean, code, msg, requestId, extraInfo, adType);
    }
}
