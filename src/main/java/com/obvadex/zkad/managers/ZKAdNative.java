/*
 * Loads and shows ZK direct ads. loadSplashAd posts one request, keeps a fitting ad and reports
 * load success or failure. showSplashAd then builds the splash, places it in the request's
 * container, and ends it by timer or skip. An instance holds one splash's state between these
 * calls, so loadSplashAd must come first. onDestroy cancels the timer and drops the activity. Both
 * loads first run the once-per-process cache setup.
 */
package com.obvadex.zkad.managers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvadex.zkad.bean.ZKAdBean;
import com.obvadex.zkad.bean.ZkAdInfo;
import com.obvadex.zkad.bean.ZkAdRequest;
import com.obvadex.zkad.global.ZkGlobal;
import com.obvadex.zkad.listener.ZkDownLoadDialogListener;
import com.obvadex.zkad.listener.ZkFeedListener;
import com.obvadex.zkad.listener.ZkHPostListener;
import com.obvadex.zkad.listener.ZkSplashListener;
import com.obvadex.zkad.mix.adutil.AdActionHandler;
import com.obvadex.zkad.mix.adutil.DeviceUtils;
import com.obvadex.zkad.mix.adutil.FileStorageUtils;
import com.obvadex.zkad.mix.adutil.TrackUtils;
import com.obvadex.zkad.mix.adutil.ZkAdInfoParser;
import com.obvadex.zkad.mix.feed.FeedAdLoader;
import com.obvadex.zkad.nomixutils.ZkLogUtils;

import java.util.ArrayList;

/**
 * The ZK SDK's ad loader. Feed: FeedAdLoader. Splash: loadSplashAd fetches one ad for the position
 * from ZkGlobal.baseUrl (load success or fail), showSplashAd puts it into the request's container for
 * five seconds: shown and exposed when it is on a window (impression trackers called), a click runs
 * the ad's action (AdActionHandler) and its click trackers, the skip view skips, the end dismisses.
 * The first load of the process sets up the cache directories and clears expired cache.
 */
public class ZKAdNative {

    /** How long a splash stays, in milliseconds. */
    public static final long SPLASH_TIME = 5000;

    /**
     * Static, so the cache setup runs once for the whole process rather than once per loader. It
     * is read and written only inside the synchronized prepare.
     */
    private static boolean prepared;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private ZkAdRequest splashRequest;
    private ZkSplashListener splashListener;
    /**
     * The ad fetched by loadSplashAd and waiting to be shown. showSplashAd takes it and clears it,
     * so each loaded ad is shown at most once.
     */
    private ZKAdBean splashAd;
    private View splashView;
    /**
     * Set when the splash ends by timer, skip or onDestroy, so the end callbacks fire at most once
     * per show.
     */
    private boolean splashEnded;
    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly the timer that was posted.
     */
    private final Runnable dismiss = () -> endSplash(false);

    public void loadFeedAd(Context context, ZkAdRequest request, ZkFeedListener listener) {
        prepare(context);
        new FeedAdLoader(context, request, listener).load();
    }

    public void loadSplashAd(Activity activity, ZkAdRequest request, final ZkSplashListener listener) {
        prepare(activity);
        // Stored before the network check so a later showSplashAd still has a listener to report
        // to when this load fails.
        this.activity = activity;
        this.splashRequest = request;
        this.splashListener = listener;
        if (!DeviceUtils.isNetworkConnected(activity)) {
            listener.onAdLoadFail("网络连接失败！");
            return;
        }
        String params = TrackUtils.buildParams(activity, request, 0, 0, 1, 1);
        TrackUtils.post(ZkGlobal.getInstance().baseUrl, params, new ZkHPostListener() {
            @Override
            public void onSuccess(String data) {
                ZkAdInfo info = ZkAdInfoParser.parse(data);
                if (info != null) {
                    // The first ad that is not template 14 wins: with templates [14, 3, 1] the
                    // template-3 ad is kept. A null parse, an empty list, or a list of only
                    // template-14 ads reaches onAdLoadFail below.
                    for (ZKAdBean bean : info.getData()) {
                        // The splash shows pictures; video (template 14) is not supported here.
                        if (bean.getDirect_template_id() != 14) {
                            splashAd = bean;
                            listener.onAdLoadSuccess();
                            return;
                        }
                    }
                }
                listener.onAdLoadFail("SDK 服务器返回数据为空");
            }

            @Override
            public void onError(String msg, int code) {
                // Only the message reaches the listener; the error code is dropped.
                listener.onAdLoadFail(msg);
            }
        });
    }

