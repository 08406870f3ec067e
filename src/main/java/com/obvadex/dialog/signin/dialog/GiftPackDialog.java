/*
 * Shows a sign-in gift pack in a fragment dialog. showDialog builds it with the bean, the reward
 * and the callback, then adds it through the activity's fragment manager. initView fills the bound
 * layout: a positive reward shows the amount, highlighted, and a confirm button that calls
 * Callback.doubleClick and closes; otherwise only the plain text shows. The gift list, the title
 * and the explanation text also need the stored activity and the bean's info. onClickCopy puts a
 * string on the system clipboard and shows a toast.
 */
package com.obvadex.dialog.signin.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.common.contract.AppConfigHelp;
import com.obvadex.common.contract.AppconfigBean;
import com.obvadex.dialog.R;
import com.obvadex.dialog.databinding.CommonGiftSignDialogBinding;
import com.obvadex.dialog.signin.adapter.SignInGiftDialogAdapter;
import com.obvadex.dialog.signin.bean.SignGetSkinBeanTwo;

import lib.shared.common.utils.ColorTextUtils;

public class GiftPackDialog extends AbstractFragmentDialog<CommonGiftSignDialogBinding> {
    public SignGetSkinBeanTwo mSignGetSkinBeanTwo;
    public SignInGiftDialogAdapter mSignInGiftDialogAdapter;
    public Activity mActivity;
    public Callback mCallback;
    /**
     * Reward amount; zero or below hides the confirm button and leaves the number out of the text.
     */
    public int mReward;

    /**
     * With this constructor every field keeps its default, so initView shows the text without a
     * number, hides the confirm button and returns before building the list.
     */
    public GiftPackDialog() {
    }

    public GiftPackDialog(SignGetSkinBeanTwo ta, int mReward, FragmentActivity activity, Callback cb) {
        mSignGetSkinBeanTwo = ta;
        this.mReward = mReward;
        this.mActivity = activity;
        mCallback = cb;
    }

    public static GiftPackDialog showDialog(SignGetSkinBeanTwo sign, int reward, FragmentActivity activity, Callback cb) {

        GiftPackDialog dialog = new GiftPackDialog(sign, reward, activity, cb);
        // commitAllowingStateLoss still commits after the activity's state has been saved, so the
        // dialog is not lost to an exception, though it may not come back after a restore.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(dialog, "gift_pack_dialog")
                .commitAllowingStateLoss();
        return dialog;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_gift_sign_dialog;
    }

    @Override
    public void initView() {
        // Without a binding there are no views to fill, so no listener or text is set up.
        if (dataBinding == null) {
            return;
        }

        // A reward of 50, for example, puts 50 into the text, and the string "50" is passed to
        // setKeywordColor with the prominent colour.
        if (mReward > 0) {
            String s = "恭喜获得" + mReward + "金币";
            dataBinding.tvSignInQuantity.setText(s);
            ColorTextUtils.setKeywordColor(dataBinding.tvSignInQuantity, String.valueOf(mReward),
                    R.color.dialog_prominent_text);
            dataBinding.ivConfirmBtn.setVisibility(View.VISIBLE);
            dataBinding.ivConfirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback may be null, for example after the no-arg constructor, so the
                    // click then only closes the dialog.
                    if (mCallback != null) {
                        mCallback.doubleClick();
                    }
                    disMissDialog();
                }
            });
        } else {
            dataBinding.tvSignInQuantity.setText("恭喜获得");
            dataBinding.ivConfirmBtn.setVisibility(View.GONE);
        }


        // The close icon works whatever the bean holds.
        dataBinding.ivCloseBtn.setOnClickListener(v -> {
            disMissDialog();
        });

        // The adapter is built from the stored activity; when it is null, the list, the title and
        // the explanation keep their layout defaults.
        if (mActivity == null) {
            return;
        }

        mSignInGiftDialogAdapter = new SignInGiftDialogAdapter(mActivity);
        //设置布局管理器
        dataBinding.giftPackRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置固定大小
        dataBinding.giftPackRecyclerView.setHasFixedSize(true);
        //设置适配器
        dataBinding.giftPackRecyclerView.setAdapter(mSignInGiftDialogAdapter);

        // The title, the list data and the explanation text are all set only when the bean and
        // its info are present.
        if (mSignGetSkinBeanTwo != null && mSignGetSkinBeanTwo.getInfo() != null) {
            dataBinding.tvSignInGiftPack.setText(mSignGetSkinBeanTwo.getName());
            mSignInGiftDialogAdapter.setNewData(mSignGetSkinBeanTwo.getInfo());

            // The resource text is the fallback; the configured WeChat value replaces it only when
            // the config exists and the value is non-empty.
            String customerServiceText = getString(R.string.main_def_customerService_text);
            AppconfigBean appconfigBean = AppConfigHelp.getInstance().getAppconfigBean();
            if (appconfigBean != null && !TextUtils.isEmpty(appconfigBean.getCustomerServicewechat())) {
                customerServiceText = appconfigBean.getCustomerServicewechat();
            }
            // The explanation is the resource prefix followed directly by the customer-service
            // text, with no separator.
            dataBinding.tvExplanation.setText(String.format("%s%s",
                    getString(R.string.main_explanation_text), customerServiceText));
        }
    }

    //复制
    public void onClickCopy(String value) {
        //1.获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) (getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE));
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", value);
        // 将ClipData内容放到系统剪贴板里。
        if (cm == null) {
            // A null manager ends the method before the clip is set, so no toast is shown either.
            return;
        }
        cm.setPrimaryClip(mClipData);
        Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Implemented by the caller; the confirm button calls it before the dialog closes.
     */
    public interface Callback {
        void doubleClick();
    }
}
