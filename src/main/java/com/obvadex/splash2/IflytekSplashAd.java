/*
 * Loads and shows an iFlytek splash ad for one entry of a mediation ad list, picked by adIndex.
 * The constructor copies that entry's ids, price and extra info into fields. loadAd then clears
 * the host view, initialises the SDK, builds a listener and starts the request. The listener shows
 * the ad in ad.getView() as soon as it loads, and passes exposure, click, skip and end events to
 * the SplashListener and to the base class's report methods. Failures, whether the SDK reports
 * them or they are thrown during setup, go to the preload callback with adIndex and an error code.
 */
package com.obvadex.splash2;

import android.app.Activity;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.shu.priory.IFLYAdSDK;
import com.shu.priory.IFLYSplashAd;
import com.shu.priory.config.AdError;
import com.shu.priory.listener.IFLYSplashListener;

import java.util.List;

/**
 * @Description 科大讯飞开屏广告
 */
public class IflytekSplashAd extends SplashAdBase {

    public Activity activity;

    public String source;

    public String extraInfo;

    public String aid;

    public String adPositionId;

    public String appId;

    public String positionId;

    public String price;

    public List<NewAdInfo.DataBean> adList;

    public NewAdInfo.DataBean adInfo;

    public ObvaDexAD ad;
    /**
     * 监听回调
     */
    public ObvaDexAdNative.SplashListener listener;

    /**
     * 广告位索引，第几个广告平台广告位。
     */
    public int adIndex = 0;

    /**
     * Assigned inside loadAd before the request starts, so onAdLoaded can reach it when the SDK
     * calls back.
     */
    public IFLYSplashAd splashAd;

    public IflytekSplashAd(Activity activity, ObvaDexAD ad, ObvaDexAdNative.SplashListener listener,
                           List<NewAdInfo.DataBean> adList, int adIndex, String source) {
        this.listener = listener;
        this.adList = adList;
        this.adIndex = adIndex;
        this.activity = activity;
        this.ad = ad;
        this.source = source;
        // adIndex must lie between 0 and adList.size() - 1, or construction fails with
        // IndexOutOfBoundsException. Every id field below is read from this one entry.
        this.adInfo = adList.get(adIndex);
        this.appId = adInfo.getUnionInfo().getAppId();
        this.extraInfo = adInfo.getExtra_info();
        this.positionId = adInfo.getUnionInfo().getPositionId();
        this.aid = adInfo.getAid();
        this.price = adInfo.getPrice();
        this.adPositionId = ad.getPositionid();
    }

    @Override
    public void release() {

    }

