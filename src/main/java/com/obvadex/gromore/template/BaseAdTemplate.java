package com.obvadex.gromore.template;

import android.content.Context;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.feed.AdReportBase;
import com.obvadex.ad.util.AppInfoUtils;
import com.obvadex.ad.util.BiReporter;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;

/**
 * 信息流模板广告基类: one source of the template feed waterfall (loadAd answers the callback with
 * the source's ad_from code, or with its index so the waterfall moves on), with the feed's event,
 * billing and BI reports (AdReportBase) under the names the template ads call them by, and the
 * listener notifications. Listener calls always reach the listener on the main thread (in place
 * when the caller is already there, else posted to AdConfig's mainHandler); a null listener is
 * ignored.
 */
public abstract class BaseAdTemplate extends AdReportBase {

    public abstract void loadAd(DnPreloadAdCallBack callBack);

    public abstract void destroy();

    /** 5-arg BI report (as AdReportBase.reportBi, labelled as a template feed). */
    public void logAdEvent(final String adPlatform, final String tag, final ObvaDexAD obvaDexAd, final String reportAction,
                           final String extraInfo) {
        onMain(() -> {
            if (obvaDexAd != null) {
                BiReporter.report("BI上报:" + adPlatform + "信息流模板", tag, obvaDexAd.getPositionid(), reportAction, extraInfo);
            }
        });
    }

    /** 9-arg billing report (2 exposure, 3 click). */
    public void reportAdAction(Context context, String aid, String appId, String unionPositionId, String positionId,
                               String reportTag, String viewTag, String transInfo, int eventCode) {
        dispatchAdEvent(context, aid, appId, unionPositionId, positionId, reportTag, viewTag, transInfo, eventCode);
    }

    private static void onMain(Runnable runnable) {
        if (AppInfoUtils.isMainThread()) {
            runnable.run();
        } else {
            AdConfig.getInstance().mainHandler.post(runnable);
        }
    }

    public void notifyClicked(final ObvaDexAdNative.ObvaDexTemplateListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onADClicked();
            }
        });
    }

    public void notifyExposed(final ObvaDexAdNative.ObvaDexTemplateListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onADExposure();
            }
        });
    }

    public void notifyDismissed(final ObvaDexAdNative.ObvaDexTemplateListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onAdClose();
            }
        });
    }

    public void notifyRenderFailed(final String msg, final ObvaDexAdNative.ObvaDexTemplateListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onAdError(msg);
            }
        });
    }
}
