package com.qq.e.ads.splash;

import adnetwork.Placeholder;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT (Tencent Youlianghui) SDK's splash ad. fetchAdOnly loads (onADLoaded, or
 * onNoAD with code 40001 when the SDK was not initialised or the placement id is empty); showAd
 * puts the placeholder "Ad" box into the container (onADPresent, a first onADTick, onADExposure once
 * it is on screen). "Ad" is a click (onADClicked); "Skip" removes the box (onADDismissed).
 * fetchAndShowIn does both. No eCPM: getECPM answers -1.
 */
public class SplashAD {

    private static final long SHOW_MILLIS = 5000;

    private final Activity activity;
    private final String placementId;
    private final SplashADListener listener;
    private boolean loaded;
    private boolean shown;

    public SplashAD(Activity activity, String placementId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        fetch(null);
    }

    public void fetchAndShowIn(ViewGroup container) {
        fetch(container);
    }

    public void showAd(final ViewGroup container) {
        Placeholder.post(() -> show(container));
    }

    public int getECPM() {
        return -1;
    }

    private void fetch(final ViewGroup showIn) {
        Placeholder.post(() -> {
            AdError error = GDTAdSdk.checkLoad(placementId);
            if (error == null && !Placeholder.usable(activity)) {
                error = new AdError(40001, "activity is gone");
            }
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000);
            if (showIn != null) {
                show(showIn);
            }
        });
    }

    private void show(final ViewGroup container) {
        if (!loaded || shown || container == null || !Placeholder.usable(activity)) {
            if (!loaded) {
                listener.onNoAD(new AdError(4011, "splash ad not loaded"));
            }
            return;
        }
        shown = true;
        final View[] box = new View[1];
        box[0] = Placeholder.inline(activity, 0, 0, 0xFF1E88E5, -1, "Skip",
                listener::onADClicked,
                () -> {
                    container.removeView(box[0]);
                    listener.onADDismissed();
                },
                listener::onADExposure);
        listener.onADPresent();
        listener.onADTick(SHOW_MILLIS);
        container.addView(box[0]);
    }
}
