package com.sigmob.windad;

/**
 * Stand-in for the Sigmob SDK's start options (see WindAds): the app id and key.
 */
public class WindAdOptions {

    final String appId;
    final String appKey;

    public WindAdOptions(String appId, String appKey, boolean usePersonalizedAdvertising) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
