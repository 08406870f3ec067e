package com.obvadex.dialog.provider;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.obvadex.adhelperpool.AdMidController;
import com.obvadex.dialog.AdStartActivity;
import com.obvadex.dialog.cdk.GetDiamondDialog;
import com.obvadex.dialog.cdk.LockDiamondDialog;
import com.obvadex.dialog.cdk.SendRewardsDialog;
import com.obvadex.dialog.signin.dialog.SignInDialog;
import com.obvadex.dialog.signin.viewModel.SignInViewModel;
import com.obvadex.dialog.skin.MallSkinExchangeFailure;
import com.obvadex.dialog.skin.MallSkinExchangeFailure2;

/**
 * The dialog service: other modules open this module's dialogs and reward videos through it by
 * method name (ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", name, args)). The
 * methods that take a task code, a context, a reward and an id play the task's reward video
 * (AdStartActivity), which credits the task when watched to its end.
 */
@Route(path = "/dialog/dialogPage")
public class DialogProvider implements IProvider {

    @Override
    public void init(Context context) {
    }

    /** The daily sign-in dialog, with the sign-in week loaded from the server. */
    public void signInListDialog(Context context) {
        SignInDialog.showDialog((FragmentActivity) context);
    }

    /**
     * Signs in for today ({@code isDoubled} 0), or doubles today's sign-in ({@code isDoubled} 1)
     * once the reward video for {@code code} was watched; the result's dialog shows on
     * {@code activity}.
     */
    public void signInVoide(int code, Activity activity, int day, int isDoubled, String data) {
        if (isDoubled == 1) {
            requestVideo(activity, code, 0, 0, data);
            return;
        }
        SignInViewModel viewModel = new SignInViewModel();
        viewModel.initModel(activity);
        viewModel.signIn(day);
    }

    /** Diamonds for a video: the video pays {@code reward}, {@code lack} more are needed to exchange. */
    public void getDiamonds(int code, int reward, int lack, Context context) {
        GetDiamondDialog.showDialog(reward, lack, (FragmentActivity) context);
    }

    /** Too few diamonds for an exchange: {@code lack} are missing, a video pays {@code reward}. */
    public void lackOfDiamonds(int code, int reward, int lack, Context context) {
        LockDiamondDialog.showDialog(reward, lack, (FragmentActivity) context);
    }

    /** Diamonds granted: {@code businessType} 0 for a new user, 1 for a first exchange. */
    public void sendRewards(int reward, Context context, int businessType) {
        SendRewardsDialog.showDialog(reward, (FragmentActivity) context, businessType);
    }

    /** A skin exchange refused with {@code failureReason} (2 too few coins, 17 too little activity). */
    public void exchangeFailure(int type, Context context, int failureReason, String data) {
        MallSkinExchangeFailure.showDialog(type, failureReason, (FragmentActivity) context);
    }

    /** The same, with the skin's price and the user's coins, so the shortfall shows. */
    public void exchangeFailure(int type, Context context, int failureReason, String data, int skinReward, int score) {
        MallSkinExchangeFailure2.showDialog(type, failureReason, (FragmentActivity) context, skinReward, score);
    }

    /**
     * Too few coins to exchange for active points ({@code needCoin} are needed): the dialog for
     * too few coins, whose button earns coins with a video.
     */
    public void activeRedemptionFailure(String needCoin, Context context, int type) {
        MallSkinExchangeFailure.showDialog(type, 2, (FragmentActivity) context);
    }

    /** Coins for a skin: the video for reward {@code id}, then the coins are collected. */
    public void skinGetCoins(int code, Context context, int reward, int id, String data) {
        requestVideo(context, code, reward, id, data);
    }

    /** A welfare action's active points, claimed after the video. */
    public void updateActive(int code, Context context, int active, int id, String data) {
        requestVideo(context, code, active, id, data);
    }

    /** The treasure chest, opened after the video. */
    public void treasureChest(int code, Context context, int reward, int id, String data) {
        requestVideo(context, code, reward, id, data);
    }

    /** Coins exchanged for active points ({@code type}) after the video. */
    public void redeemNow(int code, Context context, int available, int type, String data) {
        requestVideo(context, code, available, type, data);
    }

    /** The video that follows a finished exchange. */
    public void getPageFragment(int code, Context context, int reward, int id, String data) {
        requestVideo(context, code, reward, id, data);
    }

    /** A reward video for task {@code code}. */
    public void onRequestAdVideo(boolean checkLogin, Activity activity, int code, int reward, int id, String data) {
        requestVideo(activity, code, reward, id, data);
    }

    /**
     * The main screen's red packet. There is no red-packet offer to show (nothing in the app or
     * its server defines one), so the main screen's calls change nothing.
     */
    public void redPacket(Activity activity) {
    }

    public void onRedPacketResume() {
    }

    public void onRedPacketPause() {
    }

    private void requestVideo(Context context, int code, int reward, int id, String data) {
        Activity activity = (Activity) context;
        AdMidController.getInstance().loadRewardVideo(activity,
                () -> AdStartActivity.onRequestVideo(activity, code, reward, id, data));
    }
}
