package com.jd.ad.sdk;

/**
 * Stand-in for the JD ad SDK's init config (app id, log switch).
 */
public class JadYunSdkConfig {

    private final String appId;
    private final boolean enableLog;

    private JadYunSdkConfig(Builder builder) {
        appId = builder.appId;
        enableLog = builder.enableLog;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public static class Builder {
        private String appId;
        private boolean enableLog;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setEnableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public JadYunSdkConfig build() {
            return new JadYunSdkConfig(this);
        }
    }
}
