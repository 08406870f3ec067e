package com.obvadex.b.main;

import adnetwork.Placeholder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obvadex.b.main.info.ObvaDexAD;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad loader that ObvaDexAdManagerHolder hands out: one entry per ad format, each running the
 * format's loaders (which network a request takes comes from the ad config and the server's ad list).
 */
public class ObvaDexAdNative {

    public static final int ERROR_CODE = -1;

    private Activity activity;
    private ObvaDexAD ad;
    private com.obvadex.reward.RewardVideoManager rewardManager;
    private com.obvadex.gromore.fullvideo.FullScreenVideoLoader fullScreenLoader;

    // ------------------------------------------------------------------ loads

    public void onCreateBanner(final Activity activity, final ObvaDexAD ad, final ObvaDexBannerADListener listener) {
        new com.obvadex.banner.BannerAdManager().loadAd(activity, ad, listener);
    }

    /**
     * Template feed (see com.obvadex.gromore.template.TemplateAdLoader for which network loads it);
     * the first view goes into the container when there is one.
     */
    public void onCreateTemplateAd(final Activity activity, final ObvaDexAD ad, final ObvaDexTemplateListener listener) {
        new com.obvadex.gromore.template.TemplateAdLoader(activity, ad, new ObvaDexTemplateListener() {
            @Override
            public void onADLoaded(List<View> views) {
                if (ad.getView() != null && !views.isEmpty() && views.get(0).getParent() == null) {
                    ad.getView().addView(views.get(0));
                }
                listener.onADLoaded(views);
            }

            @Override
            public void onAdError(String msg) {
                listener.onAdError(msg);
            }

            @Override
            public void onADExposure() {
                listener.onADExposure();
            }

            @Override
            public void onADClicked() {
                listener.onADClicked();
            }

            @Override
            public void onAdClose() {
                listener.onAdClose();
            }
        }).loadAd();
    }

    /** Splash into ad's container: GroMore config, else the server's list as a serial waterfall. */
    public void onCreateSplash(final Activity activity, final ObvaDexAD ad, final SplashListener listener) {
        new com.obvadex.splash2.SplashAdLoader().showSplash(activity, ad, listener);
    }

    public void onCreateInterstitial(final Activity activity, final ObvaDexAD ad, final ObvadexInterstitialADListener listener) {
        new com.obvadex.interstitial.InterstitialAdLoader().loadAd(activity, ad, listener);
    }

    /** Preloads a reward video (see com.obvadex.reward.RewardVideoManager for which network loads it). */
    public void onCreateRewardAd(final Activity activity, final ObvaDexAD ad, final RewardVideoAdListener listener) {
        rewardManager = new com.obvadex.reward.RewardVideoManager();
        rewardManager.loadAd(activity, ad, listener);
    }

    /** Plays the preloaded reward video. */
    public void showRewardAd() {
        if (rewardManager != null) {
            rewardManager.show();
        }
    }

    /** Loads a full-screen video (see com.obvadex.gromore.fullvideo.FullScreenVideoLoader). */
    public void onCreateFullScreenAd(final Activity activity, final ObvaDexAD ad, final FullSreenVideoListener listener) {
        fullScreenLoader = new com.obvadex.gromore.fullvideo.FullScreenVideoLoader(activity, ad, listener);
        fullScreenLoader.load();
    }

    /** Plays the loaded full-screen video. */
    public void showFullScreenAd() {
        if (fullScreenLoader != null) {
            fullScreenLoader.show();
        }
    }

    /** Self-rendered (native) feed: the ads go to the listener, for the app to lay out and bind. */
    public void onCreateNativeAd(final Activity activity, final ObvaDexAD ad, final ObvaDexNativesListener listener) {
        new com.obvadex.ad.feed.FeedAdLoader().loadNativeAd(activity, ad, listener);
    }

    /**
     * Draw (full-screen, vertical) feed ads: loaded as template feed ads (onCreateTemplateAd decides the
     * network), each view handed out as an ObvaDexExpressDrawFeedAd.
     */
    public void loadDrawFeedAd(final Activity activity, final ObvaDexAD ad, final DrawFeedAdListener listener) {
        final List<com.obvadex.b.main.info.ObvaDexExpressDrawFeedAd> ads = new ArrayList<>();
        onCreateTemplateAd(activity, ad, new ObvaDexTemplateListener() {
            @Override
            public void onADLoaded(List<View> views) {
                for (View view : views) {
                    ads.add(new com.obvadex.b.main.info.ObvaDexExpressDrawFeedAd(view, ad.getExpressViewWidth(), ad.getExpressViewHeight()));
                }
                listener.onDrawFeedAdLoad(ads);
            }

            @Override
            public void onAdError(String msg) {
                listener.onError(ERROR_CODE, msg);
            }

            @Override
            public void onADExposure() {
                for (com.obvadex.b.main.info.ObvaDexExpressDrawFeedAd drawAd : ads) {
                    if (drawAd.isShowing()) {
                        drawAd.onAdShow();
                    }
                }
            }

            @Override
            public void onADClicked() {
                for (com.obvadex.b.main.info.ObvaDexExpressDrawFeedAd drawAd : ads) {
                    if (drawAd.isShowing()) {
                        drawAd.onAdClicked();
                    }
                }
            }

            @Override
            public void onAdClose() {
            }
        });
    }

    // ------------------------------------------------------------------ listeners

    public interface DrawFeedAdListener {
        void onDrawFeedAdLoad(List<com.obvadex.b.main.info.ObvaDexExpressDrawFeedAd> ads);

        void onError(int code, String msg);
    }

    public interface ObvaDexBannerADListener {
        void onADClicked();

        void onADClosed();

        void onADExposure();

        void onAdError(String msg);

        void onAdShow();
    }

    public interface ObvaDexTemplateListener {
        void onADLoaded(List<View> views);

        void onAdError(String msg);

        void onADExposure();

        void onADClicked();

        void onAdClose();
    }

    public interface ObvadexInterstitialADListener {
        void onAdShow();

        void onADExposure();

        void onADClicked();

        void onADClosed();

        void onAdError(String msg);
    }

    /** The reward video's callbacks; the GroMore load-and-show wrappers (reward.gromore) take it. */
    public interface RewardVideoAdListener extends RewardVideoAdCacheListener {
    }

    /** The reward video's callbacks, preload then show (reward.cache). */
    public interface RewardVideoAdCacheListener {
        void onADLoad();

        void onVideoCached();

        void onAdShow();

        void onAdVideoBarClick();

        void onRewardVerify(boolean verified);

        void onVideoComplete();

        void onAdClose();

        void onError(int code, String msg);
    }

    public interface FullSreenVideoListener {
        void onVideoLoad();

        void onVideoCached();

        void onAdShow();

        void onAdClick();

        void onSkippedVideo();

        void onVideoComplete();

        void onAdClose();

        void onError(int code, String msg);
    }

    public interface SplashListener {
        void onNoAD(String msg);

        void onPresent();

        void onShow();

        void onClicked();

        void onADDismissed();

        void extendExtra(String extra);
    }

    /** The splash listener of the preload flow (splash.SplashAdLoader2): the same calls as SplashListener. */
    public interface SplashADListener {
        void onNoAD(String msg);

        void onPresent();

        void onShow();

        void onClicked();

        void onADDismissed();

        void extendExtra(String extra);
    }

    public interface ObvaDexNativesListener {
        void Success(List<com.obvadex.b.main.info.ObvaDexAdNativeData> list);

        void OnFailed(String msg);
    }
}
