/*
 * Loads one splash ad into the container named by the request and relays the SDK's callbacks. Each
 * callback goes to a reporter made for this load, and error, show, click and dismiss also reach
 * the optional AdSplashListener.
 */
package app.ad.loader.impl;

import android.app.Activity;

import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.AdSplashListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.start.ObvaDexAdManagerHolder;

import app.ad.event.AdEventReporter;
import app.ad.log.AdLogger;

/**
 * Splash: the SDK puts the ad into the request's container. The caller's listener is optional.
 */
public class SplashAdLoader {

    public void load(Activity activity, RequestInfo requestInfo, final AdSplashListener lsn) {
        final AdEventReporter reporter = new AdEventReporter(requestInfo);
        ObvaDexAdManagerHolder.get().createObvaDexAdNative().onCreateSplash(activity, ExpressAdLoader.build(requestInfo, 1), new ObvaDexAdNative.SplashListener() {
            @Override
            public void onNoAD(String msg) {
                AdLogger.log("sdkLog", " :" + msg);
                reporter.onAdFailed();
                if (lsn != null) {
                    lsn.onError(msg);
                }
            }

            // This callback and extendExtra do nothing. The show is counted only in onShow.
            @Override
            public void onPresent() {
            }

            @Override
            public void onShow() {
                // Both the show and the exposure are reported on this single callback.
                reporter.onShow();
                reporter.onADExposure();
                if (lsn != null) {
                    lsn.onShow();
                }
            }

            @Override
            public void onClicked() {
                reporter.onClick();
                if (lsn != null) {
                    lsn.onClick();
                }
            }

            @Override
            public void onADDismissed() {
                reporter.reportClose();
                if (lsn != null) {
                    lsn.onDismiss();
                }
            }

            @Override
            public void extendExtra(String extra) {
            }
        });
    }
}
