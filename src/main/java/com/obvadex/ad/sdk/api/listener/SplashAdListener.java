package com.obvadex.ad.sdk.api.listener;

/**
 * ADSDK Splash callbacks (see AdListener).
 */
public interface SplashAdListener extends AdListener {
}
