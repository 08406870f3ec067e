/*
 * Shows a fragment dialog whose button navigates with LOCK_DIAMOND and then requests a reward
 * video; unlike GetDiamondDialog, it sets no texts from code. The counting constructor keeps
 * thisTime and diference both in fields and in the arguments bundle, and initView restores them
 * from that bundle when re-creation has lost the fields. initView then posts MyRunnable to reveal
 * the close icon after 3000 ms, wires the three click targets and loads an ad into rlAdDiv.
 * disMissDialog removes the pending runnable before the base dismissal.
 */
package com.obvadex.dialog.cdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.obvadex.adbase.base.BaseAdDialog;
import com.obvadex.adhelperpool.AdMidController;
import com.obvadex.dialog.AdStartActivity;
import com.obvadex.dialog.R;
import com.obvadex.dialog.databinding.CommonLockDiamondDialogBinding;

import app.core.support.navigation.LoginNavigator;
import app.core.support.navigation.LoginRequestCode;

public class LockDiamondDialog extends BaseAdDialog<CommonLockDiamondDialogBinding> {

    public int thisTime = 0;
    public int diference = 0;
    public Activity activity;
    public MyRunnable myRunnable;

    /**
     * Android recreates fragments through the no-arg constructor. initView then restores the
     * fields.
     */
    public LockDiamondDialog() {

    }

    /**
     * Uses the same keys that initView reads; activity is not bundled and is fetched again with
     * getActivity().
     */
    public LockDiamondDialog(int thisTime, int diference, FragmentActivity activity) {
        this.thisTime = thisTime;
        this.diference = diference;
        this.activity = activity;
        Bundle arguments = new Bundle();
        arguments.putInt("thisTime", thisTime);
        arguments.putInt("diference", diference);
        setArguments(arguments);
    }

    /**
     * diamond maps to thisTime and cash maps to diference. The fragment is added under the tag
     * lockDiamond with commitAllowingStateLoss, which does not throw once state has been saved.
     */
    public static void showDialog(int diamond, int cash, FragmentActivity activity) {
        LockDiamondDialog getDiamondDialog = new LockDiamondDialog(diamond, cash,  activity);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.beginTransaction().add(getDiamondDialog, "lockDiamond")
            .commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_lock_diamond_dialog;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // A dialog the system re-created has only its arguments: the counts come from them, and
        // the activity is the one it is attached to now.
        if (activity == null && getArguments() != null) {
            thisTime = getArguments().getInt("thisTime");
            diference = getArguments().getInt("diference");
            activity = getActivity();
        }
        myRunnable = new MyRunnable();
        // Show the close button after a short delay
        dataBinding.ivBtn.postDelayed(myRunnable, 3000);
        dataBinding.ivClose.setOnClickListener(v -> disMissDialog());
        // Order per click: navigate with LOCK_DIAMOND, request the reward video, then dismiss.
        // Here diference is passed to onRequestVideo as it is, not reduced by thisTime.
        dataBinding.ivBtn.setOnClickListener(v -> {
            LoginNavigator.navigate(activity, LoginRequestCode.LOCK_DIAMOND);
            AdMidController.getInstance().loadRewardVideo(activity, () -> {
                AdStartActivity
                    .onRequestVideo(activity, 26, thisTime,
                        diference, "");
            });

            disMissDialog();
        });
        dataBinding.tvCancel.setOnClickListener(v -> disMissDialog());
        loadAd(dataBinding.rlAdDiv);
    }

    @Override
    public void disMissDialog() {
        // myRunnable is set in initView, so it is null only if the dialog is dismissed before
        // initView has run.
        if (myRunnable != null) {
            dataBinding.ivBtn.removeCallbacks(myRunnable);
        }
        super.disMissDialog();
    }


    /**
     * Reveals ivClose. It is posted on ivBtn, so the removal in disMissDialog goes through ivBtn
     * too.
     */
    public class MyRunnable implements Runnable {

        @Override
        public void run() {
            dataBinding.ivClose.setVisibility(View.VISIBLE);
        }
    }
}
