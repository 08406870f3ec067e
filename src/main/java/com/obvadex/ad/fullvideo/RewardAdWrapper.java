/*
 * Wraps a mediation SDK reward-video ad. The constructor initializes the SDK and builds the ad by
 * reflection from the activity and placement id; loadAd requests it, and showAd plays it. Each SDK
 * callback first goes to the caller's optional listener, then a stat and/or named event is
 * reported, tagged with placement, request id and, once shown, network rit id and pre-eCPM. The
 * adId set by loadAd ties load and show reports together, so loadAd is expected before showAd. If
 * construction failed and rewardAd is null, load and show do nothing and the getters return fixed
 * fallbacks.
 */
package com.obvadex.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.bytedance.msdk.base.TTBaseAd;
import com.obvadex.ads.init.SdkInitializer;
import com.obvadex.ads.http.ReportSender;
import com.obvadex.ads.reflect.ReflectUtil;
import com.obvadex.ads.listener.RewardedAdListener;
import com.obvadex.ads.listener.RewardedAdLoadCallback;
import com.obvadex.mediation.report.AdLoadReporter;
import com.obvadex.ad.util.RequestIdGenerator;

import java.util.List;

public class RewardAdWrapper {
    public TTRewardAd rewardAd;
    public Activity activity;
    public String placementId;
    public List<TTBaseAd> baseAds;

    //上报使用
    public String ritId = "";
    /**
     * Request id, replaced on every loadAd call; null before the first load, and show reports use
     * the most recent one.
     */
    public String adId;
    /**
     * Null until showAd reads it from the ad, after showRewardAd is called; it is distinct from
     * the getPreEcpm() fallback.
     */
    public String preEcpm;
    /**
     * Parameter types used to find the TTRewardAd constructor; the constructor always sets them to
     * defaultCtorTypes.
     */
    public Class[] ctorTypes = null;
    /**
     * Must match the order of the arguments passed to newInstance: activity first, then
     * placementId.
     */
    public Class[] defaultCtorTypes = {Activity.class, String.class};

