/*
 * Adds no members; gives TTRewardedAdListener a name in this package.
 */
package com.obvadex.ads.listener;

import com.bytedance.msdk.api.reward.TTRewardedAdListener;

public interface RewardedAdListener extends TTRewardedAdListener {
}
