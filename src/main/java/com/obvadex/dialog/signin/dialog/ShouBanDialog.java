/*
 * Shows a sign-in result dialog that showDialog configures through setters and then adds through
 * the fragment manager. initView schedules the close icon to appear after 3000 ms and fills in the
 * gift name and the reward text. It shows a button that calls Callback.doubleClick only for a
 * positive score, sets the explanation with a customer-service contact, and loads a news-feed
 * template ad sized to the screen width. disMissDialog cancels the pending runnable first.
 */
package com.obvadex.dialog.signin.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.common.contract.AppConfigHelp;
import com.obvadex.common.contract.AppconfigBean;
import com.obvadex.dialog.R;
import com.obvadex.dialog.databinding.CommonSignDialogShoubanBinding;

import lib.shared.common.utils.ColorTextUtils;
import app.common.util.display.DensityUtils;
import app.lib.support.utils.ScreenUtils;

public class ShouBanDialog extends AbstractFragmentDialog<CommonSignDialogShoubanBinding> {
    public Callback mCallback;
    public String mGiftName;
    public int mScore;
    public Activity mActivity;
    public MyRunnable myRunnable;

    /**
     * The values are set as plain fields after the no-arg constructor, so an instance the system
     * re-creates has a null name, callback and activity and a score of 0.
     */
    public static ShouBanDialog showDialog(FragmentActivity activity, String advGiftName, int score, Callback callback) {
        ShouBanDialog dialog = new ShouBanDialog();
        dialog.setContent(advGiftName);
        dialog.setCallback(callback);
        dialog.setScore(score);
        dialog.setActivity(activity);
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(dialog, "shouban_sign_dialog")
                .commitAllowingStateLoss();
        return dialog;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void disMissDialog() {
        if (myRunnable != null) {
            // The runnable is removed from tvGiftContent, the same view it was posted on in
            // initView.
            dataBinding.tvGiftContent.removeCallbacks(myRunnable);
        }
        super.disMissDialog();
    }


    private void initListener() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_sign_dialog_shouban;
    }

    @Override
    public void initView() {

        myRunnable = new MyRunnable();
        //延迟3秒后显示
        dataBinding.tvGiftContent.postDelayed(myRunnable, 3000);


        // A null or empty name clears the text instead of keeping the layout's default.
        if (!TextUtils.isEmpty(mGiftName)) {
            dataBinding.tvGiftContent.setText(mGiftName);
        } else {
            dataBinding.tvGiftContent.setText("");
        }

        if (mScore > 0) {
            // %s formats the int as decimal digits, so a score of 30 puts 30 into the text, and
            // that string is then coloured.
            dataBinding.tvGongxi.setText(String.format("恭喜获得%s金币", mScore));
            ColorTextUtils.setKeywordColor(dataBinding.tvGongxi, String.valueOf(mScore),
                    R.color.dialog_prominent_text);

            dataBinding.tvDoubleBtn.setVisibility(View.VISIBLE);
            dataBinding.tvDoubleBtn.setOnClickListener(v -> {
                // Here the dialog is closed before the callback runs.
                disMissDialog();
                if (mCallback != null) {
                    mCallback.doubleClick();
                }
            });
        } else {
            dataBinding.tvGongxi.setText("恭喜获得");
            dataBinding.tvDoubleBtn.setVisibility(View.GONE);
        }

        dataBinding.ivClose.setOnClickListener(
                v -> disMissDialog()
        );

        // The resource text is the fallback; the configured WeChat value replaces it only when the
        // config exists and the value is non-empty.
        String customerServiceText = getString(R.string.main_def_customerService_text);
        AppconfigBean appconfigBean = AppConfigHelp.getInstance().getAppconfigBean();
        if (appconfigBean != null && !TextUtils.isEmpty(appconfigBean.getCustomerServicewechat())) {
            customerServiceText = appconfigBean.getCustomerServicewechat();
        }
        dataBinding.tvExplanation.setText(String.format("%s%s",
                getString(R.string.main_explanation_text), customerServiceText));

        // Calls this class's own loadAd, defined below, with the ad frame as the container.
        loadAd(dataBinding.flAd);
    }

    public void setContent(String advGiftName) {
        this.mGiftName = advGiftName;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void setScore(int score) {
        this.mScore = score;
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    public interface Callback {

        void doubleClick();
    }

    /**
     * The request gets the computed width, a height of 0, the container and a null listener; the
     * width is the converted screen width minus 30.
     */
    public void loadAd(ViewGroup adContainer) {
        //这里是用dp为单位，所以需要转换一下
        float width = DensityUtils.px2dp(getContext(), ScreenUtils.getScreenWidth(getActivity())) - 30;
        AdLoadManager.getInstance().loadNewsFeedTemplate(
                getActivity(),
                new RequestInfo("91995",
                        width, 0, adContainer),
                null
        );
    }

    /**
     * An inner class that shows the close icon through this dialog's dataBinding once the 3000 ms
     * delay has passed.
     */
    public class MyRunnable implements Runnable {
        @Override
        public void run() {
            dataBinding.ivClose.setVisibility(View.VISIBLE);
        }
    }
}
