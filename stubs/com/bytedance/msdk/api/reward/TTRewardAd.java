package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.base.TTLoadBase;

import adnetwork.Placeholder;
import bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.e_2;

/**
 * Stand-in for the GroMore mediation SDK's reward video (com.bytedance.msdk, not served). Loads per
 * TTLoadBase (loaded, then cached); showRewardAd plays it once as a full-screen placeholder: "Ad"
 * is a click, "Close" ends the (already played) video, grants the reward and closes. Nothing paid.
 */
public class TTRewardAd extends TTLoadBase {

    public TTRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId, new e_2());
    }

    public void loadRewardAd(AdSlot slot, final TTRewardedAdLoadCallback callback) {
        startLoad(new LoadAnswer() {
            @Override
            public void loaded() {
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            }

            @Override
            public void failed(AdError error) {
                callback.onRewardVideoLoadFail(error);
            }
        });
    }

    public void showRewardAd(Activity activity, final TTRewardedAdListener listener) {
        if (!isReady() || !Placeholder.usable(activity)) {
            listener.onRewardedAdShowFail(new AdError(40002, "no reward video loaded"));
            return;
        }
        shown = true;
        Placeholder.screen(activity, 0, 0, true, 0xFFD81B60, "Close",
                listener::onRewardClick,
                () -> {
                    listener.onVideoComplete();
                    listener.onRewardVerify(() -> true);
                },
                listener::onRewardedAdClosed);
        listener.onRewardedAdShow();
    }
}
