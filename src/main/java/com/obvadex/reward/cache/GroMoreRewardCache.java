/*
 * Wraps a mediated rewarded video so it can be preloaded and shown later, forwarding its events to
 * a cache listener and sending report events. preloadAd creates a request id, reports the start,
 * and initializes the SDK only when the shared AdConfig flag is false; it then calls
 * loadRewardVideo. loadRewardVideo builds one AdRequest and one RewardVideoAdListener and keeps
 * both in fields. Those fields are reused by show. The listener stores the loaded TTRewardAd, and
 * the ritId and ecpm read from that ad feed later reports. Callers must call preloadAd before
 * show.
 */
package com.obvadex.reward.cache;

import android.app.Activity;

import com.bytedance.msdk.api.reward.TTRewardAd;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.RewardVideoAdListener;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AppUtil;
import com.obvadex.ad.util.RequestIdGenerator;
import com.obvadex.ads.http.ReportSender;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.admediation.interfaces.DnGroMoreLoadAdListener;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.mediation.report.AdLoadReporter;
import com.obvadex.ad.config.AdConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:穿山甲聚合激励视频 广告缓存封装
 */
public class GroMoreRewardCache extends BaseRewardAd{
    /**
     * Set by preloadAd and may be null; it is told only about a successful load, never about
     * failures.
     */
    public DnGroMoreLoadAdListener loadListener;
    public GroMoreBean groMoreBean;
    public ObvaDexAdNative.RewardVideoAdCacheListener cacheListener;
    public String appId;
    public String unionPositionId;
    public Activity activity;
    /**
     * Created once per preloadAd call. It goes into the request payload and tags every report for
     * this load, so loadRewardVideo needs it set first.
     */
    public String requestId;
    /**
     * ritId and ecpm stay null until onAdShow or onAdExposure reads them from ttRewardAd, so
     * reports sent earlier, such as an onAdError before display, pass null.
     */
    public String ritId;
    public String ecpm;
    /**
     * Assigned from the ad object in the load-success and load-fail branches. onAdShow and
     * onAdExposure dereference it, so they depend on an earlier success status.
     */
    public TTRewardAd ttRewardAd;

    public AdRequest adRequest;
    public RewardVideoAdListener rewardListener;
    public ObvaDexAD obvaDexAd;
    public String rewardName;
    public int rewardAmount;
    public String extendExtra;
    public String userId;
    public int orientation;
    /**
     * Only copies slot ids from groMoreBean and reward settings from obvaDexAD; no SDK call or
     * report happens until preloadAd.
     */
    public GroMoreRewardCache(Activity activity, ObvaDexAD obvaDexAD, GroMoreBean groMoreBean,ObvaDexAdNative.RewardVideoAdCacheListener cacheListener){
        this.groMoreBean = groMoreBean;
        this.obvaDexAd = obvaDexAD;
        this.activity = activity;
        this.cacheListener = cacheListener;
        this.appId = groMoreBean.getAppId();
        this.unionPositionId = groMoreBean.getUnionPositionId();
        this.rewardName = obvaDexAD.getRewardName();
        this.rewardAmount = obvaDexAD.getRewardAmount();
        this.userId = obvaDexAD.getUserID();
        this.orientation = obvaDexAD.getOrientation();
        this.extendExtra = obvaDexAD.getExtendExtra();
        // An orientation of 0 from ObvaDexAD is replaced with 1. The request built in
        // loadRewardVideo takes its orientation from the activity's configuration instead of this
        // field.
        if(orientation==0){
            orientation = 1;
        }
    }

