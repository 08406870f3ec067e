package com.obvadex.ad.sdk.api.listener;

/**
 * ADSDK Interstitial callbacks (see AdListener).
 */
public interface InterstitialAdListener extends AdListener {
}
