/*
 * Shows a reward notice dialog whose wording depends on mBusinessType; both of its buttons only
 * dismiss it. The parameter constructor is the only place the fields get values, because nothing
 * is put into an arguments bundle. showDialog uses that constructor and adds the fragment under
 * the tag noviceReward. initView fills the texts, posts MyRunnable to reveal the close icon after
 * 3000 ms and loads an ad into rlAdDiv, and disMissDialog cancels the pending runnable first.
 */
package com.obvadex.dialog.cdk;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.obvadex.adbase.base.BaseAdDialog;
import com.obvadex.dialog.R;
import com.obvadex.dialog.databinding.CommonNewcomerRewardDialogBinding;

import lib.shared.common.utils.ColorTextUtils;

public class SendRewardsDialog extends BaseAdDialog<CommonNewcomerRewardDialogBinding> {

    public Activity mActivity;
    /**
     * Diamond count written into the message and passed as the highlighted keyword.
     */
    public int mDiamondReward;
    /**
     * Chooses the texts in initView: 0 and 1 each have their own wording, and any other value
     * leaves the layout's texts as they are.
     */
    public int mBusinessType;
    public MyRunnable myRunnable;

    public static void showDialog(int diamondReward, FragmentActivity activity, int businessType) {
        SendRewardsDialog sendRewardsDialog = new SendRewardsDialog(diamondReward, activity,
            businessType);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.beginTransaction().add(sendRewardsDialog, "noviceReward")
            .commitAllowingStateLoss();
    }

    /**
     * For the system's re-creation of the fragment; the fields then keep their defaults.
     */
    public SendRewardsDialog() {
    }

    /**
     * Plain field assignment; a re-created instance goes through the no-arg constructor instead
     * and gets 0 for both counts.
     */
    public SendRewardsDialog(int diamondReward, Activity activity, int businessType) {
        mDiamondReward = diamondReward;
        mActivity = activity;
        mBusinessType = businessType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_newcomer_reward_dialog;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        if (dataBinding == null){
            return;
        }
        myRunnable = new MyRunnable();
        // Show the close button after a short delay
        dataBinding.ivBtn.postDelayed(myRunnable, 3000);
        dataBinding.ivBtn.setOnClickListener(v -> {
            disMissDialog();
        });
        dataBinding.ivClose.setOnClickListener(v -> {
            disMissDialog();
        });
        // Example: reward 50 with type 0 writes the line containing 50 into tvContent, highlights
        // 50 there and highlights CDKey in tvContentTwo, whose text comes from the layout. Type 1
        // writes the 50 line into tvContentTwo instead.
        if (mBusinessType == 0) {
            dataBinding.tvSignInTitle.setText("新手福利");
            String diamondNot = "免费赠送您" + mDiamondReward + "钻石";
            dataBinding.tvContent.setText(diamondNot);
            ColorTextUtils.setKeywordColor(dataBinding.tvContent, String.valueOf(mDiamondReward),
                R.color.dialog_prominent_text);
            ColorTextUtils.setKeywordColor(dataBinding.tvContentTwo, "CDKey",
                R.color.dialog_prominent_text);
        } else if (mBusinessType == 1) {
            dataBinding.tvSignInTitle.setText("兑换奖励");
            dataBinding.tvContent.setText("恭喜您首次成功兑换");
            String diamondNot = "额外赠送您" + mDiamondReward + "钻石";
            dataBinding.tvContentTwo.setText(diamondNot);
            ColorTextUtils.setKeywordColor(dataBinding.tvContentTwo, String.valueOf(mDiamondReward),
                R.color.dialog_prominent_text);
        }
        loadAd(dataBinding.rlAdDiv);
    }

    @Override
    public void disMissDialog() {
        // Null when initView returned early because the binding was missing; the check then also
        // avoids touching dataBinding.
        if (myRunnable != null) {
            dataBinding.ivBtn.removeCallbacks(myRunnable);
        }
        super.disMissDialog();
    }

    public class MyRunnable implements Runnable {

        @Override
        public void run() {
            dataBinding.ivClose.setVisibility(View.VISIBLE);
        }
    }
}
