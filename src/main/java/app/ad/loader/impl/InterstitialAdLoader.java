/*
 * Loads one interstitial through the ad SDK and relays its callbacks. Every event goes to a
 * reporter made for this load, and show, close and error also reach the caller's listener when one
 * was passed. The request is built by ExpressAdLoader.build with an ad count of 1.
 */
package app.ad.loader.impl;

import android.app.Activity;

import com.dn.sdk.bean.RequestInfo;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.start.ObvaDexAdManagerHolder;

import app.ad.event.AdEventReporter;
import app.ad.listener.AdStatusListener;
import app.ad.log.AdLogger;

/**
 * Interstitial: the SDK shows it over the activity when loaded. The caller's listener is optional.
 */
public class InterstitialAdLoader {

    public void load(Activity activity, RequestInfo requestInfo, final AdStatusListener lsn) {
        final AdEventReporter reporter = new AdEventReporter(requestInfo);
        // Each call creates its own SDK native object and its own reporter, so two loads never
        // share reporting state.
        ObvaDexAdManagerHolder.get().createObvaDexAdNative().onCreateInterstitial(activity, ExpressAdLoader.build(requestInfo, 1), new ObvaDexAdNative.ObvadexInterstitialADListener() {
            @Override
            public void onAdShow() {
                // Show and exposure arrive here as separate callbacks. The full-screen and splash
                // loaders instead report both on their single show callback.
                reporter.onShow();
                if (lsn != null) {
                    lsn.onShow();
                }
            }

            @Override
            public void onADExposure() {
                reporter.onADExposure();
            }

            @Override
            public void onADClicked() {
                reporter.onClick();
            }

            @Override
            public void onADClosed() {
                reporter.reportClose();
                if (lsn != null) {
                    lsn.onClose();
                }
            }

            @Override
            public void onAdError(String msg) {
                // An error is logged, then reported as a failed load, and only then passed to the
                // optional listener.
                AdLogger.log("sdkLog", " :" + msg);
                reporter.onAdFailed();
                if (lsn != null) {
                    lsn.onError(msg);
                }
            }
        });
    }
}
