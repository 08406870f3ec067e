/*
 * Shows a dialog after a skin exchange fails. Its texts are chosen from the reason code and, for
 * reason 2, from comparing the user's coin score with the skin's price. The score is always
 * written into tvGoin. The button either posts a reward request that may lead to a reward video
 * (reason 2) or sends the user through login navigation to the welfare page (reason 17), and any
 * click closes the dialog. A runnable posted 3 seconds after setup reveals the close icon unless
 * disMissDialog cancels it, and an ad is loaded into the ad container.
 */
package com.obvadex.dialog.skin;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dn.drouter.ARouteHelper;
import com.obvadex.adbase.base.BaseAdDialog;
import com.obvadex.adhelperpool.AdMidController;
import com.obvadex.dialog.AdStartActivity;
import com.obvadex.dialog.R;
import com.obvadex.dialog.databinding.CommonExchangeSkinFailureDialog2Binding;
import com.zalsabex.mall.bean.GetRewardBean;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.request.PostRequest;

import lib.base.utils.ToastUtils;
import app.core.support.navigation.LoginNavigator;
import app.core.support.navigation.LoginRequestCode;

/**
 * 皮肤兑换失败弹框
 */
public class MallSkinExchangeFailure2 extends BaseAdDialog<CommonExchangeSkinFailureDialog2Binding> {

    public int mType;
    public Activity mActivity;
    public int mFailureReason;
    /**
     * The skin's price and the user's current coins are both longs, so the difference below is
     * computed in long arithmetic.
     */
    public long mSkinReward;
    public long mScore;

    /**
     * For the system's re-creation of the fragment; the fields then keep their defaults.
     */
    public MallSkinExchangeFailure2() {
    }

    public MallSkinExchangeFailure2(int type, int failureReason, FragmentActivity activity, long skinReward, long score) {
        this.mType = type;
        this.mActivity = activity;
        this.mFailureReason = failureReason;
        this.mSkinReward = skinReward;
        this.mScore = score;
    }

    public static void showDialog(int type, int failureReason, FragmentActivity activity, long skinReward, long score) {
        MallSkinExchangeFailure2 failure = new MallSkinExchangeFailure2(type, failureReason, activity, skinReward, score);
        activity.getSupportFragmentManager().beginTransaction().
                add(failure, "exchangeFailure").commitAllowingStateLoss();
    }


    @Override
    public void disMissDialog() {
        if (myRunnable != null) {
            dataBinding.tvBtn.removeCallbacks(myRunnable);
        }
        super.disMissDialog();
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_exchange_skin_failure_dialog2;
    }

    public final String IP = "https://skin-api.example/v10mogul/";
    public final String GET_REWARD = IP + "getReward";

    public MyRunnable myRunnable;

    @Override
    public void initView() {

        if (mFailureReason == 2) {
            // If the score is below the price, the shortfall is shown. For example, price 500 and
            // score 320 give 还差180金币即可兑换皮肤. A score equal to or above the price picks the
            // already-exchanged text instead.
            if (mScore < mSkinReward) {
                dataBinding.tvContent.setText("您当前无法兑换");
                dataBinding.tvContentTwo.setText("还差" + (mSkinReward - mScore) + "金币即可兑换皮肤");
                dataBinding.tvBtn.setText("立即领取");
            } else {
                dataBinding.tvContent.setText("您已兑换当前皮肤\n请刷新重试");
                dataBinding.tvBtn.setText("立即领取");
            }
        } else if (mFailureReason == 17) {
            // Reason 17 hides the first text line and puts its message in the second.
            dataBinding.tvContent.setVisibility(View.GONE);
            dataBinding.tvContentTwo.setText("您当前账户活跃度\n还差一点点就能兑换");
            dataBinding.tvBtn.setText("提升活跃度");
        }

        myRunnable = new MyRunnable();
        dataBinding.tvBtn.postDelayed(myRunnable, 3000);
        // Appending an empty string turns the long score into text, so 320 becomes "320".
        dataBinding.tvGoin.setText(mScore + "");
        dataBinding.tvBtn.setOnClickListener(v -> {
            if (mFailureReason == 2) {
                getReward();
            } else if (mFailureReason == 17) {

                // This path does not read the stored popup flag or open the rules popup.
                LoginNavigator.navigate(getActivity(), LoginRequestCode.RAISE_ACTIVITY);

                //跳转到首页的福利界面
                ARouteHelper.invoke("com.synevia.main.ui.MainActivity", "onWelfareItemView");

                disMissDialog();
            }
            // This line is reached for every reason, so any click on this button closes the
            // dialog, even while a reward request is pending.
            disMissDialog();
        });

        dataBinding.ivClose.setOnClickListener(v -> disMissDialog());

        loadAd(dataBinding.rlAdDiv);
    }

    public void getReward() {
        PostRequest request = EasyHttp.post(GET_REWARD);
        // NO_CACHE sends each request to the network instead of reusing a stored reply.
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(new SimpleCallBack<GetRewardBean>() {
            @Override
            public void onSuccess(GetRewardBean bean) {

                // If the reply disallows a video, only a toast is shown. Otherwise the reward
                // video is loaded, and its callback hands the reply's reward and id to
                // AdStartActivity with the fixed code 28.
                if (!bean.isIsSeeVideo()) {
                    ToastUtils.show(mActivity, "当日获取金币次数已达上线!");
                } else {
                    AdMidController.getInstance().loadRewardVideo(mActivity
                            , () -> AdStartActivity.
                                    onRequestVideo(mActivity, 28, bean.getReward(), bean.getId(), ""));
                }
                disMissDialog();
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    //延时显示关闭按钮
    public class MyRunnable implements Runnable {
        @Override
        public void run() {
            // Runs 3 seconds after initView, unless disMissDialog removed it first.
            dataBinding.ivClose.setVisibility(View.VISIBLE);
        }
    }
}
