/*
 * Shows a dialog after a skin exchange fails, driven by a reason code given to showDialog. For
 * reason 2, the texts are replaced and the button posts a reward request. The reply to that
 * request either shows a toast or loads a reward video. For reason 17, the button goes through
 * login navigation to the welfare page and may open the rules popup once. A runnable posted 3
 * seconds after setup reveals the close icon, and disMissDialog cancels it before dismissing; an
 * ad is loaded into the ad container.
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
import com.obvadex.dialog.databinding.CommonExchangeSkinFailureDialogBinding;
import com.zalsabex.mall.bean.GetRewardBean;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.request.PostRequest;

import lib.common.utils.SpUtils;
import lib.base.utils.ToastUtils;
import app.core.support.navigation.LoginNavigator;
import app.core.support.navigation.LoginRequestCode;

/**
 * 皮肤兑换失败弹框
 */
public class MallSkinExchangeFailure extends BaseAdDialog<CommonExchangeSkinFailureDialogBinding> {

    public int mType;
    public Activity mActivity;
    public int mFailureReason;

    /**
     * For the system's re-creation of the fragment; the fields then keep their defaults.
     */
    public MallSkinExchangeFailure() {
    }

    public MallSkinExchangeFailure(int type, int failureReason, FragmentActivity activity) {
        this.mType = type;
        this.mActivity = activity;
        this.mFailureReason = failureReason;
    }

    public static void showDialog(int type, int failureReason, FragmentActivity activity) {
        MallSkinExchangeFailure failure = new MallSkinExchangeFailure(type, failureReason, activity);
        activity.getSupportFragmentManager().beginTransaction().
                add(failure, "exchangeFailure").commitAllowingStateLoss();
    }


    @Override
    public void disMissDialog() {
        if (myRunnable != null) {
            // The runnable is removed from tvBtn, the view it was posted on, so no reveal runs
            // against the binding after dismissal.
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
        return R.layout.common_exchange_skin_failure_dialog;
    }

    /**
     * The other failure dialog uses the same preference key string, so a popup shown from either
     * dialog stops both from showing it again.
     */
    public final String IS_POPUPRULES_KEY = "is_popuprules_key";
    public final String IP = "https://skin-api.example/v10mogul/";
    public final String GET_REWARD = IP + "getReward";

    public MyRunnable myRunnable;

    @Override
    public void initView() {
        // Only reason 2 changes the layout's default texts. Reason 17 keeps them, even though its
        // button acts differently.
        if (mFailureReason == 2) {
            dataBinding.tvContent.setText("您当前金币不足");
            dataBinding.tvContentTwo.setText("观看视频可以赚取金币");
            dataBinding.tvBtn.setText("立即领取");
        }

        myRunnable = new MyRunnable();
        dataBinding.tvBtn.postDelayed(myRunnable, 3000);
        dataBinding.tvBtn.setOnClickListener(v -> {
            if (mFailureReason == 2) {
                getReward();
            } else if (mFailureReason == 17) {

                LoginNavigator.navigate(getActivity(), LoginRequestCode.RAISE_ACTIVITY);

                //这里要跳转到首页的福利界面，并且弹出福利规则窗口
                ARouteHelper.invoke("com.synevia.main.ui.MainActivity", "onWelfareItemView");
                // The flag defaults to true when never stored, so the first reason-17 click opens
                // the rules popup. It then writes false, and later clicks skip the popup.
                boolean isPoPupRulesAgainKey = SpUtils.getBoolean(IS_POPUPRULES_KEY, true);
                if (isPoPupRulesAgainKey) {
                    ARouteHelper.invoke("com.zalsabex.welfare.viewModel.WelFareViewModel", "onRuleClick");
                    SpUtils.putBoolean(IS_POPUPRULES_KEY, false);
                }

                disMissDialog();
            }
            // This line is reached for every reason, so any click closes the dialog. For reason 2,
            // this happens before the reward reply arrives.
            disMissDialog();
        });

        dataBinding.tvCancel.setOnClickListener(v -> disMissDialog());

        dataBinding.ivClose.setOnClickListener(v -> disMissDialog());

        loadAd(dataBinding.rlAdDiv);
    }

    public void getReward() {
        PostRequest request = EasyHttp.post(GET_REWARD);
        // NO_CACHE makes each request go to the network instead of reusing a stored reply.
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(new SimpleCallBack<GetRewardBean>() {
            @Override
            public void onSuccess(GetRewardBean bean) {

                // If the reply forbids watching a video, only a toast appears. Otherwise the
                // reward video is loaded, and on its callback AdStartActivity receives the reply's
                // reward and id with the fixed code 28.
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
