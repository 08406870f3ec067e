/*
 * Test screen that wires buttons to the ad loader. The buttons cover a direct rewarded-video load,
 * a rewarded-video preload kept in a field and shown later, full-screen and interstitial loads,
 * and a template news-feed ad placed in the layout's container. The preload and show buttons share
 * rewardVideoAd, so showing requires an earlier preload whose wrapper reports isRewarded. Screen
 * sizes come from the display's real metrics.
 */
package com.dn.sdk.test;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.R;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.databinding.ActivityTestBinding;

import app.ad.loader.video.VideoAdExt;
import app.ad.loader.video.VideoAdWrapper;
import app.ad.sdk.demo.ActivityRewardVideoListener;
import app.ad.sdk.demo.ActivityFullVideoListener;
import app.common.util.display.DensityUtils;

public class TestActivity extends AppCompatActivity {

    public ActivityTestBinding binding;

    public VideoAdWrapper rewardVideoAd = null;
    public VideoAdExt ad = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test);

        // Bound to the current thread's looper; the message posted next reaches handleMessage
        // after 10000 ms.
        Handler handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
            }
        };
        handler.sendEmptyMessageDelayed(1, 10000);

        binding.btnLoad.setOnClickListener(v -> {
            AdLoadManager.getInstance().loadRewardVideo(TestActivity.this, new RequestInfo("92001"), new ActivityRewardVideoListener(this));
        });
        binding.btnRewardVideoPre.setOnClickListener(v -> {
            // Keeps the returned wrapper for the show button; no listener is passed here.
            rewardVideoAd = AdLoadManager.getInstance().preLoadRewardVideo(TestActivity.this, new RequestInfo("92001"), null);
        });
        binding.btnRewardVideoShow.setOnClickListener(v -> {
            // A tap does nothing until a preload has produced a wrapper and its isRewarded check
            // passes.
            if (rewardVideoAd != null && rewardVideoAd.isRewarded()) {
                rewardVideoAd.showAd(TestActivity.this);
            }
        });
        binding.btnLoadFull.setOnClickListener(v -> {
            DisplayMetrics metrics = new DisplayMetrics();
            // Calling getDisplay on an activity needs API level 30 or higher.
            getDisplay().getRealMetrics(metrics);
            // The full-screen request has an empty slot id and the full screen size in pixels, for
            // example 1080 by 2400.
            AdLoadManager.getInstance().loadFullScreenVideo(this, new RequestInfo("", metrics.widthPixels, metrics.heightPixels), new ActivityFullVideoListener(this));
        });

        binding.btnFullVideoPre.setOnClickListener(v -> {
            DisplayMetrics metrics = new DisplayMetrics();
            getDisplay().getRealMetrics(metrics);
        });

        binding.btnFullVideoShow.setOnClickListener(v -> {
        });

        binding.btnLoadInterstitial.setOnClickListener(v -> {
           // Requests an interstitial with a width of 300 and a height of 800, given as floats.
           AdLoadManager.getInstance().loadInterstitial(TestActivity.this, new RequestInfo("92007", 300.0F, 800.0F));
        });

        DisplayMetrics metrics = new DisplayMetrics();
        getDisplay().getRealMetrics(metrics);

        // Takes 30 px off the real screen width before converting to dp, for example 1080 px
        // becomes 1050 px.
        float width = DensityUtils.px2dp(TestActivity.this, metrics.widthPixels - 30);

        binding.btnLoadNewsFeedTemplate.setOnClickListener(v -> {
            // Height 0 and the binding's container; the width is the value computed once in
            // onCreate.
            AdLoadManager.getInstance().loadNewsFeedTemplate(TestActivity.this, new RequestInfo("91995", width, 0.0F, binding.container), null);
        });

        binding.btnLoadNewsFeedRender.setOnClickListener(v -> {
        });
    }


}
