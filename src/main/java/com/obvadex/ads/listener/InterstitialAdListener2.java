/*
 * Adds no members; gives TTInterstitialAdListener a name in this package.
 */
package com.obvadex.ads.listener;

import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;

public interface InterstitialAdListener2 extends TTInterstitialAdListener {
}
