/*
 * Test fragment, reachable at route /test/adSdk, whose buttons trigger each ad type through the
 * shared loader. Those types are rewarded video loaded directly or preloaded and shown later,
 * template news-feed ads, the custom-render feed screen, interstitials and a banner. initView
 * wires every click. rewardVideoAd links the preload and show buttons, and the template feed and
 * the banner both render into the same container view.
 */
package com.dn.sdk.test;

import android.content.Intent;
import android.util.DisplayMetrics;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.R;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.databinding.FragmentTestSdkBinding;
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;

import app.ad.loader.video.VideoAdWrapper;
import app.ad.sdk.demo.FragmentRewardVideoListener;
import app.ad.sdk.demo.FragmentVideoShowListener;
import app.common.mvvm.config.DataBindingConfig;
import app.common.util.display.DensityUtils;

/**
 * 广告sdk测试用
 */
@Route(path = "/test/adSdk")
public class TestAdSdkFragment extends MvvmLazyLiveDataFragment<FragmentTestSdkBinding, BaseLiveDataViewModel> {

    public VideoAdWrapper rewardVideoAd;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_sdk;
    }

    @Override
    public void initView() {
        super.initView();

        dataBinding.btnLoad.setOnClickListener(v -> {
            // Passes getActivity(), so these handlers expect the fragment to be attached when
            // tapped.
            AdLoadManager.getInstance().loadRewardVideo(getActivity(), new RequestInfo("92001"), new FragmentRewardVideoListener(TestAdSdkFragment.this));
        });

        dataBinding.btnRewardVideoPre.setOnClickListener(v -> {
            // The wrapper is preloaded with a null listener; the show button attaches one later.
            rewardVideoAd = AdLoadManager.getInstance().preLoadRewardVideo(getActivity(), new RequestInfo("92001"), null);
        });

        dataBinding.btnRewardVideoShow.setOnClickListener(v -> {
            // Shows only after a preload produced a wrapper whose isRewarded check passes.
            if (rewardVideoAd != null && rewardVideoAd.isRewarded()) {
                // 重新设置监听
                rewardVideoAd.setVideoListener(new FragmentVideoShowListener(TestAdSdkFragment.this));
                rewardVideoAd.showAd(getActivity());
            }
        });

        DisplayMetrics metrics = new DisplayMetrics();
        // Fixed width: a constant 1080 px converted to dp, not read from the device; metrics is
        // only filled later by the banner button.
        float width = DensityUtils.px2dp(getActivity(), 1080.0F);

        dataBinding.btnLoadNewsFeedTemplate.setOnClickListener(v->{
            // Empties the shared container before each new template request.
            dataBinding.container.removeAllViews();
            AdLoadManager.getInstance().loadNewsFeedTemplate(getActivity(), new RequestInfo("91995", width, 0.0F, dataBinding.container), null);
        });

        dataBinding.btnLoadNewsFeedRender.setOnClickListener(v->{
            startActivity(new Intent(getActivity(), NewsFeedCustomerRenderActivity.class));
        });

        dataBinding.btnInterstitial.setOnClickListener(v->{
            AdLoadManager.getInstance().loadInterstitial(getActivity(), new RequestInfo("92007"));
        });

        dataBinding.btnBanner.setOnClickListener(v->{
            // Refills the metrics object each time the banner is tapped.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            // The cast drops the fraction of the dp value, so 359.7 would become 359.
            int width1 = (int) DensityUtils.px2dp(getActivity(), widthPixels);
            RequestInfo requestInfo = new RequestInfo("92007");
            requestInfo.width = width1;
            requestInfo.container = dataBinding.container;
            // Only the width and the container are set on the request before loading, and no
            // listener is passed.
            AdLoadManager.getInstance().loadBanner(getActivity(), requestInfo, null);
        });

        dataBinding.btnNewUser.setOnClickListener(v->{
            // 设置想要的宽高
            AdLoadManager.getInstance().loadInterstitial(getActivity(), new RequestInfo("92007", 300.0F, 800.0F));
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }
}
