package com.bytedance.msdk.api.banner;

import com.bytedance.msdk.api.AdError;

/**
 * Stand-in for the GroMore mediation SDK's banner load callback (com.bytedance.msdk, not served):
 * the callbacks the tree's implementers override; nothing calls them here, no network.
 */
public interface TTAdBannerLoadCallBack {
    void onAdFailedToLoad(AdError adError);

    void onAdLoaded();
}
