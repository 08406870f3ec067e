package com.sigmob.windad.Splash;

import java.util.Map;

/**
 * Stand-in for the Sigmob SDK's splash request (see com.sigmob.windad.WindAds): the placement id and
 * the settings the app gives it.
 */
public class WindSplashAdRequest {

    final String placementId;
    boolean disableAutoHideAd;
    int fetchDelay;

    public WindSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public void setDisableAutoHideAd(boolean disableAutoHideAd) {
        this.disableAutoHideAd = disableAutoHideAd;
    }

    public void setFetchDelay(int fetchDelay) {
        this.fetchDelay = fetchDelay;
    }
}
