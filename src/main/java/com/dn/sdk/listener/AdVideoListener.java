package com.dn.sdk.listener;

/**
 * Callbacks of a reward (or preloaded) video. Every method does nothing by default; override the
 * ones needed.
 */
public abstract class AdVideoListener {

    /** The video is loaded and can be shown. */
    public void onLoad() {
    }

    public void onShow() {
    }

    public void onClick() {
    }

    /** The reward was granted (verified true) or refused. */
    public void onRewardVerify(boolean verified) {
    }

    public void onVideoComplete() {
    }

    public void onClose() {
    }

    public void onError(int code, String msg) {
    }
}
