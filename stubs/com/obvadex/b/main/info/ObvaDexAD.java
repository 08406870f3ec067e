package com.obvadex.b.main.info;

import android.view.ViewGroup;

/**
 * Stand-in for the ObvaDex ad SDK's request description (com.obvadex.b, the app's own ad SDK, not
 * in the tree): the position id, the wanted size in dp, the container and the count, made with
 * its Builder. No network.
 */
public class ObvaDexAD {

    private String positionid;
    private float expressViewWidth;
    private float expressViewHeight;
    private ViewGroup view;
    private int count = 1;

    public String getPositionid() {
        return positionid;
    }

    public float getExpressViewWidth() {
        return expressViewWidth;
    }

    public float getExpressViewHeight() {
        return expressViewHeight;
    }

    /** The container the ad goes into, or null. */
    public ViewGroup getView() {
        return view;
    }

    public int getCount() {
        return count;
    }

    public static class Builder {

        private final ObvaDexAD ad = new ObvaDexAD();

        public Builder setPositionid(String positionid) {
            ad.positionid = positionid;
            return this;
        }

        public Builder setExpressViewWidth(float dp) {
            ad.expressViewWidth = dp;
            return this;
        }

        public Builder setExpressViewHeight(float dp) {
            ad.expressViewHeight = dp;
            return this;
        }

        public Builder setView(ViewGroup container) {
            ad.view = container;
            return this;
        }

        public Builder setAdCount(int count) {
            ad.count = count;
            return this;
        }

        public ObvaDexAD build() {
            return ad;
        }
    }
}
