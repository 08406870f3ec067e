/*
 * Loads one GroMore native template ad, renders it and reports render, exposure, click, close and
 * error events to an ObvaDexTemplateListener. loadAd first shows the download tip if needed, then
 * calls loadAdSlot directly when the SDK config is ready, or registers configCallback so the SDK
 * calls it once the config arrives. loadAdSlot requests a single ad at the template size and keeps
 * the first result in the shared ad field. setupAdCallbacks then wires the listeners onto that ad
 * and renders it. Dislike selection, load failure and render failure each unregister
 * configCallback; dislike selection and load failure also destroy the ad.
 */
package com.obvadex.gromore.template;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.utils.DnSpUtils;
import com.obvadex.splash2.SplashAdBase;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ads.listener.NativeExpressAdListener;
import com.obvadex.ads.listener.NativeAdLoadCallback;
import com.obvadex.ads.listener.NativeAdAdapter;
import com.obvadex.ads.listener.VideoListener;
import com.obvadex.ad.fullvideo.UnifiedNativeAdLoader;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.DownloadTipHelper;
import com.obvadex.ad.util.VideoOptionFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流模板广告加载器
 */
public class GroMoreTemplateAd extends SplashAdBase {

    /**
     * Used to build the loader, register the dislike callback and read the stored download tip
     * count.
     */
    public Activity activity;

    public GroMoreBean adBean;

    public ObvaDexAD obvaDexAd;

    /**
     * Every callback checks this for null, so a null listener only suppresses the events.
     */
    public ObvaDexAdNative.ObvaDexTemplateListener listener;

    /**
     * Both values are copied from adBean in the constructor, so later changes to adBean do not
     * reach them.
     */
    public String appId, unionPositionId;

    /**
     * 信息流相关业务类
     */
    public UnifiedNativeAdLoader adLoader;
    /**
     * Null until a load succeeds; each successful load replaces it with the first returned ad.
     */
    public NativeAdAdapter ad;

    /**
     * 模板的大小
     */
    public int expressWidth, expressHeight;

    /**
     * adBean and obvaDexAd must be non-null, because the app id, position id and size are read from
     * them here, once.
     */
    public GroMoreTemplateAd(Activity activity, ObvaDexAD obvaDexAd, GroMoreBean adBean, ObvaDexAdNative.ObvaDexTemplateListener listener) {
        // The app id, position id and express size are all read here, so a later change to
        // obvaDexAd does not resize the request.
        this.adBean = adBean;
        this.obvaDexAd = obvaDexAd;
        this.activity = activity;
        this.listener = listener;
        this.appId = adBean.getAppId();
        this.unionPositionId = adBean.getUnionPositionId();
        this.expressWidth = (int) obvaDexAd.getExpressViewWidth();
        this.expressHeight = (int) obvaDexAd.getExpressViewHeight();
    }

