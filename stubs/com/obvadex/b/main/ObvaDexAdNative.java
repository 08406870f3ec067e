package com.obvadex.b.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obvadex.b.main.info.ObvaDexAD;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ObvaDex ad SDK's ad loader (com.obvadex.b, the app's own ad SDK, not in the
 * tree). No network and no money: every load answers on the main thread through the listener it
 * was given, with a placeholder ad, a solid coloured box with the word "Ad".
 * <ul>
 * <li>Banner, template feed, splash: the placeholder goes into the request's container (a feed
 * without a container hands its views to the listener only). Show/exposure fire when the view is
 * attached to a window; a click on "Ad" is a click; the corner "×" (splash: "Skip") closes it.</li>
 * <li>Interstitial: a dialog with the placeholder; click on "Ad" = click, "×" or back = close.</li>
 * <li>Reward video: load answers loaded/cached; showRewardAd() opens a full-screen placeholder and
 * fires show. A click on "Ad" means the video was watched to its end: video complete, reward
 * verify (true), then close. "Skip" closes it without a reward.</li>
 * <li>Full-screen video: like the reward video without reward; click on "Ad" = click, "Skip" =
 * skipped, then close.</li>
 * </ul>
 */
public class ObvaDexAdNative {

    public static final int ERROR_CODE = -1;

    private Activity activity;
    private ObvaDexAD ad;
    private RewardVideoAdListener rewardListener;
    private FullSreenVideoListener fullScreenListener;
    private boolean rewardReady;
    private boolean fullScreenReady;

    // ------------------------------------------------------------------ loads

    public void onCreateBanner(final Activity activity, final ObvaDexAD ad, final ObvaDexBannerADListener listener) {
        post(() -> {
            if (!usable(activity) || ad.getView() == null) {
                listener.onAdError(usable(activity) ? "banner needs a container" : "activity is gone");
                return;
            }
            final ViewGroup container = ad.getView();
            final View[] holder = new View[1];
            holder[0] = inlineAd(activity, ad, 0xFF3F51B5, 50, "×",
                    listener::onADClicked,
                    () -> {
                        container.removeView(holder[0]);
                        listener.onADClosed();
                    },
                    () -> {
                        listener.onAdShow();
                        listener.onADExposure();
                    });
            container.addView(holder[0]);
        });
    }

    /** Template feed: count views; the first goes into the container when there is one. */
    public void onCreateTemplateAd(final Activity activity, final ObvaDexAD ad, final ObvaDexTemplateListener listener) {
        post(() -> {
            if (!usable(activity)) {
                listener.onAdError("activity is gone");
                return;
            }
            List<View> views = new ArrayList<>();
            for (int i = 0; i < Math.max(1, ad.getCount()); i++) {
                final View[] holder = new View[1];
                holder[0] = inlineAd(activity, ad, 0xFF009688, 180, "×",
                        listener::onADClicked,
                        () -> {
                            if (holder[0].getParent() instanceof ViewGroup) {
                                ((ViewGroup) holder[0].getParent()).removeView(holder[0]);
                            }
                            listener.onAdClose();
                        },
                        listener::onADExposure);
                views.add(holder[0]);
            }
            if (ad.getView() != null) {
                ad.getView().addView(views.get(0));
            }
            listener.onADLoaded(views);
        });
    }

    public void onCreateSplash(final Activity activity, final ObvaDexAD ad, final SplashListener listener) {
        post(() -> {
            if (!usable(activity) || ad.getView() == null) {
                listener.onNoAD(usable(activity) ? "splash needs a container" : "activity is gone");
                return;
            }
            final ViewGroup container = ad.getView();
            final View[] holder = new View[1];
            holder[0] = inlineAd(activity, ad, 0xFF673AB7, -1, "Skip",
                    listener::onClicked,
                    () -> {
                        container.removeView(holder[0]);
                        listener.onADDismissed();
                    },
                    listener::onShow);
            container.addView(holder[0]);
            listener.onPresent();
        });
    }

    public void onCreateInterstitial(final Activity activity, final ObvaDexAD ad, final ObvadexInterstitialADListener listener) {
        post(() -> {
            if (!usable(activity)) {
                listener.onAdError("activity is gone");
                return;
            }
            screen(activity, ad, false, 0xFFFF5722, "×",
                    listener::onADClicked, null, listener::onADClosed);
            listener.onAdShow();
            listener.onADExposure();
        });
    }

