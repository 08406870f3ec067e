/*
 * Connects the sign-in dialog's data binding to SignInModel. initModel creates the model and
 * registers this object as its listener. signInList, signIn and signInDoubled then start requests
 * whose results come back through onLoadFinish. onLoadFinish branches on the result type: a
 * SignBean updates the confirm button, a SignInBean opens the award page, and a SignGetSkinBeanTwo
 * opens a reward dialog. mContext is cast to Activity and FragmentActivity, so initModel must
 * receive one.
 */
package com.obvadex.dialog.signin.viewModel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.base.model.IModelListener;
import com.obvadex.base.viewmodel.MvmBaseViewModel;
import com.obvadex.dialog.databinding.CommonSignInDialogBinding;
import com.obvadex.dialog.provider.DialogProvider;
import com.synevia.main.signin.model.SignBean;
import com.obvadex.dialog.signin.bean.SignGetSkinBeanTwo;
import com.obvadex.dialog.signin.bean.SignInBean;
import com.obvadex.dialog.signin.dialog.GiftPackDialog;
import com.obvadex.dialog.signin.dialog.GoldDoubledDialog;
import com.obvadex.dialog.signin.dialog.ShouBanDialog;
import com.obvadex.dialog.signin.model.SignInModel;
import com.obvadex.dialog.signin.view.SignInIterface;
import com.obvadex.dialog.skin.WelPageDialog;

import com.obvadex.base.model.BaseModel;
import app.core.support.navigation.LoginNavigator;
import app.core.support.navigation.LoginRequestCode;
import lib.common.utils.LogUtils;

public class SignInViewModel extends MvmBaseViewModel<SignInIterface, SignInModel> implements IModelListener {

    /**
     * Set through setDatabinding. While it is null, SignBean results are ignored.
     */
    public CommonSignInDialogBinding mDialogBinding;
    public SignBean mSignBean = null;
    /**
     * Stored by initModel. It is used for navigation and cast to an Activity type for every
     * dialog.
     */
    public Context mContext;

    @Override
    public void initModel(Context context) {
        mContext = context;
        // signIn and signInDoubled check for a null model, so calls made before initModel do
        // nothing.
        model = new SignInModel();
        model.register(this);
    }

    /**
     * 渲染数据
     */
    @Override
    public void onLoadFinish(BaseModel model, Object object) {
        if (object instanceof SignBean) {
            if (mDialogBinding == null) {
                // Without a binding the result is dropped and mSignBean keeps its old value.
                return;
            }
            mSignBean = (SignBean) object;
            mDialogBinding.setSignBean(mSignBean);
            try {
                // is_sign 0 means today is not signed yet, so the button offers claiming at full
                // opacity, alpha 255.
                if (mDialogBinding.getSignBean().getSign_title().getIs_sign() == 0) {
                    mDialogBinding.tvConfirmBtn.setText("签到领取");
                    mDialogBinding.tvConfirmBtn.getBackground().setAlpha(255);
                } else {
                    // days is treated as a 1-based count and clamped at 0. For example, days 3
                    // reads sign_body index 2, and days 0 reads index 0.
                    int day = mDialogBinding.getSignBean().getSign_title().getDays() - 1;
                    if (day < 0) {
                        day = 0;
                    }
                    SignBean.SignBodyBean signBodyBean = mDialogBinding.getSignBean().getSign_body().get(day);
                    // Doubling is offered only when that day's multiple is nonzero and is_doubled
                    // is 0. Otherwise the button shows the signed label dimmed to alpha 90 of 255.
                    if (signBodyBean.getMultiple() != 0 && mDialogBinding.getSignBean().getSign_title().getIs_doubled() == 0) {
                        mDialogBinding.tvConfirmBtn.setText("签到翻倍");
                        mDialogBinding.tvConfirmBtn.getBackground().setAlpha(255);
                    } else {
                        mDialogBinding.tvConfirmBtn.setText("已签到");
                        mDialogBinding.tvConfirmBtn.getBackground().setAlpha(90);
                    }
                }
            } catch (Exception e) {
                // A missing title, a null list or an index past its end lands here, and the button
                // keeps its previous text.
                LogUtils.printStackTrace(e);
            }

        } else if (object instanceof SignInBean) {
            // Navigation with SIGN_IN_DOUBLED runs before the award page, and the page receives
            // the award score as a string.
            LoginNavigator.navigate(mContext, LoginRequestCode.SIGN_IN_DOUBLED);
            WelPageDialog.showCloseCurrentPage(String.valueOf(((SignInBean) object).getAward_score()), (FragmentActivity) mContext, true);
        } else if (object instanceof SignGetSkinBeanTwo) {
            LoginNavigator.navigate(mContext, LoginRequestCode.SIGN_IN_REWARD);
            // Navigation with SIGN_IN_REWARD runs first, then a reward dialog is chosen by the
            // bean type.
            showCdkSignInDialog((SignGetSkinBeanTwo) object);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {

    }

    /**
     * Must be called before the list result arrives, or onLoadFinish discards that result.
     */
    public void setDatabinding(CommonSignInDialogBinding dialogBinding) {
        mDialogBinding = dialogBinding;
    }

    public void signInList() {
        model.signInSkinList();
    }

    /**
     * 签到
     */
    public void signIn(int day) {
        if (model == null) {
            return;
        }
        model.signIn(day);
    }

    /**
     * 双倍签到
     */
    public void signInDoubled() {
        if (model == null) {
            return;
        }
        model.signInDoubled(mContext);
    }

    // 显示签到奖励弹窗
    public void showCdkSignInDialog(final SignGetSkinBeanTwo bean) {
        // A null bean or an empty type shows no dialog.
        if (bean == null) return;
        if (!TextUtils.isEmpty(bean.getType())) {

            final DialogProvider dialogProvider = new DialogProvider();
            // The type string selects the dialog: the first literal opens ShouBanDialog, the two
            // gift literals open GiftPackDialog, and any other value opens GoldDoubledDialog.
            if (bean.getType().equals("皮肤")) {
                // 签到领取皮肤
                if (bean == null) {
                    return;
                }
                ShouBanDialog.showDialog((FragmentActivity) mContext, bean.getName(), bean.getAward_score(), new ShouBanDialog.Callback() {
                    @Override
                    public void doubleClick() {
                        // All three branches pass identical arguments to signInVoide from their
                        // doubleClick callbacks.
                        dialogProvider.signInVoide(20, (Activity) mContext, 0, 1, "");
                    }
                });
            } else if (bean.getType().equals("礼包") || bean.getType().equals("CDKey")) {
                GiftPackDialog.showDialog(bean, bean.getAward_score(), (FragmentActivity) mContext, new GiftPackDialog.Callback() {
                    @Override
                    public void doubleClick() {
                        dialogProvider.signInVoide(20, (Activity) mContext, 0, 1, "");
                    }
                });
            } else {
                // 金币翻倍弹窗
                GoldDoubledDialog.showDialog(bean, (FragmentActivity) mContext, new GoldDoubledDialog.Callback() {
                    @Override
                    public void doubleClick() {
                        dialogProvider.signInVoide(20, (Activity) mContext, 0, 1, "");
                    }
                });
            }
        }
    }

}
