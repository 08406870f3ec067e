package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle SDK's init config (see TTAdSdk): the app id, and the network types on which
 * a download starts without asking the user first.
 */
public class TTAdConfig {

    private final String appId;
    private final int[] directDownloadNetworkType;

    private TTAdConfig(Builder builder) {
        this.appId = builder.appId;
        this.directDownloadNetworkType = builder.directDownloadNetworkType;
    }

    public String getAppId() {
        return appId;
    }

    public int[] getDirectDownloadNetworkType() {
        return directDownloadNetworkType;
    }

    public static class Builder {
        private String appId;
        private int[] directDownloadNetworkType = new int[0];

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            this.directDownloadNetworkType = types;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
