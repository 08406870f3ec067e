/*
 * Loads draw feed ads and wraps each returned view in an ExpressDrawFeedAdProxy for the listener.
 * One AdEventReporter is created per call and shared by the SDK callbacks, so the failure,
 * exposure, click and close events of this request reach the same reporter.
 */
package com.dn.sdk.lib.obvadex;

import android.app.Activity;
import android.view.View;

import com.dn.sdk.bean.ExpressDrawFeedAdProxy;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.IAdDrawFeedListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.start.ObvaDexAdManagerHolder;

import java.util.ArrayList;
import java.util.List;

import app.ad.event.AdEventReporter;
import app.ad.log.AdLogger;

/**
 * Draw (full-screen, vertical) feed ads from the ObvaDex SDK, handed to the listener as views to
 * put into pages. Events go to an AdEventReporter per request.
 */
public class DrawFeedAdLoadManager {

    public void loadDrawFeed(Activity activity, RequestInfo requestInfo, final IAdDrawFeedListener lsn) {
        // Made before the SDK call so every callback of this request reports under the same
        // RequestInfo.
        final AdEventReporter reporter = new AdEventReporter(requestInfo);
        ObvaDexAD ad = new ObvaDexAD.Builder()
                .setPositionid(requestInfo.id)
                .setExpressViewWidth(requestInfo.width)
                .setExpressViewHeight(requestInfo.height)
                .build();
        ObvaDexAdManagerHolder.get().createObvaDexAdNative().onCreateTemplateAd(activity, ad, new ObvaDexAdNative.ObvaDexTemplateListener() {
            @Override
            public void onADLoaded(List<View> views) {
                // An empty list from the SDK still reaches success, with no ads.
                List<ExpressDrawFeedAdProxy> ads = new ArrayList<>();
                for (View view : views) {
                    ads.add(new ExpressDrawFeedAdProxy(view));
                }
                if (lsn != null) {
                    lsn.success(ads);
                }
            }

            @Override
            public void onAdError(String msg) {
                AdLogger.log("sdkLog", " :" + msg);
                // Reported even when lsn is null; the listener only gets the message.
                reporter.onAdFailed();
                if (lsn != null) {
                    lsn.onError(msg);
                }
            }

            @Override
            public void onADExposure() {
                // Exposure, click and close are only reported, never passed to the listener, which
                // has no such callbacks.
                reporter.onADExposure();
            }

            @Override
            public void onADClicked() {
                reporter.onClick();
            }

            @Override
            public void onAdClose() {
                reporter.reportClose();
            }
        });
    }
}
