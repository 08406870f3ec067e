package com.obvadex.reward.gromore;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.AppInfoUtils;
import com.obvadex.b.main.ObvaDexAdNative;

/**
 * 激励视频基类 (load and show): the show step plus the listener notifications of the GroMore reward
 * videos. Listener calls always reach the listener on the main thread (in place when the caller is
 * already there, else posted to AdConfig's mainHandler); a null listener is ignored.
 */
public abstract class RewardAdBase {

    /** Loads the video and shows it as soon as it is loaded. */
    public void showRewardVideoAd() {
    }

    private static void onMain(Runnable runnable) {
        if (AppInfoUtils.isMainThread()) {
            runnable.run();
        } else {
            AdConfig.getInstance().mainHandler.post(runnable);
        }
    }

    /** onAdShow: the network reported the exposure. */
    public void onExposure(final ObvaDexAdNative.RewardVideoAdListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    /** onAdVideoBarClick: the user clicked the ad. */
    public void onClick(final ObvaDexAdNative.RewardVideoAdListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        });
    }

    /** onAdClose: the video was closed. */
    public void onClose(final ObvaDexAdNative.RewardVideoAdListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onAdClose();
            }
        });
    }

    /** onVideoComplete: the video played to its end. */
    public void onVideoComplete(final ObvaDexAdNative.RewardVideoAdListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onVideoComplete();
            }
        });
    }

    /** onRewardVerify: the reward was granted (or refused). */
    public void onReward(final boolean verified, final ObvaDexAdNative.RewardVideoAdListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onRewardVerify(verified);
            }
        });
    }

    /** onError: loading or playing failed. */
    public void onError(final int code, final String message, final ObvaDexAdNative.RewardVideoAdListener listener) {
        onMain(() -> {
            if (listener != null) {
                listener.onError(code, message);
            }
        });
    }
}
