/*
 * Loads a GroMore mediated banner into the container of an ObvaDexAD and relays the SDK's banner
 * callbacks to an ObvaDexBannerADListener. The constructor copies ids, size and refresh time from
 * the GroMoreBean and the ad. startLoad then either calls loadAd at once, when the mediation
 * config is already loaded, or registers configCallback so that loadAd runs when the config
 * arrives. loadAd creates the BannerAd2 loader with this object as its listener. A load failure or
 * a close unregisters the config callback and destroys the loader, and the showReportedOnLoad flag
 * keeps the show fired on load and the SDK's first exposure from reaching the listener twice.
 */
package com.obvadex.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.ad.fullvideo.BannerAd2;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.DownloadTipHelper;
import com.obvadex.ads.listener.BannerAdListener2;
import com.obvadex.ads.listener.BannerAdLoadCallback;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.utils.DnSpUtils;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.splash2.SplashAdBase;

/**
 * 第三方广告（GroMore聚合广告）
 */
public class GroMoreBannerAd extends SplashAdBase implements BannerAdListener2 {
    /**
     * 穿山甲Banner加载器
     */
    public BannerAd2 bannerAd;
    /**
     * gro more 广告源配置
     */
    public GroMoreBean groMoreBean;
    /**
     * 表示关联的activity
     */
    public Activity activity;
    /**
     * BANNER 加载回调接口
     */
    public ObvaDexAdNative.ObvaDexBannerADListener listener;
    /**
     * 应用id
     */
    public String appId;
    /**
     * gro more广告源id
     */
    public String unionPositionId;
    /**
     * 广告位大小配置信息
     */
    public int expressWidth;
    /**
     * Both sizes come from the ad's express view size, narrowed to int in the constructor, and are
     * passed to setImageAdSize when the slot is built.
     */
    public int expressHeight;

    /**
     * Banner自动刷新时间，这个为默认值
     */
    public int refreshSeconds = 30;

    /**
     * 广告对象，用来获取广告容器
     */
    public ObvaDexAD obvaDexAd;

    /**
     * 加载成功时已回调过曝光，SDK随后的首次曝光不再重复回调
     */
    private boolean showReportedOnLoad;

    /**
     * 初始化构造器
     *
     * @param activity activity对象
     * @param obvaDexAd 广告对象，可以获取广告容器
     * @param groMoreBean gromore广告配置源
     * @param adListener 广告加载回调
     */
    public GroMoreBannerAd(Activity activity, ObvaDexAD obvaDexAd,
                           GroMoreBean groMoreBean,
                           ObvaDexAdNative.ObvaDexBannerADListener adListener) {
        // groMoreBean and obvaDexAd are dereferenced below, so neither may be null.
        this.groMoreBean = groMoreBean;
        this.obvaDexAd = obvaDexAd;
        this.activity = activity;
        this.listener = adListener;
        this.appId = groMoreBean.getAppId();
        this.unionPositionId = groMoreBean.getUnionPositionId();
        // The (int) cast drops any fraction, so a fractional express width such as 360.5 becomes a
        // slot width of 360.
        this.expressWidth = (int) obvaDexAd.getExpressViewWidth();
        this.expressHeight = (int) obvaDexAd.getExpressViewHeight();

        // The bean's value replaces the 30 default on every construction, and loadAd hands it to
        // setRefreshTime.
        this.refreshSeconds = groMoreBean.getBannerRefreshTime();
    }