    @Override
    public void loadAd(DnPreloadAdCallBack preloadAdCallBack) {
        // The "radac" event is reported before any SDK work, so it is sent even when setup throws.
        reportAdEvent(activity, "radac", ad, adInfo, "", "", source, extraInfo);
        try {
            if (ad.getView() != null) ad.getView().removeAllViews();
            //注册科大讯飞开屏广告
            IFLYAdSDK.init(activity);

            // The listener captures the fields and preloadAdCallBack, and every event handler
            // reads them when the SDK calls back.
            IFLYSplashListener iflySplashListener = new IFLYSplashListener() {
                @Override
                public void onAdLoaded() {
                    AdLogger.log(true, "科大讯飞开屏广告 onAdLoaded onAdShow ");
                    // Loading and showing happen in one step. No separate show call exists, so the
                    // ad appears as soon as it arrives.
                    splashAd.showAd(ad.getView()); // 展示开屏广告

                    notifyAdType("7", listener);
                    notifyLoaded(listener);
                    reportAdEvent(activity, "rads", ad, adInfo, "", "", source, extraInfo);
                    reportAdStatus("科大讯飞", source, ad, "rads", "");
                }

                @Override
                public void onAdFailed(AdError adError) {//广告拉取失败回调
                    // If adError is null, the defaults are kept, so the report below receives code
                    // "0" and an empty message.
                    String errorMsg = "";
                    int errorCode = 0;
                    if (null != adError) {
                        errorMsg = adError.getErrorDescription();
                        errorCode = adError.getErrorCode();
                    }
                    AdLogger.log(true, "科大讯飞开屏广告 adError: " + errorMsg);
                    if (preloadAdCallBack != null) {
                        // 10003 marks a failure reported by the SDK, while 10002 in the catch
                        // block marks an exception thrown during setup.
                        preloadAdCallBack.onError(adIndex, 10003, errorMsg);
                    }
                    reportAdEvent(activity, "rade", ad, adInfo, errorCode + "",
                            errorMsg + "", source, extraInfo);
                    reportAdStatus("科大讯飞", source, ad, "rade", errorMsg);
                }

                @Override
                public void onAdExposure() {//广告曝光回调
                    AdLogger.log(true, "科大讯飞开屏广告 onAdExposure");
                    notifyExposure(listener);
                    reportAdEvent(activity, "exads", ad, adInfo, "", "", source, extraInfo);
                    // Exposure and click make the same stats call and differ only in the last
                    // argument, 2 here and 3 for a click.
                    reportAdStats(activity, aid, appId, adPositionId, positionId, source, price, "", 2);
                    reportAdStatus("科大讯飞", source, ad, "exads", "");
                }

                @Override
                public void onAdClick() {//广告被点击回调，需要开屏支持点击
                    AdLogger.log(true, "科大讯飞开屏广告 onAdClick");
                    notifyClick(listener);
                    reportAdEvent(activity, "ckads", ad, adInfo, "", "", source, extraInfo);
                    reportAdStats(activity, aid, appId, adPositionId, positionId, source, price, "", 3);
                    reportAdStatus("科大讯飞", source, ad, "ckads", "");
                }

                @Override
                public void onCancel() {//用户关闭对话框
                    AdLogger.log(true, "科大讯飞开屏广告 取消下载");
                }

                @Override
                public void onConfirm() {//用户确认下载
                    AdLogger.log(true, "科大讯飞开屏广告 开始下载");
                }

                @Override
                public void onAdSkip() {
                    AdLogger.log(true, "科大讯飞开屏广告 跳过按钮 onAdSkip");
                    notifySkip(listener);
                    reportAdEvent(activity, "adskip", ad, adInfo, "", "", source, extraInfo);
                    reportAdStatus("科大讯飞", source, ad, "adskip", "");
                }

                @Override
                public void onAdTimeOver() {//广告显示结束
                    AdLogger.log(true, "科大讯飞开屏广告 倒计时结束 onAdTimeOver");
                    // When the countdown ends, the host gets the same skip notice as a user skip,
                    // but no "adskip" event is reported.
                    notifySkip(listener);
                }
            };
            splashAd = new IFLYSplashAd(activity, positionId, iflySplashListener);
            splashAd.setParameter("oaid", AdConfig.getInstance().oaid);
            splashAd.setParameter("count_down", 5);
            splashAd.setParameter("debug_mode", true);//显示log日志（请关闭后再发布！）
            splashAd.setParameter("download_alert", true);//点击下载前是否弹出确认框
            splashAd.loadAd();
        } catch (Throwable ex) {
            ex.printStackTrace();
            // getMessage() can return null, and concatenating it below then produces the text
            // "null".
            String errorMsg = ex.getMessage();
            if (preloadAdCallBack != null) {
                preloadAdCallBack.onError(adIndex, 10002, errorMsg);
            }
            reportAdEvent(activity, "rade", ad, adInfo, "10002", errorMsg + "", source, extraInfo);
            reportAdStatus("科大讯飞", source, ad, "rade", errorMsg);
        }
        // This runs after both the success path and the catch block. After a caught failure, the
        // "rade" status is therefore followed by this "radac" status.
        reportAdStatus("科大讯飞", source, ad, "radac", "");
    }
}
