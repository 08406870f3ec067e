/*
 * Shows the active-reward dialog. show() creates the fragment, stores the reward and adds it with
 * commitAllowingStateLoss. In initView, a ShowCloseTask posted on the close icon makes it visible
 * after 3000 ms. The close icon and tv_wozhidaole both dismiss the dialog, the reward fields are
 * filled when the reward is non-zero, and a feed ad is loaded into fl_ad. disMissDialog removes
 * the pending task before the base class dismisses, so the icon is not touched after dismissal.
 */
package com.obvadex.module.integral.list.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.module.integral.list.R;
import com.obvadex.module.integral.list.bean.IntegralReward;
import com.obvadex.module.integral.list.databinding.WelGetActiveDialogBinding;

import app.common.util.display.DensityUtils;
import app.lib.support.utils.ScreenUtils;

/**
 * 活跃奖励弹窗
 */

public class GetActiveDialog extends AbstractFragmentDialog<WelGetActiveDialogBinding> {

    public ShowCloseTask closeTask;
    public IntegralReward reward;

    @Override
    public int getLayoutId() {
        return R.layout.wel_get_active_dialog;
    }

    @Override
    public void disMissDialog() {
        // closeTask is null if initView never ran; in that case there is nothing to cancel.
        if (closeTask != null) {
            dataBinding.ivClose.removeCallbacks(closeTask);
        }
        super.disMissDialog();
    }

    @Override
    public void initView() {
        closeTask = new ShowCloseTask();
        dataBinding.ivClose.postDelayed(closeTask, 3000);
        dataBinding.ivClose.setOnClickListener(view -> disMissDialog());
        dataBinding.tvWozhidaole.setOnClickListener(view -> disMissDialog());
        // A null reward or a reward of 0 leaves tv_reward and tv_desc as the layout defines them.
        if (reward != null && reward.reward != 0) {
            // Appending "" makes setText receive a CharSequence; a null rewardText becomes the
            // text "null".
            dataBinding.tvReward.setText(reward.reward + "");
            dataBinding.tvDesc.setText(reward.rewardText + "");
        }
        loadAd(dataBinding.flAd);
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    public static void show(IntegralReward reward, FragmentActivity activity) {
        GetActiveDialog dialog = new GetActiveDialog();
        dialog.setReward(reward);
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, but the dialog is then not restored if that state is brought back.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "GetActiveDialog")
                .commitAllowingStateLoss();
    }


    /**
     * As an inner class it reads the enclosing dialog's dataBinding when the delayed post fires.
     */
    public class ShowCloseTask implements Runnable {

        @Override
        public void run() {
            dataBinding.ivClose.setVisibility(View.VISIBLE);
        }
    }

    public void setReward(IntegralReward reward) {
        this.reward = reward;
    }

    public void loadAd(ViewGroup container) {
        // Converts the screen width from px to dp, and the ad request width is that width minus
        // 30.
        float screenWidth = DensityUtils.px2dp(getContext(), ScreenUtils.getScreenWidth(getActivity()));
        AdLoadManager.getInstance().loadNewsFeedTemplate(getActivity(), new RequestInfo("91995", screenWidth - 30, 0, container), null);
    }
}
