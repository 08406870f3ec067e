/*
 * Opens the settings page and hands it to SettingViewModel. The view model's presenters are
 * created first, then it is wired to the inflated binding and this activity, and only then does it
 * start loading its data.
 */
package com.obvadex.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obvadex.base.activity.MvvmBaseActivity;
import com.obvadex.mine.R;
import com.obvadex.mine.databinding.MineActivitySettingBinding;
import com.obvadex.mine.viewModel.SettingViewModel;

/**
 * 设置 (the gear of tab 我的): sign-in reminder, cache, update check, WeChat binding.
 */
public class SettingActivity extends MvvmBaseActivity<MineActivitySettingBinding, SettingViewModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_setting;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: setDataBinding reads signPresenter.cache and load calls both presenters,
        // so initModel has to run before either of them.
        viewModel.initModel(this);
        viewModel.setDataBinding(viewDataBinding, this);
        viewModel.load();
    }
}
