/*
 * Wraps one native ad from the bytedance msdk mediation SDK, along with the unified loader that
 * produced it, behind the app's NativeAdAdapter interface. Nearly every method forwards to
 * nativeAd and returns an empty string, 0, false or null when that field is null. The three
 * listener setters wrap the caller's listener. For shows and clicks, each wrapper forwards the
 * callback and then sends statistics through ReportSender, and a show also schedules a bid-loss
 * report through AdLoadReporter. All reports share the slot, channel, position, cached price and
 * network rit id fields.
 */
package com.obvadex.ad.fullvideo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.listener.ITTAdatperCallback;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTAdDislike;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdListener;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;
import com.bytedance.msdk.api.nativeAd.TTVideoListener;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;
import com.obvadex.ads.http.ReportSender;
import com.obvadex.ads.listener.NativeAdAdapter;
import com.obvadex.ads.listener.NativeAdListener2;
import com.obvadex.ads.listener.NativeExpressAdListener;
import com.obvadex.ads.listener.VideoListener;
import com.obvadex.mediation.report.AdLoadReporter;
import com.obvadex.ad.util.AdLogger;

import java.util.List;

/**
 * 穿山甲聚合信息流广告封装
 */
public class CsjNativeAdWrapper implements NativeAdAdapter {
    /**
     * Index of this ad in the loaded batch, passed unchanged into every stat, event and bid-loss
     * report.
     */
    public int position;
    /**
     * Loader that produced nativeAd; it is used only when a show schedules the bid-loss report.
     */
    public TTUnifiedNativeAd unifiedNativeAd;
    public TTNativeAd nativeAd;
    public String slotId;
    public String channel;
    /**
     * Price string cached once in the constructor; reports send this cached value, while getEcpm
     * reads the price from nativeAd again on every call.
     */
    public String preEcpm;
    public Context context;
    /**
     * The empty default is always overwritten by the constructor, which reads the id from
     * nativeAd.
     */
    public String adNetworkRitId = "";


    /**
     * nativeAd must be non-null here, because the constructor reads its price and rit id directly;
     * the null checks in the other methods only matter if the public field is reassigned later.
     */
    public CsjNativeAdWrapper(Context context, TTUnifiedNativeAd unifiedNativeAd, TTNativeAd nativeAd, int position, String slotId, String channel) {
        this.context = context;
        this.unifiedNativeAd = unifiedNativeAd;
        this.nativeAd = nativeAd;
        this.position = position;
        this.slotId = slotId;
        this.channel = channel;
        // Cached now so that click and show reports carry the price known at load time.
        preEcpm = nativeAd.getPreEcpm();
        adNetworkRitId = nativeAd.getAdNetworkRitId();
    }

    @Override
    public String getIconUrl() {
        if (nativeAd != null) {
            return nativeAd.getIconUrl();
        }
        return "";
    }

    @Override
    public int getImageMode(){
        if (nativeAd != null) {
            return nativeAd.getAdImageMode();
        }
        return 0;
    }


    @Override
    public int getInteractionType() {
        if (nativeAd != null) {
            return nativeAd.getInteractionType();
        }
        return 0;
    }

    @Override
    public String getTitle() {
        if (nativeAd != null) {
            return nativeAd.getTitle();
        }
        return "";
    }

    @Override
    public void render() {
        if (nativeAd != null) {
            nativeAd.render();
            AdLogger.log("CSJ聚合 信息流 render");
        }
    }

    @Override
    public View getAdView() {
        if (nativeAd != null) {
            AdLogger.log("CSJ聚合 信息流模板 getExpressView");
            return nativeAd.getExpressView();
        }
        return null;
    }

    @Override
    public int getAdType(){
        if (nativeAd != null) {
            return nativeAd.getAdType();
        }
        return 0;
    }

    @Override
    public String getSourceName() {
        if (nativeAd != null) {
            return nativeAd.getSource();
        }
        return "";
    }

    @Override
    public double getEcpm() {
        if (nativeAd != null) {
            // Double.parseDouble throws NumberFormatException for a non-numeric string and
            // NullPointerException for a null one, so a missing price makes this call throw
            // instead of returning 0.
            return Double.parseDouble(nativeAd.getPreEcpm());
        }
        return 0;
    }

    @Override
    public boolean isVideoAd() {
        if (nativeAd != null) {
            return nativeAd.isVideoAd();
        }
        return false;
    }

    @Override
    public String getPlatformName() {
        if (nativeAd != null) {
            return nativeAd.getPlatformName();
        }
        return "";
    }

