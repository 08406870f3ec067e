/*
 * Adapts one ZkNativeFeedAd to ObvaDexAdNativeData. Title, description and images are passed
 * through, the pattern type is mapped to a numeric code, and icon, logo, score, duration and app
 * flag are fixed values. bindView registers the caller's layout and click views with the SDK ad.
 * On click and exposure it notifies the optional NativeAdListener, then sends the event through
 * three report calls that use the ids cached in the constructor. Lifecycle and image-binding
 * methods do nothing.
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
import com.obvadex.zkad.bean.ZkNativeFeedAd;

import java.util.List;

//多牛自渲染信息流广告
public class ZkNativeAdData extends AdReportBase implements ObvaDexAdNativeData {
    private Context context;
    private ZkNativeFeedAd feedAd;
    private ObvaDexAD ad;
    private NewAdInfo.DataBean adInfo;
    //请求标记、广告id、联盟应用id、广告位id、联盟广告位id、价格
    private String reportTag, adId, appId, positionId, unionPositionId, price;


    public ZkNativeAdData(Context context, ZkNativeFeedAd feedAd, ObvaDexAD ad, NewAdInfo.DataBean adInfo, String reportTag) {
        this.context = context;
        this.feedAd = feedAd;
        this.ad = ad;
        this.adInfo = adInfo;
        this.reportTag = reportTag;
        adId = adInfo.getAid();
        price = adInfo.getPrice();
        // positionId comes from the ObvaDexAD, while unionPositionId and appId come from the
        // entry's union info.
        positionId = ad.getPositionid();
        appId = adInfo.getUnionInfo().getAppId();
        unionPositionId = adInfo.getUnionInfo().getPositionId();
    }
    /**
     * resume, destroy and bindImageViews have empty bodies and do nothing.
     */
    public void resume(){

    }
    public void destroy(){

    }
    public void bindImageViews(List<ImageView> imageViews, int index){

    }
    public int getVideoDuration(){
        return 0;
    }

    /**
     * Returns true for every ad, whatever its pattern type.
     */
    public boolean isAPP(){
        return true;
    }
    @Override
    public int getAppScore() {
        return 0;
    }
    /**
     * 获取广告类型
     */
    public int getAdPatternType() {
        // Mapping: "3" gives 1, "1" or "2" gives 2, and anything else gives 3; for example "2"
        // gives 2. equals is called on the SDK value, so a null type throws NullPointerException.
        if (feedAd.getAdPatternType().equals("3")) {
            return 1;
        } else if (feedAd.getAdPatternType().equals("1") ||
                feedAd.getAdPatternType().equals("2")) {
            return 2;
        }
        return 3;
    }

    /**
     * 获取广告来源
     */
    public int getAdFrom() {
        return 0;
    }

    //广告图片地址
    public String getImgUrl(){
        return feedAd.getImgUrl();
    }

    public List<String> getImgList() {
        return feedAd.getImgList();
    }

    public String getIconUrl(){
        // The icon is always an empty string, so callers get no icon image from this ad.
        return "";
    }

    public String getTitle(){
        return feedAd.getTitle();
    }

    public String getDese(){
        return feedAd.getDes();
    }

    public String getLogoUrl(){
        // The same fixed logo address is returned for every ad.
        return "https://ad-static.example/ad-material/file/dfdccdd2522a1f55c9fad05ce52db6ca.png";
    }
    @Override
    public void bindView(final Context act, ViewGroup nativeAdLayout, FrameLayout customContainer, List<View> clickView, final NativeAdListener listener) {
        feedAd.registerViewForInteraction(nativeAdLayout, clickView, new ZkNativeFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                AdLogger.log("多牛自渲染信息流广告：onAdClicked");
                // The listener is optional; the reports below run whether or not it is set.
                if (listener != null){
                    listener.onADClicked();
                }
                //点击上报
                reportAdEvent(act, "ckads", ad, adInfo, "", "", reportTag, adInfo.getExtra_info());
                // Event type 3 marks a click here, and 2 marks an exposure below.
                dispatchAdEvent(act, adId, appId, positionId, unionPositionId, reportTag, price, "", 3);
                reportBi("直客", reportTag, ad, "ckads", "");

            }

            @Override
            public void onAdExposed() {
                AdLogger.log("多牛自渲染信息流广告：onAdExposed");
                if (listener != null){
                    listener.onADExposed();
                }
                //曝光上报
                reportAdEvent(act, "exads", ad, adInfo, "", "", reportTag, adInfo.getExtra_info());
                // Exposure sends the same three reports as a click, with its own event name and
                // type 2.
                dispatchAdEvent(context, adId, appId, positionId, unionPositionId, reportTag, price, "", 2);
                reportBi("直客", reportTag, ad, "exads", "");
            }
        });

    }
}