    /**
     * 设置广告的回调
     */
    private void setupAdCallbacks() {
        //模板广告特有的dislike
        if (ad.isExpressAd()) {
            // The dislike callback is only attached when the ad reports itself as an express ad.
            AdLogger.debug("GroMore 信息流模板广告 存在dilike");
            ad.setDislikeCallback(activity, new TTDislikeCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int i, String s) {
                    AdLogger.debug("GroMore 信息流模板广告 onSelected:" + s);
                    if (listener != null) {
                        listener.onAdClose();
                    }
                    unregisterConfigCallback();
                    destroyAd();
                }

                @Override
                public void onCancel() {
                    AdLogger.debug("GroMore 信息流模板广告 onCancel:");
                }

                @Override
                public void onRefuse() {
                }
            });
        }
        ad.setExpressAdListener(new NativeExpressAdListener() {
            @Override
            public void onRenderSuccess(float width, float height) {
                AdLogger.print(true, "GroMore 信息流模板广告 渲染成功 onRenderSuccess");
                List<View> list = new ArrayList<>();
                list.add(ad.getAdView());
                if (listener != null) {
                    listener.onADLoaded(list);
                }
            }

            @Override
            public void onRenderFail(View view, String tipMsg, int code) {
                AdLogger.print(true, "GroMore 信息流模板广告 渲染失败 onRenderFail：" + tipMsg);

                if (listener != null) {
                    listener.onAdError(tipMsg);
                }
                unregisterConfigCallback();
            }

            @Override
            public void onAdShow() {
                AdLogger.print(true, "GroMore 信息流模板广告 曝光事件 onAdShow");
                if (listener != null) {
                    listener.onADExposure();
                }
            }

            @Override
            public void onAdClick() {
                AdLogger.print(true, "GroMore 信息流模板广告 点击事件 onAdClick");
                if (listener != null) {
                    listener.onADClicked();
                }
            }
        });
        //视频监听
        ad.setVideoListener(new VideoListener() {
            @Override
            public void onVideoStart() {
                AdLogger.print(true, "GroMore 信息流模板广告 视频开始播放 onVideoStart");
            }

            @Override
            public void onVideoResume() {
                AdLogger.print(true, "GroMore 信息流模板广告 视频继续播放 onVideoResume");
            }

            @Override
            public void onVideoPause() {
                AdLogger.print(true, "GroMore 信息流模板广告 视频暂停 onVideoPause");
            }

            @Override
            public void onVideoError(AdError adError) {
                AdLogger.print(true, "GroMore 信息流模板广告 视频播放出错 onVideoError");
            }

            @Override
            public void onVideoCompleted() {
                AdLogger.print(true, "GroMore 信息流模板广告 视频播放完成 onVideoCompleted");
            }
        });
        // This runs after all listeners are attached, so the render result reaches onRenderSuccess
        // or onRenderFail.
        ad.render();
    }

    private void loadAdSlot() {
        // A new loader is created on each call and replaces any earlier one in the field.
        adLoader = new UnifiedNativeAdLoader(activity, unionPositionId);

        /*
        创建广告请求参数AdSlot
         */
        TTVideoOption option = VideoOptionFactory.buildVideoOption();
        // Requests one ad of style type 1 at expressWidth by expressHeight, for example 320 by 180
        // if the constructor read those values.
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(option)
                .setAdStyleType(1)
                .setImageAdSize(expressWidth, expressHeight) //模版大小
                .setAdCount(1) //请求1条广告
                .build();        //请求广告，对请求回调的广告作渲染处理

        adLoader.loadAd(adSlot, new NativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<NativeAdAdapter> adList) {
                // A null or empty list is reported as an error, and neither the ad field nor the
                // callbacks are touched.
                if (adList == null || adList.isEmpty()) {
                    AdLogger.print(true, "GroMore 信息流模板加载广告: 返回的信息流列表 is null!");
                    if (listener != null) {
                        listener.onAdError("GroMore信息流模板广告获取到的list为null");
                    }
                } else {
                    // Only the first ad is used, which matches the count of 1 set on the slot.
                    ad = adList.get(0);
                    AdLogger.print(true,
                            "GroMore  信息流模板广告 imageMode: " +
                                    ad.getImageMode() + "   buttonText：" +
                                    ad.getButtonText() + "   requestId: " +
                                    ad.getRequestId());
                    // This must run after ad is assigned, because setupAdCallbacks dereferences ad
                    // throughout.
                    setupAdCallbacks();

                    if (adLoader != null) {
                        // Logs the loader's per-source load info after a success as well as after
                        // a failure.
                        AdLogger.debug("GroMore 信息流模板 加载失败的联盟信息: "
                                + adLoader.getAdLoadInfoList().toString());
                    }
                }
            }

            @Override
            public void onAdLoadedFial(AdError adError) {
                // Reads adError's code and message directly, and the message is what the listener
                // receives.
                AdLogger.error("GroMore 信息流模板 加载广告失败 : " + adError.code + ", " + adError.message);
                if (listener != null) {
                    listener.onAdError(adError.message);
                }

                if (adLoader != null) {
                    AdLogger.debug("GroMore 信息流模板 加载失败的联盟信息: "
                            + adLoader.getAdLoadInfoList().toString());
                }
                // A load failure is passed to the listener, then unregisters the config callback
                // and destroys any ad kept from an earlier load.
                unregisterConfigCallback();
                destroyAd();
            }
        });
    }


    /**
     * config配置加载回调，处理广告请求逻辑
     */
    public TTSettingConfigCallback configCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            AdLogger.print(true, "GroMore 信息流模板 开始加载广告 在config 回调中加载广告");
            // Runs when the SDK reports that its config has loaded. From here the request follows
            // the same path as a direct load.
            loadAdSlot();
        }
    };

    /**
     * 取消config回调监听
     */
    private void unregisterConfigCallback() {
        // The field is initialized at construction but is public and could be reassigned to null,
        // which this check covers.
        if (configCallback != null) {
            TTMediationAdSdk.unregisterConfigCallback(configCallback);
        }
    }

    /**
     * 加载广告，需要判断config是否已经配置才去加载广告
     * config还未加载就注册config的回调，交给回调去请求广告
     * config已经配置了，就可以直接请求广告了
     */
    public void loadAd() {
        // The tip check is skipped when AdConfig.skipDownloadTip is true; otherwise the stored
        // count, defaulting to 0, is passed with appId.
        if (!AdConfig.skipDownloadTip) {
            int count = (int) DnSpUtils.get(activity, "gromoreDownLoadTip", 0);
            DownloadTipHelper.checkDownloadTip(activity, count, appId);
        }
        /*
        在加载广告前需要确保config配置存在，如果不存在则请求config
         */
        if (TTMediationAdSdk.configLoadSuccess()) {
            // With the config already loaded, the ad is requested right away and configCallback is
            // never registered.
            AdLogger.print(true, "GroMore 信息流模板 开始加载广告 当前config配置存在，直接加载广告");
            loadAdSlot();
        } else {
            AdLogger.print(true, "GroMore 信息流模板 开始加载广告 当前config配置不存在，正在请求config配置....");
            // After registration, configCallback stays with the SDK until a dislike, a render
            // failure or a load failure calls unregisterConfigCallback.
            TTMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    /**
     * 销毁广告
     */
    public void destroyAd() {
        // Does nothing until a load has set ad. Each call destroys only the ad currently held in
        // the field.
        if (ad != null) {
            ad.destroy();
        }
    }
}
