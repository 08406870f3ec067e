/*
 * Loads and shows a JD banner ad for one entry of a mediation ad list, reporting each stage as it
 * happens. The constructor copies the ids, price and extra info of the chosen entry into fields.
 * loadAd then starts the JD SDK, sizes the placement and builds a BannerAd. The BannerAd's
 * listener sends SDK events to the preload callback, the publisher listener and the reporting
 * helpers inherited from BannerAdDispatcher. The loadFailed and exposed flags are shared across
 * those callbacks, and destroy releases the BannerAd once loadAd has created it.
 */
package com.obvadex.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.ad.config.AdConfig;
import com.jd.ad.sdk.JadYunSdk;
import com.jd.ad.sdk.JadYunSdkConfig;
import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.imp.banner.BannerAd;
import com.jd.ad.sdk.widget.JadCustomController;
import com.jd.ad.sdk.work.JadPlacementParams;

import java.util.List;

/**
 * 京东BannerAd
 **/

public class JdBannerAd extends BannerAdDispatcher {
    
    /**
     * Index of the chosen entry in adList; it is also passed back to the preload callback on every
     * error.
     */
    public int position = 0;
    public ObvaDexAdNative.ObvaDexBannerADListener listener;
    public List<NewAdInfo.DataBean> adList;
    public Activity activity;
    public ObvaDexAD obvaDexAd;
    /**
     * Set when the first load failure is forwarded, so later failures are not forwarded again.
     */
    public boolean loadFailed;
    /**
     * Set by exposure or click; once true, load failures are no longer forwarded to the preload
     * callback.
     */
    public boolean exposed;
    public NewAdInfo.DataBean adData;
    public String sceneId;
    public String extraInfo;
    public String price;
    public String aid;
    public String appId;
    /**
     * Comes from obvaDexAd, while positionId comes from the entry's union info and is the one used
     * as the JD placement id.
     */
    public String adPositionId;
    public String positionId;
    /**
     * Stays null until loadAd builds it.
     */
    public BannerAd bannerAd;
    
    public JdBannerAd(Activity activity, ObvaDexAD obvaDexAd, ObvaDexAdNative.ObvaDexBannerADListener listener,
                      List<NewAdInfo.DataBean> adList, int position, String sceneId) {
        this.listener = listener;
        this.adList = adList;
        this.position = position;
        this.activity = activity;
        this.obvaDexAd = obvaDexAd;
        this.sceneId = sceneId;
        // position must be a valid index into adList and the entry must carry union info, or the
        // constructor throws before any field below is set.
        adData = adList.get(position);
        extraInfo = adData.getExtra_info();
        positionId = adData.getUnionInfo().getPositionId();
        appId = adData.getUnionInfo().getAppId();
        aid = adData.getAid();
        price = adData.getPrice();
        adPositionId = obvaDexAd.getPositionid();
    }
    
