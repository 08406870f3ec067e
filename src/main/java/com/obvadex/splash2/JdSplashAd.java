/*
 * Loads a JadYun SDK splash ad for one entry of a mediation ad list, shows it in the ObvaDexAD
 * container and reports its progress. The constructor takes the app, placement, ad ID and price
 * from the chosen list entry. loadSplashAd then starts the SDK, sizes the placement from the
 * container and begins the load. Load failures and setup exceptions go to the DnPreloadAdCallBack
 * tagged with the entry's list index. Render, exposure, click and dismiss events go to the
 * SplashListener through the base-class notify methods, together with event and status reports.
 */
package com.obvadex.splash2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AppInfoUtils;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.jd.ad.sdk.JadYunSdk;
import com.jd.ad.sdk.JadYunSdkConfig;
import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.imp.splash.SplashAd;
import com.jd.ad.sdk.widget.JadCustomController;
import com.jd.ad.sdk.work.JadPlacementParams;

import java.util.List;

public class JdSplashAd extends SplashAdBase {
    public SplashAd splashAd;
    public JadPlacementParams placementParams;
    public ObvaDexAdNative.SplashListener listener;
    public ObvaDexAD obvaDexAd;
    public Activity activity;
    public NewAdInfo.DataBean currentAd;
    public List<NewAdInfo.DataBean> dataList;
    public String appId;
    public String adId;
    public String positionId;
    public String price;
    public String extraInfo;
    public String sceneTag;
    public String adPositionId;
    /**
     * 当前广告在列表中的index
     */
    public int listIndex = 0;


    /**
     * index must be within adList's bounds because adList.get(index) is read directly; that entry
     * supplies every per-ad value, while adPositionId comes from obvaDexAd.
     */
    public JdSplashAd(Activity context, ObvaDexAD obvaDexAd, ObvaDexAdNative.SplashListener listener, List<NewAdInfo.DataBean> adList, int index, String sceneTag) {
        this.listener = listener;
        this.dataList = adList;
        this.listIndex = index;
        this.activity = context;
        this.obvaDexAd = obvaDexAd;
        this.sceneTag = sceneTag;
        this.currentAd = adList.get(index);
        this.appId = currentAd.getUnionInfo().getAppId();
        this.extraInfo = currentAd.getExtra_info();
        positionId = currentAd.getUnionInfo().getPositionId();
        this.adId = currentAd.getAid();
        this.price = currentAd.getPrice();
        this.adPositionId = obvaDexAd.getPositionid();
    }


