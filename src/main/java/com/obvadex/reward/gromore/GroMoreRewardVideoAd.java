/*
 * Loads and immediately shows a GroMore rewarded video for one placement, then forwards the SDK's
 * playback events to an ObvaDexAdNative.RewardVideoAdListener. loadAd optionally applies a
 * download tip first. It then either loads at once when the mediation config is already available,
 * or registers configCallback so the load starts when the config arrives. loadRewardVideo builds a
 * fresh RewardAdWrapper with a muted video option and the reward fields copied in the constructor,
 * and its load-success callback calls showAd. Close, show failure, video error and load failure
 * each unregister the config callback, and close and load failure also destroy the wrapper.
 */
package com.obvadex.reward.gromore;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.utils.DnSpUtils;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.fullvideo.RewardAdWrapper;
import com.obvadex.ads.listener.RewardedAdListener;
import com.obvadex.ads.listener.RewardedAdLoadCallback;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.DownloadTipHelper;

import java.util.HashMap;
import java.util.Map;

// GroMore的激励视频
public class GroMoreRewardVideoAd extends RewardAdBase implements RewardedAdListener {
    /**
     * Placement id from the GroMore bean; it is the id given to the wrapper on both the direct
     * load path and the configCallback path.
     */
    public String unionPositionId;
    public GroMoreBean gromoreBean;
    public Activity activity;
    public ObvaDexAD obvaDexAd;
    public String rewardName;
    public int rewardAmount;
    public String userId;
    public int orientation;
    public String appId;
    /**
     * Null until the first load starts, and each call to loadRewardVideo replaces it; showAd and
     * destroy do nothing while it is still null.
     */
    public RewardAdWrapper rewardAdWrapper;
    /**
     * May be null; every forwarding callback checks it first, so events are dropped when no
     * listener was given.
     */
    public ObvaDexAdNative.RewardVideoAdListener listener;

    /**
     * Reward name, amount, user id and orientation are copied here, so later changes to obvaDexAd
     * do not reach the ad slot.
     */
    public GroMoreRewardVideoAd(Activity activity, ObvaDexAD obvaDexAd, GroMoreBean groMoreBean, ObvaDexAdNative.RewardVideoAdListener listener) {
        this.gromoreBean = groMoreBean;
        this.obvaDexAd = obvaDexAd;
        this.activity = activity;
        this.listener = listener;
        this.unionPositionId = groMoreBean.getUnionPositionId();
        this.rewardName = obvaDexAd.getRewardName();
        this.rewardAmount = obvaDexAd.getRewardAmount();
        this.userId = obvaDexAd.getUserID();
        this.orientation = obvaDexAd.getOrientation();
        this.appId = groMoreBean.getAppId();
        // Zero means no orientation was set, so it falls back to 1; any other value reaches
        // setOrientation unchanged.
        if (orientation == 0) {
            orientation = 1;
        }
    }

