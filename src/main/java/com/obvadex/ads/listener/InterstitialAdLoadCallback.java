/*
 * Adds no members; gives TTInterstitialAdLoadCallback a name in this package.
 */
package com.obvadex.ads.listener;

import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

public interface InterstitialAdLoadCallback extends TTInterstitialAdLoadCallback {
}
