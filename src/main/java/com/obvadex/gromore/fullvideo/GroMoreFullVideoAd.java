/*
 * Loads and shows a GroMore full-screen video ad and forwards its events to an ObvaDexAdNative
 * listener. load() stores a load listener and may show a download tip. If the mediation config is
 * already available, it calls loadAd() at once; otherwise it registers configCallback, which calls
 * loadAd() when the config arrives. loadAd() builds an AdSlot and passes it to a new
 * FullVideoAdWrapper, whose load callbacks notify both listeners. show() plays the ad with this
 * object as the playback listener, and its overrides relay clicks, exposure, skips, completion and
 * errors.
 */
package com.obvadex.gromore.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.admediation.interfaces.DnGroMoreLoadAdListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.utils.DnSpUtils;
import com.obvadex.splash2.SplashAdBase;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ads.listener.FullVideoAdListener;
import com.obvadex.ads.listener.FullVideoAdLoadCallback;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.DownloadTipHelper;
import com.obvadex.ad.util.VideoOptionFactory;
import com.obvadex.ad.fullvideo.FullVideoAdWrapper;

/**
 * Forwards GroMore full-screen video callbacks to the ObvaDexAdNative listener. Every forward
 * checks the listener for null, so this class works without one.
 */
public class GroMoreFullVideoAd extends SplashAdBase implements FullVideoAdListener {

    public Activity activity;
    /**
     * Replaced by a new wrapper on each loadAd() call and null until the first one, so show() and
     * destroy() do nothing before a load has started.
     */
    public FullVideoAdWrapper loader;
    public String appId;
    public String unionPositionId;
    public ObvaDexAdNative.FullSreenVideoListener fullScreenListener;
    /**
     * Set by load(). It receives loadSuccess from both the loaded and the cached callbacks, so one
     * load can report success twice, and loadFail on failure.
     */
    public DnGroMoreLoadAdListener loadListener;
    public ObvaDexAD obvaDexAd;
    // gromore 数据
    public GroMoreBean groMoreBean;
    //横屏与竖屏
    public int orientation = 1;

    /**
     * groMoreBean and obvaDexAd must be non-null because their getters are called here. An
     * orientation of 0 is turned into 1. For example, getOrientation() returning 0 gives
     * orientation 1, while returning 2 keeps 2, which loadAd() sends as AdSlot orientation 2.
     */
    public GroMoreFullVideoAd(Activity activity, ObvaDexAD obvaDexAd, GroMoreBean groMoreBean, ObvaDexAdNative.FullSreenVideoListener fullScreenListener) {
        this.groMoreBean = groMoreBean;
        this.obvaDexAd = obvaDexAd;
        this.activity = activity;
        this.fullScreenListener = fullScreenListener;
        this.appId = groMoreBean.getAppId();
        this.unionPositionId = groMoreBean.getUnionPositionId();
        orientation = obvaDexAd.getOrientation();
        if (orientation == 0) {
            orientation = 1;
        }
    }

    @Override
    public void onFullVideoAdClick() {
        AdLogger.log( true,"GroMore 全屏视频 点击事件 onFullVideoAdClick");
        if (fullScreenListener != null) {
            fullScreenListener.onAdClick();
        }
    }

    @Override
    public void onFullVideoAdClosed() {
        AdLogger.log( true,"GroMore 全屏视频 关闭事件 onFullVideoAdClosed");
        if (fullScreenListener != null) {
            fullScreenListener.onAdClose();
        }
        // Unregistering first means a config load that arrives after the ad closes cannot call
        // loadAd() and start a new wrapper for an ad that is already finished.
        unregisterConfigCallback();
        destroy();
    }

    @Override
    public void onFullVideoAdShow() {
        AdLogger.log( true,"GroMore 全屏视频 曝光时间 onFullVideoAdShow");
        if (fullScreenListener != null) {
            fullScreenListener.onAdShow();
        }
    }

    @Override
    public void onFullVideoAdShowFail(AdError adError) {
        AdLogger.log( true,"GroMore 全屏视频 展示错误 onFullVideoAdShowFail");
        if (fullScreenListener != null) {
            // adError is dereferenced without a null check, so the SDK must pass a non-null error
            // here.
            fullScreenListener.onError(adError.code, adError.message);
        }
        // Unlike the close path, a show failure only unregisters the config callback and leaves
        // the wrapper alive.
        unregisterConfigCallback();
    }

    @Override
    public void onSkippedVideo() {
        AdLogger.log( true,"GroMore 全屏视频 跳过事件 onSkippedVideo");
        if (fullScreenListener != null) {
            fullScreenListener.onSkippedVideo();
        }
    }

    @Override
    public void onVideoComplete() {
        AdLogger.log( true,"GroMore 全屏视频 视频播放完成 onVideoComplete");
        if (fullScreenListener != null) {
            fullScreenListener.onVideoComplete();
        }
    }

    @Override
    public void onVideoError() {
        AdLogger.log( true,"GroMore 全屏视频 视频出现错误 onVideoError");
        if (fullScreenListener != null) {
            // Playback errors carry no AdError, so the fixed code 10001 and a fixed message are
            // reported instead.
            fullScreenListener.onError(10001, "GroMore全屏视频播放出现了错误!");
        }
        unregisterConfigCallback();
    }

