/*
 * Adds no members; gives TTRewardedAdLoadCallback a name in this package.
 */
package com.obvadex.ads.listener;

import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

public interface RewardedAdLoadCallback extends TTRewardedAdLoadCallback {
}
