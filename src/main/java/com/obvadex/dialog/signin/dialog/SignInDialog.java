/*
 * Shows the sign-in dialog. showDialog adds it through the fragment manager. getLayoutId creates a
 * SignInViewModel for the stored activity, and initView hands it the binding and asks it for the
 * sign-in list. The confirm button reads the SignBean held by the binding, decides the doubled
 * flag, passes it with the day count to DialogProvider.signInVoide and closes the dialog; any
 * exception also closes it. signListBean from SignInIterface does nothing here.
 */
package com.obvadex.dialog.signin.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.adbase.base.BaseAdDialog;
import com.obvadex.dialog.R;
import com.obvadex.dialog.databinding.CommonSignInDialogBinding;
import com.obvadex.dialog.provider.DialogProvider;
import com.synevia.main.signin.model.SignBean;
import com.obvadex.dialog.signin.view.SignInIterface;
import com.obvadex.dialog.signin.viewModel.SignInViewModel;

import lib.common.utils.LogUtils;

public class SignInDialog extends BaseAdDialog<CommonSignInDialogBinding> implements SignInIterface {
    public SignInViewModel viewModel;
    public FragmentActivity mActivity;

    public static void showDialog(FragmentActivity activity) {
        SignInDialog signInDialog = new SignInDialog(activity);
        activity.getSupportFragmentManager().beginTransaction().add(signInDialog, "Sign_In_Dialog").commitAllowingStateLoss();
    }

    public SignInDialog() {

    }

    public SignInDialog(FragmentActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // The view model is created here, not in initView; initView checks it for null before
        // handing over the binding.
        viewModel = new SignInViewModel();
        viewModel.initModel(mActivity);
        return R.layout.common_sign_in_dialog;
    }

    @Override
    public void initView() {
        if (viewModel != null) {
            viewModel.setDatabinding(dataBinding);
            viewModel.signInList();
        }
        dataBinding.ivCloseBtn.setOnClickListener(v -> {
            disMissDialog();
        });
        dataBinding.tvConfirmBtn.setOnClickListener((View v) -> {
            try {
                // With no bean on the binding, the click does nothing and the dialog stays open.
                if (dataBinding.getSignBean() == null) {
                    return;
                }
                // Index into the sign body list: with 3 days and is_sign 1 it becomes 2; it is
                // kept at 0 or above.
                int signSum = dataBinding.getSignBean().getSign_title().getDays();
                if (dataBinding.getSignBean().getSign_title().getIs_sign() == 1) {
                    signSum = signSum - 1;
                }
                if (signSum < 0) {
                    signSum = 0;
                }
                DialogProvider provider = new DialogProvider();
                int isDoubled = 0;
                // When is_sign is 0, the flag stays 0 and the body list is never read.
                if (dataBinding.getSignBean().getSign_title().getIs_sign() == 0) {
                    isDoubled = 0;
                } else {
                    // An index past the end of the list throws, and the catch below then closes
                    // the dialog.
                    SignBean.SignBodyBean signBodyBean = dataBinding.getSignBean().getSign_body().get(signSum);
                    // A multiple of 0, or a non-zero is_doubled, returns before the request is
                    // made and leaves the dialog open.
                    if (signBodyBean.getMultiple() == 0) {
                        return;
                    }
                    if (dataBinding.getSignBean().getSign_title().getIs_doubled() != 0) {
                        return;
                    }
                    isDoubled = 1;
                }
                // The request gets the title's full day count, not the adjusted index.
                provider.signInVoide(20,
                        mActivity, dataBinding.getSignBean().getSign_title().getDays(), isDoubled, "");
                disMissDialog();
            } catch (Exception e) {
                disMissDialog();
                LogUtils.printStackTrace(e);
            }

        });
    }


    /**
     * The interface callback is left empty in this class.
     */
    @Override
    public void signListBean(SignBean signBean) {

    }
}