    /**
     * config 加载完成后再加载广告
     */
    public TTSettingConfigCallback configCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            AdLogger.info(true,"GroMore 激励视频 load ad 在config 回调中加载广告");
            // Uses the field rather than a parameter, so a deferred load targets the placement
            // fixed at construction.
            loadRewardVideo(unionPositionId);
        }
    };

    private void unregisterConfigCallback() {
        if (configCallback != null) {
            TTMediationAdSdk.unregisterConfigCallback(configCallback);
        }
    }

    @Override
    public void onRewardedAdClosed() {
        if (listener != null) {
            listener.onAdClose();
        }

        // Unregistering here stops a later config load from starting a second load and show for
        // this instance; destroy then releases the wrapper.
        unregisterConfigCallback();
        destroy();
    }

    @Override
    public void onRewardedAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onRewardedAdShowFail(AdError adError) {
        String message = adError.message;
        if (listener != null) {
            // Show failures always report the fixed code 10001 with the SDK's message, while load
            // failures pass the SDK's own code.
            listener.onError(10001, message);
        }
        unregisterConfigCallback();
    }

    @Override
    public void onRewardClick() {
        if (listener != null) {
            listener.onAdVideoBarClick();
        }
    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {
        if (listener == null) {
            return;
        }

        // The reward outcome comes only from rewardItem.rewardVerify(); the reward name and amount
        // set on the slot are not consulted here.
        if (rewardItem.rewardVerify()) {
            listener.onRewardVerify(true);
        } else {
            listener.onRewardVerify(false);
        }
    }

    @Override
    public void onVideoError() {
        if (listener != null) {
            listener.onError(10001, "GroMore激励视频播放出现了错误");
        }
        unregisterConfigCallback();
    }

    /**
     * A skip is not forwarded to the listener.
     */
    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onVideoComplete() {
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    /**
     * 显示广告
     */
    private void showAd() {
        // Passes this object as the listener, so the RewardedAdListener methods above receive the
        // playback events.
        if (rewardAdWrapper != null) {
            rewardAdWrapper.showAd(activity, this);
        }

    }

    public void loadAd() {
        // The tip mode is read from stored preferences under "gromoreDownLoadTip", defaulting to 0
        // when nothing is stored.
        if (!AdConfig.skipDownloadTip) {
            int gromoreDownLoadTip = (int) DnSpUtils.get(activity, "gromoreDownLoadTip", 0);
            DownloadTipHelper.applyDownloadTip(activity, gromoreDownLoadTip,appId);
        }

        // Either branch leads to one loadRewardVideo call per loadAd call: now if the config is
        // ready, otherwise when configLoad fires.
        if (TTMediationAdSdk.configLoadSuccess()) {
            AdLogger.info(true,"GroMore 激励视频 load ad 当前config配置存在，直接加载广告");
            loadRewardVideo(unionPositionId);
        } else {
            AdLogger.info(true,"GroMore 激励视频 load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(configCallback);
        }

    }


    /**
     * 激励视频广告加载
     */
    private void loadRewardVideo(String unionPositionId) {
        //激励视频广告封装加载
        rewardAdWrapper = new RewardAdWrapper(activity, unionPositionId);

        //静音播放
        TTVideoOption build = new TTVideoOption.Builder()
                .setMuted(true)
                .setAdmobAppVolume(0)
                .build();
        // Custom data keyed by network name; the values are fixed strings sent unchanged with
        // every request.
        Map<String, String> rewardMaps = new HashMap<>();
        //穿山甲(特有数据)
        rewardMaps.put("pangle", "pangle media_extra");
        //广点通（特有数据）
        rewardMaps.put("gdt", "gdt custom data");
        rewardMaps.put("ks", "ks custom data");

        // The reward fields are the constructor copies, so orientation is never 0 here; the ad
        // style type is the constant 1.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(build)
                .setRewardName(rewardName) // 奖励的名称
                .setRewardAmount(rewardAmount)  // 激励视频，奖励的数量
                .setUserID(userId)              //  用户id
                .setAdStyleType(1) // 广告模板类型
                .setCustomData(rewardMaps)      // 激励视频的附加信息
                .setOrientation(orientation);    //期望视频的播放方向


        // Only onRewardVideoAdLoad leads to showing, so the ad appears as soon as it loads, with
        // no separate show call needed from the caller.
        rewardAdWrapper.loadAd(builder.build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardVideoCached() {
                AdLogger.debug("激励视频 onRewardVideoCached....缓存成功" + rewardAdWrapper.isAdReady());
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {

                AdLogger.error("GroMore 激励视频 load RewardVideo ad error : " + adError.code + ", " + adError.message);
                // The load failure reaches the caller, as in the cache twin.
                if (listener != null) {
                    listener.onError(adError.code, adError.message);
                }

                if (rewardAdWrapper != null) {
                    AdLogger.error("GroMore 激励视频 加载失败的联盟信息: " + rewardAdWrapper.getAdLoadInfoList());
                }

                // After a load failure both the config callback and the wrapper are released, so a
                // later config load cannot retry this instance.
                unregisterConfigCallback();

                destroy();
            }


            @Override
            public void onRewardVideoAdLoad() {
                AdLogger.info(true,"GroMore 激励视频 是否加载成功" + rewardAdWrapper.isAdReady());
                //展示激励视频
                showAd();
                // Runs after showAd, so the logged load info belongs to the wrapper that is now
                // showing.
                if (rewardAdWrapper != null) {
                    AdLogger.debug("GroMore  激励视频 加载失败的联盟信息 " + rewardAdWrapper.getAdLoadInfoList());
                }
            }

        });
    }

    /**
     * 销毁当前激励视频广告
     */
    public void destroy() {
        // Releases only the wrapper; the config callback stays registered unless a terminal
        // callback has already removed it.
        if (rewardAdWrapper != null) {
            rewardAdWrapper.destroy();
        }
    }

}
