package com.mintegral.msdk.out;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import adnetwork.Placeholder;

/**
 * Stand-in for the Mintegral SDK's splash ad (see com.mintegral.msdk.MIntegralSDK). loadAndShow
 * answers on the main thread: onLoadFailed (40001) before an init with an app id or with an empty unit
 * id; else onLoadSuccessed and the placeholder goes into the container above the app's logo view:
 * onShowSuccessed and one onAdTick (the 5 s countdown) when it is first attached to a window, "Ad" is
 * a click, "Skip" removes it (onDismiss). Nothing happens after onDestroy.
 */
public class MTGSplashHandler {

    /** onDismiss type: the user skipped. */
    public static final int TYPE_SKIP = 1;

    private static final long COUNTDOWN_MILLIS = 5000;

    private final String unitId;
    private View logoView;
    private int logoHeight;
    private MTGSplashLoadListener loadListener;
    private MTGSplashShowListener showListener;
    private View adView;
    private boolean destroyed;

    public MTGSplashHandler(String placementId, String unitId) {
        this.unitId = unitId;
    }

    /** Loads answer at once here, so no timeout applies. */
    public void setLoadTimeOut(long loadTimeOut) {
    }

    public void setLogoView(View logoView, int width, int height) {
        this.logoView = logoView;
        this.logoHeight = height;
    }

    public void setSplashLoadListener(MTGSplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setSplashShowListener(MTGSplashShowListener showListener) {
        this.showListener = showListener;
    }

    /** The placeholder has no countdown to resume. */
    public void onResume() {
    }

    public void onDestroy() {
        destroyed = true;
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }

    public void loadAndShow(final ViewGroup container) {
        Placeholder.post(() -> {
            if (destroyed) {
                return;
            }
            if (!MIntegralSDKFactory.getMIntegralSDK().isInitialized()) {
                if (loadListener != null) {
                    loadListener.onLoadFailed("40001 sdk not initialised", 1);
                }
                return;
            }
            if (TextUtils.isEmpty(unitId)) {
                if (loadListener != null) {
                    loadListener.onLoadFailed("40001 no ad for placement ''", 1);
                }
                return;
            }
            if (loadListener != null) {
                loadListener.onLoadSuccessed(1);
            }
            if (container == null) {
                if (showListener != null) {
                    showListener.onShowFailed("no container");
                }
                return;
            }
            show(container);
        });
    }

    private void show(ViewGroup container) {
        final boolean[] shown = {false};
        LinearLayout layout = new LinearLayout(container.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout box = Placeholder.box(container.getContext(), 0xFFF57C00, "Skip",
                () -> {
                    if (!destroyed && showListener != null) {
                        showListener.onAdClicked();
                    }
                },
                () -> {
                    if (adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    if (!destroyed && showListener != null) {
                        showListener.onDismiss(TYPE_SKIP);
                    }
                });
        layout.addView(box, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (logoView != null) {
            if (logoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) logoView.getParent()).removeView(logoView);
            }
            layout.addView(logoView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, logoHeight));
        }
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown[0] && !destroyed && showListener != null) {
                    shown[0] = true;
                    showListener.onShowSuccessed();
                    showListener.onAdTick(COUNTDOWN_MILLIS);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        adView = layout;
        container.addView(layout);
    }
}
