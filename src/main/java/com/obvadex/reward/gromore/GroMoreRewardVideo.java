/*
 * Wraps one GroMore reward video placement for the mediation layer. showRewardVideoAd makes a new
 * request id and sends the first stat reports, then starts ADSDK if the AdConfig flag says it is
 * not yet started, and then runs loadAdRequest. loadAdRequest builds the JSON ad data and the
 * AdRequest, and registers one RewardVideoAdListener with ADSDK.loadRewardVideoAd. That listener
 * passes SDK events to the RewardAdBase hooks and reports each one. The callbacks share
 * ttRewardAd, adNetworkRitId and preEcpm: onAdStatus stores the ad, and exposure or show copies
 * its network id and eCPM for the reports that follow.
 */
package com.obvadex.reward.gromore;

import android.app.Activity;

import com.bytedance.msdk.api.reward.TTRewardAd;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.RewardVideoAdListener;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.mediation.report.AdLoadReporter;
import com.obvadex.ads.http.ReportSender;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AppUtil;
import com.obvadex.ad.util.RequestIdGenerator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GroMore 激励视频广告
 */
public class GroMoreRewardVideo extends RewardAdBase {

  public GroMoreBean groMoreBean;
  public ObvaDexAD obvaDexAd;
  public Activity activity;
  /**
   * Stays null until onAdExposure or onAdShow copies it from ttRewardAd, so reports sent earlier
   * use an empty string instead.
   */
  public String adNetworkRitId;

  //平台分配的media_id
  public String mAppId;
  public String extendExtra;
  public String userId;
  public String preEcpm;
  /**
   * Set anew by each showRewardVideoAd call and read by every report and by the JSON ad data, so
   * the events of one show share one id.
   */
  public String requestId;

  public ObvaDexAdNative.RewardVideoAdListener listener;
  public String unionPositionId;

  public AdRequest adRequest;
  public RewardVideoAdListener adListener;
  /**
   * Holds the object passed to onAdStatus; onAdExposure and onAdShow read it afterwards.
   */
  public TTRewardAd ttRewardAd;

  public String rewardName;
  public int rewardAmount;
  /**
   * Only the constructor uses this field; the request takes its orientation from the activity's
   * current configuration instead.
   */
  public int orientation;

  /**
   * groMoreBean and obvaDexAd are read here, so both must be non-null. listener may be null only
   * where callers check it.
   */
  public GroMoreRewardVideo(final Activity activity, ObvaDexAD obvaDexAd, GroMoreBean groMoreBean,
      ObvaDexAdNative.RewardVideoAdListener listener) {
    this.groMoreBean = groMoreBean;
    this.obvaDexAd = obvaDexAd;
    this.activity = activity;
    this.listener = listener;
    unionPositionId = groMoreBean.getUnionPositionId();
    rewardName = this.obvaDexAd.getRewardName();
    rewardAmount = this.obvaDexAd.getRewardAmount();
    extendExtra = obvaDexAd.getExtendExtra();
    userId = obvaDexAd.getUserID();
    orientation = obvaDexAd.getOrientation();
    mAppId = groMoreBean.getAppId();
    // A value of 0 becomes 1, so getOrientation() returning 0 stores 1, and returning 2 stores 2.
    if (orientation == 0) {
      orientation = 1;
    }
  }

