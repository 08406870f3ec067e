/*
 * Drives the welfare page. On first visibility it hands the activity and layout binding to its
 * view model, starts the integral and task loads, and registers the model with the router. On
 * every resume it refreshes, animates the chest, reloads the integral list and may start a chain
 * of one-time highlight guides. The guides run star, treasure chest, exchange, then
 * gold-to-active, and each listener's b method shows the next one. All of them share the guide
 * field, so a click handler removes whichever controller is current. When an integral task result
 * arrives, the ad container gets either the integral list fragment or a banner ad.
 */
package com.zalsabex.welfare;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.HighLight;
import com.dn.drouter.ARouteHelper;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.obvadex.base.fragment.MvvmLazyFragment;
import com.zalsabex.welfare.bean.IntegralTaskBean;
import com.zalsabex.welfare.databinding.WelfareFragmentLayoutBinding;
import com.zalsabex.welfare.viewModel.WelFareViewModel;

import app.common.util.display.DensityUtils;
import app.lib.support.utils.ScreenUtils;
import lib.guide.ui.core.GuideManager;
import lib.guide.ui.core.builder.GuideBuilder;
import lib.guide.ui.core.builder.GuideController;
import lib.guide.ui.core.model.GuideComponent;
import lib.guide.ui.core.model.GuidePage;
import app.welfare.callback.IntegralTaskCallback;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Registered under this router path so other modules can obtain the page by path instead of by
 * class.
 */
@Route(path = "/welfare/Welfare")
public class WelFareFragment extends MvvmLazyFragment<WelfareFragmentLayoutBinding, WelFareViewModel> implements IntegralTaskCallback {
    /**
     * Controller of the most recently shown guide; every show call overwrites it, so each click
     * handler removes whatever guide is current.
     */
    public GuideController guide;
    /**
     * Set only when an integral task with non-zero status arrives; it stays null in the banner
     * case, and onFragmentResume forwards onResume to it by hand.
     */
    public Fragment integralFragment;
    /**
     * Becomes true only after the last guide in the chain is shown, which makes later
     * showStarGuide calls return at once; it lives in this instance only, so a new fragment starts
     * at false.
     */
    public boolean guideShown = false;

    /**
     * Static entry the exchange guide's listener uses to reach the final guide on this fragment
     * instance.
     */
    public static void startGoldToActiveGuide(WelFareFragment fragment) {
        fragment.showGoldToActiveGuide();
    }

    @Override
    public int getPageType() {
        return 0;
    }

