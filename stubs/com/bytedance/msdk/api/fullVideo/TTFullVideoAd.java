package com.bytedance.msdk.api.fullVideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTAdConstant;
import com.bytedance.msdk.api.base.TTLoadBase;

import adnetwork.Placeholder;
import bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.c_2;

import java.util.Map;

/**
 * Stand-in for the GroMore mediation SDK's full-screen video (com.bytedance.msdk, not served).
 * Loads per TTLoadBase (loaded, then cached); showFullAd plays it once as a full-screen
 * placeholder: "Ad" is a click, "Skip" skips and closes.
 */
public class TTFullVideoAd extends TTLoadBase {

    public TTFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId, new c_2());
    }

    public void loadFullAd(AdSlot slot, final TTFullVideoAdLoadCallback callback) {
        startLoad(new LoadAnswer() {
            @Override
            public void loaded() {
                callback.onFullVideoAdLoad();
                callback.onFullVideoCached();
            }

            @Override
            public void failed(AdError error) {
                callback.onFullVideoLoadFail(error);
            }
        });
    }

    /**
     * This stub drops the extra map, such as its SCENARIO_ID entry, and shows the ad just as the
     * two-argument call does, whereas the GroMore SDK uses that map.
     */
    public void showFullAd(Activity activity, Map<TTAdConstant.GroMoreExtraKey, Object> extra, TTFullVideoAdListener listener) {
        showFullAd(activity, listener);
    }

    public void showFullAd(Activity activity, final TTFullVideoAdListener listener) {
        if (!isReady() || !Placeholder.usable(activity)) {
            listener.onFullVideoAdShowFail(new AdError(40002, "no full-screen video loaded"));
            return;
        }
        shown = true;
        Placeholder.screen(activity, 0, 0, true, 0xFF6D4C41, "Skip",
                listener::onFullVideoAdClick, listener::onSkippedVideo, listener::onFullVideoAdClosed);
        listener.onFullVideoAdShow();
    }
}
