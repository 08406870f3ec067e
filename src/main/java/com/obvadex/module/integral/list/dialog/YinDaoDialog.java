/*
 * Shows a guide dialog built the same way as the active-reward dialog. showDialog adds a new
 * instance through the activity's fragment manager. initView posts a ShowCloseTask that makes the
 * close icon visible after 3000 ms, makes that icon dismiss the dialog and loads a feed ad into
 * fl_ad. disMissDialog cancels the pending task before the base class dismisses. Unlike the reward
 * dialog, it fills in no text.
 */
package com.obvadex.module.integral.list.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.module.integral.list.R;
import com.obvadex.module.integral.list.databinding.IntegralListYindaoDialogBinding;

import app.common.util.display.DensityUtils;
import app.lib.support.utils.ScreenUtils;

public class YinDaoDialog extends AbstractFragmentDialog<IntegralListYindaoDialogBinding> {

    public ShowCloseTask closeTask;
    @Override
    public int getLayoutId() {
        return R.layout.integral_list_yindao_dialog;
    }

    @Override
    public void initView() {
        closeTask = new ShowCloseTask();
        // The icon only becomes visible through this post, 3000 ms after initView runs.
        dataBinding.ivClose.postDelayed(closeTask, 3000);
        dataBinding.ivClose.setOnClickListener(view -> disMissDialog());
        loadAd(dataBinding.flAd);
    }

    public static void showDialog(FragmentActivity context){
        YinDaoDialog warnDialog = new YinDaoDialog();
        // The tag "GetActiveDialog" is the same one the reward dialog uses, so looking up a
        // fragment by that tag can return either dialog.
        context.getSupportFragmentManager().beginTransaction().add(warnDialog, "GetActiveDialog")
                .commitAllowingStateLoss();
    }
    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void disMissDialog() {
        // Without this removal, the task could still fire on the icon after the dialog has closed.
        if (closeTask != null) {
            dataBinding.ivClose.removeCallbacks(closeTask);
        }
        super.disMissDialog();
    }

    public class ShowCloseTask implements Runnable {

        @Override
        public void run() {
            dataBinding.ivClose.setVisibility(View.VISIBLE);
        }
    }

    public void loadAd(ViewGroup container) {
        // The width is the screen width in dp minus 30, and the request values are the same as in
        // the reward dialog.
        float screenWidth = DensityUtils.px2dp(getContext(), ScreenUtils.getScreenWidth(getActivity()));
        AdLoadManager.getInstance().loadNewsFeedTemplate(getActivity(), new RequestInfo("91995", screenWidth - 30, 0, container), null);
    }
}
