package com.sigmob.windad.Splash;

import com.sigmob.windad.WindAdError;

/**
 * Stand-in for the Sigmob SDK's splash callbacks (see com.sigmob.windad.WindAds).
 */
public interface WindSplashADListener {

    void onSplashAdSuccessPresent();

    void onSplashAdSuccessLoad();

    void onSplashAdFailToLoad(WindAdError error, String placementId);

    void onSplashClosed();

    void onSplashAdClicked();
}
