package com.bytedance.msdk.api.splash;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTNetworkRequestInfo;
import com.bytedance.msdk.api.base.TTLoadBase;

import adnetwork.Placeholder;
import bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.f_2;

/**
 * Stand-in for the GroMore mediation SDK's splash ad (com.bytedance.msdk, not served). Loads per
 * TTLoadBase; showAd puts a full-size placeholder into the container: shown on attach, "Ad" is a
 * click, "Skip" removes it (skip). No mini window (showWindowDirect answers false).
 */
public class TTSplashAd extends TTLoadBase {

    private TTSplashAdListener listener;
    private TTSplashMinWindowListener minWindowListener;

    public TTSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId, new f_2());
    }

    public void loadAd(AdSlot slot, final TTSplashAdLoadCallback callback, int timeOut) {
        loadAd(slot, null, callback, timeOut);
    }

    /**
     * The request info and timeout are ignored in this stub; the SDK uses the timeout to end a
     * slow load with onAdLoadTimeout.
     */
    public void loadAd(AdSlot slot, TTNetworkRequestInfo info, final TTSplashAdLoadCallback callback, int timeOut) {
        startLoad(new LoadAnswer() {
            @Override
            public void loaded() {
                callback.onSplashAdLoadSuccess();
            }

            @Override
            public void failed(AdError error) {
                callback.onSplashAdLoadFail(error);
            }
        });
    }

    public void setTTAdSplashListener(TTSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(final ViewGroup container) {
        final TTSplashAdListener l = listener;
        if (!isReady() || container == null || !Placeholder.usable((Activity) context)) {
            if (l != null) {
                l.onAdShowFail(new AdError(40002, isReady() ? "no container to show the splash in" : "no splash loaded"));
            }
            return;
        }
        shown = true;
        final View[] holder = new View[1];
        holder[0] = Placeholder.inline((Activity) context, 0, 0, 0xFF5E35B1, -1, "Skip",
                () -> {
                    if (l != null) {
                        l.onAdClicked();
                    }
                },
                () -> {
                    container.removeView(holder[0]);
                    if (l != null) {
                        l.onAdSkip();
                    }
                },
                () -> {
                    if (l != null) {
                        l.onAdShow();
                    }
                });
        container.addView(holder[0]);
    }

    public boolean showWindowDirect(Rect rect, TTSplashAdListener listener) {
        return false;
    }

    public Bitmap getSplashBitMap() {
        return null;
    }

    public int[] getMinWindowSize() {
        return null;
    }

    public void setMinWindowListener(TTSplashMinWindowListener listener) {
        this.minWindowListener = listener;
    }

    public void splashMinWindowAnimationFinish() {
    }
}