    // 注销config配置回调
    private void unregisterConfigCallback() {
        if (configCallback != null) {
            TTMediationAdSdk.unregisterConfigCallback(configCallback);
        }
    }

    /**
     * Registered by load() only while the config is missing. configLoad() starts loadAd() on this
     * instance, so it captures activity, unionPositionId and orientation as they are at that
     * moment.
     */
    public TTSettingConfigCallback configCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            AdLogger.log( true,"GroMore Banner 开始加载广告 在config 回调中加载广告");
            loadAd();
        }
    };

    // 加载全屏视频的入口方法
    private void loadAd() {
        //调用FullVideoAdWrapper的构造方法传入上下文与广告位ID
        loader = new FullVideoAdWrapper(activity, unionPositionId);
        //调用创建AdSlot，传入相关参数
        TTVideoOption videoOption = VideoOptionFactory.getVideoOption();
        AdSlot.Builder builder;
        // Only the value 1 maps to slot orientation 1; any other stored value, such as 2 or 3,
        // builds a slot with orientation 2.
        if (orientation == 1) {
            builder = new AdSlot.Builder()
                    .setTTVideoOption(videoOption)
                    .setUserID(AdConfig.getInstance().userId)
                    .setOrientation(1);
        } else {
            builder = new AdSlot.Builder()
                    .setTTVideoOption(videoOption)
                    .setUserID(AdConfig.getInstance().userId)
                    .setOrientation(2);
        }
        // The anonymous callback reads loadListener and fullScreenListener when each event fires,
        // not when the load is started, so later reassignments of those fields take effect.
        loader.loadAd(builder.build(), new FullVideoAdLoadCallback() {
            @Override
            public void onFullVideoAdLoad() {
                AdLogger.log( true,"GroMore 全屏视频 加载成功 onFullVideoAdLoad");
                if (loadListener != null) {
                    loadListener.loadSuccess();
                }
                if (fullScreenListener != null) {
                    fullScreenListener.onVideoLoad();
                }
                // 获取广告加载信息
                if (loader != null) {
                    // Logs the wrapper's per-source load info list after a successful load.
                    AdLogger.log( true,"GroMore 全屏视频 加载联盟失败信息: " + loader.getAdLoadInfoList());
                }
            }

            @Override
            public void onFullVideoCached() {
                AdLogger.log( true,"GroMore 全屏视频 缓存成功 onFullVideoCached");
                if (loadListener != null) {
                    loadListener.loadSuccess();
                }
                if (fullScreenListener != null) {
                    fullScreenListener.onVideoCached();
                }
            }

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                AdLogger.log( true,"GroMore 全屏视频 加载失败：" + adError.message);
                if (loadListener != null) {
                    //加载出现错误
                    loadListener.loadFail(adError.message);
                }
                if (fullScreenListener != null) {
                    fullScreenListener.onError(adError.code, adError.message);
                }
                // 获取广告加载信息
                if (loader != null) {
                    AdLogger.log( true,"GroMore 全屏视频 加载联盟失败信息: " + loader.getAdLoadInfoList());
                }
                // Load failure ends the attempt: the callback is unregistered and the wrapper is
                // destroyed, but loader still points to it.
                unregisterConfigCallback();
                destroy();
            }
        });
    }

    /**
     * 提供给外部的加载接口
     */
    public void load(DnGroMoreLoadAdListener loadAdListener) {
        this.loadListener = loadAdListener;

        // This branch runs only when skipDownloadTip is false. The stored tip state falls back
        // to 0 when nothing has been saved under "gromoreDownLoadTip".
        if (!AdConfig.skipDownloadTip) {
            // The stored value is cast to int, so anything saved under this key must be an
            // Integer.
            int downloadTipState = (int) DnSpUtils.get(activity, "gromoreDownLoadTip", 0);
            DownloadTipHelper.show(activity, downloadTipState, appId);
        }

        // With the config already present, the ad loads now; otherwise loading waits for
        // configCallback.
        if (TTMediationAdSdk.configLoadSuccess()) {
            AdLogger.log( true,"GroMore Banner 开始加载广告 当前config配置存在，直接加载广告");
            loadAd();
        } else {
            AdLogger.log( true,"GroMore Banner 开始加载广告 当前config配置不存在，正在请求config配置....");
            //注册配置加载回调，在config 配置加载完成的时候会进行回调。
            TTMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    /**
     * 提供给外部的视频展示接口
     */
    public void show() {
        AdLogger.log( true,"GroMore 全屏视频 调用展示广告 showFSVideo");
        if (loader != null) {
            // Passing this routes playback events into the FullVideoAdListener overrides above.
            loader.showAd(activity, this);
        }
    }

    /**
     * 需要调用 销毁广告
     */
    public void destroy() {
        // Releases only the wrapper. It leaves the config callback registered, keeps both
        // listeners, and does not clear loader.
        AdLogger.log( true,"GroMore 全屏视频  destroy");
        if (loader != null) {
            loader.destroy();
        }
    }
}
