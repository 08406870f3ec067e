package com.zalsabex.mall.views.dialog;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.adbase.base.BaseAdDialog;
import com.zalsabex.mall.R;
import com.zalsabex.mall.databinding.MallGoldShowDialogBinding;

/**
 * Shows the coins a skin's reward video paid and the balance they make, once the coins were
 * received; the button and the close icon put it away.
 */
public class MallGoldShowDialog extends BaseAdDialog<MallGoldShowDialogBinding> {

    public int reward;
    public int userScore;

    public static void show(FragmentActivity activity, int reward, int userScore) {
        MallGoldShowDialog dialog = new MallGoldShowDialog();
        dialog.reward = reward;
        dialog.userScore = userScore;
        activity.getSupportFragmentManager().beginTransaction()
                .add(dialog, "mallGoldShowDialog").commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_gold_show_dialog;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // For example, reward 200 and userScore 1200 give "+200金币" and "当前金币：1200".
        dataBinding.tvReward.setText("+" + reward + "金币");
        dataBinding.tvScore.setText("当前金币：" + userScore);
        dataBinding.tvBtn.setOnClickListener(v -> disMissDialog());
        dataBinding.ivClose.setOnClickListener(v -> disMissDialog());
        loadAd(dataBinding.rlAdDiv);
    }
}
