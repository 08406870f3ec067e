package com.obvadex.ad.sdk.api.listener;

/**
 * ADSDK reward video callbacks (see AdListener), plus the end of the video and the reward.
 */
public interface RewardVideoAdListener extends AdListener {
    void onAdReward();

    void onAdVideoCompleted();
}
