package com.bytedance.msdk.api.interstitial;

import com.bytedance.msdk.api.AdError;

/**
 * Stand-in for the GroMore mediation SDK's interstitial load callback (com.bytedance.msdk, not
 * served): the callbacks the tree's implementers override; nothing calls them here, no network.
 */
public interface TTInterstitialAdLoadCallback {
    void onInterstitialLoad();

    void onInterstitialLoadFail(AdError adError);
}
