package com.bytedance.msdk.api.nativeAd;

/**
 * Stand-in for the GroMore mediation SDK's native ad listener (com.bytedance.msdk, not served): the
 * callbacks the tree's implementers override; nothing calls them here, no network.
 */
public interface TTNativeAdListener {
    void onAdClick();

    void onAdShow();
}
