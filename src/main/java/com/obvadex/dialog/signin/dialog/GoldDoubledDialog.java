/*
 * Shows a reward dialog with an ad below it. showDialog ignores calls made within 2000 ms of the
 * last dialog it showed; otherwise it adds a new instance through the fragment manager. initView
 * posts a runnable on the main button that shows the close icon after 3000 ms, wires both buttons,
 * sets the reward text from the bean and loads an ad into its container. disMissDialog removes the
 * pending runnable before the base class closes the dialog.
 */
package com.obvadex.dialog.signin.dialog;

import android.text.Html;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.adbase.base.BaseAdDialog;
import com.obvadex.dialog.R;
import com.obvadex.dialog.databinding.CommonDoubledSkinDialogBinding;
import com.obvadex.dialog.signin.bean.SignGetSkinBeanTwo;

import lib.shared.common.utils.ColorTextUtils;

import java.util.Calendar;

public class GoldDoubledDialog extends BaseAdDialog<CommonDoubledSkinDialogBinding> {
    public SignGetSkinBeanTwo mSignGetSkinBeanTwo;
    public FragmentActivity mActivity;
    public Callback mCallback;
    public MyRunnable myRunnable;
    /**
     * Static, so it is shared by every instance: the time in ms of the last dialog shown. It
     * starts at 0, so the first call passes the check.
     */
    public static long lastClickTime;

    /**
     * For the system's re-creation of the fragment; the fields then keep their defaults.
     */
    public GoldDoubledDialog() {
    }

    public GoldDoubledDialog(SignGetSkinBeanTwo mSignGetSkinBeanTwo, FragmentActivity mActivity, Callback mCallback) {
        this.mSignGetSkinBeanTwo = mSignGetSkinBeanTwo;
        this.mActivity = mActivity;
        this.mCallback = mCallback;
    }

    public static void showDialog(SignGetSkinBeanTwo mSignGetSkinBeanTwo, FragmentActivity activity, Callback cb) {
        long tempTime = Calendar.getInstance().getTimeInMillis();
        // Example: last shown at 10000 ms, a call at 11500 gives 1500, which is under 2000, so it
        // is ignored; a call at 12100 shows the dialog and stores 12100.
        long time = tempTime - lastClickTime;
        if (time < 2000) {
            return;
        }
        GoldDoubledDialog goldDoubledDialog = new GoldDoubledDialog(mSignGetSkinBeanTwo, activity, cb);
        activity.getSupportFragmentManager().beginTransaction().add(goldDoubledDialog, "doubledDialog").commitAllowingStateLoss();
        // The stamp is updated only when a dialog is actually added, so ignored calls do not
        // extend the window.
        lastClickTime = tempTime;
    }

    @Override
    public void disMissDialog() {
        if (myRunnable != null) {
            // Removes the delayed runnable from the button it was posted on, so it does not run
            // after the dialog has been closed.
            dataBinding.ivBtn.removeCallbacks(myRunnable);
        }
        super.disMissDialog();
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_doubled_skin_dialog;
    }

    @Override
    public void initView() {
        myRunnable = new MyRunnable();
        //延迟3秒后显示
        dataBinding.ivBtn.postDelayed(myRunnable, 3000);

        dataBinding.ivClose.setOnClickListener(v -> {
            disMissDialog();
        });
        // The callback runs before the dialog is closed.
        dataBinding.ivBtn.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.doubleClick();
            }
            disMissDialog();
        });
        // mSignGetSkinBeanTwo is null when the system re-creates the fragment, so the text is only
        // set when it is present.
        if (mSignGetSkinBeanTwo != null) {
            // The text is parsed with Html.fromHtml and holds the bean's award score. That same
            // number, as a string, is then coloured.
            dataBinding.tvContent.setText(Html.fromHtml("恭喜获得" + mSignGetSkinBeanTwo.getAward_score() + "金币"));
            ColorTextUtils.setKeywordColor(dataBinding.tvContent, String.valueOf(mSignGetSkinBeanTwo.getAward_score()),
                    R.color.dialog_prominent_text);
        }
        loadAd(dataBinding.rlAdDiv);
    }

    /**
     * An inner class, so it uses this dialog's dataBinding when it runs.
     */
    public class MyRunnable implements Runnable {
        @Override
        public void run() {
            dataBinding.ivClose.setVisibility(View.VISIBLE);
        }
    }

    public interface Callback {
        void doubleClick();
    }
}
