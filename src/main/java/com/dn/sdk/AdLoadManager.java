package com.dn.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.constant.AdType;
import com.dn.sdk.listener.AdPreLoadVideoListener;
import com.dn.sdk.listener.AdVideoListener;
import com.dn.sdk.listener.IAdDrawFeedListener;
import com.dn.sdk.listener.IAdNewsFeedListener;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.DnHttpReporter;
import com.obvadex.admediation.interfaces.DnInitCallBack;

import app.ad.listener.AdStatusListener;
import app.ad.loader.AdLoader;
import app.ad.loader.AdLoaderFactory;
import app.ad.loader.video.VideoAdWrapper;
import app.ad.log.AdLogger;
import app.ad.state.AdStateStore;
import app.ad.switches.AdSwitchConfig;
import app.ad.tips.DownloadTipsConfig;
import app.ad.tips.TipsScheduler;

/**
 * The app's entry to its ad layer. Each load marks the request's ad type, keeps the activity in
 * AdStateStore and goes to the AdLoader that AdLoaderFactory makes for the request's SDK. While
 * the server's ad switch (AdSwitchConfig.isOpenAdSwitch, loaded by AdSwitchLoader) is off, nothing
 * is loaded and the listener, if any, hears an error.
 */
public class AdLoadManager {

    public static final String AD_SWITCH_OFF = "ad switch is off";

    private static final AdLoadManager INSTANCE = new AdLoadManager();

    private Application app;
    private boolean debug;
    private String channel;
    private String oaid;
    private String userId;

    public static AdLoadManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean isDebug) {
        this.app = application;
        this.debug = isDebug;
        // The download tips show over an ad network's screen a while after it opens.
        DownloadTipsConfig.fetchDownloadTips();
        application.registerActivityLifecycleCallbacks(new TipsLifecycle());
        // The ad SDK's init parameters (GroMore switch, download tip, report keys) from the ad server.
        DnHttpReporter.fetchInitConfig(application, AdConfig.getInstance().baseUrl + "/ad/v1/init/config", new DnInitCallBack() {
            @Override
            public void success(boolean openInit) {
            }

            @Override
            public void fail(String msg) {
            }
        });
    }

    /**
     * Schedules the download tips when an ad screen comes up (TipsScheduler checks the screen
     * and the config) and cancels them when it goes.
     */
    static class TipsLifecycle implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            TipsScheduler.scheduleSplashTips(activity);
            TipsScheduler.scheduleRewardTips(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            TipsScheduler.cancelTips();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public Application getApp() {
        return app;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setOAID(String oaid) {
        this.oaid = oaid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** One template feed ad, put into requestInfo.container. */
    public void loadNewsFeedTemplate(Activity activity, RequestInfo requestInfo, IAdNewsFeedListener lsn) {
        AdLoader loader = loader(activity, requestInfo, AdType.NEWS_FEED_TEMPLATE);
        if (loader == null) {
            if (lsn != null) {
                lsn.onError(AD_SWITCH_OFF);
            }
            return;
        }
        loader.loadNewsFeed(activity, requestInfo, 1, lsn);
    }

    /** num feed ads handed to the listener, for the caller to place. */
    public void loadNewsFeedCustomerRender(Activity activity, String id, int num, IAdNewsFeedListener lsn) {
        RequestInfo requestInfo = new RequestInfo(id);
        AdLoader loader = loader(activity, requestInfo, AdType.NEWS_FEED_CUSTOM_RENDER);
        if (loader == null) {
            if (lsn != null) {
                lsn.onError(AD_SWITCH_OFF);
            }
            return;
        }
        loader.loadNewsFeed(activity, requestInfo, num, lsn);
    }

    /**
     * The same with the caller's item layout. The ObvaDex SDK renders its own views, so the layout
     * is not used.
     */
    public void loadNewsFeedCustomerRender(Activity activity, String id, int num, int layoutId, IAdNewsFeedListener lsn) {
        loadNewsFeedCustomerRender(activity, id, num, lsn);
    }

    /** A banner put into requestInfo.container; the listener is optional. */
    public void loadBanner(Activity activity, RequestInfo requestInfo, AdStatusListener lsn) {
        AdLoader loader = loader(activity, requestInfo, AdType.BANNER);
        if (loader == null) {
            if (lsn != null) {
                lsn.onError(AD_SWITCH_OFF);
            }
            return;
        }
        loader.loadBannerAd(activity, requestInfo, lsn);
    }

    /** An interstitial shown over the activity. */
    public void loadInterstitial(Activity activity, RequestInfo requestInfo) {
        AdLoader loader = loader(activity, requestInfo, AdType.INTERSTITIAL);
        if (loader != null) {
            loader.loadInterstitial(activity, requestInfo, null);
        }
    }

    /** A reward video shown as soon as it is loaded. */
    public void loadRewardVideo(Activity activity, RequestInfo requestInfo, AdVideoListener lsn) {
        AdLoader loader = loader(activity, requestInfo, AdType.REWARD_VIDEO);
        if (loader == null) {
            if (lsn != null) {
                lsn.onError(-1, AD_SWITCH_OFF);
            }
            return;
        }
        loader.loadRewardVideo(activity, requestInfo, lsn);
    }

    /** A reward video loaded for later: VideoAdWrapper.showAd plays it. Null while ads are off. */
    public VideoAdWrapper preLoadRewardVideo(Activity activity, RequestInfo requestInfo, AdPreLoadVideoListener lsn) {
        AdLoader loader = loader(activity, requestInfo, AdType.REWARD_VIDEO);
        if (loader == null) {
            if (lsn != null) {
                lsn.onError(-1, AD_SWITCH_OFF);
            }
            return null;
        }
        return loader.loadPreloadVideo(activity, requestInfo, lsn);
    }

    /** A full-screen video shown as soon as it is loaded; the listener is optional. */
    public void loadFullScreenVideo(Activity activity, RequestInfo requestInfo, AdStatusListener lsn) {
        AdLoader loader = loader(activity, requestInfo, AdType.FULL_SCREEN_VIDEO);
        if (loader == null) {
            if (lsn != null) {
                lsn.onError(AD_SWITCH_OFF);
            }
            return;
        }
        loader.loadFullScreenAd(activity, requestInfo, true, lsn);
    }

    /** Draw (full-screen, vertical) feed ads handed to the listener, for the caller to put into pages. */
    public void loadDrawFeed(Activity activity, RequestInfo requestInfo, IAdDrawFeedListener lsn) {
        AdLoader loader = loader(activity, requestInfo, AdType.DRAW_FEED);
        if (loader == null) {
            if (lsn != null) {
                lsn.onError(AD_SWITCH_OFF);
            }
            return;
        }
        loader.loadDrawFeed(activity, requestInfo, lsn);
    }

    /** The loader for the request, or null when the ad switch is off. */
    private AdLoader loader(Activity activity, RequestInfo requestInfo, AdType adType) {
        requestInfo.adType = adType;
        if (!AdSwitchConfig.getInstance().isOpenAdSwitch()) {
            AdLogger.log("sdkLog", AD_SWITCH_OFF + ": " + adType.DESCRIPTION + " id: " + requestInfo.id + " not loaded");
            return null;
        }
        AdStateStore.getInstance().setTopActivity(activity);
        return AdLoaderFactory.getInstance().createAdLoader(requestInfo.getSdkType());
    }
}
