/*
 * Adapts a com.qq.e NativeUnifiedADData to the ObvaDexAdNativeData interface, so a host app can
 * render the ad in its own layout. The constructor copies the report ids from the bean and the
 * ObvaDexAD. bindView then wraps the host container in a NativeAdContainer, binds the ad to it and
 * installs an event listener. That listener's click, exposure and error callbacks report through
 * the AdReportBase methods, and its click and exposure callbacks also notify the host's
 * NativeAdListener. For video ads bindView also places a MediaView in the supplied FrameLayout.
 * The getters translate the SDK's material data, and several of them return a fallback when the
 * wrapped ad is null.
 */
package com.obvadex.ad.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.main.info.ObvaDexAdNativeData;
import com.obvadex.b.main.info.NativeAdListener;
import com.obvadex.ad.util.AdLogger;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 广点通信息流广告对象，用于自渲染
 */
public class GdtNativeAdData extends AdReportBase implements ObvaDexAdNativeData {

    /**
     * 优量汇的原生广告对象
     */
    private NativeUnifiedADData nativeAd;

    /**
     * 上下文
     */
    private Context context;
    private ObvaDexAD obvaDexAd;
    /**
     * These identifiers and the bid price are copied from bean and obvaDexAd in the constructor.
     * They are passed unchanged to reportPriceEvent in the click and exposure callbacks, so later
     * changes to bean do not reach those reports.
     */
    private String aid;
    private String appId;
    private String positionId;
    private String unionPositionId;
    private String price;
    private String requestId;
    /**
     * 广告数据返回的自身实体类.
     */
    private NewAdInfo.DataBean bean;

    /**
     * Copies the ids and price out of bean and obvaDexAd once, so the event callbacks can report
     * them later. bean, its union info and obvaDexAd must be non-null, or construction throws
     * NullPointerException.
     */
    public GdtNativeAdData(Context context, NativeUnifiedADData nativeAd, ObvaDexAD obvaDexAd, NewAdInfo.DataBean bean, String requestId) {
        this.context = context;
        this.nativeAd = nativeAd;
        this.obvaDexAd = obvaDexAd;
        this.bean = bean;
        this.requestId = requestId;
        this.aid = bean.getAid();
        this.price = bean.getPrice();
        this.positionId = obvaDexAd.getPositionid();
        this.appId = bean.getUnionInfo().getAppId();
        this.unionPositionId = bean.getUnionInfo().getPositionId();
    }


