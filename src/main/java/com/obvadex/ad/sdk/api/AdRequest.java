/*
 * Collects the inputs of one ad load through the nested Builder. The fields are package-private
 * and have no getters, so only code in this package reads them. Any int left unset stays 0, and
 * any reference left unset stays null.
 */
package com.obvadex.ad.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * One ADSDK request: the caller's position id, the ad sources (adData: a JSON array of
 * {appid, adId, adPlatform, pkgName, requestId, extData}), where and how big to show, and the
 * reward settings. A preloaded ad is kept on the request until it is shown.
 */
public class AdRequest {

    Context context;
    String codeId;
    /**
     * The JSON string is stored as given; nothing here parses or checks it.
     */
    String adData;
    ViewGroup adContainer;
    int timeout;
    View splashAdSkipView;
    int viewAcceptedWidth;
    int viewAcceptedHeight;
    int rewardAmount;
    String rewardName;
    String rewardUserID;
    String rewardExtra;
    int rewardOrientation;
    /**
     * The Builder never sets this field. Its type is Object, so a reader must cast it to the ad
     * class it expects.
     */
    Object loadedAd;

    public static class Builder {
        /**
         * Each Builder owns one AdRequest from the moment it is constructed, and every setter
         * writes straight into it. build returns that same object rather than a copy, so a setter
         * called after build still changes the built request, and a second build returns the
         * identical instance.
         */
        private final AdRequest request = new AdRequest();

        /**
         * The context is the only value taken at construction; every other value is optional and
         * keeps its default until its setter is called.
         */
        public Builder(Context context) {
            request.context = context;
        }

        public Builder setCodeId(String codeId) {
            request.codeId = codeId;
            return this;
        }

        public Builder setAdData(String adData) {
            request.adData = adData;
            return this;
        }

        public Builder setAdContainer(ViewGroup container) {
            request.adContainer = container;
            return this;
        }

        public Builder setTimeout(int timeout) {
            request.timeout = timeout;
            return this;
        }

        public Builder setSplashAdSkipView(View skipView) {
            request.splashAdSkipView = skipView;
            return this;
        }

        public Builder setViewAcceptedWidth(int width) {
            request.viewAcceptedWidth = width;
            return this;
        }

        public Builder setViewAcceptedHeight(int height) {
            request.viewAcceptedHeight = height;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            request.rewardAmount = amount;
            return this;
        }

        public Builder setRewardName(String name) {
            request.rewardName = name;
            return this;
        }

        public Builder setRewardUserID(String userID) {
            request.rewardUserID = userID;
            return this;
        }

        public Builder setRewardExtra(String extra) {
            request.rewardExtra = extra;
            return this;
        }

        public Builder setRewardOrientation(int orientation) {
            request.rewardOrientation = orientation;
            return this;
        }

        /**
         * No field is validated here. A request with no codeId or adData builds without error.
         */
        public AdRequest build() {
            return request;
        }
    }
}