    public void onCreateRewardAd(final Activity activity, final ObvaDexAD ad, final RewardVideoAdListener listener) {
        this.activity = activity;
        this.ad = ad;
        this.rewardListener = listener;
        post(() -> {
            if (!usable(activity)) {
                listener.onError(ERROR_CODE, "activity is gone");
                return;
            }
            rewardReady = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /** Plays the loaded reward video once (see the class comment for what the user can do). */
    public void showRewardAd() {
        final RewardVideoAdListener listener = rewardListener;
        if (listener == null) {
            return;
        }
        if (!rewardReady || !usable(activity)) {
            listener.onError(ERROR_CODE, "no reward video loaded");
            return;
        }
        rewardReady = false;
        final boolean[] rewarded = {false};
        final Dialog[] dialog = new Dialog[1];
        dialog[0] = screen(activity, ad, true, 0xFFE91E63, "Skip",
                () -> {
                    if (!rewarded[0]) {
                        rewarded[0] = true;
                        listener.onVideoComplete();
                        listener.onRewardVerify(true);
                    }
                    dialog[0].dismiss();
                },
                null, listener::onAdClose);
        listener.onAdShow();
    }

    public void onCreateFullScreenAd(final Activity activity, final ObvaDexAD ad, final FullSreenVideoListener listener) {
        this.activity = activity;
        this.ad = ad;
        this.fullScreenListener = listener;
        post(() -> {
            if (!usable(activity)) {
                listener.onError(ERROR_CODE, "activity is gone");
                return;
            }
            fullScreenReady = true;
            listener.onVideoLoad();
            listener.onVideoCached();
        });
    }

    public void showFullScreenAd() {
        final FullSreenVideoListener listener = fullScreenListener;
        if (listener == null) {
            return;
        }
        if (!fullScreenReady || !usable(activity)) {
            listener.onError(ERROR_CODE, "no full-screen video loaded");
            return;
        }
        fullScreenReady = false;
        screen(activity, ad, true, 0xFF795548, "Skip",
                listener::onAdClick, listener::onSkippedVideo, listener::onAdClose);
        listener.onAdShow();
    }

    // ------------------------------------------------------------------ listeners

    public interface ObvaDexBannerADListener {
        void onADClicked();

        void onADClosed();

        void onADExposure();

        void onAdError(String msg);

        void onAdShow();
    }

    public interface ObvaDexTemplateListener {
        void onADLoaded(List<View> views);

        void onAdError(String msg);

        void onADExposure();

        void onADClicked();

        void onAdClose();
    }

    public interface ObvadexInterstitialADListener {
        void onAdShow();

        void onADExposure();

        void onADClicked();

        void onADClosed();

        void onAdError(String msg);
    }

    public interface RewardVideoAdListener {
        void onADLoad();

        void onVideoCached();

        void onAdShow();

        void onAdVideoBarClick();

        void onRewardVerify(boolean verified);

        void onVideoComplete();

        void onAdClose();

        void onError(int code, String msg);
    }

    public interface FullSreenVideoListener {
        void onVideoLoad();

        void onVideoCached();

        void onAdShow();

        void onAdClick();

        void onSkippedVideo();

        void onVideoComplete();

        void onAdClose();

        void onError(int code, String msg);
    }

    public interface SplashListener {
        void onNoAD(String msg);

        void onPresent();

        void onShow();

        void onClicked();

        void onADDismissed();

        void extendExtra(String extra);
    }

    // ------------------------------------------------------------------ placeholder views

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static boolean usable(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    private static int dp(Context c, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());
    }

    /** A box with "Ad" and a corner button; shown runs once when it is first attached to a window. */
    private static View inlineAd(Activity a, ObvaDexAD ad, int color, int defaultHeightDp, String corner,
                                 Runnable onClick, Runnable onCorner, final Runnable shown) {
        FrameLayout frame = box(a, color, corner, onClick, onCorner);
        int w = ad.getExpressViewWidth() > 0 ? dp(a, ad.getExpressViewWidth()) : ViewGroup.LayoutParams.MATCH_PARENT;
        int h = ad.getExpressViewHeight() > 0 ? dp(a, ad.getExpressViewHeight())
                : defaultHeightDp > 0 ? dp(a, defaultHeightDp) : ViewGroup.LayoutParams.MATCH_PARENT;
        frame.setLayoutParams(new ViewGroup.LayoutParams(w, h));
        frame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            boolean done;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (!done) {
                    done = true;
                    shown.run();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return frame;
    }

    /** A dialog holding the box; the corner button runs onCorner (if any) and dismisses. */
    private static Dialog screen(Activity a, ObvaDexAD ad, boolean fullScreen, int color, String corner,
                                 Runnable onClick, final Runnable onCorner, final Runnable onDismiss) {
        final Dialog dialog = fullScreen
                ? new Dialog(a, android.R.style.Theme_Black_NoTitleBar_Fullscreen) : new Dialog(a);
        if (!fullScreen) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        FrameLayout frame = box(a, color, corner, onClick, () -> {
            if (onCorner != null) {
                onCorner.run();
            }
            dialog.dismiss();
        });
        int w = !fullScreen && ad != null && ad.getExpressViewWidth() > 0 ? dp(a, ad.getExpressViewWidth()) : ViewGroup.LayoutParams.MATCH_PARENT;
        int h = !fullScreen && ad != null && ad.getExpressViewHeight() > 0 ? dp(a, ad.getExpressViewHeight()) : ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.setContentView(frame, new ViewGroup.LayoutParams(w, h));
        dialog.setOnDismissListener(d -> onDismiss.run());
        dialog.show();
        return dialog;
    }

    private static FrameLayout box(Context c, int color, String corner, final Runnable onClick, final Runnable onCorner) {
        FrameLayout frame = new FrameLayout(c);
        TextView label = new TextView(c);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(color);
        label.setOnClickListener(v -> onClick.run());
        frame.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView button = new TextView(c);
        button.setText(corner);
        button.setTextColor(Color.WHITE);
        button.setPadding(dp(c, 8), dp(c, 4), dp(c, 8), dp(c, 4));
        button.setOnClickListener(v -> onCorner.run());
        frame.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }
}
