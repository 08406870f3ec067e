/*
 * Wraps one JD native ad and its material behind the ObvaDexAdNativeData interface. The
 * constructor copies ids and the price out of dataBean and obvaDexAd into public fields. bindView
 * registers the container and click views with the JD ad, and its exposure and click callbacks
 * tell the caller's listener first and then report through all three AdReportBase channels. The
 * text and image getters read materialData directly, and the other getters return fixed values.
 * destroy releases the JD ad.
 */
package com.obvadex.ad.feed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.main.info.ObvaDexAdNativeData;
import com.obvadex.b.main.info.NativeAdListener;
import com.jd.ad.sdk.core.an.JadMaterialData;
import com.jd.ad.sdk.core.an.JadNativeAd;
import com.jd.ad.sdk.core.an.JadNativeAdInteractionListener;

import java.util.List;

/**
 * 信息流数据对象及相关操作
 */
public class JdNativeAdData extends AdReportBase implements ObvaDexAdNativeData {


    /**
     * Source of the title, description and images; those getters throw NullPointerException if it
     * is null.
     */
    public JadMaterialData materialData;
    public JadNativeAd nativeAd;
    public ObvaDexAD obvaDexAd;
    public String reportTag;
    public NewAdInfo.DataBean dataBean;

    /**
     * obvaDexAd, dataBean and dataBean's union info must be non-null; they are read here and a null
     * throws NullPointerException.
     */
    public JdNativeAdData(Context context, JadNativeAd nativeAd, JadMaterialData adInfo, ObvaDexAD obvaDexAd, NewAdInfo.DataBean dataBean, String reportTag) {
        this.nativeAd = nativeAd;
        this.materialData = adInfo;
        this.obvaDexAd = obvaDexAd;
        this.dataBean = dataBean;
        this.reportTag = reportTag;

        this.context = context;
        // These values are copied once here, so the server reports made in the callbacks do not
        // see later changes to dataBean. reportAdEvent still reads dataBean's extra info at the
        // time the callback runs.
        this.aid = dataBean.getAid();
        this.price = dataBean.getPrice();
        this.positionId = obvaDexAd.getPositionid();
        this.appId = dataBean.getUnionInfo().getAppId();
        this.unionPositionId = dataBean.getUnionInfo().getPositionId();
    }

    /**
     * This is the constructor's context, used for every report; the context passed to bindView is
     * used only to register the view.
     */
    public Context context;
    public String aid;
    public String price;
    public String positionId;
    public String appId;
    public String unionPositionId;

    /**
     * The context must be an Activity because it is cast for registerNativeView; any other Context
     * type throws ClassCastException. nativeListener may be null.
     */
    @Override
    public void bindView(Context context, ViewGroup container, FrameLayout adLogoView, List<View> clickViews, NativeAdListener nativeListener) {
        // 注册广告视图及点击区域，无关闭按钮
        nativeAd.registerNativeView((Activity) context, container, clickViews, null, new JadNativeAdInteractionListener() {
            /**
             * 广告曝光
             */
            @Override
            public void nativeAdBecomeVisible(JadNativeAd nativeAd) {
                AdLogger.log(true, "京东信息流自渲染广告 onADExposed");
                if (nativeListener != null) {
                    nativeListener.onADExposed();
                }
                // Exposure reports in this order: the dispatch event "exads" with dataBean's extra
                // info as transInfo, then the server report with event code 2 and an empty
                // transInfo, then the BI report labelled 京东.
                reportAdEvent(JdNativeAdData.this.context, "exads", obvaDexAd, dataBean, "", "", reportTag, dataBean.getExtra_info());
                dispatchAdEvent(JdNativeAdData.this.context, aid, appId, positionId, unionPositionId, reportTag, price, "", 2);
                reportBi("京东", reportTag, obvaDexAd, "exads", "");
            }

            /**
             * 广告点击
             */
            @Override
            public void nativeAdDidClick(JadNativeAd nativeAd, View view) {
                AdLogger.log(true, "京东信息流自渲染广告 onADClicked");
                if (nativeListener != null) {
                    nativeListener.onADClicked();
                }
                // Same sequence as exposure, with action "ckads" and event code 3.
                reportAdEvent(JdNativeAdData.this.context, "ckads", obvaDexAd, dataBean, "", "", reportTag, dataBean.getExtra_info());
                dispatchAdEvent(JdNativeAdData.this.context, aid, appId, positionId, unionPositionId, reportTag, price, "", 3);
                reportBi("京东", reportTag, obvaDexAd, "ckads", "");
            }

            /**
             * 广告关闭
             */
            @Override
            public void nativeAdDidClose(JadNativeAd nativeAd, View view) {
            }
        });
    }

    /**
     * 释放广告
     */
    @Override
    public void destroy() {
        // The field is not cleared after release, so a second call reaches nativeAd.destroy again.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * 恢复广告
     */
    @Override
    public void resume() {

    }

    /**
     * 获取视频播放时长，固定为0
     *
     * @return int型
     */
    @Override
    public int getVideoDuration() {
        return 0;
    }

    /**
     * 广告样式类型
     *
     * @return int型
     */
    @Override
    public int getAdPatternType() {
        return 1;
    }

    /**
     * 广告来源标识（京东）
     */
    @Override
    public int getAdFrom() {
        return 15;
    }

    /**
     * 下载应用的评分
     */
    @Override
    public int getAppScore() {
        return 0;
    }

    /**
     * 是否是应用下载广告
     *
     * @return true 是
     */
    @Override
    public boolean isAPP() {
        return true;
    }

    /**
     * 获取当前任务/广告任务的标题
     *
     * @return String title
     */
    @Override
    public String getTitle() {
        return materialData.getAdTitle();
    }

    /**
     * 获取当前任务/广告任务的描述
     */
    @Override
    public String getDese() {
        return materialData.getAdDescription();
    }

    /**
     * 获取图片的urlList
     */
    @Override
    public List<String> getImgList() {
        return materialData.getAdImages();
    }

    /**
     * 获取第一张图片的url，没有图片时返回空串
     */
    @Override
    public String getImgUrl() {
        // Each check calls getAdImages again. A null or empty list gives "", whereas getImgList
        // passes on whatever the material returns.
        if (materialData.getAdImages() != null && materialData.getAdImages().size() > 0) {
            return materialData.getAdImages().get(0);
        }
        return "";
    }

    /**
     * 获取广告来源logo图标的url
     */
    @Override
    public String getLogoUrl() {
        // Fixed address, the same for every ad and independent of materialData.
        return "https://static.example/ad-material/file/6f02c788b2abf23fe507737f1416a044.png";
    }

    /**
     * 获取应用安装包的icon
     */
    @Override
    public String getIconUrl() {
        // Always empty: no app icon is taken from the material.
        return "";
    }

    /**
     * 绑定图片视图，此处无操作
     */
    @Override
    public void bindImageViews(List<ImageView> imageViews, int videoIndex) {

    }

}