    @Override
    public WelFareViewModel getViewModel() {
        // Scoped to this fragment, so repeated calls return the same model instance while this
        // fragment's ViewModel store lives.
        return ViewModelProviders.of(this).get(WelFareViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.welfare_fragment_layout;
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Without a model or a binding nothing can be loaded or bound, so the whole first-visible
        // setup is skipped.
        if (viewModel == null || dataBinding == null) {
            return;
        }
         // The model receives the activity and the binding before either load is started.
         viewModel.initModel(getActivity());
         viewModel.setDatabinding(dataBinding);
         viewModel.getIntegralData();

         viewModel.getTasksList();

         // Bound under the model's class name string; onDestroy unbinds by the same string, so the
         // two must stay identical.
         ARouteHelper.bind("com.zalsabex.welfare.viewModel.WelFareViewModel", viewModel);

    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (viewModel != null) {
            // Only a model that has raised its refresh flag re-runs getAction, while the chest
            // animation below restarts on every resume.
            if (viewModel.mIsRefreshPage) {
                     viewModel.getAction();
            }
            // 开启宝箱转动
            viewModel.startBoxAnimation();
        }
        // The list fragment is a child placed by handleIntegralTask and is resumed explicitly here
        // along with this page.
        if (integralFragment != null) {
            integralFragment.onResume();
        }
        // Asks the router to call the integral list view model's loadData by path string; this
        // runs on every resume, whether or not the list fragment is attached.
        ARouteHelper.build("com.obvadex.module.integral.list.viewmodel.IntegralListViewModel.loadData")
                     .invoke();

        // Runs after the reloads; it returns early once the guide chain has finished or when the
        // binding is missing.
        showStarGuide();
    }


    /**
     * Second guide: highlights the treasure chest with a rounded rectangle. A tap opens the chest
     * through the model and removes the guide, and the listener's b method moves on to the
     * exchange guide.
     */
    public void showTreasureChestGuide() {
        GuideComponent.Builder componentBuilder = new GuideComponent.Builder();
        // Does nothing unless both the model and a current controller exist, in which case the
        // guide stays on screen.
        componentBuilder.setOnClickListener(view -> {
            if (viewModel != null && guide != null) {
                viewModel.openTheTreasureChestClick();
                guide.remove();
            }
        });

        GuideComponent component = componentBuilder.build();
        GuideBuilder builder = GuideManager.with(getActivity());
        builder.setLabel("v10guide10");
        builder.setShowCounts(1);
        builder.setAlwaysShow(false);
        GuidePage page = GuidePage.newInstance();
        page.addHighLight(dataBinding.includeOne.rlPieceTreasureChest, HighLight.Shape.ROUND_RECTANGLE, 5, 5, component);
        page.setLayoutRes(R.layout.wel_guide_box_layout);
        builder.addGuidePage(page);
        builder.setOnGuideChangedListener(new OnGuideChangedListener() {
            @Override
            public void b(GuideController guideController) {
                showExchangeGuide();
            }

            @Override
            public void a(GuideController guideController) {
            }
        });
        // Overwrites guide so the click handler above removes this controller.
        guide = builder.show();
    }

    /**
     * Third guide: highlights the active-to-gold view. A tap calls onClickExchange with 1 and
     * removes the guide, and b then starts the gold-to-active guide.
     */
    public void showExchangeGuide() {
        GuideComponent.Builder componentBuilder = new GuideComponent.Builder();
        componentBuilder.setOnClickListener(view -> {
            if (viewModel != null && guide != null) {
                viewModel.onClickExchange(1);
                guide.remove();
            }
        });

        GuideComponent component = componentBuilder.build();
        GuideBuilder builder = GuideManager.with(getActivity());
        builder.setLabel("v10guide11");
        builder.setShowCounts(1);
        builder.setAlwaysShow(false);
        GuidePage page = GuidePage.newInstance();
        page.addHighLight(dataBinding.includeTwoTwo.tvActiveToGold, HighLight.Shape.ROUND_RECTANGLE, 5, 5, component);
        page.setLayoutRes(R.layout.wel_guide_exchange_layout);
        builder.addGuidePage(page);
        builder.setOnGuideChangedListener(new OnGuideChangedListener() {
            @Override
            public void b(GuideController guideController) {
                startGoldToActiveGuide(WelFareFragment.this);
            }

            @Override
            public void a(GuideController guideController) {
            }
        });
        guide = builder.show();
    }

    /**
     * Last guide: a tap calls onClickExchange with 2. No listener is set, so the chain ends here,
     * and guideShown is raised right after show so later resumes skip the star guide.
     */
    public final void showGoldToActiveGuide() {
        GuideComponent.Builder componentBuilder = new GuideComponent.Builder();
        componentBuilder.setOnClickListener(view -> {
            if (viewModel != null && guide != null) {
                viewModel.onClickExchange(2);
                guide.remove();
            }
        });

        GuideComponent component = componentBuilder.build();
        GuideBuilder builder = GuideManager.with(getActivity());
        builder.setLabel("v10guide12");
        builder.setShowCounts(1);
        builder.setAlwaysShow(false);
        GuidePage page = GuidePage.newInstance();
        page.addHighLight(dataBinding.includeTwoTwo.tvGoldToActive, HighLight.Shape.ROUND_RECTANGLE, 5, 5, component);
        page.setLayoutRes(R.layout.wel_guide_exchange_two_layout);
        builder.addGuidePage(page);

        guide = builder.show();
        guideShown = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the router key bound in onFragmentFirstVisible.
        ARouteHelper.unBind("com.zalsabex.welfare.viewModel.WelFareViewModel");
    }


    /**
     * First guide of the chain: a full page layout with no highlighted view and no click handler,
     * whose listener b method opens the treasure-chest guide.
     */
    public void showStarGuide() {
        if (guideShown) {
            return;
        }
        if (dataBinding == null) {
            return;
        }
        GuideBuilder builder = GuideManager.with(getActivity());
        builder.setLabel("v10guide1");
        builder.setShowCounts(1);
        builder.setAlwaysShow(false);
        GuidePage page = GuidePage.newInstance();
        page.setLayoutRes(R.layout.wel_guide_star_layout);
        builder.addGuidePage(page);
        builder.setOnGuideChangedListener(new OnGuideChangedListener() {
            @Override
            public void b(GuideController guideController) {
                showTreasureChestGuide();
            }

            @Override
            public void a(GuideController guideController) {
            }
        });
        guide = builder.show();
    }

    /**
     * Empties the container first so a banner never stacks on an earlier banner or the integral
     * list fragment. It then requests a banner, passing the screen width converted by
     * DensityUtils.px2dp and 0.0F as the two size arguments.
     */
    public void loadBannerAd() {
        if (dataBinding == null) {
            return;
        }
        if (dataBinding.myAdContainer.getChildCount() > 0) {
            dataBinding.myAdContainer.removeAllViews();
        }
        float width = DensityUtils.px2dp(getActivity(), ScreenUtils.getScreenWidth(getActivity()));
        float height = DensityUtils.px2dp(getActivity(), ScreenUtils.getScreenWidth(getActivity()));
        RequestInfo adConfig = new RequestInfo("91998", width, 0.0F, dataBinding.myAdContainer);
        AdLoadManager.getInstance().loadBanner(getActivity(), adConfig, null);
    }

    @Override
    public void onIntegralTaskLoaded(IntegralTaskBean data) {
         handleIntegralTask(data);
    }

    // A non-zero status puts the integral list into the ad container, otherwise a banner ad is loaded there
    public void handleIntegralTask(IntegralTaskBean integralTaskBean) {
        // Expects a non-null bean; a status of 0 is the only value that falls through to the
        // banner.
        if (integralTaskBean.status != 0) {
            integralFragment = (Fragment) ARouter.getInstance()
                    .build("/IntegralList/integrallist")
                    .navigation();


            // This fragment's child manager is used, so the list fragment follows this page's view.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.my_ad_container, integralFragment);
            // Permits the commit even after this fragment's state has been saved, at the cost of
            // the change being lost if that state is restored.
            transaction.commitAllowingStateLoss();
        } else {
            loadBannerAd();
        }
    }
}