    @Override
    public boolean isExpressAd() {
        if (nativeAd != null) {
            return nativeAd.isExpressAd();
        }
        return false;
    }


    @Override
    public String getRequestId() {
        if (nativeAd != null) {
            return nativeAd.getRequestId();
        }
        return "";
    }

    @Override
    public List<String> getImageUrls() {
        if (nativeAd != null) {
            return nativeAd.getImageList();
        }
        return null;
    }

    @Override
    public void setDislikeCallback(Activity context, TTDislikeCallback callback) {
        if (nativeAd != null) {
            AdLogger.log("CSJ聚合 信息流 setDnDislikeCallback");
            nativeAd.setDislikeCallback(context, callback);
        }
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity outerContext) {
        if (nativeAd != null) {
            return nativeAd.getDislikeDialog(outerContext);
        }
        return null;
    }

    @Override
    public boolean isVideoPlaying() {
        if (nativeAd != null) {
            AdLogger.log("CSJ聚合 信息流 isVideoPlaying：" + nativeAd.isVideoPlaying());
            return nativeAd.isVideoPlaying();
        }
        return false;
    }


    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public String getAppName() {
        if (nativeAd != null) {
            return nativeAd.getAppName();
        }
        return "";
    }

    @Override
    public String getDescription() {
        if (nativeAd != null) {
            return nativeAd.getDescription();
        }
        return "";
    }

    @Override
    public View getMediaView() {
        if (nativeAd != null) {
            return nativeAd.getMediaView();
        }
        return null;
    }

    @Override
    public String getSourceDescription() {
        if (nativeAd != null) {
            return nativeAd.getSourceDescription();
        }
        return "";
    }


    @Override
    public String getButtonText() {
        if (nativeAd != null) {
            return nativeAd.getActionText();
        }
        return "";
    }

    @Override
    public void prepareVideo() {
        if (nativeAd != null) {
            nativeAd.prepareVideo();
        }
    }

    @Override
    public int getVideoDuration() {
        if (nativeAd != null) {
            return nativeAd.getVideoDuration();
        }
        return 0;
    }

    @Override
    public int getVideoProgress() {
        if (nativeAd != null) {
            return nativeAd.getVideoProgress();
        }
        return 0;
    }

    @Override
    public boolean isVideoComplete() {
        if (nativeAd != null) {
            return nativeAd.isVideoComplete();
        }
        return false;
    }

    @Override
    public int getVideoCurrentPosition() {
        if (nativeAd != null) {
            return nativeAd.getVideoCurrentPosition();
        }
        return 0;
    }

    @Override
    public void setNativeAdListener(final NativeAdListener2 nativeAdListener) {
        if (nativeAd != null) {
            AdLogger.log("CSJ聚合 信息流 setTTNativeAdListener：");
            nativeAd.setTTNativeAdListener(new TTNativeAdListener() {
                @Override
                public void onAdClick() {
                    AdLogger.log("CSJ聚合 信息流自渲染 setTTNativeAdListener：onAdClick");
                    // The caller's listener may be null; reporting below still happens in that
                    // case.
                    if (nativeAdListener != null) {
                        nativeAdListener.onAdClick();
                    }
                    // A click reports stat code 3 and event "ckads", both with the cached price,
                    // rit id and position.
                    ReportSender.reportStat(context, slotId, adNetworkRitId, channel, preEcpm, 3, position);
                    ReportSender.reportEvent(context, "ckads", slotId, adNetworkRitId, position, channel, "", "", "0");
                }

                @Override
                public void onAdShow() {
                    AdLogger.log("CSJ聚合 信息流自渲染 setTTNativeAdListener：onAdShow");
                    if (nativeAdListener != null) {
                        nativeAdListener.onAdShow();
                    }
                    // A show reports stat code 2 and event "exads". The code sends these on every
                    // onAdShow, with no check for a repeat show.
                    ReportSender.reportStat(context, slotId, adNetworkRitId, channel, preEcpm, 2, position);
                    // The bid-loss report is scheduled on every show and gets the originating
                    // loader along with the cached price.
                    AdLoadReporter.scheduleBidLossReportDirect(context, unifiedNativeAd, slotId, adNetworkRitId, preEcpm, channel, position);
                    ReportSender.reportEvent(context, "exads", slotId, adNetworkRitId, position, channel, "", "", "0");
                }
            });
        }
    }

