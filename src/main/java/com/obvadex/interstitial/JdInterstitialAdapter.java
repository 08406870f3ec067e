/*
 * Preloads a JD interstitial ad for one entry of a list of ad sources and reports each stage of
 * its life. preload sets up the JD SDK with the entry's app id, builds a placement of the express
 * size and starts the load. The load result goes to the preload callback, while render failure,
 * show, exposure, click and close go to the interstitial listener, mostly through the base class's
 * notify helpers. The ad is shown as soon as it renders, not when it loads, each stage is also
 * sent as a tracking event, and destroyAd frees the ad.
 */
package com.obvadex.interstitial;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.jd.ad.sdk.JadYunSdk;
import com.jd.ad.sdk.JadYunSdkConfig;
import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.imp.interstitial.InterstitialAd;
import com.jd.ad.sdk.widget.JadCustomController;
import com.jd.ad.sdk.work.JadPlacementParams;

import java.util.List;

public class JdInterstitialAdapter extends AdBaseAdapter {

    public Activity activity;
    public ObvaDexAdNative.ObvadexInterstitialADListener listener;
    public ObvaDexAD ad;
    public InterstitialAd jdAd;
    public List<NewAdInfo.DataBean> dataList;
    public NewAdInfo.DataBean dataBean;
    public int index = 0;
    public String extraInfo;
    public String jdAppId;
    public String placementId;
    public String aid;
    public String price;
    public String adPositionId;


    public String sceneTag;

    /**
     * Copies the chosen entry's ids, price and extra info once. index must be a valid position in
     * dataList or get throws, and index is later handed back on load errors so the caller can tell
     * which entry failed.
     */
    public JdInterstitialAdapter(Activity context, ObvaDexAD ad, ObvaDexAdNative.ObvadexInterstitialADListener listener, List<NewAdInfo.DataBean> dataList, int index, String sceneTag) {
        this.listener = listener;
        this.dataList = dataList;
        this.index = index;
        this.activity = context;
        this.ad = ad;
        this.sceneTag = sceneTag;
        dataBean = dataList.get(index);
        extraInfo = dataBean.getExtra_info();
        jdAppId = dataBean.getUnionInfo().getAppId();
        placementId = dataBean.getUnionInfo().getPositionId();
        aid = dataBean.getAid();
        price = dataBean.getPrice();
        adPositionId = ad.getPositionid();

    }

