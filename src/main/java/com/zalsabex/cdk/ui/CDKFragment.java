/*
 * Runs the CDK page as a lazily initialised fragment routed at /home/cdk. On first visibility it
 * registers the view model with ARouteHelper, builds a paged list, and wires banner and record
 * clicks that act only for a logged-in user. Paged results arrive in onSkinListLoaded, which
 * replaces or appends data and advances the view model's page number that load-more requests read.
 * Each resume restarts a button animation and requests the user's quota. onBindingReady shows a
 * one-time guide on the get-diamond area and chains a second guide on an item's button.
 */
package com.zalsabex.cdk.ui;

import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.HighLight;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dn.drouter.ARouteHelper;
import com.obvadex.base.fragment.MvvmLazyFragment;
import com.zalsabex.cdk.adapter.CDKListAdapter;
import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.cdk.viewModel.CDKViewModel;
import com.zalsabex.mall.R;
import com.zalsabex.mall.databinding.MallCdkAdapterItemLayoutBinding;
import com.zalsabex.mall.databinding.MallCdkFragmentLayoutBinding;

import app.cdk.callback.CdkItemCallback;
import app.core.service.login.LoginStateHelper;

import java.util.List;

import lib.guide.ui.core.GuideManager;
import lib.guide.ui.core.builder.GuideBuilder;
import lib.guide.ui.core.builder.GuideController;
import lib.guide.ui.core.model.GuideComponent;
import lib.guide.ui.core.model.GuidePage;

/**
 * cdk展示页
 */
@Route(path = "/home/cdk")
public class CDKFragment extends MvvmLazyFragment<MallCdkFragmentLayoutBinding, CDKViewModel> implements CdkItemCallback {

    //列表数据适配器
    public CDKListAdapter listAdapter = null;
    //引导
    public GuideController guideController;

