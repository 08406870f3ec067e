/*
 * Read-only: with no setters shown, a new instance has both switches false and the
 * customer-service field null, which is the default AppConfigHelp hands out before loading.
 */
package com.obvadex.common.contract;

/**
 * The app config from the rule service (ttlp-appConfig-prod).
 */
public class AppconfigBean {

    private boolean antiAddiction;
    private boolean luckLotteryIsShow;
    private String customerServicewechat;

    public boolean isAntiAddiction() {
        return antiAddiction;
    }

    public boolean isLuckLotteryIsShow() {
        return luckLotteryIsShow;
    }

    public String getCustomerServicewechat() {
        return customerServicewechat;
    }
}