    @Override
    public void preload(final DnPreloadAdCallBack callBack) {

        // The request event is reported before any SDK work, so it is sent even when setup then
        // throws.
        reportEvent(activity, "radac", ad, dataBean, "", "", sceneTag, extraInfo);
        try {
            JadYunSdkConfig config = new JadYunSdkConfig.Builder()
                    .setAppId(jdAppId)
                    .setEnableLog(true)
                    .build();
            // The SDK is initialised on each preload, using this entry's app id and with logging
            // on.
            JadYunSdk.init(activity.getApplication(), config);
            // The oaid is supplied to the SDK only when the config holds a non-empty one;
            // otherwise no custom controller is set here.
            if (!TextUtils.isEmpty(AdConfig.getInstance().oaid)) {
                JadYunSdk.setCustomController(new JadCustomController() {
                    @Override
                    public String getOaid() {
                        return AdConfig.getInstance().oaid;
                    }
                });
            }
            int width = (int) ad.getExpressViewWidth();
            int height = (int) ad.getExpressViewHeight();
            // A zero height is derived from the width and the configured ratio and truncated to
            // int: a width of 300 with a ratio of 1.5 gives 450.
            if (height == 0) {
                height = (int) (width * AdConfig.getInstance().heightRatio);
            }
            AdLogger.log(true, "width:" + width + "_height:" + height);
            JadPlacementParams jadSlot0 = new JadPlacementParams.Builder()
                    .setPlacementId(placementId)
                    // 传入广告要求的宽高
                    .setSize(width, height)
                    .setSupportDeepLink(false)
                    .build();
            // 创建插屏广告对象并设置监听器
            jdAd = new InterstitialAd(activity, jadSlot0, new JadListener() {
                @Override
                public void onAdLoadSuccess() {
                    AdLogger.log(true, "JD Interstitial onAdLoadSuccess");
                    // A successful load only tells the preload callback; showing waits for
                    // onAdRenderSuccess.
                    if (callBack != null) {
                        callBack.onSuccess(15);
                    }
                    reportEvent(activity, "rads", ad, dataBean, "", "", sceneTag, extraInfo);
                    reportPlatformEvent("京东", sceneTag, ad, "rads", "");
                }

                @Override
                public void onAdLoadFailed(final int id, final String message) {
                    AdLogger.log(true, "京东插屏广告调用失败:" + message);
                    if (callBack != null) {
                        // Load failures go to the preload callback with this entry's index and the
                        // SDK's error code, not to the interstitial listener.
                        callBack.onError(index, id, message);
                    }
                    // Appending an empty string turns a null message into the text null for the
                    // report.
                    reportEvent(activity, "rade", ad, dataBean, id + "", message + "", sceneTag, extraInfo);
                    reportPlatformEvent("京东", sceneTag, ad, "rade", message);
                }

                @Override
                public void onAdRenderSuccess(View view) {
                    // 显示插屏广告
                    AdLogger.log(true, "京东插屏广告 onAdShow");
                    // The ad is shown as soon as it has rendered, and the listener is told at that
                    // point that the ad is showing.
                    jdAd.showAd(null);
                    notifyShow(listener);
                }

                @Override
                public void onAdRenderFailed(int code, final String message) {
                    AdLogger.log(true, "京东插屏广告 渲染失败:" + message);
                    // Render failures reach the interstitial listener rather than the preload
                    // callback, because the load has already been reported as successful.
                    if (listener != null) {
                        listener.onAdError(message);
                    }
                    reportEvent(activity, "rade", ad, dataBean, code + "", message + "", sceneTag, extraInfo);
                    reportPlatformEvent("京东", sceneTag, ad, "rade", message);
                }

                @Override
                public void onAdExposure() {
                    AdLogger.log(true, "京东插屏广告 onAdExposure:");
                    notifyExposure(listener);
                    reportEvent(activity, "exads", ad, dataBean, "", "", sceneTag, extraInfo);
                    // The union report carries the entry's aid, ids and price; the last argument
                    // is 2 for this exposure and 3 for the click below.
                    reportUnionEvent(activity, aid, jdAppId, adPositionId, placementId, sceneTag, price, "", 2);
                    reportPlatformEvent("京东", sceneTag, ad, "exads", "");
                }

                @Override
                public void onAdClicked() {
                    AdLogger.log(true, "京东插屏广告 onAdClicked:");
                    notifyClicked(listener);
                    reportEvent(activity, "ckads", ad, dataBean, "", "", sceneTag, extraInfo);
                    reportUnionEvent(activity, aid, jdAppId, adPositionId, placementId, sceneTag, price, "", 3);
                    reportPlatformEvent("京东", sceneTag, ad, "ckads", "");
                }

                @Override
                public void onAdDismissed() {
                    AdLogger.log(true, "京东插屏广告 onADClosed:");
                    notifyClosed(listener);
                    reportEvent(activity, "adclose", ad, dataBean, "", "", sceneTag, extraInfo);
                    reportPlatformEvent("京东", sceneTag, ad, "adclose", "");
                }
            });

            jdAd.loadAd();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            String message = throwable.getMessage();
            if (callBack != null) {
                callBack.onError(index, 10002, message);
            }
            reportEvent(activity, "rade", ad, dataBean, "10002", message + "", sceneTag, extraInfo);
            reportPlatformEvent("京东", sceneTag, ad, "rade", message);
        }
        // The platform request event is sent after the try block, whether setup succeeded or
        // threw.
        reportPlatformEvent("京东", sceneTag, ad, "radac", "");


    }

    @Override
    public void destroyAd() {
        // Does nothing if preload never got as far as creating the ad.
        if (jdAd != null) {
            jdAd.destroy();
        }
    }

}