    @Override
    public int getLayoutId() {
        return R.layout.mall_cdk_fragment_layout;
    }


    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initView();
    }

    /**
     * 初始化
     */
    public final void initView() {
        // Both are needed before any wiring. If either is null, the list, the clicks and the route
        // binding are all skipped.
        if (viewModel == null || dataBinding == null) {
            return;
        }

        // The view model is bound both as an object and under its class name string. onDestroy
        // unbinds both.
        ARouteHelper.bind(viewModel);//绑定数据。
        ARouteHelper.bind("com.zalsabex.cdk.viewModel.CDKViewModel", viewModel);


        // The adapter is given the view model itself, and the view model then gets the activity
        // and the page binding.
        listAdapter = new CDKListAdapter(viewModel);
        viewModel.initModel(getActivity());

        viewModel.setDadaBinding(dataBinding);
        dataBinding.cdkRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.cdkRecyclerview.setHasFixedSize(true);
        dataBinding.cdkRecyclerview.setNestedScrollingEnabled(false);
        dataBinding.cdkRecyclerview.setFocusable(false);
        dataBinding.cdkRecyclerview.setAdapter(listAdapter);

        // banner点击事件
        dataBinding.includeOne.cdkBanner.setOnClickListener(v -> {
            // A logged-out user's tap is ignored with no feedback. The same check guards the
            // record entry below.
            if(!LoginStateHelper.isLogin()){
                return;
            }
            startActivity(new Intent(getActivity(), CDKeyTutorialsActivity.class));
        });
        //点击兑换记录事件
        dataBinding.includeOne.cdkRecording.setOnClickListener(v ->{
            if(!LoginStateHelper.isLogin()){
                return;
            }
            ARouter.getInstance().build("/web/webActivity").withString("title","兑换记录").withString("url","https://recharge-web.example/ttlp/index.html#/exRecord").navigation();
        });
        // Load-more is turned on here, and its completion or end is signalled from
        // onSkinListLoaded.
        listAdapter.getLoadMoreModule().setEnableLoadMore(true);
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the current page at the page size of the first load (count, 10), so
                // page n holds the items after the first n-1 pages. The page number only advances
                // in onSkinListLoaded, so a failed load retries the same page.
                viewModel.cdkPageInfo(viewModel.getCount(), viewModel.getPage(), 2);
            }
        });

    }


    @Override
    public CDKViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CDKViewModel.class);
    }


    // 获取用户额度
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (dataBinding != null) {
            // The animation is reloaded and the old one cleared on every resume, so it restarts
            // from the beginning rather than continuing.
            final Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.doublod_btn_anim_bg);
            dataBinding.includeOne.ivCdkGetDiamond.clearAnimation();
            dataBinding.includeOne.ivCdkGetDiamond.startAnimation(myAnim);
        }
        if (viewModel != null) {
            // The quota is requested again on each resume, so the value is refreshed whenever the
            // page comes back.
            viewModel.getUserQuota();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            ARouteHelper.unBind(viewModel);
            ARouteHelper.unBind("com.zalsabex.cdk.viewModel.CDKViewModel");
        }
    }

    /**
     * 获取cdk兑换界面的列表数据回调
     * @param cdkPageBeans cdk列表数据
     */
    @Override
    public void onSkinListLoaded(List<CDKPageBean.SkinListBean> cdkPageBeans) {
        // A null or empty result ends the load-more and returns before the page increment, so the
        // page number stays the same.
        if(cdkPageBeans == null || cdkPageBeans.size() == 0){
            listAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // Page 1 replaces the list and later pages append. For example, the first load sets the
        // data and moves the page to 2; the next non-empty result is appended and moves it to 3.
        if (viewModel.getPage() != 1) {
            listAdapter.addData(cdkPageBeans);
        } else {
            listAdapter.setNewData(cdkPageBeans);
        }

        listAdapter.getLoadMoreModule().loadMoreComplete();

        int page = viewModel.getPage();
        page++;
        viewModel.setPage(page);
    }

    @Override
    public void onBindingReady(MallCdkAdapterItemLayoutBinding binding) {
        // The guide highlights a view in the page binding, so nothing is shown without that
        // binding.
        if (dataBinding == null) {
            return;
        }

        GuideComponent.Builder guideBuilder = new GuideComponent.Builder();
        // Clicking the highlighted area runs the view model's get-diamond action and removes the
        // guide held in guideController.
        guideBuilder.setOnClickListener(view -> {
            if (viewModel == null) {
                return;
            }
            viewModel.getDiamondClick();
            if (guideController != null) {
                guideController.remove();
            }
        });
        GuideComponent config = guideBuilder.build();
        GuideBuilder builder = GuideManager.with(getActivity());
        // This guide has its own label, a show count of 1 and alwaysShow off. The second guide
        // uses the same settings under a different label.
        builder.setLabel("v10guide3");
        builder.setShowCounts(1);
        builder.setAlwaysShow(false);

        GuidePage highLight = GuidePage.newInstance();
        highLight.addHighLight(dataBinding.includeOne.rlCdkGetDiamond, HighLight.Shape.ROUND_RECTANGLE, 25, 5, config);
        highLight.setLayoutRes(R.layout.mall_cdk_guide_get_reward);
        builder.addGuidePage(highLight);
        builder.setOnGuideChangedListener(new OnGuideChangedListener() {
            @Override
            public void a(GuideController controller) {
            }

            @Override
            public void b(GuideController controller) {
                // When callback b fires, the second guide is shown on the button of the item
                // binding passed to onBindingReady. Callback a does nothing.
                CDKFragment.this.showExchangeGuide(binding);
            }
        });
        // The controller is kept so that the highlight's click can remove this guide.
        // showExchangeGuide later replaces it with its own.
        guideController = builder.show();
    }

    public void showExchangeGuide(MallCdkAdapterItemLayoutBinding binding) {
        GuideBuilder builder = GuideManager.with(getActivity());
        builder.setLabel("v10guide7");
        builder.setShowCounts(1);
        builder.setAlwaysShow(false);
        GuidePage highLight = GuidePage.newInstance();
        // No click component is attached here, so this highlight has no handler of its own.
        highLight.addHighLight(binding.tvCdkItemBtn, HighLight.Shape.ROUND_RECTANGLE, 25, 5, null);
        highLight.setLayoutRes(R.layout.mall_cdk_guide_exchange, binding.tvCdkItemBtn.getId());
        builder.addGuidePage(highLight);
        guideController = builder.show();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }
}
