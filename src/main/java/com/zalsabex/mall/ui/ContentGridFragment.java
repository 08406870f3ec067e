/*
 * Shows the user's favorited skins in a two-column grid and refreshes it from ContentViewModel,
 * which reports back through the MallCallback methods below. Setup is lazy: the first time the
 * fragment becomes visible, initView wires the adapter, grid, footer and touch blocker, then the
 * user's quota is requested. Each onResume asks again for the quota and the favorites list.
 * Results come back through onSkinsLoaded, which replaces the adapter data only when the list
 * really changed, and through onUserQuotaLoaded and onResult, which pass updates to the adapter.
 */
package com.zalsabex.mall.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;
import com.obvadex.base.fragment.MvvmLazyFragment;
import com.obvadex.common.contract.BaseCustomViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zalsabex.mall.R;
import com.zalsabex.mall.adapter.MallSkinListAdapter;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.bean.PanicBuyBean;
import com.zalsabex.mall.bean.UserQuotaBean;
import com.zalsabex.mall.databinding.MallContentGridFragmentLayoutBinding;
import com.zalsabex.mall.databinding.MallContentItemLayoutBinding;
import com.zalsabex.mall.layoutManager.XGridLayoutManager;
import com.zalsabex.mall.viewModel.ContentViewModel;

import app.mall.callback.MallCallback;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/collectFragment")
public class ContentGridFragment extends MvvmLazyFragment<MallContentGridFragmentLayoutBinding, ContentViewModel> implements MallCallback {

    /**
     * Null until initView runs, which is why most callbacks check it before use.
     */
    public MallSkinListAdapter adapter;
    /**
     * The last list given to the adapter; new results are compared against it, and it stays null
     * until the first refresh.
     */
    public List<GameSkinListBean.DataBean> dataList = null;
    /**
     * While true, the touch listener consumes every touch on the refresh layout, so the list
     * cannot be scrolled; nothing in this file sets it.
     */
    public boolean touchLocked = false;

    @Override
    public int getLayoutId() {
        return R.layout.mall_content_grid_fragment_layout;
    }

    /**
     * Returns early when the base class has not yet supplied a view model or binding; initModel
     * runs before the adapter is built because the adapter takes the view model.
     */
    public final void initView() {
        if (viewModel == null || dataBinding == null) {
            return;
        }

        //数据 --------------------------------------
        viewModel.initModel(getActivity());
        // Registers the view model under its class name so ARouteHelper can look it up by that
        // string.
        ARouteHelper.bind("com.zalsabex.mall.viewModel.ContentViewModel", viewModel);
        //创建一个ViewAdapter
        adapter = new MallSkinListAdapter(viewModel, 3);
        dataBinding.recyclerViewContent.setAdapter(adapter);
        //表格布局
        XGridLayoutManager layoutManager = new XGridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        // Two columns, scrolling vertically, not reversed.
        dataBinding.recyclerViewContent.setLayoutManager(layoutManager);
        // Tells the list that content changes never resize it, so updates skip a full relayout of
        // the parent.
        dataBinding.recyclerViewContent.setHasFixedSize(true);
        // With nested scrolling off, the list does not hand its scroll events on to the enclosing
        // refresh layout.
        dataBinding.recyclerViewContent.setNestedScrollingEnabled(false);

        //上下拉刷新
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.FixedFront));
        // Pull-to-refresh and load-more are both off, so the footer and auto-load setting only
        // take effect if load-more is turned on later.
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        dataBinding.refreshLayout.setEnableAutoLoadMore(true);
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });

        //--------------------------------------- 列表触摸控制 ----------------------------------------------------------
        dataBinding.refreshLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event before the layout handles it; false lets it
                // through normally.
                return isTouchLocked(ContentGridFragment.this) ? true : false;
            }
        });

    }

    public static boolean isTouchLocked(ContentGridFragment fragment) {
        return fragment.touchLocked;
    }

    @Override
    public ContentViewModel getViewModel() {
        // The provider is scoped to this fragment, so repeated calls return the same view model
        // instance.
        return ViewModelProviders.of(this).get(ContentViewModel.class);
    }

    @Override
    public void onFragmentFirstVisible() {
        // initView is deferred to first visibility so views and data are set up only when the user
        // first sees the page.
        super.onFragmentFirstVisible();
        // 初始化 initView
        initView();
        //用户皮肤卷数量
        loadUserQuota();
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen so quota and favorites reflect changes made
        // elsewhere; both loaders skip silently while the view model is null.
        loadUserQuota();
        loadFavorites();
    }

    /**
     * 用户皮肤卷数量
     */
    public void loadUserQuota() {
        if (viewModel != null) {
            viewModel.getUserQuota();
        }
    }

    /**
     * 收藏列表
     */
    public void loadFavorites() {
        if (viewModel != null) {
            // Requests page 1 of the favorites list.
            viewModel.getFavoriteList(1, "收藏");
        }
    }

    //表格 回调  ----------------------------------------------------------------
    @Override
    public int getPageType() {
        return 0;
    }

    @Override
    public void onNotifyLoaded(List<String> notifyData) {
    }

    @Override
    public void onSkinsLoaded(List<GameSkinListBean.DataBean> skinList, boolean ismore, boolean isbuy) {
        // Stops the footer's loading state whether or not the data below turns out to have
        // changed.
        if (dataBinding.refreshLayout != null) {
            dataBinding.refreshLayout.finishLoadMore(true);
        }
        boolean needNotify = false;
        // Copies the beans into a list of the adapter's base type, because setNewData takes that
        // type.
        ArrayList<BaseCustomViewModel> arrayList = new ArrayList<>();
        arrayList.addAll(skinList);
        //列表为空或 id、收藏、状态有变化时才刷新
        if (dataList == null || dataList.size() != skinList.size() || dataList.isEmpty()) {
            needNotify = true;
        } else {
            for (int i = 0; i < dataList.size(); i++) {
                // Only id, favorite flag and status are compared; other fields can change without
                // the grid being redrawn.
                if (dataList.get(i).getId() != skinList.get(i).getId() || dataList.get(i).getFavorite() != skinList.get(i).getFavorite() || dataList.get(i).getStatus() != skinList.get(i).getStatus()) {
                    needNotify = true;
                    break;
                }
            }
        }
        if (needNotify) {
            adapter.setNewData(arrayList);
            // Keeps the new list itself, not a copy, as the baseline for the next comparison.
            dataList = skinList;
        }
    }

    @Override
    public void onUserQuotaLoaded(UserQuotaBean quotaInfo) {
        if (adapter != null) {
            adapter.updateQuota(quotaInfo);
        }
    }

    @Override
    public void onResult(int position, Object loadResult) {
        if (adapter != null) {
            // Passing the result as a payload lets the adapter rebind only that position instead
            // of the whole item.
            adapter.notifyItemChanged(position, loadResult);
        }
    }

    @Override
    public void onPanicBuyLoaded(PanicBuyBean info) {

    }

    @Override
    public void onContentBound(MallContentItemLayoutBinding bind) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError() {

    }

}