    /**
     * config加载完成回调，加载完成后加载广告
     */
    public TTSettingConfigCallback configCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            AdLogger.log(true,
                    "GroMore Banner 开始加载广告 在config 回调中加载广告");
            // Reached only when startLoad found no loaded config and registered this callback; the
            // load then starts from the SDK's config callback.
            loadAd();
        }
    };

    /**
     * BANNER广告点击
     */
    @Override
    public void onAdClicked() {
        AdLogger.log(true, "GroMore Banner onAdClicked 点击事件");
        // The listener is called directly on whichever thread the SDK uses, not through
        // BannerAdDispatcher's main-thread posting.
        if (listener != null) {
            listener.onADClicked();
        }
    }

    /**
     * 广告关闭回调
     */
    @Override
    public void onAdClosed() {
        AdLogger.log(true, "GroMore Banner onAdClosed 关闭事件");
        if (listener != null) {
            listener.onADClosed();
        }
        // After the listener hears of the close, the config callback is removed and the loader
        // destroyed, so another banner needs a new startLoad.
        unregisterConfig();
        releaseLoader();
    }

    /**
     * Leaving the app and opening the overlay are only logged; the listener is not told of either.
     */
    @Override
    public void onAdLeftApplication() {
        //穿山甲广告点击跳出APP
        AdLogger.log(true, "GroMore Banner onAdLeftApplication 打开其他应用！");

    }

    @Override
    public void onAdOpened() {
        //打开遮罩，点击浮出层
        AdLogger.log(true, "GroMore Banner onAdOpened 打开浮层！");

    }

    /**
     * BANNER曝光成功回调
     */
    @Override
    public void onAdShow() {
        AdLogger.log(true, "GroMore Banner onAdShow 曝光事件");
        // Example: after a successful load with a listener, the listener has already had one
        // onAdShow and the flag is true. The SDK's first onAdShow only clears the flag, and a
        // later one, such as after an auto-refresh, reaches the listener. With no listener at load
        // time, the flag stays false.
        if (showReportedOnLoad) {
            showReportedOnLoad = false;
        } else if (listener != null) {
            listener.onAdShow();
        }
    }

    /**
     * BANNER展示失败,错误信息
     */
    @Override
    public void onAdShowFail(AdError error) {
        // error must be non-null. Its message string, not its code, is what the listener receives
        // as the error.
        String message = error.message;
        AdLogger.log(true,
                "GroMore Banner onAdShowFail " + " 展示出现错误：" + message);
        if (listener != null) {
            listener.onAdError(message);
        }
        //清理回调
        unregisterConfig();
    }

    /**
     * 解注册配置config回调
     */
    private void unregisterConfig() {
        if (configCallback != null) {
            // Unregistering keeps a config that arrives later from starting another load through
            // configCallback.
            TTMediationAdSdk.unregisterConfigCallback(configCallback);
        }
    }

    /**
     * Banner广告 加载与回调
     */
    private void loadAd() {
        //实例化穿山甲Banner加载器
        bannerAd = new BannerAd2(activity, unionPositionId);
        //设置自动刷新时间
        bannerAd.setRefreshTime(refreshSeconds);
        //设置允许显示关闭按钮
        bannerAd.setAllowShowCloseBtn(true);
        // Registering this object routes the loader's click, close, show and show-fail callbacks
        // to the methods above.
        bannerAd.setBannerListener(this);
        // The style type and banner size are fixed constants; only the image size depends on this
        // ad, through expressWidth and expressHeight.
        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1)
                .setBannerSize(6)
                .setImageAdSize(expressWidth, expressHeight)
                .build();
        //加载广告
        bannerAd.loadAd(adSlot, new BannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(AdError adError) {
                String message = adError.message;
                // The numeric code only goes to the error log; the listener gets the message
                // alone.
                AdLogger.error("GroMore 加载Banner广告 出现错误 : " + adError.code
                        + ", " + adError.message);
                if (listener != null) {
                    listener.onAdError(message);
                }
                if (bannerAd != null) {
                    AdLogger.log(true,
                            "GroMore  加载Banner广告失败信息 adLoadInfo:"
                                    + bannerAd.fetchAdLoadInfoList().toString());
                }
                // Failure is cleaned up the same way as a close: the config callback is removed
                // and the loader destroyed.
                unregisterConfig();
                releaseLoader();
            }

            @Override
            public void onAdLoaded() {
                AdLogger.log(true, "GroMore Banner 广告加载成功");
                // The container is emptied first, so a banner from an earlier load is replaced,
                // not stacked. If fetchBannerView returns null, the container stays empty even
                // though the listener was already told of a show.
                obvaDexAd.getView().removeAllViews();
                if (bannerAd != null) {
                    View gm_banner_view = bannerAd.fetchBannerView();
                    // The listener gets onAdShow here on load, before the view is attached (the SDK
                    // may report exposure as it is added); that exposure is then not passed on again.
                    if (listener != null) {
                        listener.onAdShow();
                        showReportedOnLoad = true;
                    }
                    if (gm_banner_view != null) {
                        /* 添加 banner_view到广告容器中 */
                        obvaDexAd.getView().addView(gm_banner_view);
                    }
                    // The fetched network platform id, rit id and preEcpm are only logged.
                    AdLogger.log(true,
                            "GroMore" +
                                    " 加载Banner广告详细信息 adNetworkPlatformId: "
                                    + bannerAd.fetchAdNetworkPlatformId()
                                    + "   adNetworkRitId："
                                    + bannerAd.fetchAdNetworkRitId()
                                    + "   preEcpm: "
                                    + bannerAd.fetchPreEcpm());
                }
                if (bannerAd != null) {
                    // After a success, the loader's adLoadInfo list is also logged at info level.
                    AdLogger.info("GroMore Banner广告加载失败的联盟信息 adLoadInfo:" + bannerAd.fetchAdLoadInfoList().toString());
                }
            }
        });
    }

    public void releaseLoader() {
        if (bannerAd != null) {
            // The loader is destroyed but bannerAd keeps its reference; a later loadAd replaces it
            // with a new instance.
            bannerAd.destroy();
        }
    }

    /**
     * 开始加载广告
     */
    public void startLoad() {
        if (!AdConfig.skipDownloadTip) {
            // The stored "gromoreDownLoadTip" value is read with 0 as the default and cast to
            // Integer, so it must be stored as an Integer; it goes to DownloadTipHelper with appId
            // before any loading starts.
            int bannerGroMoreTotalDownTime = (Integer) DnSpUtils.get(activity,
                    "gromoreDownLoadTip", 0);
            DownloadTipHelper.showDownloadTip(activity, bannerGroMoreTotalDownTime, appId);
        }
        // When the SDK config is already loaded the banner loads right away; otherwise loading
        // waits for configCallback.
        if (TTMediationAdSdk.configLoadSuccess()) {
            AdLogger.log(true,
                    "GroMore Banner 开始加载广告 当前config配置存在，直接加载广告");
            loadAd();
        } else {
            AdLogger.log(true,
                    "GroMore Banner 开始加载广告 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(configCallback);
        }
    }
}
