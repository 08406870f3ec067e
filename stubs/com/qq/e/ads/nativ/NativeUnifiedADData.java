package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GDT (Tencent Youlianghui) SDK's self-render ad: an image ad titled "Ad" with no
 * pictures (bound image views get a plain colour). bindAdToView makes the given views clickable
 * (onADClicked) and reports onADExposed once the container is on screen. No eCPM: -1.
 */
public class NativeUnifiedADData {

    private static final int COLOR = 0xFF1E88E5;

    private NativeADEventListener eventListener;
    private boolean exposed;

    NativeUnifiedADData() {
    }

    /**
     * Context and logoParams are ignored, so no SDK logo is added. Exposure fires once, when the
     * container is attached, and only if a listener is set by then.
     */
    public void bindAdToView(Context context, final NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickViews) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (eventListener != null) {
                        eventListener.onADClicked();
                    }
                });
            }
        }
        if (container.isAttachedToWindow()) {
            container.post(this::expose);
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    expose();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    private void expose() {
        if (!exposed && eventListener != null) {
            exposed = true;
            eventListener.onADExposed();
        }
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Plays no video: the option is ignored, and only onVideoInit and onVideoReady fire.
     */
    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        mediaView.setBackgroundColor(COLOR);
        listener.onVideoInit();
        listener.onVideoReady();
    }

    public void bindImageViews(List<ImageView> list, int errorId) {
        for (ImageView view : list) {
            view.setImageDrawable(new ColorDrawable(COLOR));
        }
    }

    /** 1: an image with text (2 would be a video). */
    public int getAdPatternType() {
        return 1;
    }

    public int getAppScore() {
        return 0;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImgUrl() {
        return "";
    }

    public List<String> getImgList() {
        return new ArrayList<>();
    }

    public int getVideoDuration() {
        return 0;
    }

    public int getECPM() {
        return -1;
    }

    public void resume() {
    }

    public void destroy() {
        eventListener = null;
    }
}
