/*
 * Loads and shows a Kuaishou splash ad for one entry of a mediation data list, placing the ad view
 * inside the container held by the ObvaDexAD. The constructor picks the entry at index and caches
 * its identifiers; loadAd then initializes the SDK, requests the ad and, once it loads, replaces
 * the container's content with the ad view. Load failures go to the preload callback along with
 * the entry index, while show-time events such as click, exposure, skip and show error go to the
 * SplashListener through base-class notify helpers, alongside event and status reports.
 */
package com.obvadex.splash2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.obvadex.ad.util.AdLogger;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.admediation.interfaces.DnPreloadAdCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

public class KuaishouSplashLoader extends SplashAdBase {
    public NewAdInfo.DataBean adInfo;
    public int index = 0;
    public List<NewAdInfo.DataBean> dataList;
    public Activity activity;
    public ObvaDexAdNative.SplashListener listener;
    public ObvaDexAD ad;
    public String sceneId;
    public String appId;
    public String extraInfo;
    public String price;
    public long positionId;
    public String aid;
    public String adPositionId;

    public KuaishouSplashLoader(Activity activity, final ObvaDexAD ad,
                                ObvaDexAdNative.SplashListener listener, List<NewAdInfo.DataBean> dataList,
                                int index, String sceneId) {
        this.listener = listener;
        this.dataList = dataList;
        this.index = index;
        this.activity = activity;
        this.ad = ad;
        this.sceneId = sceneId;
        // The index must be in range for dataList, otherwise get throws here, before any loading
        // starts.
        this.adInfo = dataList.get(index);
        this.appId = adInfo.getUnionInfo().getAppId();
        this.extraInfo = adInfo.getExtra_info();
        // The union position id must be a decimal string; otherwise parseLong throws
        // NumberFormatException from the constructor, outside loadAd's try block.
        this.positionId = Long.parseLong(adInfo.getUnionInfo().getPositionId());
        this.aid = adInfo.getAid();
        this.price = adInfo.getPrice();
        this.adPositionId = ad.getPositionid();

    }

