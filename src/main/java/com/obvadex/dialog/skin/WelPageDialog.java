package com.obvadex.dialog.skin;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.obvadex.adbase.base.BaseAdDialog;
import com.obvadex.dialog.R;
import com.obvadex.dialog.databinding.CommonWelPageDialogBinding;

import lib.shared.common.utils.ColorTextUtils;

/**
 * Shows the coins just earned, with an ad under it. When it was asked to close the current page,
 * closing the dialog also finishes the activity it is shown on (the page that played the video).
 */
public class WelPageDialog extends BaseAdDialog<CommonWelPageDialogBinding> {

    public String mScore;
    public FragmentActivity mActivity;
    public boolean mCloseCurrentPage;

    public static void showCloseCurrentPage(String score, FragmentActivity activity, boolean closeCurrentPage) {
        WelPageDialog dialog = new WelPageDialog();
        dialog.mScore = score;
        dialog.mActivity = activity;
        dialog.mCloseCurrentPage = closeCurrentPage;
        activity.getSupportFragmentManager().beginTransaction()
                .add(dialog, "welPageDialog").commitAllowingStateLoss();
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_wel_page_dialog;
    }

    @Override
    public void initView() {
        dataBinding.tvContent.setText(getString(R.string.dialog_gold_got, mScore));
        ColorTextUtils.setKeywordColor(dataBinding.tvContent, mScore, R.color.dialog_prominent_text);
        dataBinding.tvBtn.setOnClickListener(v -> disMissDialog());
        dataBinding.ivClose.setOnClickListener(v -> disMissDialog());
        loadAd(dataBinding.rlAdDiv);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mCloseCurrentPage && mActivity != null) {
            mActivity.finish();
        }
    }
}