    public void loadAd(DnPreloadAdCallBack callBack) {
        // The start event goes out before SDK setup, and its reportBi counterpart at the end of
        // loadAd runs after the try/catch, so it is sent on failure too.
        reportEvent(activity, "radac", obvaDexAd, adData, "", "", sceneId, extraInfo);
        try {
            // The SDK is initialised on every loadAd call, using the app id taken from the entry's
            // union info.
            JadYunSdk.init(activity.getApplication(),
                    new JadYunSdkConfig.Builder()
                            .setAppId(appId)
                            .setEnableLog(true)
                            .build());
            // 设置oaid
            if (!TextUtils.isEmpty(AdConfig.getInstance().oaid)) {
                // The controller is installed only when an oaid is configured, and getOaid reads
                // the config when the SDK calls it rather than when loadAd runs.
                JadYunSdk.setCustomController(new JadCustomController() {
                    @Override
                    public String getOaid() {
                        return AdConfig.getInstance().oaid;
                    }
                    
                });
            }
            //获取View容器的宽高
            int viewWidth = (int) obvaDexAd.getExpressViewWidth();
            // The cast drops any fraction of the configured size.
            int viewHeight = (int) obvaDexAd.getExpressViewHeight();
            // A height of 0 means none was given, so it is derived from the width. For example,
            // width 600 with heightRatio 0.25 gives 150; the int cast truncates any
            // fraction.
            if (viewHeight == 0) {
                viewHeight = (int) (viewWidth * AdConfig.getInstance().heightRatio);
            }
            //配置广告位信息
            JadPlacementParams jadParam = new JadPlacementParams.Builder()
                    .setPlacementId(positionId)
                    // banner宽高
                    .setSize(viewWidth, viewHeight)
                    .setSupportDeepLink(true)
                    .setCloseHide(false)
                    .build();
            //拉取横幅广告数据
            bannerAd = new BannerAd(activity, jadParam, new JadListener() {
                @Override
                public void onAdLoadSuccess() {
                    AdLogger.log(true, "京东Banner广告 onAdLoadSuccess");
                    if (callBack != null) {
                        callBack.onSuccess(15);
                    }
                    reportEvent(activity, "rads", obvaDexAd, adData, "", "", sceneId, extraInfo);
                    reportBi("京东", sceneId, obvaDexAd, "rads", "");
                }
                
                @Override
                public void onAdLoadFailed(int errorCode, String errorMsg) {
                    AdLogger.log(true, "京东Banner广告 onAdLoadFailed:" + errorMsg);
                    // Only the first failure before any exposure or click reaches the preload
                    // callback.
                    if (!exposed && !loadFailed) {
                        loadFailed = true;
                        if (callBack != null) {
                            callBack.onError(position, errorCode, errorMsg);
                        }
                    }
                    // The failure is reported every time, even when the callback above was
                    // skipped.
                    reportEvent(activity, "rade", obvaDexAd, adData, errorCode + "", errorMsg + "", sceneId, extraInfo);
                    reportBi("京东", sceneId, obvaDexAd, "rade", errorMsg + "");
                }
                
                @Override
                public void onAdClicked() {
                    AdLogger.log(true, "京东Banner广告 onAdClicked");
                    notifyAdClicked(listener);
                    // A click also counts as exposure, so a later load failure is not forwarded.
                    exposed = true;
                    reportEvent(activity, "ckads", obvaDexAd, adData, "", "", sceneId, extraInfo);
                    //上报点击
                    requestAd(activity, aid, appId, adPositionId, positionId, sceneId, price, "", 3);
                    reportBi("京东", sceneId, obvaDexAd, "ckads", "");
                }
                
                @Override
                public void onAdRenderSuccess(View adView) {
                    AdLogger.log(true, "京东Banner广告 onAdShow:" + System.currentTimeMillis());
                    
                    //先清空容器再展示广告
                    if (obvaDexAd.getView() != null) {
                        // The container is cleared so a reused container holds only this ad's
                        // view.
                        obvaDexAd.getView().removeAllViews();
                    }
                    // The bannerAd field is assigned before loadAd is called below, so it is set
                    // by the time rendering succeeds.
                    bannerAd.showAd(obvaDexAd.getView());
                    notifyAdShow(listener);
                }
                
                @Override
                public void onAdRenderFailed(int errorCode, String errorMsg) {
                    AdLogger.log(true, "京东Banner广告渲染失败:" + errorMsg);
                    // A render failure goes to the publisher listener, not the preload callback,
                    // and leaves loadFailed unchanged.
                    notifyAdError(errorMsg, listener);
                    reportEvent(activity, "rade", obvaDexAd, adData, errorCode + "", errorMsg + "", sceneId, extraInfo);
                    reportBi("京东", sceneId, obvaDexAd, "rade", errorMsg + "");
                }
                
                @Override
                public void onAdExposure() {
                    AdLogger.log(true, "京东Banner广告 onAdExposure");
                    exposed = true;
                    reportEvent(activity, "exads", obvaDexAd, adData, "", "", sceneId, extraInfo);
                    notifyAdExposure(listener);
                    //上报曝光
                    requestAd(activity, aid, appId,adPositionId, positionId, sceneId, price, "", 2);
                    reportBi("京东", sceneId, obvaDexAd, "exads", "");
                }
                
                @Override
                public void onAdDismissed() {
                    AdLogger.log(true, "京东Banner广告 onAdDismissed");
                    // Closing is passed on to the publisher listener, then reported.
                    notifyAdClosed(listener);
                    reportEvent(activity, "adclose", obvaDexAd, adData, "", "", sceneId, extraInfo);
                    reportBi("京东", sceneId, obvaDexAd, "adclose", "");
                }
            });
            bannerAd.loadAd();
        } catch (Throwable e) {
            e.printStackTrace();
            if (callBack != null) {
                callBack.onError(position, 10002, e.getMessage());
            }
            reportEvent(activity, "rade", obvaDexAd, adData, "10002", e.getMessage() + "", sceneId, extraInfo);
            reportBi("京东", sceneId, obvaDexAd, "rade", e.getMessage() + "");
        }
        reportBi("京东", sceneId, obvaDexAd, "radac", "");
    }
    
    @Override
    public void destroy() {
        // bannerAd stays null if loadAd was never called or threw before construction, so destroy
        // is then a no-op.
        if (bannerAd != null) {
            // Releases the SDK banner built by loadAd.
            bannerAd.destroy();
        }
    }
    
}
