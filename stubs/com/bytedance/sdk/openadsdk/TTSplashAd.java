package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adnetwork.Placeholder;

/**
 * Stand-in for a loaded Pangle splash (see TTAdSdk): getSplashView is the placeholder. Its show is
 * reported (onAdShow) just after it is first attached to a window, so a listener set right after
 * adding the view hears it; "Ad" is a click, "Skip" removes the view (onAdSkip).
 * setNotAllowSdkCountdown hides the SDK's own skip button (the host shows its own).
 */
public class TTSplashAd {

    private final Context context;
    private FrameLayout view;
    private AdInteractionListener interactionListener;
    private TTAppDownloadListener downloadListener;

    TTSplashAd(Context context) {
        this.context = context;
    }

    public View getSplashView() {
        if (view == null) {
            final boolean[] shown = {false};
            view = Placeholder.box(context, 0xFF2E7D32, "Skip",
                    () -> {
                        if (interactionListener != null) {
                            interactionListener.onAdClicked(view, TTAdConstant.INTERACTION_TYPE_LANDING_PAGE);
                        }
                    },
                    () -> {
                        if (view.getParent() instanceof ViewGroup) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                        if (interactionListener != null) {
                            interactionListener.onAdSkip();
                        }
                    });
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown[0]) {
                        shown[0] = true;
                        Placeholder.post(() -> {
                            if (interactionListener != null) {
                                interactionListener.onAdShow(view, TTAdConstant.INTERACTION_TYPE_LANDING_PAGE);
                            }
                        });
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    public void setNotAllowSdkCountdown() {
        getSplashView();
        view.getChildAt(1).setVisibility(View.GONE);
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