    @Override
    public void setExpressAdListener(final NativeExpressAdListener expressAdListener) {
        if (nativeAd != null) {
            AdLogger.log("CSJ聚合 信息流模板 setTTNativeAdListener：");
            // An anonymous NativeExpressAdListener is passed where the SDK expects its native
            // listener type, so the app interface must extend it.
            nativeAd.setTTNativeAdListener(new NativeExpressAdListener() {

                @Override
                public void onAdClick() {
                    AdLogger.log("CSJ聚合 信息流模板 setTTNativeAdListener：onAdClick");
                    if (expressAdListener != null) {
                        expressAdListener.onAdClick();
                    }
                    // Same click reporting as the self-rendered path: stat code 3 and event
                    // "ckads".
                    ReportSender.reportStat(context, slotId, adNetworkRitId, channel, preEcpm, 3, position);
                    ReportSender.reportEvent(context, "ckads", slotId, adNetworkRitId, position, channel, "", "", "0");
                }

                @Override
                public void onAdShow() {
                    AdLogger.log("CSJ聚合 信息流模板 setTTNativeAdListener：onAdShow");
                    if (expressAdListener != null) {
                        expressAdListener.onAdShow();
                    }
                    // Same show reporting as the self-rendered path: stat code 2, the bid-loss
                    // schedule, then event "exads".
                    ReportSender.reportStat(context, slotId, adNetworkRitId, channel, preEcpm, 2, position);
                    AdLoadReporter.scheduleBidLossReportDirect(context, unifiedNativeAd, slotId, adNetworkRitId, preEcpm, channel, position);
                    ReportSender.reportEvent(context, "exads", slotId, adNetworkRitId, position, channel, "", "", "0");
                }


                @Override
                public void onRenderFail(View view, String s, int i) {
                    AdLogger.log("CSJ聚合 信息流模板 setTTNativeAdListener：onRenderFail");
                    if (expressAdListener != null) {
                        expressAdListener.onRenderFail(view, s, i);
                    }
                }

                @Override
                public void onRenderSuccess(float v, float v1) {
                    AdLogger.log("CSJ聚合 信息流模板 setTTNativeAdListener：onRenderSuccess");
                    if (expressAdListener != null) {
                        expressAdListener.onRenderSuccess(v, v1);
                    }
                }
            });
        }
    }


    @Override
    public void setVideoListener(final VideoListener videoListener) {
        if (nativeAd != null) {
            AdLogger.log("CSJ聚合 信息流 setTTVideoListener：");
            nativeAd.setTTVideoListener(new TTVideoListener() {
                @Override
                public void onVideoCompleted() {
                    AdLogger.log("CSJ聚合 信息流 setTTNativeAdListener：onVideoCompleted");
                    if (videoListener != null) {
                        videoListener.onVideoCompleted();
                    }
                }

                @Override
                public void onVideoError(AdError adError) {
                    AdLogger.log("CSJ聚合 信息流 setTTNativeAdListener：onVideoError");
                    if (videoListener != null) {
                        videoListener.onVideoError(adError);
                    }
                }

                @Override
                public void onVideoPause() {
                    AdLogger.log("CSJ聚合 信息流 setTTNativeAdListener：onVideoPause");
                    if (videoListener != null) {
                        videoListener.onVideoPause();
                    }
                }

                @Override
                public void onVideoResume() {
                    AdLogger.log("CSJ聚合 信息流 setTTNativeAdListener：onVideoResume");
                    if (videoListener != null) {
                        videoListener.onVideoResume();
                    }
                }

                @Override
                public void onVideoStart() {
                    AdLogger.log("CSJ聚合 信息流 setTTNativeAdListener：onVideoStart");
                    if (videoListener != null) {
                        videoListener.onVideoStart();
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        if (nativeAd != null) {
            nativeAd.onPause();
        }
    }

    @Override
    public void resume() {
        if (nativeAd != null) {
            nativeAd.resume();
        }
    }

    @Override
    public void setAdCallback(ITTAdatperCallback callback) {
        if (nativeAd != null) {
            nativeAd.setTTAdatperCallback(callback);
        }
    }

    @Override
    public void registerContainer(ViewGroup container, List<View> clickViews, List<View> creativeViews, TTViewBinder viewBinder) {
        if (nativeAd != null) {
            nativeAd.registerView(container, clickViews, creativeViews, viewBinder);
        }
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, TTViewBinder viewBinder) {
        if (nativeAd != null) {
            nativeAd.registerView(activity, container, clickViews, creativeViews, viewBinder);
        }
    }

    @Override
    public void setMute(boolean mute) {
        if (nativeAd != null) {
            nativeAd.setMute(mute);
        }
    }
}
