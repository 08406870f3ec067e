/*
 * Adapts a com.kwad KsNativeAd to the ObvaDexAdNativeData interface for self-rendered feed ads.
 * The constructor copies the report ids from the bean and the ObvaDexAD. bindView registers the
 * host container and clickable views with the SDK, and the SDK's click and show callbacks notify
 * the host's NativeAdListener and report through the AdReportBase methods. For video material,
 * bindView also puts the SDK's video view into the supplied FrameLayout. Image binding, resume and
 * destroy do nothing, and the getters convert the SDK's material fields.
 */
package com.obvadex.ad.feed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.main.info.ObvaDexAdNativeData;
import com.obvadex.b.main.info.NativeAdListener;
import com.obvadex.ad.util.AdLogger;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流广告对象，用于自渲染(快手接入)
 */
public class KsNativeAdData extends AdReportBase implements ObvaDexAdNativeData {

    /**
     * 快手的原生广告对象
     */
    private KsNativeAd ksNativeAd;

    /**
     * 上下文
     */
    private Context context;
    private ObvaDexAD obvaDexAd;
    /**
     * Copied once in the constructor and reused by every click and show report.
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
     * Copies the ids and price out of bean and obvaDexAd once, for the event callbacks. bean, its
     * union info and obvaDexAd must be non-null, or construction throws NullPointerException.
     */
    public KsNativeAdData(Context context, KsNativeAd ksNativeAd, ObvaDexAD obvaDexAd, NewAdInfo.DataBean bean, String requestId) {
        this.context = context;
        this.ksNativeAd = ksNativeAd;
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
     * No wrapper view is inserted here: adContainer and insertViewList go to
     * registerViewForInteraction as they are.
     */
    @Override
    public void bindView(final Context context, ViewGroup adContainer, FrameLayout insertView, List<View> insertViewList, final NativeAdListener adListener) {
        //注册交互
        ksNativeAd.registerViewForInteraction(
                adContainer, insertViewList,
                new KsNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                        // The ksNativeAd parameter shadows the field. A null ad skips both the
                        // host callback and every report.
                        if (ksNativeAd == null) {
                            return;
                        }
                        AdLogger.log(true, "快手信息流自渲染广告 onADClicked");
                        if (adListener != null) {
                            adListener.onADClicked();
                        }
                        reportEvent(KsNativeAdData.this.context, "ckads", obvaDexAd, bean, "", "", requestId, bean.getExtra_info());
                        // No eCPM is read in this adapter, so the price report carries an empty
                        // string. 3 marks a click here, while the show callback passes 2.
                        reportPriceEvent(KsNativeAdData.this.context, aid, appId, positionId, unionPositionId, requestId, price, "", 3);
                        reportPlatformEvent("快手", requestId, obvaDexAd, "ckads", "");
                    }

                    @Override
                    public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                        return false;
                    }

                    @Override
                    public void onAdShow(KsNativeAd ksNativeAd) {
                        if (ksNativeAd == null) {
                            return;
                        }
                        AdLogger.log(true, "快手信息流自渲染广告 onADExposed!");
                        if (adListener != null) {
                            adListener.onADExposed();
                        }
                        reportEvent(KsNativeAdData.this.context, "exads", obvaDexAd, bean, "", "", requestId, bean.getExtra_info());
                        reportPriceEvent(KsNativeAdData.this.context, aid, appId, positionId, unionPositionId, requestId, price, "", 2);
                        reportPlatformEvent("快手", requestId, obvaDexAd, "exads", "");
                    }
                });
        //透传视频广告的播放过程数据
        if (ksNativeAd.getMaterialType() == 1) {
            // Material type 1 is the one getAdPatternType maps to 3, and only for it are the play
            // listener and video view set up.
            ksNativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                @Override
                public void onVideoPlayStart() {
                    AdLogger.log(true, "KS onVideoPlayStart");
                }

                /**
                 * 视频播放完成
                 */
                @Override
                public void onVideoPlayComplete() {
                    AdLogger.log(true, "KS onVideoPlayComplete");
                }

                /**
                 * 视频播放出错
                 */
                @Override
                public void onVideoPlayError(int errorCode, int extra) {
                    AdLogger.log(true, "KS onVideoPlayError");
                    if (adListener != null) {
                        // Only errorCode reaches adListener; extra is logged nowhere and dropped.
                        adListener.onADError("KS information play error:" + errorCode);
                    }
                }
            });
            KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder().videoSoundEnable(false).dataFlowAutoStart(false).build();
            View videoView = ksNativeAd.getVideoView(context, config);
            // The view is added only if it has no parent yet, since a view can have just one
            // parent; otherwise insertView is left as it is. insertView must be non-null when the
            // SDK returns an unattached view.
            if (videoView != null && videoView.getParent() == null) {
                insertView.removeAllViews();
                insertView.addView(videoView);
            }
        }
    }


    /**
     * 快手无需绑定图片的view
     */
    @Override
    public void bindImageViews(List<ImageView> list, int errorId) {

    }

    /**
     * 无需处理
     */
    @Override
    public void resume() {

    }

    /**
     * 无需处理
     */
    @Override
    public void destroy() {

    }


    @Override
    public int getAdFrom() {
        // A fixed source value; GdtNativeAdData returns 5.
        return 16;
    }

    @Override
    public int getAdPatternType() {
        // Material 1 maps to 3 and material 2 maps to 1; any other value, such as 3, gives 2.
        if (ksNativeAd.getMaterialType() == 1) {
            return 3;
        } else if (ksNativeAd.getMaterialType() == 2) {
            return 1;
        }
        return 2;
    }

    @Override
    public int getAppScore() {
        // The cast truncates the SDK score toward zero, so 4.5 becomes 4.
        return (int) ksNativeAd.getAppScore();
    }

    @Override
    public String getDese() {
        // The fallbacks for a null ad here are null for description and icon, an empty list for
        // images, and an empty string for the image URL and title.
        if (!isAdValid()) {
            return null;
        }
        return ksNativeAd.getAdDescription();
    }

    @Override
    public String getIconUrl() {
        if (!isAdValid()) {
            return null;
        }
        return ksNativeAd.getAppIconUrl();
    }

    @Override
    public List<String> getImgList() {
        if (!isAdValid()) {
            return new ArrayList<>();
        }
        // A null SDK image list yields an empty list, not null. Each entry adds its URL in order,
        // so a two-image ad gives two URLs.
        List<String> ksImgList = new ArrayList<>();
        if (ksNativeAd.getImageList() != null) {
            for (int i = 0; i < ksNativeAd.getImageList().size(); i++) {
                ksImgList.add(ksNativeAd.getImageList().get(i).getImageUrl());
            }
        }
        return ksImgList;
    }

    @Override
    public String getImgUrl() {
        // Returns the first image's URL, or an empty string when the list is null or empty.
        if (!isAdValid() || ksNativeAd.getImageList() == null || ksNativeAd.getImageList().isEmpty()) {
            return "";
        } else {
            return ksNativeAd.getImageList().get(0).getImageUrl();
        }
    }

    @Override
    public String getLogoUrl() {
        // This fixed URL is the same for every ad and does not depend on ksNativeAd.
        return "https://static.example/ad-material/file/8748dd9208d4458f4330d0b5fafc63ec.png";
    }

    @Override
    public String getTitle() {
        if (!isAdValid()) {
            return "";
        }
        return ksNativeAd.getProductName();
    }

    @Override
    public int getVideoDuration() {
        return ksNativeAd.getVideoDuration();
    }


    /**
     * 是否是app
     */
    @Override
    public boolean isAPP() {
        // Answers true for every ad, whatever its material type.
        return true;
    }

    /**
     * Only checks that an SDK object was supplied. getAdPatternType, getAppScore and
     * getVideoDuration do not call it.
     */
    private boolean isAdValid() {
        if (ksNativeAd != null) {
            return true;
        }
        return false;
    }


}