    /**
     * Builds a one-element JSON array that describes the slot, turns it into a request, and starts
     * the load with a listener that this object keeps for show.
     */
    private void loadRewardVideo(){

        JSONArray adData = new JSONArray();
        JSONObject adItem = new JSONObject();
        try {
            adItem.put("appid", appId);
            adItem.put("adId", unionPositionId);
            adItem.put("adPlatform", ADSDK.PLATFORM_GROMORE);
            adItem.put("pkgName", AppUtil.getPackageName(activity));
            adItem.put("requestId", requestId);
            adItem.put("extData", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adData.put(adItem);
        // The code id comes from obvaDexAd's position id, and the reward fields are the values
        // copied in the constructor.
        adRequest = new AdRequest.Builder(activity).
                setAdData(adData.toString()).
                setCodeId(obvaDexAd.getPositionid()).
                setRewardAmount(rewardAmount).
                setRewardName(rewardName).
                setRewardUserID(userId).
                setRewardExtra(extendExtra).
                setRewardOrientation(activity.getResources().getConfiguration().orientation).
                build();



        rewardListener = new RewardVideoAdListener() {
            @Override
            public void onAdStatus(int status, Object ad) {
                // Only the success, fail and cached statuses are handled; any other status is
                // ignored.
                if(status == ADSDK.STATUS_LOAD_SUCCESS){
                    AdLogger.log(true,"Opt GroMore Cache激励视频 load Success,code:"+status);
                    // The ad is stored before the load report so that reportLoadSuccess receives
                    // it, and so that later show and exposure callbacks can read its ritId and
                    // ecpm.
                    ttRewardAd=(TTRewardAd)ad;
                    if(loadListener!=null){
                        loadListener.loadSuccess();
                    }
                    ReportSender.reportEvent(activity,"radfs",unionPositionId,"",2,requestId,"","","0");
                    AdLoadReporter.reportLoadSuccess(activity,ttRewardAd, unionPositionId,"", requestId,2);
                }else if(status == ADSDK.STATUS_LOAD_FAIL){
                    AdLogger.log(true,"Opt GroMore Cache激励视频 load Error,code:"+status);
                    // Every load failure reaches the cache listener as code 10001 with a fixed
                    // message, whatever the SDK reported.
                    notifyError(10001,"联盟服务器返回的数据列表数据为空!",cacheListener);
                    ttRewardAd=(TTRewardAd)ad;
                    ReportSender.reportEvent(activity,"radfe",unionPositionId,"",2,requestId,"","","0");
                    AdLoadReporter.reportLoadError(activity,ttRewardAd,unionPositionId, requestId,2);
                }else  if(status == ADSDK.STATUS_CACHED){
                    AdLogger.log(true,"Opt GroMore Cache激励视频 缓存成功,code:"+status);
                    notifyCached(cacheListener);
                }
            }

            @Override
            public void onAdLoaded() {
                AdLogger.log(true,"Opt GroMore Cache激励视频 onAdLoaded");
                notifyLoaded(cacheListener);
            }

            @Override
            public void onAdError(AdError adError) {
                String error="";
                // A null adError gives an empty message instead of throwing.
                if(adError!=null) error = adError.getErrorMessage();
                AdLogger.log(true,"Opt GroMore Cache激励视频 onAdError:"+error);
                notifyError(10001,error,cacheListener);
                ReportSender.reportMediationEvent(activity,unionPositionId,ritId,requestId,ecpm,5,2);//聚合失败
                ReportSender.reportEvent(activity,"rade",unionPositionId,ritId,2,requestId,"","",ecpm);//下游失败
            }

            @Override
            public void onAdShow() {
                AdLogger.log(true,"Opt GroMore Cache激励视频 onAdShow");
                // Refreshes the network rit id and pre-ecpm from the loaded ad. Later click, close
                // and reward reports reuse them.
                ritId = ttRewardAd.getAdNetworkRitId();
                ecpm = ttRewardAd.getPreEcpm();

                AdLogger.logDebug("CSJ聚合 激励视频 unionPositionId:"+unionPositionId);
                AdLogger.logDebug("CSJ聚合 激励视频 currentEcpm:"+ecpm);

            }

            @Override
            public void onAdClicked() {
                // A click is passed to the cache listener, then reported twice: once as a
                // mediation event with type 3 and once as a plain event.
                AdLogger.log(true,"Opt GroMore Cache激励视频 点击事件 onAdClicked");
                notifyClick(cacheListener);
                ReportSender.reportMediationEvent(activity,unionPositionId,ritId,requestId,ecpm,3,2);//聚合点击
                ReportSender.reportEvent(activity,"ckads",unionPositionId,ritId,2,requestId,"","",ecpm);//下游上报
            }

            @Override
            public void onAdDismissed() {
                AdLogger.log(true,"Opt GroMore Cache激励视频 关闭事件 onAdDismissed");
                notifyClose(cacheListener);
                ReportSender.reportEvent(activity,"adclose",unionPositionId,ritId,2,requestId,"","",ecpm);//下游上报
            }

            @Override
            public void onAdReward() {
                AdLogger.log(true,"Opt GroMore Cache激励视频 奖励回调 onAdReward");
                // The reward is always reported as valid (true); no reward amount or verification
                // is checked here.
                notifyReward(true,cacheListener);
                ReportSender.reportMediationEvent(activity,unionPositionId,ritId,requestId,ecpm,6,2);//聚合奖励
                ReportSender.reportEvent(activity,"adreward",unionPositionId,ritId,2,requestId,"","",ecpm);//下游上报
            }

            @Override
            public void onAdExposure() {
                AdLogger.log(true,"Opt GroMore Cache激励视频 曝光事件 onAdClicked");
                // Reads ritId and ecpm again before the exposure reports, so these reports carry
                // the values of the ad that was actually shown.
                ritId = ttRewardAd.getAdNetworkRitId();
                ecpm = ttRewardAd.getPreEcpm();

                AdLogger.logDebug("Opt GroMore CSJ聚合 Cache激励视频 unionAdPositionId:"+ritId);
                AdLogger.logDebug("Opt GroMore CSJ聚合 Cache激励视频 currentEcpm:"+ecpm);
                notifyShow(cacheListener);
                ReportSender.reportMediationEvent(activity,unionPositionId,ritId,requestId,ecpm,2,2);//聚合曝光
                ReportSender.reportEvent(activity,"exads",unionPositionId,ritId,2,requestId,"","",ecpm);//下游上报
                AdLoadReporter.reportExposure(activity,ttRewardAd,unionPositionId, ritId,ecpm,requestId,2);
            }

            @Override
            public void onAdVideoCompleted() {
                AdLogger.log(true,"Opt GroMore Cache激励视频 播放完成 onAdVideoCompleted");
                notifyVideoComplete(cacheListener);
            }
        };
        ADSDK.loadRewardVideoAdData(adRequest, rewardListener);

    }

    /**
     * 预加载
     */
    public void preloadAd(DnGroMoreLoadAdListener loadAdListener){
        // Order matters: the request id is created and the start reports are sent before any SDK
        // call, so every later report for this load carries the same id.
        AdLogger.log(true,"Opt GroMore Cache激励视频 开始预加载激励视频：");
        loadListener = loadAdListener;
        requestId = RequestIdGenerator.generate(activity);
        ReportSender.reportMediationEvent(activity, unionPositionId,"",requestId,"",1,2);
        ReportSender.reportEvent(activity,"radfac",unionPositionId,"",2,requestId,"","","0");
        // The init flag lives in the AdConfig singleton, so once one instance initializes the SDK,
        // other instances load directly.
        if (!AdConfig.getInstance().sdkInitialized) {
            ADSDK.init(activity, new ADSDK.InitListener() {
                @Override
                public void initFailed(int i, String s) {
                    AdLogger.log(true, "Opt GroMore Cache激励视频 初始化错误：" + s);
                    // On init failure the cache listener gets the SDK's own code and message, and
                    // loadRewardVideo is never called, so a later show does nothing.
                    if(cacheListener!=null)cacheListener.onError(i, s);
                    AdConfig.getInstance().sdkInitialized = false;
                    // ecpm is normally still null here, because it is only set once an ad is
                    // displayed.
                    ReportSender.reportMediationEvent(activity,unionPositionId,"",requestId,ecpm,5,2);
                    ReportSender.reportEvent(activity,"radfe",unionPositionId,"",2,requestId,"","","0");
                }

                @Override
                public void initSuccess() {
                    AdLogger.log(true, "Opt GroMore Cache激励视频 初始化成功：");
                    AdConfig.getInstance().sdkInitialized = true;
                    AdConfig.onSdkInitialized();
                    // The load runs only after a successful init; it is not triggered from
                    // initFailed.
                    loadRewardVideo();

                }
            });
        }else{
            loadRewardVideo();
        }


    }



    public void show(){
        AdLogger.log(true,"Opt GroMore Cache激励视频 调用show方法");
        // Does nothing until loadRewardVideo has set both fields, for example while init is
        // pending or after it failed. The show reuses the load listener, so display callbacks go
        // through the same handlers.
        if(adRequest!=null&&rewardListener!=null){
            ADSDK.showRewardVideoAd(adRequest, rewardListener);
        }

    }
}