    public void showSplashAd() {
        final ZkSplashListener listener = splashListener;
        // With no listener there is nobody to report to, so the call does nothing.
        if (listener == null) {
            return;
        }
        if (splashAd == null || splashRequest == null || splashRequest.getView() == null
                || activity == null || activity.isFinishing()) {
            // Also reached on a second call after one show, because splashAd was cleared then.
            listener.onAdError(10004, "没有可展示的开屏广告");
            return;
        }
        final ZKAdBean bean = splashAd;
        splashAd = null;
        // Reset so this new show can end, since the previous show's end left it true.
        splashEnded = false;
        final ViewGroup container = splashRequest.getView();
        splashView = splashView(activity, bean);
        splashView.setOnClickListener(v -> {
            // On a click the listener hears first, then the click trackers run, then the ad's
            // action; the download dialog choices are only logged.
            listener.onAdClicked();
            TrackUtils.track("2", "SplashClick", (ArrayList<String>) bean.getClick_trackers());
            AdActionHandler.getInstance().handleAction(activity, bean, new ZkDownLoadDialogListener() {
                @Override
                public void sure() {
                    ZkLogUtils.d(true, "开屏下载类广告点击了确定");
                }

                @Override
                public void cancel() {
                    ZkLogUtils.d(true, "开屏下载类广告点击了取消");
                }
            });
        });
        View skip = splashRequest.getSkipView();
        // Without an app skip view, a translucent "跳过" label is added at the top end of the
        // splash. The FrameLayout cast holds because splashView() builds one. An app-given skip
        // view is only wired here, not added to a layout.
        if (skip == null) {
            TextView own = new TextView(activity);
            own.setText("跳过");
            own.setTextColor(Color.WHITE);
            own.setBackgroundColor(0x88000000);
            // 8 dp in pixels: at density 3 this is 24, giving 48 px side padding and 24 px top and
            // bottom padding.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, activity.getResources().getDisplayMetrics());
            own.setPadding(pad * 2, pad, pad * 2, pad);
            ((FrameLayout) splashView).addView(own, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            skip = own;
        }
        skip.setOnClickListener(v -> endSplash(true));
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            // Per-show flag, so a detach and reattach neither reports exposure twice nor restarts
            // the timer.
            boolean shown;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown) {
                    shown = true;
                    listener.onAdShow();
                    listener.onAdExposed();
                    TrackUtils.track("1", "SplashExposure", (ArrayList<String>) bean.getImp_trackers());
                    // The five seconds count from the first attach to a window, not from the
                    // showSplashAd call.
                    handler.postDelayed(dismiss, SPLASH_TIME);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        // Empties the container first, so anything the app had in it is removed and the splash is
        // its only child.
        container.removeAllViews();
        container.addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void onDestroy() {
        handler.removeCallbacks(dismiss);
        // Marking the splash ended means a pending timer or a late skip click calls neither onSkip
        // nor onAdDismissed.
        splashEnded = true;
        removeSplashView();
        splashListener = null;
        activity = null;
    }

    private void endSplash(boolean skipped) {
        if (splashEnded) {
            return;
        }
        splashEnded = true;
        handler.removeCallbacks(dismiss);
        // The view is removed before the listener hears of the end, so the splash is already gone
        // when the callback runs.
        removeSplashView();
        if (splashListener != null) {
            if (skipped) {
                splashListener.onSkip();
            } else {
                splashListener.onAdDismissed();
            }
        }
    }

    private void removeSplashView() {
        // instanceof is false for a null parent, so a view that was never added or was already
        // removed is simply forgotten.
        if (splashView != null && splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        splashView = null;
    }

    /** The splash: the ad's title and description on a coloured ground. */
    private static View splashView(Activity activity, ZKAdBean bean) {
        // Defaults for an ad with neither material; a null or empty title is shown as "Ad" below.
        String title = "";
        String description = "";
        if (bean.getZkCommonBean() != null) {
            title = bean.getZkCommonBean().getTitle();
            description = bean.getZkCommonBean().getDescription();
        } else if (bean.getZkInformationGBean() != null) {
            title = bean.getZkInformationGBean().getTitle();
            description = bean.getZkInformationGBean().getDescription();
        }
        FrameLayout frame = new FrameLayout(activity);
        frame.setBackgroundColor(0xFF00695C);
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER);
        TextView titleView = new TextView(activity);
        titleView.setText(TextUtils.isEmpty(title) ? "Ad" : title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        titleView.setGravity(Gravity.CENTER);
        texts.addView(titleView);
        TextView descView = new TextView(activity);
        descView.setText(description);
        descView.setTextColor(Color.WHITE);
        descView.setGravity(Gravity.CENTER);
        texts.addView(descView);
        frame.addView(texts, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        return frame;
    }

    /** Once per process: the cache directories, then the housekeeping of expired cache. */
    private static synchronized void prepare(Context context) {
        if (prepared) {
            return;
        }
        // The flag is set before the setup runs, so a setup that throws is not tried again by
        // later loads.
        prepared = true;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        FileStorageUtils.initCachePaths(app);
        FileStorageUtils.cleanExpiredCache(app);
    }
}
