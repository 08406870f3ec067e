/*
 * Each Builder fills one SdkConfig, and every build call returns that same object.
 */
package com.kwad.sdk.api;

/** Stand-in for the Kuaishou SDK's init config (see KsAdSDK). */
public class SdkConfig {

    String appId;
    boolean showNotification;
    boolean debug;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder showNotification(boolean show) {
            config.showNotification = show;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
