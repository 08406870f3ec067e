/*
 * Search screen that places a ContentFragment in its container and sends the typed text to it. The
 * search button and the keyboard's enter action both trim the text, pass it to the fragment,
 * reload its data and hide the soft keyboard. A banner ad as wide as the screen is loaded into the
 * ad container and cleared when closed.
 */
package com.zalsabex.mall.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.obvadex.adhelperpool.activity.PmMvvmBaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.zalsabex.mall.R;
import com.zalsabex.mall.databinding.MallActivitySearchBinding;
import com.zalsabex.mall.viewModel.SearchViewModel;

import app.ad.listener.AdStatusListener;
import app.lib.support.utils.ScreenUtils;
import app.common.util.display.DensityUtils;

public class SearchActivity extends PmMvvmBaseActivity<MallActivitySearchBinding, SearchViewModel> {

    public ContentFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.mall_activity_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Bar colors are set before super.onCreate; fitsSystemWindows keeps the layout below the
        // status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.search_title_color)
                .navigationBarColor(R.color.search_title_color)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Kept in a field so the click and editor listeners can pass the query to it.
        fragment = new ContentFragment(1);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.rl_fragment_container, fragment);
        // Commits even after state is saved, at the cost of losing the transaction if the activity
        // is restored.
        ft.commitAllowingStateLoss();
        viewDataBinding.tvSearchBtn.setOnClickListener(v -> {
            // An empty field still triggers a reload, with an empty name.
            fragment.setGameName(viewDataBinding.etSearchText.getText().toString().trim());
            fragment.reloadData();
            //强制关闭输入法
            View view = getWindow().peekDecorView();
            // peekDecorView returns null when the window has no decor view yet, so hiding the
            // keyboard is skipped then.
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
        viewDataBinding.ivBack.setOnClickListener(v -> finish());
        //搜索广告
        setRequestAdView();
        viewDataBinding.etSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Only IME_NULL, the action id sent for an Enter key press, starts a search;
                    // other editor actions are ignored.
                    case EditorInfo.IME_NULL:
                        fragment.setGameName(viewDataBinding.etSearchText.getText().toString().trim());
                        fragment.reloadData();
                        //强制关闭输入法
                        View view = getWindow().peekDecorView();
                        if (view != null) {
                            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void loadRewardVideo() {

    }

    public void setRequestAdView() {
        // Screen width is converted from pixels to dp for the ad request; the height passed below
        // is 0.
        float width = DensityUtils.px2dp(this, ScreenUtils.getScreenWidth(this));
        DensityUtils.px2dp(this, ScreenUtils.getScreenWidth(this));
        AdLoadManager.getInstance().loadBanner(this, new RequestInfo("YOUR_BANNER_AD_ID", width, 0, viewDataBinding.rlAdContainer), new AdStatusListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onClose() {
                // Removes the closed banner's views from the container without asking for a new
                // layout pass.
                if (viewDataBinding.rlAdContainer != null) {
                    viewDataBinding.rlAdContainer.removeAllViewsInLayout();
                }
            }
        });
    }

    @Override
    public SearchViewModel getViewModel() {
        return ViewModelProviders.of(this).get(SearchViewModel.class);
    }
}
