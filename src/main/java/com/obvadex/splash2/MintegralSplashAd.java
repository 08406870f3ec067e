/*
 * Loads and shows one Mintegral splash ad picked from a mediation list, and passes the SDK's load,
 * show, tick, click and dismiss events on to the app's splash listener and to the reporting
 * helpers inherited from SplashAdBase. The constructor takes the entry at adIndex and caches its
 * reporting fields. loadAd then reports the request, initializes the SDK, builds a centered logo
 * layout, registers the load and show listeners, and calls loadAndShow into the ad container.
 * Setup, load and show failures reach the preload callback with adIndex and an error code.
 * loadFailed and remainingTime are written by one callback and read by a later one.
 */
package com.obvadex.splash2;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.ResourceHelper;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGSplashHandler;
import com.mintegral.msdk.out.MTGSplashLoadListener;
import com.mintegral.msdk.out.MTGSplashShowListener;
import com.mintegral.msdk.out.SDKInitStatusListener;

import java.util.List;
import java.util.Map;

/**
 * 类描述： MTG开屏广告
 *
 */

public class MintegralSplashAd extends SplashAdBase {

    private ObvaDexAD obvaDexAd;
    private Activity activity;
    private ObvaDexAdNative.SplashListener splashListener;
    private MTGSplashHandler splashHandler;
    /**
     * Last value received in onAdTick. It starts at 100, so a dismiss that comes before any tick
     * stays below onDismiss's 1000 threshold and is not reported as a skip.
     */
    private long remainingTime = 100;
    /**
     * Set in onLoadFailed so that onShowFailed does not send a second error for the same attempt.
     */
    private boolean loadFailed = false;
    /**
     * Index of this entry in adList, handed back with every onError so the caller can tell which
     * entry failed.
     */
    private int adIndex = 0;
    private List<NewAdInfo.DataBean> adList;
    private NewAdInfo.DataBean dataBean;

    //上报参数
    private String requestId;  //请求id
    private String extraInfo;  //返回的附加信息
    private String positionId;  //广告位id
    private String aid;
    private String adPositionId;
    private String appId;
    private String price;

    public MintegralSplashAd(
            final Activity activity, final ObvaDexAD obvaDexAd, final ObvaDexAdNative.SplashListener splashListener, List<NewAdInfo.DataBean> adList,
            int adIndex, String requestId) {
        this.splashListener = splashListener;
        this.adList = adList;
        this.adIndex = adIndex;
        this.activity = activity;
        this.obvaDexAd = obvaDexAd;
        this.requestId = requestId;
        // adList.get throws if adIndex is outside the list, so the caller must pass a valid index.
        dataBean = adList.get(adIndex);
        //解析广告上报数据
        appId = dataBean.getUnionInfo().getAppId();
        extraInfo = dataBean.getExtra_info();
        positionId = dataBean.getUnionInfo().getPositionId();
        aid = dataBean.getAid();
        price = dataBean.getPrice();
        adPositionId = obvaDexAd.getPositionid();
    }

