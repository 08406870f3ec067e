/*
 * Shows a fragment dialog that reports how many diamonds were just gained (thisTime) against a
 * target (diference), and offers a button that starts a reward video. showDialog builds it through
 * the counting constructor, which also stores both counts in the arguments bundle so that initView
 * can restore them after the system re-creates the fragment. initView wires the buttons and fills
 * the texts. It also posts MyRunnable to reveal the close icon 3000 ms later and calls loadAd on
 * rlAdDiv. disMissDialog cancels that pending runnable before handing off to the base class.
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
import com.obvadex.dialog.databinding.CommonCdkGetDiamondBinding;

import lib.shared.common.utils.ColorTextUtils;
import app.core.support.navigation.LoginNavigator;
import app.core.support.navigation.LoginRequestCode;

public class GetDiamondDialog extends BaseAdDialog<CommonCdkGetDiamondBinding> {

    /**
     * Diamonds just gained; shown in the title, highlighted there, and passed to onRequestVideo.
     */
    public int thisTime = 0;
    /**
     * Target count; in initView a value of 0 is treated the same as one already reached.
     */
    public int diference = 0;
    /**
     * Used for navigation and the reward video; null after re-creation until initView sets it from
     * getActivity().
     */
    public Activity activity;
    public MyRunnable myRunnable;

    /**
     * For the system's re-creation of the fragment; initView then restores the fields.
     */
    public GetDiamondDialog() {
    }

    public GetDiamondDialog(int thisTime, int diference, Activity activity) {
        this.thisTime = thisTime;
        this.diference = diference;
        this.activity = activity;
        // The keys match the ones initView reads back. The Activity cannot go into a Bundle, so it
        // is fetched again with getActivity() instead.
        Bundle arguments = new Bundle();
        arguments.putInt("thisTime", thisTime);
        arguments.putInt("diference", diference);
        setArguments(arguments);
    }

    /**
     * diamond becomes thisTime and cash becomes diference. commitAllowingStateLoss lets the add go
     * through even after the activity has saved its state, though that add may then be lost on
     * re-creation.
     */
    public static void showDialog(int diamond, int cash, FragmentActivity activity) {
        GetDiamondDialog getDiamondDialog = new GetDiamondDialog( diamond, cash,  activity);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.beginTransaction().add(getDiamondDialog, "getDiamond")
            .commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_cdk_get_diamond;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // Skips all setup when there is no binding; myRunnable then stays null, which
        // disMissDialog relies on.
        if (dataBinding == null) {
            return;
        }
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

        dataBinding.ivBtn.setOnClickListener(v -> {
            LoginNavigator.navigate(activity, LoginRequestCode.GET_DIAMOND);
            // Computed once per click from the current fields: thisTime 3 and diference 10 give 7,
            // while thisTime 12 and diference 10 give -2.
            int newDifference = diference - thisTime;

            // The callback uses the precomputed newDifference together with the instance's
            // activity and thisTime.
            AdMidController.getInstance().loadRewardVideo(activity, () -> {
                AdStartActivity
                    .onRequestVideo(activity, 26, thisTime,
                        newDifference, "");
            });
            disMissDialog();
        });
        dataBinding.ivClose.setOnClickListener(v -> disMissDialog());
        dataBinding.tvCancel.setOnClickListener(v -> disMissDialog());
        String content = "恭喜您获得" + thisTime + "钻石";
        dataBinding.tvContentTiele.setText(content);
        ColorTextUtils.setKeywordColor(dataBinding.tvContentTiele, String.valueOf(thisTime),
                R.color.dialog_prominent_text);
        // Example: thisTime 3 and diference 10 take the else branch and show 7 still needed;
        // diference 0, or thisTime 10 or more, shows the ready text.
        if (diference == 0  || (thisTime>=diference)) {
            dataBinding.tvContentBody.setText("现在即可兑换各种游戏CDKey");
        } else {
            int newDiference = diference - thisTime;
            dataBinding.tvContentBody.setText("再获得" + newDiference + "个钻石即可兑换\n游戏CDKey");
        }
        loadAd(dataBinding.rlAdDiv);
    }

    @Override
    public void disMissDialog() {
        // Null when initView returned early, in which case nothing was posted and dataBinding may
        // be null as well.
        if (myRunnable != null) {
            dataBinding.ivBtn.removeCallbacks(myRunnable);
        }
        super.disMissDialog();
    }

    /**
     * Non-static inner class so it can reach dataBinding; removing it in disMissDialog keeps it
     * from touching the views after dismissal.
     */
    public class MyRunnable implements Runnable {

        @Override
        public void run() {
            dataBinding.ivClose.setVisibility(View.VISIBLE);
        }
    }
}
