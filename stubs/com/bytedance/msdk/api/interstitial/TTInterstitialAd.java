package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.base.TTLoadBase;

import adnetwork.Placeholder;
import bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.a_2;

/**
 * Stand-in for the GroMore mediation SDK's interstitial (com.bytedance.msdk, not served). Loads per
 * TTLoadBase; showAd opens a placeholder dialog of the slot's size: "Ad" is a click, "×" closes.
 */
public class TTInterstitialAd extends TTLoadBase {

    private TTInterstitialAdListener listener;
    private int width;
    private int height;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId, new a_2());
    }

    public void loadAd(AdSlot slot, final TTInterstitialAdLoadCallback callback) {
        width = slot.getImgAcceptedWidth();
        height = slot.getImgAcceptedHeight();
        startLoad(new LoadAnswer() {
            @Override
            public void loaded() {
                callback.onInterstitialLoad();
            }

            @Override
            public void failed(AdError error) {
                callback.onInterstitialLoadFail(error);
            }
        });
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        final TTInterstitialAdListener l = listener;
        if (!isReady() || !Placeholder.usable(activity)) {
            if (l != null) {
                l.onInterstitialShowFail(new AdError(40002, "no interstitial loaded"));
            }
            return;
        }
        shown = true;
        Placeholder.screen(activity, width, height, false, 0xFFF4511E, "×",
                () -> {
                    if (l != null) {
                        l.onInterstitialAdClick();
                    }
                }, null,
                () -> {
                    if (l != null) {
                        l.onInterstitialClosed();
                    }
                });
        if (l != null) {
            l.onInterstitialShow();
        }
    }
}
