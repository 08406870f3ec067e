/*
 * A full-screen tips screen that closes itself after a delay taken from the "close_time" intent
 * extra. It records each display in TipsPrefs and reports display, back, auto-close and OK events.
 * onCreate sets the layout before setupViews and bindClickListeners, because both look up views.
 * setupViews schedules AutoCloseTask on okView and loads optional background and button images
 * with Glide. Each manual exit removes the pending task so that it cannot log "Autoclose"
 * afterwards.
 */
package com.dn.sdk.downloadtips;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dn.sdk.R;

import app.ad.tips.DownloadTipsConfig;
import app.ad.tips.prefs.TipsPrefs;
import app.sdk.stats.core.StatisticsManager;
import lib.common.utils.LogUtils;

public class TranslucentActivity extends Activity {
    public LinearLayout mainLayout;
    public ImageView okView;
    public AutoCloseTask autoCloseTask;
    /**
     * Default of 3000 ms, which onCreate replaces; a missing extra also yields 3000.
     */
    public long countdownMillis = 3000L;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置窗口为无标题、全屏样式
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置布局内容
        setContentView(R.layout.activity_translucent);
        countdownMillis = getIntent().getIntExtra("close_time", 3000);
        setupViews();
        bindClickListeners();
        // Adds one to the count on every onCreate, so an activity recreated after a configuration
        // change counts again.
        TipsPrefs.setShowCount(TipsPrefs.getShowCount() + 1L);
        TipsPrefs.saveShowTime();
    }

    public final void setupViews() {
        // The display event is logged before any views are looked up.
        StatisticsManager.onEvent("popupdisplay");
        okView = findViewById(R.id.tv_ok);
        mainLayout = findViewById(R.id.ll_main);
        autoCloseTask = new AutoCloseTask();
        // Posted on okView so removeCallbacks on the same view can cancel it (back, close, OK).
        okView.postDelayed(autoCloseTask, countdownMillis);
        // 背景图片设置
        try {
            String mainBgImg = DownloadTipsConfig.DownloadTipsStore.getMainBgImg();
            if (!TextUtils.isEmpty(mainBgImg)) {
                // The background is set only once the bitmap is ready; onLoadCleared leaves the
                // current background unchanged.
                Glide.with(this).asBitmap().load(mainBgImg).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mainLayout.setBackground(new BitmapDrawable(getResources(), resource));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }
            String okBtnImg = DownloadTipsConfig.DownloadTipsStore.getOkBtnImg();
            if (!TextUtils.isEmpty(okBtnImg)) {
                Glide.with(this).load(okBtnImg).into(okView);
            }
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }

    }

    @Override
    public void onBackPressed() {
        // The default super call finishes the activity; the pending task is then removed so that
        // it doesn't run later.
        super.onBackPressed();
        if (okView != null) {
            okView.removeCallbacks(autoCloseTask);
        }
        StatisticsManager.onEvent("back");
    }

    /**
     * A non-static inner class, so it can call finish on the enclosing activity.
     */
    public class AutoCloseTask implements Runnable {
        @Override
        public void run() {
            StatisticsManager.onEvent("Autoclose");
            finish();
        }
    }

    public final void bindClickListeners() {
        // Unlike OK and back, the close icon reports no event.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            okView.removeCallbacks(autoCloseTask);
            finish();
        });
        okView.setOnClickListener(v -> {
            okView.removeCallbacks(autoCloseTask);
            StatisticsManager.onEvent("know");
            finish();
        });
    }
}
