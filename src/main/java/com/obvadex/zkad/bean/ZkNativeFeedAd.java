package com.obvadex.zkad.bean;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A self-rendered ZK feed ad: its material for the app to show, and registerViewForInteraction,
 * which reports the exposure and handles clicks on the given views.
 */
public interface ZkNativeFeedAd {

    String getAdPatternType();

    int getAdFrom();

    boolean isAPP();

    String getTitle();

    String getDes();

    String getImgUrl();

    List<String> getImgList();

    String getIconUrl();

    String getLogoUrl();

    String getVideoDuration();

    void startVideo();

    void pauseVideo();

    void resumeVideo();

    void stopVideo();

    String getVideoView();

    void resume();

    void onAdClicked();

    void onAdExposed();

    void registerViewForInteraction(ViewGroup group, List<View> clickViews, AdInteractionListener listener);

    void destroy();

    interface AdInteractionListener {
        void onAdClicked();

        void onAdExposed();
    }
}
