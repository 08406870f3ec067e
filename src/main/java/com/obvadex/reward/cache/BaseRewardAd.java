package com.obvadex.reward.cache;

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
 * 激励视频缓存基类: the preload step of the reward video waterfall, plus the listener notifications
 * and reports of the cached reward videos. Listener calls always reach the listener on the main
 * thread (in place when the caller is already there, else posted to AdConfig's mainHandler); a null
 * listener is ignored. Each notification has the name GroMoreRewardCache calls it by (notifyX) and
 * the one RewardVideoCache calls it by (reportX).
 */
public abstract class BaseRewardAd {

    /** ad_place_attr_id / event type of a reward video in the event and billing reports. */
    public static final int REWARD_AD_TYPE = 4;

    /**
     * Preloads one ad-list source; the result goes to callBack (onSuccess with the source's ad_from
     * code, or onError with the source's index so the waterfall moves on).
     */
    public void preload(DnPreloadAdCallBack callBack) {
    }

    // ------------------------------------------------------------------ notifications

    private static void onMain(Runnable runnable) {
        if (AppInfoUtils.isMainThread()) {
            runnable.run();
        } else {
            AdConfig.getInstance().mainHandler.post(runnable);
        }
    }

    /** onADLoad: the video was loaded. */
    public void notifyLoaded(final ObvaDexAdNative.RewardVideoAdCacheListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onADLoad();
            }
        });
    }

    public void reportLoad(ObvaDexAdNative.RewardVideoAdCacheListener listener) {
        notifyLoaded(listener);
    }

    /** onVideoCached: the video can be shown. */
    public void notifyCached(final ObvaDexAdNative.RewardVideoAdCacheListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onVideoCached();
            }
        });
    }

    public void reportCached(ObvaDexAdNative.RewardVideoAdCacheListener listener) {
        notifyCached(listener);
    }

    /** onAdShow: the network reported the exposure. */
    public void notifyShow(final ObvaDexAdNative.RewardVideoAdCacheListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    public void reportExpose(ObvaDexAdNative.RewardVideoAdCacheListener listener) {
        notifyShow(listener);
    }

    /** onAdVideoBarClick: the user clicked the ad. */
    public void notifyClick(final ObvaDexAdNative.RewardVideoAdCacheListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        });
    }

    public void reportClick(ObvaDexAdNative.RewardVideoAdCacheListener listener) {
        notifyClick(listener);
    }

    /** onAdClose: the video was closed. */
    public void notifyClose(final ObvaDexAdNative.RewardVideoAdCacheListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onAdClose();
            }
        });
    }

    public void reportClose(ObvaDexAdNative.RewardVideoAdCacheListener listener) {
        notifyClose(listener);
    }

    /** onRewardVerify: the reward was granted (or refused). */
    public void notifyReward(final boolean verified, final ObvaDexAdNative.RewardVideoAdCacheListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onRewardVerify(verified);
            }
        });
    }

    public void reportReward(boolean verified, ObvaDexAdNative.RewardVideoAdCacheListener listener) {
        notifyReward(verified, listener);
    }

    /** onVideoComplete: the video played to its end. */
    public void notifyVideoComplete(final ObvaDexAdNative.RewardVideoAdCacheListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onVideoComplete();
            }
        });
    }

    public void reportComplete(ObvaDexAdNative.RewardVideoAdCacheListener listener) {
        notifyVideoComplete(listener);
    }

    /** onError: loading or playing failed. */
    public void notifyError(final int code, final String message, final ObvaDexAdNative.RewardVideoAdCacheListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onError(code, message);
            }
        });
    }

    public void reportError(int code, String message, ObvaDexAdNative.RewardVideoAdCacheListener listener) {
        notifyError(code, message, listener);
    }

    // ------------------------------------------------------------------ reports

    /**
     * 广告事件上报 (radac, rads, rade, exads, ckads, exadvs, adreward, adclose), run by AdEventHandler
     * on the main thread.
     */
    public void reportAdEvent(final Context context, final String action, final ObvaDexAD obvaDexAd,
                              final NewAdInfo.DataBean dataBean, final String code, final String message,
                              final String requestId, final String extraInfo) {
        onMain(() -> ObvaDexDispatcher.dispatcher(AdEventHandler.class, context, action, obvaDexAd, dataBean,
                code, message, requestId, extraInfo, REWARD_AD_TYPE));
    }

    /**
     * 计费上报 (eventCode 2 exposure, 3 click, 6 reward) to AdConfig's reportUrl, built and sent on a
     * TaskExecutor thread; a failed report is printed and dropped.
     */
    public void reportAdDetail(final Context context, final String aid, final String appId,
                               final String positionId, final String unionPositionId, final String requestId,
                               final String price, final String ecpm, final int eventCode) {
        TaskExecutor.getInstance().execute(() -> {
            try {
                String data = DnHttpReporter.buildReportJson(context, aid, appId, positionId, unionPositionId,
                        requestId, price, ecpm, eventCode, REWARD_AD_TYPE);
                DnHttpReporter.reportDnServer(AdConfig.getInstance().reportUrl, data, requestId, eventCode,
                        unionPositionId, ecpm);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /** bi上报; without an ad object there is no position id, so nothing is sent. */
    public void reportUnion(final String platform, final String requestId, final ObvaDexAD obvaDexAd,
                            final String action, final String message) {
        onMain(() -> {
            if (obvaDexAd != null) {
                BiReporter.report("BI上报:" + platform + "激励视频", requestId, obvaDexAd.getPositionid(), action, message);
            }
        });
    }
}