    @Override
    public void loadAd(DnPreloadAdCallBack callback) {
        // The "radac" request event is reported before any SDK work, so it is logged even when
        // init throws.
        reportAdEvent(activity, "radac", ad, adInfo, "", "", sceneId, extraInfo);
        try {
            // Empties the container before the request, so an earlier view does not remain if this
            // load fails.
            if (ad.getView() != null) {
                ad.getView().removeAllViews();
            }
            // The SDK is initialized on every load, using the app id of the current entry.
            KsAdSDK.init(activity, new SdkConfig.Builder()
                    .appId(adInfo.getUnionInfo().getAppId())
                    .showNotification(true)
                    .debug(false)
                    .build());
            KsScene scene = new KsScene.Builder(positionId)
                    .needShowMiniWindow(false)
                    .build();
            // Load outcomes come back through this listener rather than as a return value of
            // loadSplashScreenAd.
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onRequestResult(int i) {
                    AdLogger.log(true, "快手开屏广告 填充的个数:" + i);
                }

                @Override
                public void onError(int i, String s) {
                    AdLogger.log(true, "快手开屏广告  onError: errMsg:" + s + "errcode" + i);
                    // The callback receives the fixed code 10003 together with the SDK message;
                    // the SDK's own error code i goes only into the event report.
                    if (callback != null) {
                        callback.onError(index, 10003, s);
                    }
                    reportAdEvent(activity, "rade", ad, adInfo, i + "", s + "", sceneId, extraInfo);
                    reportAdStatus("快手", sceneId, ad, "rade", s);
                }

                @Override
                public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
                    // The parameter named ad shadows the field, so the outer qualifier is needed
                    // to reach the ObvaDexAD holding the container. A null container is routed
                    // through onError, so it reaches the callback as code 10003, the same as an
                    // SDK failure.
                    if (KuaishouSplashLoader.this.ad.getView() == null) {
                        onError(10003, "App展示广告的容器为null,请检查一下传入的FrameLayout");
                        return;
                    }
                    View view = ad.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            AdLogger.log(true, "快手开屏广告 onAdClicked");
                            notifyClick(listener);
                            reportAdEvent(activity, "ckads", KuaishouSplashLoader.this.ad, adInfo, "", "", sceneId, extraInfo);
                            // Reported with type 3 for a click, where exposure at onAdShowStart
                            // uses type 2.
                            reportAdData(activity, aid, appId, adPositionId, positionId + "", sceneId, price, "", 3);
                            reportAdStatus("快手", sceneId, KuaishouSplashLoader.this.ad, "ckads", "");

                        }

                        @Override
                        public void onAdShowError(int i, String s) {
                            AdLogger.log(true, "快手开屏广告 展示失败 errMsg:" + s + "errcode" + i);
                            notifyError(listener, s);
                            reportAdEvent(activity, "rade", KuaishouSplashLoader.this.ad, adInfo, i + "", s + "", sceneId, extraInfo);
                            reportAdStatus("快手", sceneId, KuaishouSplashLoader.this.ad, "rade", s);

                        }

                        @Override
                        public void onAdShowStart() {
                            AdLogger.log(true, "快手开屏广告 onAdShow: ");
                            AdLogger.log(true, "快手开屏广告 onADExposure: ");
                            AdLogger.log(true, "快手开屏广告 onAdShow 时间:" + System.currentTimeMillis());
                            // notifyLoaded is sent here, when display starts, and not in
                            // onSplashScreenAdLoad, so the listener hears "loaded" only once the
                            // ad is actually showing.
                            notifyEvent("16", listener);
                            notifyLoaded(listener);
                            notifyExposure(listener);
                            // 曝光上报
                            reportAdEvent(activity, "rads", KuaishouSplashLoader.this.ad, adInfo, "", "", sceneId, extraInfo);
                            reportAdEvent(activity, "exads", KuaishouSplashLoader.this.ad, adInfo, "", "", sceneId, extraInfo);
                            reportAdData(activity, aid, appId, adPositionId, positionId + "", sceneId, price, "", 2);
                            reportAdStatus("快手", sceneId, KuaishouSplashLoader.this.ad, "rads_exads", "");

                        }

                        @Override
                        public void onAdShowEnd() {
                            AdLogger.log(true, "快手开屏广告 onADDismissed");
                            // Both a normal end and a skip reach the listener as notifySkip; only
                            // onSkippedAd also reports the "adskip" event.
                            notifySkip(listener);
                            reportAdStatus("快手", sceneId, KuaishouSplashLoader.this.ad, "adclose", "");
                        }

                        @Override
                        public void onSkippedAd() {
                            AdLogger.log(true, "快手开屏广告 onADDismissed");
                            notifySkip(listener);
                            reportAdEvent(activity, "adskip", KuaishouSplashLoader.this.ad, adInfo, "", "", sceneId, extraInfo);
                            reportAdStatus("快手", sceneId, KuaishouSplashLoader.this.ad, "adskip", "");
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            AdLogger.log(true, "快手开屏广告 显示下载合规弹窗");
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            AdLogger.log(true, "快手开屏广告 关闭下载合规弹窗");
                        }

                        @Override
                        public void onDownloadTipsDialogCancel() {
                            AdLogger.log(true, "快手开屏广告 取消下载合规弹窗");

                        }
                    });
                    // The ad view is sized to fill the container in both directions.
                    view.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    ));
                    // Clears the container again right before adding, so the ad view ends up as
                    // its only child.
                    KuaishouSplashLoader.this.ad.getView().removeAllViews();
                    KuaishouSplashLoader.this.ad.getView().addView(view);
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
            String msg = e.getMessage();
            if (callback != null) {
                callback.onError(index, 10002, msg);
            }
            reportAdEvent(activity, "rade", ad, adInfo, "10002", msg + "", sceneId, extraInfo);
            reportAdStatus("快手", sceneId, ad, "rade", msg);

        }
        // Runs after the success path and after the catch alike, so the "radac" status is reported
        // whatever the outcome.
        reportAdStatus("快手", sceneId, ad, "radac", "");
    }

    /**
     * release performs no cleanup, so the ad view stays in the container until something else
     * removes it.
     */
    @Override
    public void release() {

    }


}
