package com.bytedance.msdk.api.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.listener.ITTAdatperCallback;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTAdConstant;
import com.bytedance.msdk.api.TTAdDislike;
import com.bytedance.msdk.api.TTDislikeCallback;

import adnetwork.Placeholder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GroMore mediation SDK's native ad (com.bytedance.msdk, not served): one
 * placeholder image ad (not a video). Express (style type 1): render() builds the placeholder view
 * (getExpressView) and answers onRenderSuccess; shown when attached, "Ad" is a click, "×" is the
 * dislike (onSelected) and removes the view. Self-rendered: registerView makes the given click
 * views clickable and reports the show when the container is attached.
 */
public class TTNativeAd {

    private final Context context;
    private final String adUnitId;
    private final AdSlot slot;
    private TTNativeAdListener listener;
    private TTVideoListener videoListener;
    private TTDislikeCallback dislikeCallback;
    private ITTAdatperCallback adapterCallback;
    private View expressView;
    private boolean shown;
    private boolean destroyed;
    private boolean muted = true;

    TTNativeAd(Context context, String adUnitId, AdSlot slot) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.slot = slot;
    }

    public boolean isExpressAd() {
        return slot.getAdStyleType() == AdSlot.TYPE_EXPRESS_AD;
    }

    public void setTTNativeAdListener(TTNativeAdListener listener) {
        this.listener = listener;
    }

    public void setTTVideoListener(TTVideoListener listener) {
        this.videoListener = listener;
    }

    /**
     * The Activity argument is ignored in this stub, whereas the SDK uses it to host the dislike
     * dialog.
     */
    public void setDislikeCallback(Activity activity, TTDislikeCallback callback) {
        this.dislikeCallback = callback;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike() {
        };
    }

    public void setTTAdatperCallback(ITTAdatperCallback callback) {
        this.adapterCallback = callback;
    }

    public void render() {
        if (destroyed || !isExpressAd()) {
            return;
        }
        Placeholder.post(() -> {
            if (destroyed) {
                return;
            }
            if (!(context instanceof Activity) || !Placeholder.usable((Activity) context)) {
                if (listener instanceof TTNativeExpressAdListener) {
                    ((TTNativeExpressAdListener) listener).onRenderFail(null, "no activity to render in", 40003);
                }
                return;
            }
            float w = slot.getImgAcceptedWidth();
            float h = slot.getImgAcceptedHeight();
            expressView = Placeholder.inline((Activity) context, w, h, 0xFF00897B, 180, "×",
                    this::click,
                    () -> {
                        if (expressView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) expressView.getParent()).removeView(expressView);
                        }
                        if (dislikeCallback != null) {
                            dislikeCallback.onSelected(0, "Close");
                        }
                    },
                    this::show);
            if (listener instanceof TTNativeExpressAdListener) {
                ((TTNativeExpressAdListener) listener).onRenderSuccess(w, h);
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }

    /**
     * The binder is ignored here; in the SDK it names the layout's views that the ad fills in.
     */
    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, TTViewBinder binder) {
        List<View> views = new ArrayList<>();
        if (clickViews != null) {
            views.addAll(clickViews);
        }
        if (creativeViews != null) {
            views.addAll(creativeViews);
        }
        for (View v : views) {
            v.setOnClickListener(x -> click());
        }
        if (container.isAttachedToWindow()) {
            show();
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    show();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, TTViewBinder binder) {
        registerView(container, clickViews, creativeViews, binder);
    }

    private void click() {
        if (!destroyed && listener != null) {
            listener.onAdClick();
        }
    }

    private void show() {
        if (!shown && !destroyed) {
            shown = true;
            if (listener != null) {
                listener.onAdShow();
            }
        }
    }

    /**
     * Fixed text in this stub; the SDK returns the title of the creative the network filled.
     */
    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "A placeholder ad";
    }

    public String getActionText() {
        return "Open";
    }

    /**
     * Empty in this stub, where the SDK gives the filled creative's icon URL.
     */
    public String getIconUrl() {
        return "";
    }

    public List<String> getImageList() {
        return new ArrayList<>();
    }

    public String getSource() {
        return "GroMore";
    }

    public String getSourceDescription() {
        return "GroMore placeholder";
    }

    public String getAppName() {
        return "";
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public int getAdImageMode() {
        return TTAdConstant.IMAGE_MODE_LARGE_IMG;
    }

    public int getAdType() {
        return isExpressAd() ? 4 : 5;
    }

    public boolean isVideoAd() {
        return getAdImageMode() == TTAdConstant.IMAGE_MODE_VIDEO;
    }

    public String getPlatformName() {
        return "pangle";
    }

    public String getRequestId() {
        return adUnitId + "-" + System.identityHashCode(this);
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }

    /**
     * Always "0" here; the SDK reports the price of the network that filled.
     */
    public String getPreEcpm() {
        return "0";
    }

    public View getMediaView() {
        return null;
    }

    public void prepareVideo() {
    }

    public boolean isVideoPlaying() {
        return false;
    }

    public boolean isVideoComplete() {
        return false;
    }

    public int getVideoDuration() {
        return 0;
    }

    public int getVideoProgress() {
        return 0;
    }

    public int getVideoCurrentPosition() {
        return 0;
    }

    /**
     * Only stored in this stub, where no video plays; the SDK mutes the ad's video.
     */
    public void setMute(boolean mute) {
        this.muted = mute;
    }

    public void onPause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        if (expressView != null && expressView.getParent() instanceof ViewGroup) {
            ((ViewGroup) expressView.getParent()).removeView(expressView);
        }
    }
}
