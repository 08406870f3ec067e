/*
 * Shows the user's CDK exchange records in a list. onCreate builds the title bar, status bar and
 * RecyclerView, and hands the activity to the view model through initModel. As a RecordCallback,
 * the activity takes a record list in pageData and shows either the list or a no-data text.
 */
package com.zalsabex.cdk.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvadex.base.activity.MvvmBaseActivity;
import com.zalsabex.cdk.adapter.CDKExchangePageAdapter;
import com.zalsabex.cdk.bean.RecordBean;
import com.zalsabex.cdk.viewModel.CDKExchangeViewModel;
import com.zalsabex.mall.R;
import com.zalsabex.mall.databinding.MallActivityCDKExchangeRecordBinding;

import app.cdk.callback.RecordCallback;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * CDK兑换记录
 */
public class CDKExchangeRecordActivity extends MvvmBaseActivity<MallActivityCDKExchangeRecordBinding, CDKExchangeViewModel> implements RecordCallback {

    public CDKExchangePageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.mall_activity_c_d_k_exchange_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        // Without a view model or binding nothing is set up, and the view model is never given
        // this callback.
        if (viewModel == null || viewDataBinding == null) {
            return;
        }
        viewModel.initModel(this);
        viewDataBinding.titleBar.setTitle("兑换记录");
        viewDataBinding.titleBar.setBackImageView(R.drawable.left_back_white);
        viewDataBinding.titleBar.setTitleTextColor("#ffffff");
        viewDataBinding.titleBar.setTitleBarBackgroundColor("#FF6236FF");

        // The status bar uses the theme colour with dark text and the navigation bar is white.
        // fitsSystemWindows keeps the content out from under the status bar.
        ImmersionBar.with(this).statusBarColor(R.color.theme_slate_blue_deep).navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
        adapter = new CDKExchangePageAdapter(this);
        viewDataBinding.exchangeRecordRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.exchangeRecordRecyclerview.setHasFixedSize(true);
        viewDataBinding.exchangeRecordRecyclerview.setNestedScrollingEnabled(false);
        viewDataBinding.exchangeRecordRecyclerview.setAdapter(adapter);
    }


    @Override
    public CDKExchangeViewModel getViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // survives configuration changes.
        return ViewModelProviders.of(this).get(CDKExchangeViewModel.class);
    }

    @Override
    public void pageData(List<RecordBean> lists) {
        if(lists == null){
            return;
        }
        // An empty list shows tvNoData and hides the RecyclerView, and a non-empty list does the
        // reverse. A null list returns above and leaves both views as they were.
        viewDataBinding.tvNoData.setVisibility((lists.size() == 0) ? View.VISIBLE : View.GONE);
        viewDataBinding.exchangeRecordRecyclerview.setVisibility((lists.size() <= 0) ? View.GONE : View.VISIBLE);
        adapter.setNewData(lists);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }
}