    /**
     * 加载并展示MTG开屏广告
     */
    public void loadAd(final DnPreloadAdCallBack callBack) {
        // The request event is sent before any SDK work, so it is counted even when the try block
        // below throws.
        reportAdEvent(activity, "radac",
                obvaDexAd,
                dataBean,
                "",
                "",
                requestId
                , extraInfo);

        try {
            // The container is cleared because loadAndShow renders into this same view, and
            // leftover children would remain under the splash.
            if (obvaDexAd.getView() != null) {
                obvaDexAd.getView().removeAllViews();
            }
            MIntegralSDK msdk = MIntegralSDKFactory.getMIntegralSDK();

            Map<String, String> configurationMap =
                    msdk.getMTGConfigurationMap(dataBean.getUnionInfo().getAppId(), dataBean.getUnionInfo().getAppKey());

            // The init listener only logs. The handler is created right after this call whatever
            // the init outcome is.
            msdk.init(configurationMap, activity, new SDKInitStatusListener() {
                @Override
                public void onInitSuccess() {
                    AdLogger.log(true, "MTG开屏广告 初始化成功");
                }

                @Override
                public void onInitFail() {
                    AdLogger.log(true, "MTG开屏广告 初始化失败");
                }
            });
            splashHandler = new MTGSplashHandler("", dataBean.getUnionInfo().getPositionId());
            // The load timeout comes from the shared AdConfig splashTimeout, so every splash
            // network uses the same limit.
            splashHandler.setLoadTimeOut(AdConfig.getInstance().splashTimeout);
            ImageView logoImg = new ImageView(activity);
            logoImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
            logoImg.setImageResource(ResourceHelper.getDrawableId("mintegral_logo_green", activity)); // img为想要添加的LOGO图片
            // The logo is fixed at 320 by 150 and centered inside a white full-size layout that is
            // passed to setLogoView as the custom bottom area.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(320, 150);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            RelativeLayout customLayout = new RelativeLayout(activity);
            customLayout.addView(logoImg, layoutParams);
            customLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            customLayout.setBackgroundResource(ResourceHelper.getColorId("mintegral_white", activity));

            splashHandler.setLogoView(customLayout, 400, 250); // 自定义半屏开屏广告
            // Listeners are registered before loadAndShow is called, so no load or show event can
            // arrive without a handler.
            splashHandler.setSplashLoadListener(new MTGSplashLoadListener() {

                // Because loadAndShow both loads and displays, a load success is treated as ready:
                // the handler is resumed, state "19" and the loaded event go to the listener, and
                // "rads" is reported.
                @Override
                public void onLoadSuccessed(int arg0) {
                    AdLogger.log(true, "MTG开屏广告 onLoadSuccessed" + arg0);

                    AdLogger.debug("MTG开屏广告 onAdShow");
                    AdLogger.log(true, "MTG开屏广告 onAdShow 时间：" + System.currentTimeMillis());
                    if (splashHandler != null) {
                        splashHandler.onResume();
                    }
                    reportSplashState("19", splashListener);
                    notifyLoaded(splashListener);
                    reportAdEvent(activity, "rads", obvaDexAd, dataBean, "", "", requestId, extraInfo);
                    reportAdStatus("MTG", requestId, obvaDexAd, "rads", "");
                }

                @Override
                public void onLoadFailed(String errorMsg, int arg1) {
                    AdLogger.log(true, "MTG开屏广告 加载失败" + errorMsg + arg1);
                    // Only onShowFailed reads this flag; it keeps the 10003 error from being sent
                    // twice when the SDK reports both a load failure and a show failure.
                    loadFailed = true;
                    if (callBack != null) {
                        callBack.onError( adIndex,10003, errorMsg);
                    }
                    reportAdEvent(activity, "rade", obvaDexAd, dataBean,
                            "10003", "" + errorMsg, requestId, extraInfo);
                    reportAdStatus("MTG", requestId, obvaDexAd, "rade", errorMsg);
                }
            });

            splashHandler.setSplashShowListener(new MTGSplashShowListener() {

                @Override
                public void onShowSuccessed() {
                    AdLogger.log(true, "MTG开屏广告 onpresent");
                    notifyExposure(splashListener);
                    reportAdEvent(activity, "exads", obvaDexAd, dataBean, "", "", requestId, extraInfo);
                    reportAdAction(activity, aid, appId, adPositionId, positionId, requestId, price, "", 2);
                    reportAdStatus("MTG", requestId, obvaDexAd, "exads", "");
                }

                @Override
                public void onShowFailed(String errorMsg) {
                    AdLogger.log(true, "MTG开屏广告 展示失败" + errorMsg);
                    // Without a prior load failure, a show failure sends its own 10003 error and
                    // destroys the handler immediately, since no dismiss will follow to destroy
                    // it.
                    if (!loadFailed) {
                        if (callBack != null) {
                            callBack.onError( adIndex,10003, errorMsg);
                        }
                        reportAdEvent(activity, "rade", obvaDexAd, dataBean, "10003", "" + errorMsg, requestId, extraInfo);
                        reportAdStatus("MTG", requestId, obvaDexAd, "rade", errorMsg);
                        if (splashHandler != null) {
                            splashHandler.onDestroy();
                        }
                    }
                }

                @Override
                public void onAdTick(long arg0) {
                    AdLogger.log(true, "MTG开屏广告:onAdTick" + arg0);
                    // Keeps the latest countdown for onDismiss. For example, a tick of 3000
                    // followed by a dismiss reports "adskip", while a last tick of 500 does not.
                    remainingTime = arg0;
                }

                @Override
                public void onAdClicked() {
                    AdLogger.log(true, "MTG开屏广告 onAdClicked");
                    notifyClick(splashListener);
                    reportAdEvent(activity,
                            "ckads",
                            obvaDexAd,
                            dataBean,
                            "",
                            "",
                            requestId
                            , extraInfo);
                    reportAdAction(activity, aid, appId, adPositionId, positionId, requestId, price, "", 3);
                    reportAdStatus("MTG", requestId, obvaDexAd, "ckads", "");
                }

                @Override
                public void onDismiss(int arg0) {
                    AdLogger.log(true, "MTG开屏广告 onAdClosed");
                    // A skip is reported only when more than 1000 remained at dismissal, so a
                    // countdown that ran out is not counted as a skip.
                    if (remainingTime > 1000) {
                        reportAdEvent(activity, "adskip", obvaDexAd, dataBean, "", "", requestId, extraInfo);
                        reportAdStatus("MTG", requestId, obvaDexAd, "adskip", "");
                    }
                    // notifySkip is called on every dismiss, skipped or not, because it is the
                    // listener's signal that the splash has ended.
                    notifySkip(splashListener);
                    if (AdConfig.getInstance().mainHandler != null) {
                        // The handler is destroyed 1000 ms after the dismiss on the shared main
                        // handler; if that handler is null, no destroy happens on this path.
                        AdConfig.getInstance().mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (splashHandler != null) {
                                    splashHandler.onDestroy();
                                }
                            }
                        }, 1000);//需要适当的延时
                    }
                }
            });
            // This single call starts both loading and showing; the results arrive only through
            // the listeners registered above.
            splashHandler.loadAndShow(obvaDexAd.getView());
        } catch (Throwable e) {
            // Code 10002 marks exceptions thrown during setup, unlike 10003, which the SDK
            // callbacks use for load and show failures.
            e.printStackTrace();
            String message = e.getMessage();
            if (callBack != null) {
                callBack.onError( adIndex,10002, message);
            }
            reportAdEvent(activity, "rade", obvaDexAd, dataBean, "10002", "" + message, requestId, extraInfo);
            reportAdStatus("MTG", requestId, obvaDexAd, "rade", message);
        }
        //统计广告请求事件
        reportAdStatus("MTG", requestId, obvaDexAd, "radac", "");
    }


    /**
     * Nothing is released here; the SDK handler is destroyed only in the show-failure and dismiss
     * paths.
     */
    @Override
    public void release() {
    }

}
