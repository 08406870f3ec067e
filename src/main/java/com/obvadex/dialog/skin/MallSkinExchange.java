/*
 * Shows a confirmation dialog for spending coins on a skin. showDialog fills the fields through
 * the chained setters and adds the dialog to the activity's fragment manager. initView then builds
 * the message, wires the buttons and loads an ad into the ad container. The close icon is revealed
 * by a runnable posted 3 seconds after setup, and disMissDialog cancels that runnable before
 * dismissing. Confirming goes through login navigation and then a routed exchange call with the
 * stored id and reward.
 */
package com.obvadex.dialog.skin;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dn.drouter.ARouteHelper;
import com.obvadex.adbase.base.BaseAdDialog;
import com.obvadex.dialog.R;
import com.obvadex.dialog.databinding.CommonExchangeSkinDialogBinding;

import app.core.support.navigation.LoginNavigator;
import app.core.support.navigation.LoginRequestCode;

/**
 * 皮肤兑换弹框
 */
public class MallSkinExchange extends BaseAdDialog<CommonExchangeSkinDialogBinding> {

    public int mType;
    public int mReward;
    public int mId;
    public String mContent;
    public FragmentActivity mActivity;

    public static void showDialog(int type, int reward, int id, String content
            , FragmentActivity activity) {
        MallSkinExchange skinExchange = new MallSkinExchange();
        skinExchange.setContent(content).
                setType(type).
                setId(id).
                setReward(reward).
                setContext(activity);
        // commitAllowingStateLoss lets the transaction commit even after the activity has saved
        // its state, but the added dialog can then be lost if the activity is restored.
        activity.getSupportFragmentManager().beginTransaction().
                add(skinExchange, "exchangeDialog").
                commitAllowingStateLoss();
    }

    @Override
    public void disMissDialog() {
        if (myRunnable != null) {
            // The runnable is removed from ivBtn because that is the view it was posted on, so it
            // cannot touch the binding after dismissal.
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
        return R.layout.common_exchange_skin_dialog;
    }

    public MyRunnable myRunnable;

    @Override
    public void initView() {
        myRunnable = new MyRunnable();

        dataBinding.ivBtn.postDelayed(myRunnable, 3000);
        //关闭按钮
        dataBinding.ivClose.setOnClickListener(v -> disMissDialog());
        //确认兑换按钮
        dataBinding.ivBtn.setOnClickListener(v -> {

            LoginNavigator.navigate(getActivity(), LoginRequestCode.EXCHANGE_SKIN);
            // The exchange is called by class and method name through the router. The id is passed
            // as an int and the reward as its String form, so a reward of 200 goes as "200".
            ARouteHelper.invoke("com.zalsabex.mall.viewModel.ContentViewModel", "exchangeSkin", mId, String.valueOf(mReward));
            disMissDialog();
        });

        //取消兑换按钮
        dataBinding.tvCancel.setOnClickListener(v -> disMissDialog());

        // With reward 200 and content "X", this reads 是否使用200金币兑换, then a line break, then 《X》.
        String content = "是否使用" + mReward + "金币兑换\n" + "《" + mContent + "》";
        dataBinding.tvContent.setText(content);

        //视图创建完成后在加载广告
        loadAd(dataBinding.rlAdDiv);
    }

    //延时显示关闭按钮
    public class MyRunnable implements Runnable {
        @Override
        public void run() {
            // Runs 3 seconds after initView, unless disMissDialog removed it first.
            dataBinding.ivClose.setVisibility(View.VISIBLE);
        }
    }

    public MallSkinExchange setType(int type) {
        mType = type;
        return this;
    }

    public MallSkinExchange setReward(int reward) {
        mReward = reward;
        return this;
    }

    public MallSkinExchange setId(int id) {
        mId = id;
        return this;
    }

    public MallSkinExchange setContent(String content) {
        mContent = content;
        return this;
    }

    public MallSkinExchange setContext(FragmentActivity activity) {
        this.mActivity = activity;
        return this;
    }
}