    /**
     * Call after the container view has been laid out: its width and height set the placement
     * size, and an unmeasured view gives 0.
     */
    public void loadSplashAd(DnPreloadAdCallBack dnPreloadAdCallBack) {
        reportAdEvent(activity, "radac", obvaDexAd, currentAd, "", "", sceneTag, extraInfo);
        try {
            // Clears any earlier content before a new request; onAdRenderSuccess clears the
            // container again before showing.
            if (obvaDexAd.getView() != null) {
                obvaDexAd.getView().removeAllViews();
            }
            // The SDK is initialised on each load with this entry's appId and with logging
            // enabled.
            JadYunSdkConfig config = new JadYunSdkConfig.Builder().setAppId(appId).setEnableLog(true).build();
            JadYunSdk.init(activity.getApplication(), config);
            // The OAID controller is installed only when AdConfig holds a non-empty OAID, and
            // getOaid reads AdConfig again on each call.
            if (!TextUtils.isEmpty(AdConfig.getInstance().oaid)) {
                AdLogger.debug(true, "京东开屏广告 oaid" + AdConfig.getInstance().oaid);
                JadYunSdk.setCustomController(new JadCustomController() {
                    @Override
                    public String getOaid() {
                        return AdConfig.getInstance().oaid;
                    }
                });
            }
            // The container's pixel size is converted to dip for the placement; a null container
            // throws here and ends in the catch with code 10002.
            int width = AppInfoUtils.pxToDip(activity, obvaDexAd.getView().getWidth());
            int height = AppInfoUtils.pxToDip(activity, obvaDexAd.getView().getHeight());
            AdLogger.debug(true, "width:" + width + "height:" + height);
            // Skip time 5 and tolerate time 3.5 are fixed values passed to the SDK, and deep links
            // are turned off.
            placementParams = new JadPlacementParams.Builder()
                    .setPlacementId(positionId)
                    .setSize(width, height)
                    .setSupportDeepLink(false)
                    .setSkipTime(5)
                    .setTolerateTime(3.5f)
                    .build();
            splashAd = new SplashAd(activity, placementParams, new JadListener() {
                @Override
                public void onAdLoadSuccess() {  //广告加载成功
                    AdLogger.debug(true, "京东开屏广告 onAdLoadSuccess");
                    reportAdEvent(activity, "rads", obvaDexAd, currentAd, "", "", sceneTag, extraInfo);
                    reportAdStatus("京东", sceneTag, obvaDexAd, "rads", "");
                }

                @Override
                public void onAdExposure() {   //广告展示成功
                    AdLogger.debug(true, "京东开屏广告 onAdExposure:");
                    reportAdEvent(activity, "exads", obvaDexAd, currentAd, "", "", sceneTag, extraInfo);
                    notifyExposure(listener);
                    reportAdAction(activity, adId, appId, adPositionId, positionId, sceneTag, price, "", 2);
                    reportAdStatus("京东", sceneTag, obvaDexAd, "exads", "");
                }

                // Render failures go to the SplashListener through notifyError, not to
                // dnPreloadAdCallBack as load failures do.
                @Override
                public void onAdRenderFailed(int code, String msg) {  //广告渲染失败
                    AdLogger.debug(true, "京东开屏广告 渲染失败:" + msg);
                    notifyError(listener, msg);
                    reportAdEvent(activity, "rade", obvaDexAd, currentAd, code + "", msg + "", sceneTag, extraInfo);
                    reportAdStatus("京东", sceneTag, obvaDexAd, "rade", msg);
                }

                @Override
                public void onAdDismissed() {   //广告关闭
                    AdLogger.debug(true, "京东开屏广告 onAdDismissed:");
                    notifySkip(listener);
                }


                // The ad is shown here, on render success, rather than on load success: the
                // container is cleared and the ad attached. notifyLoaded runs even when the
                // container is null and nothing was shown.
                @Override
                public void onAdRenderSuccess(View view) { //广告渲染成功
                    AdLogger.debug(true, "京东开屏广告 onAdShow");
                    AdLogger.debug(true, "京东开屏广告 onAdShow 时间：" + System.currentTimeMillis());
                    if (obvaDexAd.getView() != null) {
                        obvaDexAd.getView().removeAllViews();
                        splashAd.showAd(obvaDexAd.getView());
                    }
                    notifyAdSource("15", listener);
                    notifyLoaded(listener);
                }

                @Override
                public void onAdClicked() {  //广告点击
                    AdLogger.debug(true, "京东开屏广告 onAdClicked");
                    notifyClick(listener);
                    reportAdEvent(activity, "ckads", obvaDexAd, currentAd, "", "", sceneTag, extraInfo);
                    reportAdAction(activity, adId, appId, adPositionId, positionId, sceneTag, price, "", 3);
                    reportAdStatus("京东", sceneTag, obvaDexAd, "ckads", "");
                }

                // Load failures go to the preload callback with code 10003 and listIndex; the
                // SplashListener gets no callback here.
                @Override
                public void onAdLoadFailed(int code, String msg) {
                    AdLogger.debug(true, "京东开屏广告 onAdLoadFailed:" + msg);
                    if (dnPreloadAdCallBack != null) {
                        dnPreloadAdCallBack.onError(listIndex, 10003, msg);
                    }
                    reportAdEvent(activity, "rade", obvaDexAd, currentAd, code + "", msg + "", sceneTag, extraInfo);
                    reportAdStatus("京东", sceneTag, obvaDexAd, "rade", msg);
                }
            });
            splashAd.loadAd();
        } catch (Throwable t) {
            t.printStackTrace();
            String errorMsg = t.getMessage();
            if (dnPreloadAdCallBack != null) {
                dnPreloadAdCallBack.onError(listIndex, 10002, errorMsg);
            }
            reportAdEvent(activity, "rade", obvaDexAd, currentAd, "10002", "" + errorMsg, sceneTag, extraInfo);
            reportAdStatus("京东", sceneTag, obvaDexAd, "rade", errorMsg);
        }
        // Runs after both the normal path and the exception path, so the "radac" status is
        // reported even when setup threw.
        reportAdStatus("京东", sceneTag, obvaDexAd, "radac", "");
    }

    /**
     * Does nothing; this class loads through loadSplashAd, which takes the preload callback.
     */
    @Override
    public void loadSplash() {

    }
}
