/*
 * Declares the contract for one native ad. It covers registering its container and its click and
 * creative views, reading its display data and ecpm, and driving video playback. It also covers
 * forwarding resume, pause and destroy, and attaching dislike, express, native, video and adapter
 * callbacks. The interface fixes no state of its own; implementations keep it.
 */
package com.obvadex.ads.listener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.listener.ITTAdatperCallback;
import com.bytedance.msdk.api.TTAdDislike;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;

import java.util.List;

public interface NativeAdAdapter {
    void registerContainer(ViewGroup container, List<View> clickViews,
                           List<View> creativeViews, TTViewBinder viewBinder);

    /**
     * Same registration as registerContainer, with the hosting Activity passed as well.
     */
    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                    List<View> creativeViews, TTViewBinder viewBinder);

    boolean isVideoAd();

    int getAdType();

    View getAdView();

    String getTitle();

    String getDescription();

    List<String> getImageUrls();

    String getIconUrl();

    int getImageMode();

    double getEcpm();

    String getSourceName();

    String getSourceDescription();

    int getInteractionType();

    String getButtonText();

    void render();

    void setMute(boolean mute);

    boolean isExpressAd();

    void setExpressAdListener(NativeExpressAdListener expressAdListener);

    void resume();

    void onPause();

    void destroy();

    String getPlatformName();

    String getRequestId();

    TTAdDislike getDislikeDialog(Activity activity);

    void setDislikeCallback(Activity activity, TTDislikeCallback ttDislikeCallback);

    void setAdCallback(ITTAdatperCallback iTTAdatperCallback);

    void setNativeAdListener(NativeAdListener2 nativeAdListener);

    void setVideoListener(VideoListener videoListener);

    boolean isVideoPlaying();

    boolean isVideoComplete();

    int getVideoCurrentPosition();

    int getVideoProgress();

    void prepareVideo();

    String getAppName();

    /**
     * Deprecated; getVideoCurrentPosition and getVideoProgress remain for reading playback.
     */
    @Deprecated
    int getVideoDuration();

    View getMediaView();


}
