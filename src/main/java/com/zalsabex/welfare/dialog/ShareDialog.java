/*
 * Dialog for sharing whose only content is a web page. When the view is set up, it asks the router
 * for the web fragment at a fixed path, passes a fixed invite URL as the "url" argument and places
 * that fragment in the dialog's container.
 */
package com.zalsabex.welfare.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.zalsabex.welfare.R;
import com.zalsabex.welfare.databinding.WelSharePopupwindowLayoutBinding;

/**
 * 分享的弹窗
 */
public class ShareDialog extends AbstractFragmentDialog<WelSharePopupwindowLayoutBinding> {
    /**
     * 添加WebFragment
     */
    public final void showWebFragment() {
        // navigation returns an Object, and the cast assumes the route resolves to a Fragment.
        Fragment childFragment = (Fragment) ARouter.getInstance()
                .build("/web/webFragment")
                .withString("url", "https://recharge-web.app.example/ttlp/index.html#/publicInvite")
                .navigation();
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        // replace swaps out any fragment already in the container instead of stacking another one
        // on top.
        fragmentTransaction.replace(R.id.ll_window_container, childFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }
    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wel_share_popupwindow_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void disMissDialog() {
        super.disMissDialog();
    }

    @Override
    public void initView() {
        // Each initView call builds and inserts a new web fragment.
        showWebFragment();
    }
}
