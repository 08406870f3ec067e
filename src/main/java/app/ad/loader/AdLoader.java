/*
 * Defines one loading entry point per ad format. Each takes the hosting Activity, the RequestInfo
 * describing the slot, and a format-specific listener that receives the outcome. Only the preload
 * variant returns something: a VideoAdWrapper the caller keeps so it can show the video later.
 */
package app.ad.loader;

import android.app.Activity;

import app.ad.loader.video.VideoAdWrapper;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.AdPreLoadVideoListener;
import com.dn.sdk.listener.AdSplashListener;
import com.dn.sdk.listener.AdVideoListener;
import com.dn.sdk.listener.IAdDrawFeedListener;
import com.dn.sdk.listener.IAdNewsFeedListener;

import app.ad.listener.AdStatusListener;

public interface AdLoader {

    /**
     * Splash ads use their own listener type rather than AdStatusListener.
     */
    void loadSplash(Activity activity, RequestInfo requestInfo, AdSplashListener lsn);

    /**
     * 激励视频
     */
    void loadRewardVideo(Activity activity, RequestInfo requestInfo, final AdVideoListener lsn);


    /**
     * 激励视频预加载
     */
    VideoAdWrapper loadPreloadVideo(Activity activity, RequestInfo requestInfo, final AdPreLoadVideoListener lsn);

    /**
     * Draft 信息流
     */
    void loadDrawFeed(Activity activity, RequestInfo requestInfo, final IAdDrawFeedListener lsn);


    /**
     * 加载全屏插页
     */
    void loadFullScreenAd(Activity activity, RequestInfo requestInfo, boolean needVolume, AdStatusListener lsn);

    /**
     * 加载 banner
     */
    void loadBannerAd(Activity activity, RequestInfo requestInfo, AdStatusListener lsn);


    /**
     * 信息流广告
     */
    void loadNewsFeed(Activity activity, RequestInfo requestInfo, int num, IAdNewsFeedListener lsn);

    /**
     * Interstitial ads report their outcome through the same AdStatusListener used by the
     * full-screen and banner formats.
     */
    void loadInterstitial(Activity activity, RequestInfo requestInfo, AdStatusListener lsn);
}
