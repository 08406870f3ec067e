/*
 * Shows a full-screen rewards page whose behavior lives in ReceiveAwardsViewModel. onCreate makes
 * both bars transparent and hides them, then gives the view model this activity and the binding.
 * It registers the view model with ARouteHelper under the view model's class name, and onDestroy
 * removes that registration, so the binding lasts as long as this activity.
 */
package com.synevia.main.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.dn.drouter.ARouteHelper;
import com.synevia.main.R;
import com.synevia.main.databinding.MainActivityReceiveAwardsBinding;
import com.synevia.main.viewmodel.ReceiveAwardsViewModel;
import com.obvadex.adhelperpool.activity.PmMvvmBaseActivity;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class ReceiveAwardsActivity extends PmMvvmBaseActivity<MainActivityReceiveAwardsBinding, ReceiveAwardsViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_receive_awards;
    }

    @Override
    public ReceiveAwardsViewModel getViewModel() {
        // ViewModelProviders.of(this) gives back the same instance for this activity across
        // configuration changes.
        return ViewModelProviders.of(this).get(ReceiveAwardsViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void loadRewardVideo() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.transparent);
        immersionBar.navigationBarColor(R.color.transparent);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        //全面屏
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
        // Runs after super.onCreate, which this code relies on to have filled viewModel and
        // viewDataBinding.
        viewModel.initModel(this);
        viewModel.setDataBinding(viewDataBinding);
        ARouteHelper.bind(ReceiveAwardsViewModel.class.getCanonicalName(), viewModel);
    }

    @Override
    public void onDestroy() {
        ARouteHelper.unBind(ReceiveAwardsViewModel.class.getCanonicalName());
        super.onDestroy();
    }
}
