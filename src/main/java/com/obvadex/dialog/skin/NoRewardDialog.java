/*
 * Presents dialog_adhelper_no_reward as an AbstractFragmentDialog with data binding on. showDialog
 * adds a fresh instance under the tag noRewardDialog, and initView makes tvBtn and ivClose call
 * disMissDialog.
 */
package com.obvadex.dialog.skin;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.dialog.R;
import com.obvadex.dialog.databinding.DialogAdhelperNoRewardBinding;

/**
 * Tells the user that there is no reward to be had now; both buttons close it.
 */
public class NoRewardDialog extends AbstractFragmentDialog<DialogAdhelperNoRewardBinding> {

    public static void showDialog(FragmentActivity activity) {
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, in which case the dialog may not be restored.
        activity.getSupportFragmentManager().beginTransaction()
                .add(new NoRewardDialog(), "noRewardDialog").commitAllowingStateLoss();
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_adhelper_no_reward;
    }

    @Override
    public void initView() {
        dataBinding.tvBtn.setOnClickListener(v -> disMissDialog());
        dataBinding.ivClose.setOnClickListener(v -> disMissDialog());
    }
}
