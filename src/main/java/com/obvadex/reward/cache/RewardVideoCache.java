/*
 * Wraps one entry of a mediation list as a rewarded video from the com.qq.e SDK. The constructor
 * reads that entry's union app and position ids, aid, price and extra info. preload() initializes
 * the SDK, builds a RewardVideoAD whose listener forwards lifecycle events to the preload callback
 * or the cache listener and sends event reports, then starts the load. show() needs a prior
 * preload(); otherwise it only logs. The exposed flag, set by show and expose callbacks, decides
 * where later errors go.
 */
package com.obvadex.reward.cache;

import android.app.Activity;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AdSdkInitializer;
import com.obvadex.ad.util.DnHttpReporter;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.List;
import java.util.Map;

public class RewardVideoCache extends BaseRewardAd {
  private Activity activity;
  /**
   * Receives load, cache, expose, click, reward, close and post-exposure error events through the
   * inherited report helpers.
   */
  private ObvaDexAdNative.RewardVideoAdCacheListener cacheListener;
  private RewardVideoAD rewardVideoAD;
  private List<NewAdInfo.DataBean> dataList;
  private String positionId;
  private String appId;
  private String adPositionId;
  private String aid;
  /**
   * Index of this entry in dataList; it is also passed back in preload error callbacks so the
   * caller knows which entry failed.
   */
  private int position = 0;
  private String price;
  private NewAdInfo.DataBean dataBean;
  private ObvaDexAD obvaDexAd;
  private String sourceId;
  /** 用于标记显示过 */
  private boolean exposed;
  /**
   * Copied from the entry and attached to every reportAdEvent call.
   */
  private String extraInfo;

  public RewardVideoCache(
      Activity activity,
      ObvaDexAD obvaDexAd,
      ObvaDexAdNative.RewardVideoAdCacheListener rewardVideoAdCacheListener,
      List<NewAdInfo.DataBean> dataList,
      int position,
      String sourceId) {
    this.cacheListener = rewardVideoAdCacheListener;
    this.dataList = dataList;
    this.position = position;
    this.activity = activity;
    this.obvaDexAd = obvaDexAd;
    this.sourceId = sourceId;
    // Throws if position is outside dataList; the entry must also have non-null union info for the
    // next lines.
    dataBean = dataList.get(position);
    extraInfo = dataBean.getExtra_info();

    appId = dataBean.getUnionInfo().getAppId();
    positionId = dataBean.getUnionInfo().getPositionId();
    aid = dataBean.getAid();
    price = dataBean.getPrice();

    // Taken from the ObvaDexAD rather than the entry, so reportAdDetail receives both this id and
    // the union positionId.
    adPositionId = obvaDexAd.getPositionid();
  }

