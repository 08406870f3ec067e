package com.obvadex.ad.sdk.api.listener;

import com.obvadex.ad.sdk.api.AdError;

/**
 * The callbacks every ADSDK format shares. onAdStatus(20, ad) / onAdStatus(10, ad) hand back the
 * GroMore ad object of a filled / failed load (1000: a reward video is cached); onAdError is a
 * failure to show, and for a direct network source (adPlatform other than 30) also a failed load.
 */
public interface AdListener {
    void onAdStatus(int status, Object ad);

    void onAdLoaded();

    void onAdError(AdError adError);

    void onAdShow();

    void onAdExposure();

    void onAdDismissed();

    void onAdClicked();
}
