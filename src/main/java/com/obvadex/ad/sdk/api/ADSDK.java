/*
 * Wraps GroMore behind ADSDK's own listeners: each public load call goes through load(), which
 * parses the request's sources, then loadSource() tries them one by one. For each source,
 * whenGroMoreReady() initialises GroMore, a per-type SourceLoader builds and loads the GroMore ad,
 * and an Answer either continues to the next source or reports the fill. On a fill the Loaded
 * continuation either shows the ad at once or parks it in request.loadedAd for a later show call,
 * which takes it out again. The static initialized flag, set by init(), must be true before any
 * load starts.
 */
package com.obvadex.ad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.banner.TTAdBannerListener;
import com.bytedance.msdk.api.banner.TTAdBannerLoadCallBack;
import com.bytedance.msdk.api.banner.TTBannerViewAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.bytedance.msdk.api.splash.TTSplashAdListener;
import com.bytedance.msdk.api.splash.TTSplashAdLoadCallback;
import com.obvadex.ad.sdk.api.listener.AdListener;
import com.obvadex.ad.sdk.api.listener.BannerAdListener;
import com.obvadex.ad.sdk.api.listener.InterstitialAdListener;
import com.obvadex.ad.sdk.api.listener.RewardVideoAdListener;
import com.obvadex.ad.sdk.api.listener.SplashAdListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The ADSDK facade in front of GroMore. A request's adData lists its sources ({appid, adId,
 * adPlatform}); each is loaded through GroMore (initialised with the source's app id) with adId as
 * the code id, in order until one fills. A fill goes to onAdStatus(20, the GroMore ad) and
 * onAdLoaded; when every source failed, onAdStatus(10, the last GroMore ad) and, for a direct
 * network source (adPlatform other than 30, GroMore itself), onAdError too. Then the shows: splash
 * into the request's container, banner into the container (onRenderSuccess), interstitial and
 * reward video on screen. Loads fail (40000) before init and (40001) without a source.
 */
public class ADSDK {

    /**
     * Status codes passed to onAdStatus: 10 when all sources failed, 20 on a fill, 1000 when a
     * reward video finished caching.
     */
    public static final int STATUS_LOAD_FAIL = 10;
    public static final int STATUS_LOAD_SUCCESS = 20;
    public static final int STATUS_CACHED = 1000;
    public static final int PLATFORM_GROMORE = 30;

    public interface InitListener {
        void initSuccess();

        void initFailed(int code, String error);
    }

    /**
     * Set only inside init's posted runnable, so a load started before initSuccess has been
     * delivered still sees false and fails with 40000.
     */
    private static boolean initialized;

    /**
     * The answer is always posted to the main looper, even for a null context; no GroMore work
     * happens here, as GroMore is initialised per source during each load.
     */
    public static void init(final Context context, final InitListener listener) {
        post(() -> {
            if (context == null) {
                listener.initFailed(40000, "ADSDK needs a context");
                return;
            }
            initialized = true;
            listener.initSuccess();
        });
    }

    // ------------------------------------------------------------------ splash

    public static void loadSplashAd(final AdRequest request, final SplashAdListener listener) {
        loadSplash(request, listener, ad -> showSplash(request, ad, listener));
    }

    public static void preloadSplashAd(final AdRequest request, final SplashAdListener listener) {
        // Preload only stores the filled ad on the request; nothing is shown until showSplashAd.
        loadSplash(request, listener, ad -> request.loadedAd = ad);
    }

    public static void showSplashAd(AdRequest request, SplashAdListener listener) {
        // The instanceof check is also false for null, so a show without a preload, or a second
        // show of the same request, gets 40002.
        if (!(request.loadedAd instanceof TTSplashAd)) {
            listener.onAdError(new AdError(40002, "no splash loaded"));
            return;
        }
        TTSplashAd ad = (TTSplashAd) request.loadedAd;
        // Cleared before showing so each loaded ad can be shown only once.
        request.loadedAd = null;
        showSplash(request, ad, listener);
    }

    private static void loadSplash(final AdRequest request, final AdListener listener, final Loaded<TTSplashAd> then) {
        load(request, listener, (activity, adId, answer) -> {
            final TTSplashAd ad = new TTSplashAd(activity, adId);
            // Splash always asks for a 1080x1920 image; request.timeout is handed to GroMore as
            // the load timeout.
            AdSlot slot = new AdSlot.Builder().setImageAdSize(1080, 1920).build();
            ad.loadAd(slot, new TTSplashAdLoadCallback() {
                @Override
                public void onSplashAdLoadFail(com.bytedance.msdk.api.AdError adError) {
                    answer.failed(ad, adError);
                }

                @Override
                public void onSplashAdLoadSuccess() {
                    answer.loaded(ad, () -> then.run(ad));
                }

                @Override
                public void onAdLoadTimeout() {
                    // A timeout is treated like a load failure with code 10004, so the next source
                    // is tried.
                    answer.failed(ad, new com.bytedance.msdk.api.AdError(10004, "splash load timed out"));
                }
            }, request.timeout);
        });
    }

    private static void showSplash(AdRequest request, TTSplashAd ad, final AdListener listener) {
        ad.setTTAdSplashListener(new TTSplashAdListener() {
            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                // Every show path reports onAdShow immediately followed by onAdExposure; listeners
                // get both for one GroMore show event.
                listener.onAdShow();
                listener.onAdExposure();
            }

            @Override
            public void onAdShowFail(com.bytedance.msdk.api.AdError adError) {
                listener.onAdError(new AdError(adError.code, adError.message));
            }

            @Override
            public void onAdSkip() {
                // Skip and normal dismissal both become onAdDismissed, so the listener cannot tell
                // them apart.
                listener.onAdDismissed();
            }

            @Override
            public void onAdDismiss() {
                listener.onAdDismissed();
            }
        });
        ad.showAd(request.adContainer);
    }

    // ------------------------------------------------------------------ banner

    public static void loadBannerAd(final AdRequest request, final BannerAdListener listener) {
        load(request, listener, (activity, adId, answer) -> {
            final TTBannerViewAd ad = new TTBannerViewAd(activity, adId);
            AdSlot slot = new AdSlot.Builder()
                    .setAdStyleType(AdSlot.TYPE_EXPRESS_AD)
                    .setImageAdSize(request.viewAcceptedWidth, request.viewAcceptedHeight)
                    .build();
            ad.loadAd(slot, new TTAdBannerLoadCallBack() {
                @Override
                public void onAdFailedToLoad(com.bytedance.msdk.api.AdError adError) {
                    answer.failed(ad, adError);
                }

                @Override
                public void onAdLoaded() {
                    // Banner has no preload path: a fill is shown at once into the request's
                    // container.
                    answer.loaded(ad, () -> showBanner(request, ad, listener));
                }
            });
        });
    }

    private static void showBanner(AdRequest request, TTBannerViewAd ad, final BannerAdListener listener) {
        ad.setTTAdBannerListener(new TTAdBannerListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                listener.onAdDismissed();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                listener.onAdShow();
                listener.onAdExposure();
            }

            @Override
            public void onAdShowFail(com.bytedance.msdk.api.AdError adError) {
                listener.onAdError(new AdError(adError.code, adError.message));
            }
        });
        View view = ad.getBannerView();
        ViewGroup container = request.adContainer;
        if (container != null) {
            // Emptying the container first keeps at most one banner view in it; with no container,
            // onRenderSuccess still hands the view to the caller to place.
            container.removeAllViews();
            container.addView(view);
        }
        listener.onRenderSuccess(view);
    }

    // ------------------------------------------------------------------ interstitial

    public static void loadInterstitialAd(final AdRequest request, final InterstitialAdListener listener) {
        load(request, listener, (activity, adId, answer) -> {
            final TTInterstitialAd ad = new TTInterstitialAd(activity, adId);
            AdSlot slot = new AdSlot.Builder()
                    .setAdStyleType(AdSlot.TYPE_EXPRESS_AD)
                    .setImageAdSize(request.viewAcceptedWidth, request.viewAcceptedHeight)
                    .build();
            ad.loadAd(slot, new TTInterstitialAdLoadCallback() {
                @Override
                public void onInterstitialLoad() {
                    // The interstitial is shown on the same Activity it was loaded with, captured
                    // from the load lambda.
                    answer.loaded(ad, () -> showInterstitial(activity, ad, listener));
                }

                @Override
                public void onInterstitialLoadFail(com.bytedance.msdk.api.AdError adError) {
                    answer.failed(ad, adError);
                }
            });
        });
    }

    private static void showInterstitial(Activity activity, TTInterstitialAd ad, final AdListener listener) {
        ad.setTTAdInterstitialListener(new TTInterstitialAdListener() {
            @Override
            public void onInterstitialShow() {
                listener.onAdShow();
                listener.onAdExposure();
            }

            @Override
            public void onInterstitialShowFail(com.bytedance.msdk.api.AdError adError) {
                listener.onAdError(new AdError(adError.code, adError.message));
            }

            @Override
            public void onInterstitialAdClick() {
                listener.onAdClicked();
            }

            @Override
            public void onInterstitialClosed() {
                listener.onAdDismissed();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        });
        ad.showAd(activity);
    }

    // ------------------------------------------------------------------ reward video

    /** Loads and, once filled, plays the reward video. */
    public static void loadRewardVideoAd(final AdRequest request, final RewardVideoAdListener listener) {
        loadReward(request, listener, ad -> showReward(request, ad, listener));
    }

    /** Loads the reward video for a later showRewardVideoAd; onAdStatus(1000, ad) once cached. */
    public static void loadRewardVideoAdData(final AdRequest request, final RewardVideoAdListener listener) {
        loadReward(request, listener, ad -> request.loadedAd = ad);
    }

    public static void showRewardVideoAd(AdRequest request, RewardVideoAdListener listener) {
        if (!(request.loadedAd instanceof TTRewardAd)) {
            listener.onAdError(new AdError(40002, "no reward video loaded"));
            return;
        }
        TTRewardAd ad = (TTRewardAd) request.loadedAd;
        request.loadedAd = null;
        showReward(request, ad, listener);
    }

    private static void loadReward(final AdRequest request, final RewardVideoAdListener listener, final Loaded<TTRewardAd> then) {
        load(request, listener, (activity, adId, answer) -> {
            final TTRewardAd ad = new TTRewardAd(activity, adId);
            AdSlot slot = new AdSlot.Builder()
                    .setAdStyleType(AdSlot.TYPE_EXPRESS_AD)
                    .setRewardName(request.rewardName)
                    .setRewardAmount(request.rewardAmount)
                    .setUserID(request.rewardUserID)
                    .setOrientation(request.rewardOrientation)
                    .build();
            // One-element array so the anonymous callback can set it; it lets the cached status
            // through only after this ad reported a load.
            final boolean[] filled = {false};
            ad.loadRewardAd(slot, new TTRewardedAdLoadCallback() {
                @Override
                public void onRewardVideoAdLoad() {
                    filled[0] = true;
                    // The continuation runs inside answer.loaded, after onAdStatus(20) and
                    // onAdLoaded, so a direct load starts playing before onRewardVideoCached may
                    // arrive.
                    answer.loaded(ad, () -> then.run(ad));
                }

                @Override
                public void onRewardVideoCached() {
                    if (filled[0]) {
                        // With loadRewardVideoAd this status can arrive while the video is already
                        // showing; with loadRewardVideoAdData it signals the stored ad is ready.
                        listener.onAdStatus(STATUS_CACHED, ad);
                    }
                }

                @Override
                public void onRewardVideoLoadFail(com.bytedance.msdk.api.AdError adError) {
                    answer.failed(ad, adError);
                }
            });
        });
    }

    private static void showReward(AdRequest request, TTRewardAd ad, final RewardVideoAdListener listener) {
        // Relies on request.context being an Activity, which load() requires before any ad can be
        // stored or shown.
        Activity activity = (Activity) request.context;
        ad.showRewardAd(activity, new TTRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                listener.onAdShow();
                listener.onAdExposure();
            }

            @Override
            public void onRewardedAdShowFail(com.bytedance.msdk.api.AdError adError) {
                listener.onAdError(new AdError(adError.code, adError.message));
            }

            @Override
            public void onRewardClick() {
                listener.onAdClicked();
            }

            @Override
            public void onRewardedAdClosed() {
                listener.onAdDismissed();
            }

            @Override
            public void onVideoComplete() {
                listener.onAdVideoCompleted();
            }

            @Override
            public void onVideoError() {
                listener.onAdError(new AdError(40004, "reward video failed to play"));
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // onAdReward fires only for a verified reward; an unverified or null item is
                // dropped without any callback.
                if (rewardItem != null && rewardItem.rewardVerify()) {
                    listener.onAdReward();
                }
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    // ------------------------------------------------------------------ sources

    private interface Loaded<T> {
        void run(T ad);
    }

    /** Loads one source's GroMore ad, answering once. */
    private interface SourceLoader {
        /**
         * An implementation must call answer.loaded or answer.failed; without either, the source
         * chain stops with no listener callback.
         */
        void load(Activity activity, String adId, Answer answer);
    }

    private interface Answer {
        void loaded(Object ad, Runnable then);

        void failed(Object ad, com.bytedance.msdk.api.AdError error);
    }

    private static class Source {
        String appId;
        String adId;
        int platform;
    }

    private static void load(AdRequest request, final AdListener listener, SourceLoader loader) {
        // Sources are parsed before the init check but used only once init and the Activity check
        // pass.
        final List<Source> sources = sources(request.adData);
        if (!initialized) {
            // Posted so these errors arrive asynchronously, like real loads; PLATFORM_GROMORE
            // makes fail() send only onAdStatus(10, null) and no onAdError.
            post(() -> fail(listener, null, PLATFORM_GROMORE, new AdError(40000, "ADSDK not initialised")));
            return;
        }
        // An Activity is required because every GroMore ad type here is constructed from an
        // Activity.
        if (sources.isEmpty() || !(request.context instanceof Activity)) {
            post(() -> fail(listener, null, PLATFORM_GROMORE, new AdError(40001, "no ad for placement '"
                    + (request.codeId == null ? "" : request.codeId) + "'")));
            return;
        }
        loadSource((Activity) request.context, sources, 0, listener, loader);
    }

    private static void loadSource(final Activity activity, final List<Source> sources, final int index,
                                   final AdListener listener, final SourceLoader loader) {
        final Source source = sources.get(index);
        // Each source re-initialises GroMore with its own app id, so sources under different app
        // ids can sit in one list.
        whenGroMoreReady(activity, source.appId, error -> {
            if (error != null) {
                // When GroMore cannot be readied, the source counts as failed with no ad object,
                // and the chain moves on.
                next(activity, sources, index, listener, loader, null, error);
                return;
            }
            loader.load(activity, source.adId, new Answer() {
                // Guards against a second callback from the same GroMore ad, such as a fail after
                // a timeout, so the chain advances or fills only once per source.
                boolean answered;

                @Override
                public void loaded(Object ad, Runnable then) {
                    if (answered) {
                        return;
                    }
                    answered = true;
                    listener.onAdStatus(STATUS_LOAD_SUCCESS, ad);
                    listener.onAdLoaded();
                    then.run();
                }

                @Override
                public void failed(Object ad, com.bytedance.msdk.api.AdError error) {
                    if (answered) {
                        return;
                    }
                    answered = true;
                    // GroMore's error is converted to ADSDK's AdError, keeping its code and
                    // message for a possible onAdError.
                    next(activity, sources, index, listener, loader, ad, new AdError(error.code, error.message));
                }
            });
        });
    }

    private static void next(Activity activity, List<Source> sources, int index, AdListener listener,
                             SourceLoader loader, Object ad, AdError error) {
        // Example with three sources: source 0 fails, so index 1 loads; if source 2 also fails,
        // fail() gets source 2's platform, ad and error, so only the last source decides whether
        // onAdError is sent.
        if (index + 1 < sources.size()) {
            loadSource(activity, sources, index + 1, listener, loader);
        } else {
            fail(listener, ad, sources.get(index).platform, error);
        }
    }

    private static void fail(AdListener listener, Object ad, int platform, AdError error) {
        // The fail status always comes first; onAdError follows only when the last source named a
        // network other than GroMore (30).
        listener.onAdStatus(STATUS_LOAD_FAIL, ad);
        if (platform != PLATFORM_GROMORE) {
            listener.onAdError(error);
        }
    }

    private interface Ready {
        void run(com.obvadex.ad.sdk.api.AdError error);
    }

    /** Initialises GroMore with the source's app id and runs once its config is there. */
    private static void whenGroMoreReady(Activity activity, String appId, final Ready ready) {
        TTMediationAdSdk.initialize(activity, appId);
        // When the config is already loaded, ready runs synchronously within this call; the other
        // paths answer later.
        if (TTMediationAdSdk.configLoadSuccess()) {
            ready.run(null);
            return;
        }
        if (TextUtils.isEmpty(TTMediationAdSdk.getAppId())) {
            // Posted rather than run directly, so the error reaches next() on a later main-loop
            // pass.
            post(() -> ready.run(new AdError(40000, "GroMore SDK not initialised: no app id")));
            return;
        }
        TTMediationAdSdk.registerConfigCallback(new TTSettingConfigCallback() {
            @Override
            public void configLoad() {
                // The callback removes itself, so ready runs once per call even though GroMore may
                // report config loads again.
                TTMediationAdSdk.unregisterConfigCallback(this);
                ready.run(null);
            }
        });
    }

    private static List<Source> sources(String adData) {
        List<Source> sources = new ArrayList<>();
        if (TextUtils.isEmpty(adData)) {
            return sources;
        }
        try {
            JSONArray array = new JSONArray(adData);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Items without an adId are skipped; a missing adPlatform defaults to 30, so that
                // source's final failure yields no onAdError.
                if (item == null || TextUtils.isEmpty(item.optString("adId"))) {
                    continue;
                }
                Source source = new Source();
                source.appId = item.optString("appid");
                source.adId = item.optString("adId");
                source.platform = item.optInt("adPlatform", PLATFORM_GROMORE);
                sources.add(source);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sources;
    }

    private static void post(Runnable r) {
        // A fresh main-looper Handler per call; the runnable always runs on the main thread after
        // the current pass.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(r);
    }
}
