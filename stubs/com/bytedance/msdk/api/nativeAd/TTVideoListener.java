package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.AdError;

/**
 * Stand-in for the GroMore mediation SDK's native video listener (com.bytedance.msdk, not served):
 * the callbacks the tree's implementers override; nothing calls them here, no network.
 */
public interface TTVideoListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError(AdError adError);
}
