/*
 * Builds a new splash view on each getView call; the shown flag fires onAdShowStart on the first
 * attach only, not on re-attaches.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import adnetwork.Placeholder;

/**
 * Stand-in for a loaded Kuaishou splash (see KsAdSDK): getView is the placeholder; it starts
 * showing when attached to a window, "Ad" is a click, "Skip" skips.
 */
public class KsSplashScreenAd {

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        final boolean[] shown = {false};
        FrameLayout box = Placeholder.box(context, 0xFFFF6F00, "Skip", listener::onAdClicked, listener::onSkippedAd);
        box.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown[0]) {
                    shown[0] = true;
                    listener.onAdShowStart();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return box;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowStart();

        void onAdShowEnd();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
