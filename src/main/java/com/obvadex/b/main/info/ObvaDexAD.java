package com.obvadex.b.main.info;

import android.view.View;
import android.view.ViewGroup;

/**
 * A caller's ad slot: the position id (and the app id it belongs to), the wanted size in dp, the
 * container, the count and extra data handed back to the caller, made with its Builder. The splash
 * skip view and timeout, the reward video's reward and user, the orientation and the annotation
 * keep their defaults (none, AdConfig's timeout, no reward, vertical): no caller sets them.
 */
public class ObvaDexAD {

    private String positionid;
    private String appid;
    private float expressViewWidth;
    private float expressViewHeight;
    private ViewGroup view;
    private int count = 1;
    private View skipView;
    private int timeOut;
    /** 1 vertical, 2 horizontal. */
    private int orientation = 1;
    private String userID;
    private String rewardName;
    private int rewardAmount;
    private String extendExtra;
    private Object annotation;

    public String getPositionid() {
        return positionid;
    }

    public String getAppid() {
        return appid;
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

    /** A splash's own skip button, or null for the network's. */
    public View getSkipView() {
        return skipView;
    }

    /** A splash's load timeout in ms; 0 = AdConfig's. */
    public int getTimeOut() {
        return timeOut;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getUserID() {
        return userID;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getExtendExtra() {
        return extendExtra;
    }

    public Object getAnnotation() {
        return annotation;
    }

    public static class Builder {

        private final ObvaDexAD ad = new ObvaDexAD();

        public Builder setPositionid(String positionid) {
            ad.positionid = positionid;
            return this;
        }

        public Builder setAppid(String appid) {
            ad.appid = appid;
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

        public Builder setExtendExtra(String extendExtra) {
            ad.extendExtra = extendExtra;
            return this;
        }

        public ObvaDexAD build() {
            return ad;
        }
    }
}
