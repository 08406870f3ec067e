/*
 * Implements every ad format. Banners are built here directly, and each other format is handed to
 * a helper loader or load manager created new for each call. For banners an AdEventReporter is
 * created first, and it reports the loading or activity event before the SDK request starts. The
 * SDK's banner callbacks are then forwarded both to that reporter and to the caller's optional
 * AdStatusListener.
 */
package app.ad.loader.impl;

import android.app.Activity;

import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.lib.obvadex.DrawFeedAdLoadManager;
import com.dn.sdk.lib.obvadex.RewardAdLoadManager;
import com.dn.sdk.listener.AdPreLoadVideoListener;
import com.dn.sdk.listener.AdSplashListener;
import com.dn.sdk.listener.AdVideoListener;
import com.dn.sdk.listener.IAdDrawFeedListener;
import com.dn.sdk.listener.IAdNewsFeedListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.start.ObvaDexAdManagerHolder;

import app.ad.event.AdEventListener;
import app.ad.event.AdEventReporter;
import app.ad.loader.AdLoader;
import app.ad.loader.video.VideoAdWrapper;
import app.ad.listener.AdStatusListener;
import app.ad.log.AdLogger;

public class DefaultAdLoader implements AdLoader {

    @Override
    public void loadSplash(Activity activity, RequestInfo requestInfo, AdSplashListener lsn) {
        SplashAdLoader splashAdLoader = new SplashAdLoader();
        splashAdLoader.load(activity, requestInfo, lsn);
    }


    @Override
    public void loadBannerAd(Activity activity, RequestInfo requestInfo, final AdStatusListener lsn) {

        // This is created before the SDK call so its constructor can assign the request id and
        // report the start event. All the callbacks below share this one instance, so all their
        // events carry that id.
        final AdEventListener eventLsn = new AdEventReporter(requestInfo);

        // The banner's position id, express view size and container view all come from the
        // RequestInfo.
        ObvaDexAD ad = new ObvaDexAD.Builder()
                .setPositionid(requestInfo.id)
                .setExpressViewWidth(requestInfo.width)
                .setExpressViewHeight(requestInfo.height)
                .setView(requestInfo.container).build();

        AdLogger.log("sdkLog", " id: " + requestInfo.id);

        // lsn may be null, so every forward to it is guarded, while eventLsn is never null here.
        ObvaDexAdManagerHolder.get().createObvaDexAdNative().onCreateBanner(activity, ad, new ObvaDexAdNative.ObvaDexBannerADListener() {
            @Override
            public void onADClicked() {
                eventLsn.onClick();
            }

            @Override
            public void onADClosed() {
                // Closing is passed only to the caller, and no adClose event is reported for
                // banners.
                if (lsn != null) {
                    lsn.onClose();
                }
            }

            @Override
            public void onADExposure() {
                eventLsn.onADExposure();
            }

            @Override
            public void onAdError(String s) {
                // The reporter's onAdFailed reports nothing, so this log line is the only record
                // of the error text.
                AdLogger.log("sdkLog", " :" + s);
                eventLsn.onAdFailed();
                if (lsn != null) {
                    lsn.onError(s);
                }

            }

            @Override
            public void onAdShow() {
                // The reporter's onShow is empty; impressions are counted by onADExposure as
                // adShow instead.
                eventLsn.onShow();
                if (lsn != null) {
                    lsn.onShow();
                }
            }
        });

    }


    @Override
    public void loadRewardVideo(Activity activity, RequestInfo requestInfo, AdVideoListener lsn) {
        new RewardAdLoadManager().loadRewardVideo(activity, requestInfo, lsn);
    }

    @Override
    public VideoAdWrapper loadPreloadVideo(Activity activity, RequestInfo requestInfo, AdPreLoadVideoListener lsn) {
        return new RewardAdLoadManager().preloadRewardVideo(activity, requestInfo, lsn);
    }

    @Override
    public void loadFullScreenAd(Activity activity, RequestInfo requestInfo, boolean needOpenVolume, AdStatusListener lsn) {
        new ExpressAdLoader().loadFullScreen(activity, requestInfo, needOpenVolume, lsn);
    }


    /**
     * 原生广告
     */
    @Override
    public void loadNewsFeed(Activity activity, RequestInfo requestInfo, int num, IAdNewsFeedListener lsn) {
        new ExpressAdLoader().loadNewsFeed(activity, requestInfo, num, lsn);
    }

    @Override
    public void loadInterstitial(Activity activity, RequestInfo requestInfo, AdStatusListener lsn) {
        new InterstitialAdLoader().load(activity, requestInfo, lsn);
    }


    @Override
    public void loadDrawFeed(Activity activity, RequestInfo requestInfo, IAdDrawFeedListener lsn) {
        new DrawFeedAdLoadManager().loadDrawFeed(activity, requestInfo, lsn);
    }

}