    /**
     * adContainer must already have a parent ViewGroup and layout params, because the first-time
     * branch reads both. A later call on the same container finds the existing wrapper as its
     * parent and reuses it, so the view tree is restructured only once.
     */
    @Override
    public void bindView(final Context context, ViewGroup adContainer, FrameLayout videoContainer, List<View> insertViewList, final NativeAdListener adListener) {
        //优量汇自渲染需要添加此容器
        NativeAdContainer nativeAdContainer;
        //如果adContainer已经被NativeAdContainer包裹，则不需要再添加一次了
        if (adContainer.getParent() instanceof NativeAdContainer) {
            nativeAdContainer = (NativeAdContainer) adContainer.getParent();
            AdLogger.log(true, "优量汇信息流自渲染广告已经包含NativeAdContainer了！");
        } else {
            nativeAdContainer = new NativeAdContainer(context);
            ViewGroup.LayoutParams containerLp = adContainer.getLayoutParams();
            // The wrapper gets a copy of adContainer's layout params, so it takes over the size
            // rules that adContainer had in the parent.
            ViewGroup.LayoutParams parentLp = new ViewGroup.LayoutParams(containerLp);
            ViewGroup parentViewGroup = ((ViewGroup) adContainer.getParent());
            // adContainer has to be detached before it can go into the wrapper, because a view has
            // one parent. The wrapper takes adContainer's old index in the parent.
            int index = parentViewGroup.indexOfChild(adContainer);
            parentViewGroup.removeView(adContainer);
            parentViewGroup.addView(nativeAdContainer, index, parentLp);
            nativeAdContainer.addView(adContainer);
            AdLogger.log(true, "优量汇信息流自渲染广告自渲染第一次bindView了！");
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
        nativeAd.bindAdToView(context, nativeAdContainer, params, insertViewList);
        // Each callback closes over this call's context and adListener, and every report uses the
        // ids captured at construction.
        nativeAd.setNativeAdEventListener(new NativeADEventListener() {
            /**
             * 广告点击回调
             */
            @Override
            public void onADClicked() {
                // ecpm stays an empty string if getECPM throws, so the price report is still sent,
                // just without a value.
                String ecpm = "";
                AdLogger.log(true, "优量汇信息流自渲染广告 onADClicked");
                if (adListener != null) {
                    adListener.onADClicked();
                }
                reportEvent(context, "ckads", obvaDexAd, bean, "", "", requestId, bean.getExtra_info());
                try {
                    ecpm = nativeAd.getECPM() + "";
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Click price reports pass 3 as the final argument, while the exposure callback
                // passes 2.
                reportPriceEvent(context, aid, appId, positionId, unionPositionId, requestId, price, ecpm, 3);
                reportPlatformEvent("广点通", requestId, obvaDexAd, "ckads", "");
            }

            /***
             * 广告出错
             */
            @Override
            public void onADError(AdError error) {
                // A null error is reported with an empty message under code 10003. Errors here
                // only log and report; they are not passed to adListener.
                String msg = "";
                if (error != null) {
                    msg = error.getErrorMsg();
                }
                AdLogger.log(true, "优量汇信息流自渲染广告 onADError：" + msg);
                reportEvent(context, "rade", obvaDexAd, bean, "10003", msg, requestId, bean.getExtra_info());
                reportPlatformEvent("广点通", requestId, obvaDexAd, "rade", msg);
            }

            /***
             * 广告曝光回调
             */
            @Override
            public void onADExposed() {
                String ecpm = "";
                AdLogger.log(true, "优量汇信息流自渲染广告 onADExposed");
                if (adListener != null) {
                    adListener.onADExposed();
                }
                reportEvent(context, "exads", obvaDexAd, bean, "", "", requestId, bean.getExtra_info());
                // As on the click path, if getECPM throws an Exception, ecpm stays empty and the
                // price report still goes out.
                try {
                    ecpm = nativeAd.getECPM() + "";
                } catch (Exception e)  {
                    e.printStackTrace();
                }
                reportPriceEvent(GdtNativeAdData.this.context, aid, appId, positionId, unionPositionId, requestId, price, ecpm, 2);
                reportPlatformEvent("广点通", requestId, obvaDexAd, "exads", "");
            }

            /***
             * 广告状态改变，不处理
             */
            @Override
            public void onADStatusChanged() {
            }
        });
        //播放器处理
        if (nativeAd.getAdPatternType() == 2) {
            // Only SDK pattern type 2, which getAdPatternType maps to 3, gets a MediaView. For
            // that type, a null videoContainer is reported to adListener as an error instead of
            // throwing.
            if (videoContainer != null) {
                MediaView mediaView = new MediaView(context);
                // Clearing the container first means repeated bindView calls leave one MediaView
                // in it rather than stacking several.
                videoContainer.removeAllViews();
                videoContainer.addView(mediaView);
                VideoOption videoOption;
                // The playback settings are fixed here and cannot be chosen by the caller.
                videoOption = new VideoOption.Builder()
                        //视频自动播放策略
                        .setAutoPlayPolicy(0)
                        //自动播放时是否静音
                        .setAutoPlayMuted(false)
                        //详情页播放时是否静音
                        .setDetailPageMuted(true)
                        //是否显示视频封面
                        .setNeedCoverImage(true)
                        //是否显示视频进度条
                        .setNeedProgressBar(false)
                        //是否支持视频详情页面
                        .setEnableDetailPage(true)
                        //是否允许用户控制播放
                        .setEnableUserControl(false)
                        .build();

                // The media callbacks only log, except onVideoError, which forwards the SDK's
                // error message to adListener.
                nativeAd.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                    @Override
                    public void onVideoInit() {
                        AdLogger.log(true, "GDT onVideoInit");
                    }

                    @Override
                    public void onVideoLoading() {
                        AdLogger.log(true, "GDT onVideoLoading");
                    }

                    @Override
                    public void onVideoReady() {
                        AdLogger.log(true, "GDT onVideoReady");
                    }

                    @Override
                    public void onVideoLoaded(int videoDuration) {
                        AdLogger.log(true, "GDT onVideoLoaded:" + videoDuration);
                    }

                    @Override
                    public void onVideoStart() {
                        AdLogger.log(true, "GDT onVideoStart");
                    }

                    @Override
                    public void onVideoPause() {
                        AdLogger.log(true, "GDT onVideoPause");
                    }

                    @Override
                    public void onVideoResume() {
                        AdLogger.log(true, "GDT onVideoResume");
                    }

                    @Override
                    public void onVideoCompleted() {
                        AdLogger.log(true, "GDT onVideoCompleted");
                    }

                    @Override
                    public void onVideoStop() {
                        AdLogger.log(true, "GDT onVideoStop");
                    }

                    @Override
                    public void onVideoClicked() {
                        AdLogger.log(true, "GDT onVideoClicked");
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        AdLogger.log(true, "优量汇信息流自渲染广告 onVideoError:" + adError.getErrorMsg());
                        if (adListener != null) {
                            adListener.onADError(adError.getErrorMsg());
                        }
                    }
                });
            } else {
                if (adListener != null) {
                    adListener.onADError("App展示广告的容器为null,请检查一下传入的FrameLayout");
                }
            }
        }
    }


