/*
 * Wraps one GroMore mediated rewarded video for an activity. The constructor copies the app id,
 * slot id and reward settings out of the bean and ad descriptor. loadAd either loads at once when
 * the SDK config is ready or registers configCallback so the load starts once the config arrives.
 * Load results go both to the per-load listener and to rewardListener. showAd then plays the ad
 * with this object as the playback listener, whose overrides forward each event to rewardListener.
 * Close and load failure unregister the callback and destroy the loader, so loadAd must come
 * before showAd.
 */
package com.obvadex.reward.cache;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.obvadex.splash2.SplashAdBase;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.fullvideo.RewardAdWrapper;
import com.obvadex.ads.listener.RewardedAdListener;
import com.obvadex.ads.listener.RewardedAdLoadCallback;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.DownloadTipHelper;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.admediation.interfaces.DnGroMoreLoadAdListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.utils.DnSpUtils;

import java.util.HashMap;
import java.util.Map;

/****
 * GroMore 聚合激励视频
 */
public class GroMoreRewardVideoAd extends SplashAdBase implements RewardedAdListener {
    public ObvaDexAD ad;
    public Activity activity;
    public ObvaDexAdNative.RewardVideoAdCacheListener rewardListener;
    public GroMoreBean bean;
    public String unionPositionId;
    public String appId;
    public String rewardName;
    public int rewardAmount;
    public String userId;
    public int orientation;
    public RewardAdWrapper adLoader;
    public DnGroMoreLoadAdListener loadAdListener;

    /**
     * Both groMoreBean and ad are dereferenced right away, so neither may be null; the reward
     * name, amount, user id and orientation are fixed here and reused by every later load.
     */
    public GroMoreRewardVideoAd(Activity activity, ObvaDexAD ad,
                                GroMoreBean groMoreBean,
                                ObvaDexAdNative.RewardVideoAdCacheListener rewardVideoAdCacheListener) {

        this.bean = groMoreBean;
        this.ad = ad;
        this.activity = activity;
        this.rewardListener = rewardVideoAdCacheListener;
        appId = bean.getAppId();
        unionPositionId = bean.getUnionPositionId();
        rewardName = ad.getRewardName();
        rewardAmount = ad.getRewardAmount();
        userId = ad.getUserID();
        orientation = ad.getOrientation();
        // 未设置方向时默认使用 1
        if (orientation == 0) {
            orientation = 1;
        }
    }


    /**
     * Playback errors are reported with the fixed code 10001 and a fixed message; unlike close, no
     * cleanup happens here.
     */
    @Override
    public void onVideoError() {
        if (rewardListener != null) {
            rewardListener.onError(10001, "GroMore激励视频播放出现了错误");
        }
    }

    @Override
    public void onSkippedVideo() {

    }

    /**
     * The listener is told first, then the config callback is dropped and the loader released; a
     * later loadAd builds a new loader in loadRewardVideo.
     */
    @Override
    public void onRewardedAdClosed() {
        if (rewardListener != null) {
            rewardListener.onAdClose();
        }
        unregisterConfigCallback();
        destroy();
    }

    @Override
    public void onVideoComplete() {
        if (rewardListener != null) {
            rewardListener.onVideoComplete();
        }
    }

    /**
     * rewardItem must be non-null; its verification flag is passed through unchanged as true or
     * false.
     */
    @Override
    public void onRewardVerify(RewardItem rewardItem) {
        if (rewardListener != null) {
            if (rewardItem.rewardVerify()) {
                rewardListener.onRewardVerify( true);
            } else {
                rewardListener.onRewardVerify( false);
            }
        }

    }

    @Override
    public void onRewardClick() {
        if (rewardListener != null) {
            rewardListener.onAdVideoBarClick();
        }
    }

    @Override
    public void onRewardedAdShow() {
        AdLogger.log(true, "GroMore 激励视频 onRewardedAdShow");
        if (rewardListener != null) {
            rewardListener.onAdShow();
        }
    }

    /**
     * Uses the same code 10001 as onVideoError but with the SDK's message; the callback is
     * unregistered but the loader is not destroyed.
     */
    @Override
    public void onRewardedAdShowFail(AdError adError) {
        String message = adError.message;
        if (rewardListener != null) {
            rewardListener.onError(10001, message);
        }
        unregisterConfigCallback();

    }


