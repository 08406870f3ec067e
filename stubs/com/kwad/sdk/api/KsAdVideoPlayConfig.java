package com.kwad.sdk.api;

/** Stand-in for the Kuaishou SDK's video play settings (see KsAdSDK); kept, nothing plays. */
public class KsAdVideoPlayConfig {

    boolean videoSoundEnable;
    boolean dataFlowAutoStart;

    public static class Builder {
        private final KsAdVideoPlayConfig config = new KsAdVideoPlayConfig();

        public Builder videoSoundEnable(boolean enable) {
            config.videoSoundEnable = enable;
            return this;
        }

        public Builder dataFlowAutoStart(boolean auto) {
            config.dataFlowAutoStart = auto;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return config;
        }
    }
}
