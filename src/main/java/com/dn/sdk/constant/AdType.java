package com.dn.sdk.constant;

/**
 * The ad format of a request. DESCRIPTION is the name written into ad events.
 */
public enum AdType {
    SPLASH("splash"),
    REWARD_VIDEO("rewardVideo"),
    FULL_SCREEN_VIDEO("fullScreenVideo"),
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    NEWS_FEED_TEMPLATE("newsFeedTemplate"),
    NEWS_FEED_CUSTOM_RENDER("newsFeedCustomRender"),
    DRAW_FEED("drawFeed");

    public final String DESCRIPTION;

    AdType(String description) {
        DESCRIPTION = description;
    }
}
