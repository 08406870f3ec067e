package com.bytedance.msdk.api;

import java.util.Map;

/**
 * Stand-in for the GroMore mediation SDK's request slot (com.bytedance.msdk, not served): what the
 * tree's builders set; the placeholder ads read the size, count and style from it.
 */
public class AdSlot {

    public static final int TYPE_EXPRESS_AD = 1;

    /**
     * The stub stores the video option, banner size, user id, orientation, reward name and amount,
     * and custom data but never reads them, while the GroMore SDK sends them with its ad request.
     */
    private TTVideoOption videoOption;
    private int imgAcceptedWidth;
    private int imgAcceptedHeight;
    private int adStyleType;
    private int bannerSize;
    private String userID;
    private int orientation;
    private int adCount = 1;
    private String rewardName;
    private int rewardAmount;
    private Map<String, String> customData;

    public int getAdStyleType() {
        return adStyleType;
    }

    public int getImgAcceptedWidth() {
        return imgAcceptedWidth;
    }

    public int getImgAcceptedHeight() {
        return imgAcceptedHeight;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setTTVideoOption(TTVideoOption option) {
            slot.videoOption = option;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.imgAcceptedWidth = width;
            slot.imgAcceptedHeight = height;
            return this;
        }

        public Builder setAdStyleType(int type) {
            slot.adStyleType = type;
            return this;
        }

        public Builder setBannerSize(int size) {
            slot.bannerSize = size;
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setRewardName(String name) {
            slot.rewardName = name;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            slot.rewardAmount = amount;
            return this;
        }

        public Builder setCustomData(Map<String, String> data) {
            slot.customData = data;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