  private void loadAdRequest() {
    JSONArray adData = new JSONArray();
    JSONObject adJsonParams = new JSONObject();
    // If put throws, the trace is printed and the partly filled object is still added to adData.
    try {
      adJsonParams.put("appid", mAppId);
      adJsonParams.put("adId", unionPositionId);
      adJsonParams.put("adPlatform", ADSDK.PLATFORM_GROMORE);
      adJsonParams.put("pkgName", AppUtil.getPkgName(activity));
      // requestId is read here, so showRewardVideoAd must assign it before this method runs, as
      // both of its branches do.
      adJsonParams.put("requestId", requestId);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    adData.put(adJsonParams);
    AdLogger.log(true, "OptGroMore 激励视频" + " LoadRewardVideoAd，json:" + adJsonParams.toString());
    // The position id comes from obvaDexAd, while the upstream app id and union position id travel
    // inside the JSON array string.
    adRequest = new AdRequest.Builder(activity)
        //上游渠道配置
        .setAdData(adData.toString())
        // 广告位id
        .setCodeId(obvaDexAd.getPositionid())
        .setRewardAmount(rewardAmount)// 激励视频奖励数量
        .setRewardName(rewardName)// 激励视频奖励的名称
        .setRewardUserID(userId)// 传递用户id
        .setRewardExtra(extendExtra)// 传递附加参数
        // 获取当前设备横竖屏方向
        .setRewardOrientation(activity.getResources().getConfiguration().orientation)
        .build();
    adListener = new RewardVideoAdListener() {
      @Override
      public void onAdLoaded() {

      }

      @Override
      public void onAdError(AdError adError) {
        // A null adError is reported with code 0 and an empty message.
        int errorCode = 0;
        String errorMessage = "";
        if (adError != null) {
          errorCode = adError.getErrorCode();
          errorMessage = adError.getErrorMessage();
        }
        AdLogger.log(true, "OptGroMore 激励视频" + " 出现错误信息:" + errorMessage);
        // The base hook runs first, then the stat report and the fallback event, each with
        // whatever network id and eCPM are stored.
        onError(errorCode, errorMessage, listener);
        ReportSender.reportStat(activity, unionPositionId, adNetworkRitId, requestId, preEcpm,
            5, 2);
        ReportSender.reportEventFallback(activity, "rade", unionPositionId,
            adNetworkRitId, 2, requestId, "", "", preEcpm);
      }

      @Override
      public void onAdExposure() {
        AdLogger.log(true, "OptGroMore 激励视频" + " 曝光事件  onAdExposure");
        //开发者获取展现广告的网平和ID
        adNetworkRitId = ttRewardAd.getAdNetworkRitId();
        preEcpm = ttRewardAd.getPreEcpm();
        onExposure(listener);
        ReportSender.reportStat(activity, unionPositionId, adNetworkRitId, requestId,
            preEcpm, 2, 2);
        ReportSender.reportEventFallback(activity, "exads", unionPositionId, adNetworkRitId,
            2, requestId, "", "", preEcpm);
        // Passes the same ad and ids so the bid failure report can be tied to this exposure.
        AdLoadReporter.scheduleBidFailureReport(activity, ttRewardAd, unionPositionId, adNetworkRitId, preEcpm, requestId, 2);

      }

      @Override
      public void onAdShow() {
        AdLogger.log(true, "OptGroMore 激励视频" + "  onAdShow");
        //开发者获取展现广告的网平和ID
        adNetworkRitId = ttRewardAd.getAdNetworkRitId();
        preEcpm = ttRewardAd.getPreEcpm();
        AdLogger.log("OptGroMore " + " 激励视频" + " unionAdPositionId:" + adNetworkRitId);
        AdLogger.log("OptGroMore " + " 激励视频" + " currentEcpm:" + preEcpm);
      }

      @Override
      public void onAdVideoCompleted() {
        AdLogger.log(true, "OptGroMore 激励视频" + " 播放完成 onAdVideoCompleted");
        onVideoComplete(listener);
      }

      @Override
      public void onAdReward() {
        AdLogger.log(true, "OptGroMore 激励视频" + " 奖励回调 onAdReward");
        // Copies the request id into the shared AdConfig singleton as the reward is granted, so
        // code outside this object can read it.
        AdConfig.getInstance().requestId = requestId;
        onReward(true, listener);
        ReportSender.reportStat(activity, unionPositionId, adNetworkRitId, requestId, preEcpm,
            6, 2);
        ReportSender.reportEventFallback(activity, "adreward", unionPositionId, adNetworkRitId,
            2, requestId, "", "", preEcpm);
      }

      @Override
      public void onAdClicked() {
        AdLogger.log(true, "OptGroMore 激励视频" + " 点击事件 onAdClicked");
        onClick(listener);
        ReportSender.reportStat(activity, unionPositionId, adNetworkRitId, requestId, preEcpm,
            3, 2);
        ReportSender.reportEventFallback(activity, "ckads", unionPositionId, adNetworkRitId,
            2, requestId, "", "", preEcpm);
      }

      @Override
      public void onAdDismissed() {
        AdLogger.log(true, "OptGroMore 激励视频" + " 关闭事件  onAdDismissed");
        // Sends only a fallback event here, with no reportStat call.
        onClose(listener);
        ReportSender.reportEventFallback(activity, "adclose", unionPositionId, adNetworkRitId,
            2, requestId, "", "", preEcpm);
      }

      @Override
      public void onAdStatus(int status, Object o) {
        // The code logs STATUS_LOAD_FAIL as a load failure and STATUS_LOAD_SUCCESS as a load
        // success. Any other status is ignored.
        if (status == ADSDK.STATUS_LOAD_FAIL) {
          AdLogger.log(true, "OptGroMore" + " 激励视频" + " 加载失败,code:" + status);
          // The status object is cast to TTRewardAd, so the SDK must pass that type for both load
          // statuses.
          ttRewardAd = (TTRewardAd) o;
          // No ad network has been exposed yet, so the network id is empty and the eCPM is sent as
          // "0".
          ReportSender.reportEventFallback(activity, "radfe", unionPositionId, "",
              2, requestId, "", "", "0");
          // A load failure is reported as one, with the fallback reporter the ADSDK path uses.
          AdLoadReporter.reportLoadFailureFallback(activity, ttRewardAd, unionPositionId, requestId, 2);

        } else if (status == ADSDK.STATUS_LOAD_SUCCESS) {
          AdLogger.log(true, "OptGroMore" + " 激励视频" + " 加载成功,code:" + status);
          ttRewardAd = (TTRewardAd) o;
          ReportSender.reportEventFallback(activity, "radfs", unionPositionId, "",
              2, requestId, "", "", "0");
          // An empty network id is passed because no exposure has filled adNetworkRitId at load
          // time.
          AdLoadReporter.scheduleDelayedSuccessReportAlt(activity, ttRewardAd, unionPositionId, "", requestId, 2);
        }
      }
    };
    // Loading is asynchronous; every later step happens in the listener callbacks above.
    ADSDK.loadRewardVideoAd(adRequest, adListener);
  }

  @Override
  public void showRewardVideoAd() {
    AdLogger.log(true, "OptGroMore 开始调用SDK方法，showRewardVideoAd：");
    // Each call replaces the previous id, so callbacks from an earlier load that arrive late
    // report under the new id.
    requestId = RequestIdGenerator.generate(activity);
    ReportSender.reportStat(activity, unionPositionId, "", requestId, "",
        1, 2);
    ReportSender.reportEventFallback(activity, "radfac", unionPositionId, "", 2, requestId, "", "", "0");
    // The flag lives in the AdConfig singleton, so only the first caller in the process pays the
    // init cost.
    if (!AdConfig.getInstance().sdkInitialized) {
      ADSDK.init(activity, new ADSDK.InitListener() {
        @Override
        public void initSuccess() {
          AdLogger.log(true, "OptGroMore 激励视频" + " initSuccess");
          AdConfig.getInstance().sdkInitialized = true;
          AdConfig.onSdkInitialized();
          // The ad is loaded only after a successful init, which keeps the load from running
          // before ADSDK is ready.
          loadAdRequest();
        }

        @Override
        public void initFailed(int code, String msg) {
          AdLogger.log(true, "OptGroMore 激励视频" + " initFailed：" + msg);
          // This path checks listener for null, unlike the base hooks that the ad callbacks call.
          if (listener != null) {
            listener.onError(code, msg);
          }
          AdConfig.getInstance().sdkInitialized = false;
          // preEcpm holds whatever an earlier exposure on this object stored, or null on a fresh
          // object.
          ReportSender.reportStat(activity, unionPositionId, "", requestId, preEcpm,
              5, 2);
          ReportSender.reportEventFallback(activity, "radfe", unionPositionId, "", 2, requestId, "", "", "0");
        }
      });
    } else {
      // The SDK is already started, so the load runs at once in the calling thread.
      loadAdRequest();
    }
  }
}