  @Override
  public void preload(DnPreloadAdCallBack callBack) {
    // The matching reportUnion for this event is sent at the end of preload, after loadAD returns
    // or throws, not when loading finishes.
    reportAdEvent(activity, "radac", obvaDexAd, dataBean, "", "", sourceId, extraInfo);

    try {
      // Runs inside the try, so an init failure is reported through the catch with code 10002.
      AdSdkInitializer.init(activity, appId);
      rewardVideoAD =
          new RewardVideoAD(
              activity,
              positionId,
              new RewardVideoADListener() {
                @Override
                public void onADLoad() {
                  AdLogger.log(true, "优量汇激励视频广告 onADLoad！");
                  if (callBack != null) {
                    // onVideoCached also calls onSuccess(5), so a callback can be told of success
                    // twice for one load.
                    callBack.onSuccess(5);
                  }
                  reportLoad(cacheListener);
                  reportAdEvent(activity, "rads", obvaDexAd, dataBean, "", "", sourceId, extraInfo);
                  reportUnion(
                      "广点通",
                      sourceId,
                      obvaDexAd,
                      "rads",
                      "");
                }

                @Override
                public void onVideoCached() {
                  AdLogger.log(true, "优量汇激励视频广告  onVideoCached！");
                  if (callBack != null) {
                    callBack.onSuccess(5);
                  }
                  reportCached(cacheListener);
                }

                @Override
                public void onADShow() {
                  AdLogger.log(true, "优量汇激励视频广告  onADShow！");
                  // Setting exposed here as well as in onADExpose sends any later error to the
                  // cache listener instead of the preload callback.
                  exposed = true;
                }

                @Override
                public void onADExpose() {
                  AdLogger.log(true, "优量汇激励视频广告  onADExpose");
                  exposed = true;
                  reportExpose(cacheListener);
                  reportAdEvent(activity, "exads", obvaDexAd, dataBean, "", "", sourceId, extraInfo);
                  // Stays empty if getECPM throws, in which case an empty eCPM is reported.
                  String ecpmStr="";
                  try {
                    ecpmStr += String.valueOf(rewardVideoAD.getECPM());
                  } catch (Exception e) {
                    e.printStackTrace();
                  }

                  // The trailing number tells the events apart: 2 here, 3 on click, 6 on reward.
                  reportAdDetail(
                      activity,
                      aid,
                      appId,
                      adPositionId,
                      positionId,
                      sourceId,
                      price,
                      ecpmStr, 2);

                  reportUnion(
                      "广点通",
                      sourceId,
                      obvaDexAd,
                      "exads",
                      "");
                }

                @Override
                public void onVideoComplete() {
                  AdLogger.log(true, "优量汇激励视频广告  Cache onVideoComplete");
                  reportComplete(cacheListener);
                  reportAdEvent(
                      activity,
                      "exadvs",
                      obvaDexAd,
                      dataBean,
                      "",
                      "",
                      sourceId,
                      extraInfo);
                  reportUnion(
                      "广点通",
                      sourceId,
                      obvaDexAd,
                      "exadvs",
                      "");
                }

                @Override
                public void onADClick() {
                  AdLogger.log(true, "优量汇激励视频广告  Cache onADClick");
                  reportClick(cacheListener);
                  reportAdEvent(activity, "ckads", obvaDexAd, dataBean, "", "", sourceId, extraInfo);
                  String ecpmStr="";
                  try {
                    ecpmStr += rewardVideoAD.getECPM();
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                  reportAdDetail(
                      activity,
                      aid,
                      appId,
                      adPositionId,
                      positionId,
                      sourceId,
                      price,
                      ecpmStr, 3);
                  reportUnion(
                      "广点通",
                      sourceId,
                      obvaDexAd,
                      "ckads",
                      "");
                }

                @Override
                public void onReward(Map<String, Object> map) {
                  AdLogger.log(true, "优量汇激励视频广告  Cache onReward");
                  // Writes sourceId into the shared AdConfig singleton, so other code reading that
                  // field sees the last rewarded source.
                  AdConfig.getInstance().extraInfo=sourceId;
                  DnHttpReporter.reportRewardVideo(sourceId, obvaDexAd.getPositionid());
                  reportAdEvent(
                      activity,
                      "adreward",
                      obvaDexAd,
                      dataBean,
                      "",
                      "",
                      sourceId,
                      extraInfo);
                  reportReward(true, cacheListener);
                  // Unlike expose and click, the reward detail carries an empty eCPM.
                  reportAdDetail(
                      activity,
                      aid,
                      appId,
                      adPositionId,
                      positionId,
                      sourceId,
                      price,
                      "",
                      6);
                  reportUnion(
                      "广点通",
                      sourceId,
                      obvaDexAd,
                      "adreward",
                      "");
                }

                @Override
                public void onADClose() {
                  AdLogger.log(true, "优量汇激励视频广告  Cache onADClose");
                  reportClose(cacheListener);
                  reportAdEvent(activity, "adclose", obvaDexAd, dataBean, "", "", sourceId, extraInfo);
                  reportUnion(
                      "广点通",
                      sourceId,
                      obvaDexAd,
                      "adclose",
                      "");
                }

                @Override
                public void onError(AdError adError) {
                  // Remains empty when adError is null, so both routes and the reports get an
                  // empty message.
                  String errorMessage = "";
                  if (adError != null) {
                    errorMessage = adError.getErrorMsg();
                  }
                  AdLogger.log(true, "优量汇激励视频广告 广告出错了：" + errorMessage);
                  // Before exposure the preload callback gets the error, afterwards the cache listener
                  if (!exposed) {
                    if (callBack != null) {
                      callBack.onError(
                          position, 0, errorMessage
                      );
                    }
                  } else {
                    reportError(0, errorMessage, cacheListener);
                  }
                  // Sent on both routes, always with code 0.
                  reportAdEvent(activity, "rade", obvaDexAd, dataBean, 0 + "", errorMessage, sourceId, extraInfo);
                  reportUnion(
                      "广点通",
                      sourceId,
                      obvaDexAd,
                      "rade",
                      errorMessage);
                }
              });

      // Load results arrive through the listener above, not through a return value.
      rewardVideoAD.loadAD();
    } catch (Throwable e) {
      e.printStackTrace();
      String errorMsg = e.getMessage();
      if (callBack != null) {
        callBack.onError(position, 10002, errorMsg);
      }
      reportAdEvent(activity, "rade", obvaDexAd, dataBean, "10002", errorMsg, sourceId, extraInfo);
      reportUnion(
          "广点通",
          sourceId,
          obvaDexAd,
          "rade",
          errorMsg);
    }

    // Reached whether or not loading threw.
    reportUnion(
        "广点通",
        sourceId,
        obvaDexAd,
        "radac",
        "");
  }

  public void show() {
    AdLogger.log(true, "调用优量汇激励视频的show 方法");
    // Null when preload() was never called or failed before the RewardVideoAD was assigned.
    if (rewardVideoAD != null) {
      VideoAdValidity validity = rewardVideoAD.checkValidity();
      // The validity result is only logged; showAD is called in every case, including OVERDUE and
      // SHOWED.
      switch (validity) {
        case NONE_CACHE:
          AdLogger.log(true, "优量汇激励视频广告没有本地缓存，可以在线播放");
          break;
        case OVERDUE:
          AdLogger.log(true, "优量汇激励视频广告已经过期，请再次请求广告");
          break;
        case SHOWED:
          AdLogger.log(true, "优量汇激励视频广告已经展示过，请再次请求广告");
          break;
        case VALID:
          AdLogger.log(true, "优量汇激励视频广告合法 可以展示");
          break;
        default:
          break;
      }
      rewardVideoAD.showAD();
    } else {
      AdLogger.log(true, "优量汇激励视频rewardVideoAD对象为null");
    }
  }


  public void release() {
  }
}
