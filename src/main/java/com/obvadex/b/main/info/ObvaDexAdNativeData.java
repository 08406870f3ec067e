package com.obvadex.b.main.info;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/**
 * One self-rendered (native) feed ad handed to ObvaDexAdNative.ObvaDexNativesListener: its material
 * for the app to lay out, and bindView, which registers the app's views with the ad's network so
 * that exposure and clicks are reported (to the NativeAdListener too).
 */
public interface ObvaDexAdNativeData {

    /**
     * @param container       the app's view holding the ad (it must have a parent)
     * @param mediaContainer  where a video ad's player goes
     * @param clickViews      the views that count as a click on the ad
     */
    void bindView(Context context, ViewGroup container, FrameLayout mediaContainer, List<View> clickViews, NativeAdListener listener);

    void bindImageViews(List<ImageView> imageViews, int defaultImageRes);

    void resume();

    void destroy();

    /** The network: 0 direct (ZK), 5 GDT, 15 JD, 16 Kuaishou. */
    int getAdFrom();

    /** 1 one large image, 2 image(s) with text, 3 video. */
    int getAdPatternType();

    int getAppScore();

    String getDese();

    String getIconUrl();

    List<String> getImgList();

    String getImgUrl();

    String getLogoUrl();

    String getTitle();

    int getVideoDuration();

    boolean isAPP();
}
