package com.dn.sdk.lib.obvadex;

import android.app.Activity;

import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.lib.SDKType;
import com.dn.sdk.listener.AdPreLoadVideoListener;
import com.dn.sdk.listener.AdVideoListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.start.ObvaDexAdManagerHolder;

import app.ad.event.AdEventReporter;
import app.ad.loader.video.VideoAdWrapper;
import app.ad.log.AdLogger;
import app.ad.state.AdStateStore;

/**
 * Reward videos from the ObvaDex SDK: load-and-show, or preload into a VideoAdWrapper shown later.
 * Events go to an AdEventReporter per request; the playing video and its listener are kept in
 * AdStateStore until the video closes.
 */
public class RewardAdLoadManager {

    /** Loads the video and shows it as soon as it is cached. */
    public void loadRewardVideo(Activity activity, RequestInfo requestInfo, AdVideoListener lsn) {
        VideoAdWrapper wrapper = new VideoAdWrapper();
        wrapper.setVideoListener(lsn);
        load(activity, requestInfo, wrapper, true);
    }

    /**
     * Loads the video without showing it. The wrapper is returned at once; isRewarded turns true
     * once the video is cached (the test screens show it only then) and afterwards holds the
     * reward verdict; showAd plays it. Callbacks go to the wrapper's listener at the time they
     * fire, so a listener set after the preload is heard.
     */
    public VideoAdWrapper preloadRewardVideo(Activity activity, RequestInfo requestInfo, AdPreLoadVideoListener lsn) {
        requestInfo.preLoad = true;
        VideoAdWrapper wrapper = new VideoAdWrapper();
        wrapper.setVideoListener(lsn);
        load(activity, requestInfo, wrapper, false);
        return wrapper;
    }

    private void load(Activity activity, final RequestInfo requestInfo, final VideoAdWrapper wrapper, final boolean showWhenCached) {
        final AdEventReporter reporter = new AdEventReporter(requestInfo);
        final ObvaDexAdNative adNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative();
        wrapper.setAdSource(adNative, SDKType.DO_NEWS);
        ObvaDexAD ad = new ObvaDexAD.Builder().setPositionid(requestInfo.id).build();
        adNative.onCreateRewardAd(activity, ad, new ObvaDexAdNative.RewardVideoAdListener() {
            @Override
            public void onADLoad() {
                if (wrapper.getVideoListener() != null) {
                    wrapper.getVideoListener().onLoad();
                }
            }

            @Override
            public void onVideoCached() {
                wrapper.setRewarded(true);
                if (showWhenCached) {
                    wrapper.showAd(null);
                } else {
                    AdStateStore.getInstance().putVideoNative(wrapper);
                    if (wrapper.getVideoListener() instanceof AdPreLoadVideoListener) {
                        ((AdPreLoadVideoListener) wrapper.getVideoListener()).onPreLoaded(wrapper);
                    }
                }
            }

            @Override
            public void onAdShow() {
                AdStateStore.getInstance().putVideoListener(wrapper.getVideoListener());
                reporter.onShow();
                reporter.onADExposure();
                reporter.reportVideoConduct();
                if (wrapper.getVideoListener() != null) {
                    wrapper.getVideoListener().onShow();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reporter.onClick();
                if (wrapper.getVideoListener() != null) {
                    wrapper.getVideoListener().onClick();
                }
            }

            @Override
            public void onRewardVerify(boolean verified) {
                wrapper.setRewarded(verified);
                if (wrapper.getVideoListener() != null) {
                    wrapper.getVideoListener().onRewardVerify(verified);
                }
            }

            @Override
            public void onVideoComplete() {
                reporter.reportComplete();
                if (wrapper.getVideoListener() != null) {
                    wrapper.getVideoListener().onVideoComplete();
                }
            }

            @Override
            public void onAdClose() {
                reporter.reportClose();
                AdStateStore.getInstance().takeVideoListener();
                if (AdStateStore.getInstance().hasVideoNative()) {
                    VideoAdWrapper kept = AdStateStore.getInstance().takeVideoNative();
                    if (kept != wrapper) {
                        AdStateStore.getInstance().putVideoNative(kept);
                    }
                }
                if (wrapper.getVideoListener() != null) {
                    wrapper.getVideoListener().onClose();
                }
            }

            @Override
            public void onError(int code, String msg) {
                AdLogger.log("sdkLog", " :" + code + " " + msg);
                reporter.onAdFailed();
                if (wrapper.getVideoListener() != null) {
                    wrapper.getVideoListener().onError(code, msg);
                }
            }
        });
    }
}