    /******
     * config 加载完成后加载广告
     */
    public TTSettingConfigCallback configCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            AdLogger.log(true, "GroMore 激励视频 load ad 在config 回调中加载广告");
            loadRewardVideo(unionPositionId);
        }
    };

    /**
     * The field is public and could be reassigned to null, hence the check before unregistering.
     */
    private void unregisterConfigCallback() {
        if (configCallback != null) {
            TTMediationAdSdk.unregisterConfigCallback(configCallback);
        }
    }

    /****
     * 展示广告
     */
    public void showAd() {
        // Does nothing while adLoader is null, that is before loadRewardVideo has run; passing
        // this makes the overrides above receive playback events.
        AdLogger.log(true, "GroMore 激励视频 展示广告");
        if (adLoader != null) {
            adLoader.showAd(activity, GroMoreRewardVideoAd.this);
        }

    }

    /*****
     * 加载广告
     */
    public void loadAd(DnGroMoreLoadAdListener loadAdListener) {
        // Stored before either load path so the load callbacks, which may run later via
        // configCallback, can reach it.
        this.loadAdListener = loadAdListener;
        if (!AdConfig.skipDownloadTip) {
            // Reads the stored value under "gromoreDownLoadTip", 0 if absent; the cast needs it to
            // be an Integer, otherwise it throws ClassCastException.
            Object object = DnSpUtils.get(activity, "gromoreDownLoadTip", 0);
            int click = (int) object;
            DownloadTipHelper.showTip(activity, click, appId);
        }
        // With the config present the load runs now; otherwise the same loadRewardVideo call is
        // deferred until configLoad fires.
        if (TTMediationAdSdk.configLoadSuccess()) {
            AdLogger.log(true, "GroMore 激励视频 load ad 当前config配置存在，直接加载广告");
            loadRewardVideo(unionPositionId);
        } else {
            AdLogger.log(true, "激励视频 load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(configCallback);
        }

    }

    /**
     * 加载 GroMore 激励视频
     *
     * @param unionPositionId 广告位id
     */
    private void loadRewardVideo(String unionPositionId) {
        // 创建广告加载器对象
        adLoader = new RewardAdWrapper(activity, unionPositionId);

        // 1、设置激励视频参数
        TTVideoOption ttVideoOption = new TTVideoOption.Builder()
                .setMuted(true) // 静音
                .setAdmobAppVolume(0f) // admob 音量设为 0
                .build();

        // One entry per network key; each value is a fixed string handed to the slot through
        // setCustomData.
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", "pangle media_extra");
        customData.put("gdt", "gdt custom data");
        customData.put("ks", "ks custom data");

        // 2、构建广告请求对象
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption)      // 设置视频参数
                .setRewardName(rewardName)       // 奖励的名称
                .setRewardAmount(rewardAmount)       // 奖励的数量
                .setUserID(userId)         // 用户唯一 Id
                .setAdStyleType(1) //设置广告模板类型
                .setCustomData(customData)
                .setOrientation(orientation)  // 设置视频播放的方向
                .build();

        // The callback fills both listeners, so a caller may pass just one of them.
        adLoader.loadAd(adSlot, new RewardedAdLoadCallback() {
            @Override
            public void onRewardVideoCached() {
                AdLogger.log("激励视频 onRewardVideoCached....缓存成功" + adLoader.isAdReady());
                if (loadAdListener != null) {
                    loadAdListener.loadSuccess();
                }
                if (rewardListener != null) {
                    rewardListener.onVideoCached();
                }
            }

            @Override
            public void onRewardVideoAdLoad() {
                AdLogger.log(true, "GroMore 激励视频 是否加载成功" + adLoader.isAdReady());
                if (loadAdListener != null) {
                    loadAdListener.loadSuccess();
                }
                if (rewardListener != null) {
                    rewardListener.onADLoad();
                }
                // Logs the per-network load info even on success, which shows which networks
                // failed before this one filled.
                if (adLoader != null) {
                    AdLogger.log("GroMore  激励视频 加载失败的联盟信息 " + adLoader.getAdLoadInfoList());
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                AdLogger.logError("GroMore 激励视频 load RewardVideo ad error : " + adError.code + ", " + adError.message);
                // The load failure reaches the caller, as in GroMoreFullVideoAd.
                if (loadAdListener != null) {
                    loadAdListener.loadFail(adError.message);
                }
                if (rewardListener != null) {
                    rewardListener.onError(adError.code, adError.message);
                }
                if (adLoader != null) {
                    AdLogger.logError("GroMore 激励视频 加载失败的联盟信息: " + adLoader.getAdLoadInfoList());
                }
                // A failed load leaves no config registration behind and releases the loader;
                // rewardListener has already received the SDK's code and message.
                unregisterConfigCallback();
                destroy();
            }
        });
    }

    /**
     * Does nothing before any load; public so callers can release the loader without waiting for
     * close.
     */
    public void destroy() {
        if (adLoader != null) {
            adLoader.destroy();
        }
    }
}