    public RewardAdWrapper(Activity activity, String placementId) {
        this.placementId = placementId;
        this.activity = activity;
        // The SDK is initialized before the ad object is created; loadAd initializes it again
        // before each request.
        SdkInitializer.init(activity);
        try {
            ctorTypes = defaultCtorTypes;
            // If reflection throws, the trace is printed and rewardAd stays null, so every method
            // falls back to its null branch instead of failing.
            rewardAd = (TTRewardAd) ReflectUtil.newInstance(TTRewardAd.class,
                    ctorTypes, activity, placementId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告是否准备好，播放前确认广告已经准备好，调用loadAd()成功后使用
     *
     * @return true 广告准备好，false广告未准备好
     */
    public boolean isAdReady() {
        if (rewardAd != null) {
            return rewardAd.isReady();
        } else {
            return false;
        }
    }

    /**
     * @param adSlot         广告请求对象
     * @param loadedCallback 广告的加载回调
     */
    public void loadAd(AdSlot adSlot, final RewardedAdLoadCallback loadedCallback) {
        adId = RequestIdGenerator.generate(activity);
        SdkInitializer.init(activity);
        // Request stat and event are sent before the null check, so with no ad a request is still
        // reported but no success or failure follows.
        ReportSender.reportStat(activity, placementId, "", adId, "", 1, 2);
        ReportSender.reportEvent(activity, "radfac", placementId, "", 2, adId, "", "", "0");

        if (null != rewardAd) {
            // The anonymous callback keeps the caller's callback and reads adId when it fires, so
            // a later loadAd changes the id seen by a pending callback.
            rewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
                @Override
                public void onRewardVideoAdLoad() {
                    if (loadedCallback != null) {
                        // The caller is notified before reporting, so listener code runs even if
                        // reporting is slow.
                        loadedCallback.onRewardVideoAdLoad();
                    }
                    ReportSender.reportEvent(activity, "radfs", placementId, "", 2, adId, "", "", "0");
                    // The success report is scheduled for later rather than sent now; it receives
                    // ritId, which is still "" at load time.
                    AdLoadReporter.scheduleDelayedSuccessReport(activity, rewardAd, placementId, ritId, adId, 2);
                }

                @Override
                public void onRewardVideoCached() {
                    if (loadedCallback != null) {
                        // Only forwarded; caching sends no report.
                        loadedCallback.onRewardVideoCached();
                    }
                }

                @Override
                public void onRewardVideoLoadFail(AdError adError) {
                    if (loadedCallback != null) {
                        loadedCallback.onRewardVideoLoadFail(adError);
                    }
                    ReportSender.reportEvent(activity, "radfe", placementId, "", 2, adId, "", "", "0");
                    // Unlike the success path, the failure report is sent without ritId.
                    AdLoadReporter.reportLoadFailure(activity, rewardAd, placementId, adId, 2);
                }
            });
        }
    }

    /**
     * 获取广告加载信息
     *
     * @return 广告加载信息列表
     */
    public List<AdLoadInfo> getAdLoadInfoList() {
        if (rewardAd != null) {
            return rewardAd.getAdLoadInfoList();
        } else {
            // Returns null rather than an empty list, so callers must check for null.
            return null;
        }
    }

    public String getAdNetworkRitId() {

        if (rewardAd != null) {
            return rewardAd.getAdNetworkRitId();
        } else {
            // The empty string here matches the initial value of ritId.
            return "";
        }
    }

    public int getAdNetworkPlatformId() {
        if (rewardAd != null) {
            return rewardAd.getAdNetworkPlatformId();
        } else {
            return 0;
        }
    }

    public String getPreEcpm() {
        if (rewardAd != null) {
            return rewardAd.getPreEcpm();
        } else {
            // A fixed "100.0" is returned when no ad exists, whereas the preEcpm field is left
            // null.
            return "100.0";
        }
    }

    public boolean hasPlatformPermission() {
        if (rewardAd != null) {
            return rewardAd.hasPlatFormPermission();
        } else {
            return false;
        }
    }

    /**
     * @param activity    视频播放的上下文
     * @param showAdCallback 视频广告播放的回调
     */
    public void showAd(Activity activity, final RewardedAdListener showAdCallback) {
        if (rewardAd != null) {
            // Reports inside these callbacks use the activity stored at construction
            // (RewardAdWrapper.this.activity), not the activity parameter, which shadows the
            // field.
            rewardAd.showRewardAd(activity, new TTRewardedAdListener() {
                @Override
                public void onRewardClick() {
                    if (showAdCallback != null) {
                        showAdCallback.onRewardClick();
                    }
                    ReportSender.reportStat(RewardAdWrapper.this.activity, placementId, ritId, adId, preEcpm, 3, 2);
                    ReportSender.reportEvent(RewardAdWrapper.this.activity, "ckads", placementId, ritId, 2, adId, "", "", preEcpm);
                }

                @Override
                public void onRewardVerify(RewardItem rewardItem) {
                    if (showAdCallback != null) {
                        showAdCallback.onRewardVerify(rewardItem);
                    }
                    ReportSender.reportStat(RewardAdWrapper.this.activity, placementId, ritId, adId, preEcpm, 6, 2);
                    ReportSender.reportEvent(RewardAdWrapper.this.activity, "adreward", placementId, ritId, 2, adId, "", "", preEcpm);
                }

                @Override
                public void onRewardedAdClosed() {
                    if (showAdCallback != null) {
                        showAdCallback.onRewardedAdClosed();
                    }
                    ReportSender.reportEvent(RewardAdWrapper.this.activity, "adclose", placementId, ritId, 2, adId, "", "", preEcpm);
                }

                @Override
                public void onRewardedAdShow() {
                    if (showAdCallback != null) {
                        showAdCallback.onRewardedAdShow();
                    }
                    ReportSender.reportStat(RewardAdWrapper.this.activity, placementId, ritId, adId, preEcpm, 2, 2);
                    ReportSender.reportEvent(RewardAdWrapper.this.activity, "exads", placementId, ritId, 2, adId, "", "", preEcpm);
                    // Showing also schedules a bid-failure report, which carries the ritId and
                    // preEcpm current at that moment.
                    AdLoadReporter.scheduleBidFailureReportDirect(RewardAdWrapper.this.activity, rewardAd, placementId, ritId, preEcpm, adId, 2);
                }

                @Override
                public void onRewardedAdShowFail(AdError adError) {
                    if (showAdCallback != null) {
                        showAdCallback.onRewardedAdShowFail(adError);
                    }
                    ReportSender.reportStat(RewardAdWrapper.this.activity, placementId, ritId, adId, preEcpm, 5, 2);
                    // Show failure and onVideoError send the same stat code and "rade" event, so
                    // reports cannot tell them apart.
                    ReportSender.reportEvent(RewardAdWrapper.this.activity, "rade", placementId, ritId, 2, adId, "", "", preEcpm);
                }

                @Override
                public void onSkippedVideo() {
                    if (showAdCallback != null) {
                        showAdCallback.onSkippedVideo();
                    }
                    // Skips and completions send an event only, with no stat.
                    ReportSender.reportEvent(RewardAdWrapper.this.activity, "adskip", placementId, ritId, 2, adId, "", "", preEcpm);
                }

                @Override
                public void onVideoComplete() {
                    if (showAdCallback != null) {
                        showAdCallback.onVideoComplete();
                    }
                    ReportSender.reportEvent(RewardAdWrapper.this.activity, "exadvs", placementId, ritId, 2, adId, "", "", preEcpm);
                }

                @Override
                public void onVideoError() {
                    if (showAdCallback != null) {
                        showAdCallback.onVideoError();
                    }
                    ReportSender.reportStat(RewardAdWrapper.this.activity, placementId, ritId, adId, preEcpm, 5, 2);
                    ReportSender.reportEvent(RewardAdWrapper.this.activity, "rade", placementId, ritId, 2, adId, "", "", preEcpm);
                }
            });
            // Both values are read only after showRewardAd returns; a callback that fires before
            // this sees the values from the previous show, or "" and null on the first show.
            ritId = rewardAd.getAdNetworkRitId();
            preEcpm = rewardAd.getPreEcpm();
        }
    }

    /**
     * 销毁广告
     */
    public void destroy() {
        if (rewardAd != null) {
            // The field is not cleared, so later calls still reach the destroyed ad object rather
            // than the null fallbacks.
            rewardAd.destroy();
        }
    }
}
