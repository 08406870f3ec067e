package com.obvadex.b.main.info;

import android.view.View;

/**
 * One draw (full-screen, vertical) feed ad that ObvaDexAdNative.loadDrawFeedAd hands out: the rendered
 * view of its network, for the app to put into a page. render() reports the view through
 * onRenderSuccess; the load's exposure and clicks reach the interaction listener of the ad whose view
 * is on screen. The video listener is kept for networks whose ad is a video; the placeholder ads are
 * not, so it is not called.
 */
public class ObvaDexExpressDrawFeedAd {

    private final View view;
    private final float width;
    private final float height;
    private boolean canInterruptVideoPlay;
    private ExpressAdInteractionListener interactionListener;
    private ExpressVideoAdListener videoAdListener;

    public ObvaDexExpressDrawFeedAd(View view, float width, float height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        canInterruptVideoPlay = canInterrupt;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setVideoAdListener(ExpressVideoAdListener listener) {
        videoAdListener = listener;
    }

    public void render() {
        if (interactionListener == null) {
            return;
        }
        if (view != null) {
            interactionListener.onRenderSuccess(view, width, height);
        } else {
            interactionListener.onRenderFail(null, "no ad view", -1);
        }
    }

    public View getExpressAdView() {
        return view;
    }

    /** Whether the ad's view is on screen now. */
    public boolean isShowing() {
        return view != null && view.isAttachedToWindow();
    }

    public void onAdShow() {
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
    }

    public void onAdClicked() {
        if (interactionListener != null) {
            interactionListener.onAdClicked();
        }
    }

    public interface ExpressAdInteractionListener {
        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdShow();

        void onAdClicked();
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onVideoError(int errorCode, int extraCode);

        void onClickRetry();
    }
}