    /**
     * 绑定图片的view到DoNewsAdNative
     */
    @Override
    public void bindImageViews(List<ImageView> list, int errorId) {
        nativeAd.bindImageViews(list, errorId);
    }

    /**
     * 开始播放视频
     */
    @Override
    public void resume() {
        // When no SDK ad was supplied, resume and destroy return at once and do nothing.
        if (!isAdValid()) {
            return;
        }
        nativeAd.resume();
    }

    /**
     * 销毁广告
     */
    @Override
    public void destroy() {
        if (!isAdValid()) {
            return;
        }
        nativeAd.destroy();
    }

    @Override
    public int getAdFrom() {
        // A fixed source value for this adapter; KsNativeAdData returns 16.
        return 5;
    }

    @Override
    public int getAdPatternType() {
        //将优量汇的素材类型转换为DoNews的类型
        if (nativeAd.getAdPatternType() == 2) {
            return 3;
        }
        // Traced mapping: SDK value 2 returned 3 above, values 1 and 4 fall through to 1, and any
        // other value, such as 3, returns 2. nativeAd.getAdPatternType is queried again on each
        // comparison.
        if (nativeAd.getAdPatternType() != 1 && nativeAd.getAdPatternType() != 4) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getAppScore() {
        return nativeAd.getAppScore();
    }

    @Override
    public String getDese() {
        // The fallbacks for a null ad differ by getter: an empty string here and for the icon and
        // image URLs, and null for getImgList and getTitle.
        if (!isAdValid()) {
            return "";
        }
        return nativeAd.getDesc();
    }

    @Override
    public String getIconUrl() {
        if (!isAdValid()) {
            return "";
        }
        return nativeAd.getIconUrl();
    }

    @Override
    public List<String> getImgList() {
        if (!isAdValid()) {
            return null;
        }
        return nativeAd.getImgList();
    }

    @Override
    public String getImgUrl() {
        if (!isAdValid()) {
            return "";
        }
        return nativeAd.getImgUrl();
    }

    @Override
    public String getLogoUrl() {
        // This fixed URL is the same for every ad from this adapter and does not depend on
        // nativeAd.
        return "http://static.example/ad-material/images/zkp1JsToJU37lxHCBCzosOHT7USjRolu2Qgx5D7n.png";
    }

    @Override
    public String getTitle() {
        if (!isAdValid()) {
            return null;
        }
        return nativeAd.getTitle();
    }

    @Override
    public int getVideoDuration() {
        return nativeAd.getVideoDuration();
    }

    /**
     * 是否是app
     */
    @Override
    public boolean isAPP() {
        // Answers true for every ad, whatever its material.
        return true;
    }

    /**
     * Only checks that an SDK object was supplied; it does not query the SDK about the ad's state.
     */
    private boolean isAdValid() {
        if (nativeAd != null) {
            return true;
        }
        return false;
    }
}
