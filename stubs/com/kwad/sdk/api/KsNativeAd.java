package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for one Kuaishou native (self-rendered) ad (see KsAdSDK): a single-image ad (material
 * type 2) with a title and description. registerViewForInteraction reports the show when the
 * container is attached to a window (at once if it already is) and a click on any listed view.
 */
public class KsNativeAd {

    private final long posId;
    private final int index;
    private VideoPlayListener videoPlayListener;

    KsNativeAd(long posId, int index) {
        this.posId = posId;
        this.index = index;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, final AdInteractionListener listener) {
        final boolean[] shown = {false};
        Runnable show = () -> {
            if (!shown[0]) {
                shown[0] = true;
                listener.onAdShow(this);
            }
        };
        if (container.isAttachedToWindow()) {
            show.run();
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    show.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
    }

    /** 1 video, 2 single image, 3 group image; the stand-in's ads are single images. */
    public int getMaterialType() {
        return 2;
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        this.videoPlayListener = listener;
    }

    /** No video here. */
    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return null;
    }

    public float getAppScore() {
        return 4.5f;
    }

    public String getAdDescription() {
        return "Kuaishou ad " + (index + 1) + " of placement " + posId;
    }

    public String getAppIconUrl() {
        return "";
    }

    public List<KsImage> getImageList() {
        List<KsImage> images = new ArrayList<>();
        images.add(new KsImage(""));
        return images;
    }

    public String getProductName() {
        return "Kuaishou ad";
    }

    public int getVideoDuration() {
        return 0;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onAdShow(KsNativeAd ad);
    }

    public interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayComplete();

        void onVideoPlayError(int errorCode, int extra);
    }
}
