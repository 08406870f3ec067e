package com.obvadex.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dn.drouter.ARouteHelper;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.AdVideoListener;
import com.obvadex.dialog.signin.viewModel.SignInViewModel;

/**
 * The page that plays a reward video for a task and, once the video was watched to its end,
 * credits the task by its code: 20 doubles today's sign-in (the coins dialog then closes this
 * page, a failed doubling closes it at once), 21 claims a welfare action's active points, 22 opens
 * the treasure chest, 26 claims the video's diamonds, 28 collects a skin reward's coins, 29
 * exchanges coins for active points, 33 counts an integral-wall video. The page closes when the
 * video is left without its reward, and after any other code.
 */
public class AdStartActivity extends FragmentActivity {

    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_REWARD = "reward";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_DATA = "data";

    /** The reward video's position id (the one MainActivity preloads). */
    public static final String REWARD_VIDEO_ID = "92001";

    public static final String WELFARE_VIEW_MODEL = "com.zalsabex.welfare.viewModel.WelFareViewModel";
    public static final String CONTENT_VIEW_MODEL = "com.zalsabex.mall.viewModel.ContentViewModel";

    public int code;
    public int reward;
    public int id;
    public String data;
    public boolean rewarded;

    /**
     * Opens the page for task {@code code}: {@code reward} is what the task pays and {@code id}
     * the task (or the reward, or the exchange type) the server knows it by.
     */
    public static void onRequestVideo(Activity activity, int code, int reward, int id, String data) {
        Intent intent = new Intent(activity, AdStartActivity.class);
        intent.putExtra(EXTRA_CODE, code);
        intent.putExtra(EXTRA_REWARD, reward);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_DATA, data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        code = intent.getIntExtra(EXTRA_CODE, 0);
        reward = intent.getIntExtra(EXTRA_REWARD, 0);
        id = intent.getIntExtra(EXTRA_ID, 0);
        data = intent.getStringExtra(EXTRA_DATA);
        AdLoadManager.getInstance().loadRewardVideo(this, new RequestInfo(REWARD_VIDEO_ID), new AdVideoListener() {
            @Override
            public void onRewardVerify(boolean verified) {
                rewarded = verified;
            }

            @Override
            public void onClose() {
                if (rewarded) {
                    onVideoRewarded();
                } else {
                    finish();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                finish();
            }
        });
    }

    /** Credits the task the video was played for. */
    public void onVideoRewarded() {
        switch (code) {
            case 20:
                SignInViewModel viewModel = new SignInViewModel();
                viewModel.initModel(this);
                viewModel.signInDoubled();
                return;
            case 21:
                ARouteHelper.invoke(WELFARE_VIEW_MODEL, "updateActiveVideoFinish", reward, id);
                break;
            case 22:
                ARouteHelper.invoke(WELFARE_VIEW_MODEL, "scoreMadd", id);
                break;
            case 26:
                ARouteHelper.build("/CDKey/cDKViewModel/receiveDiamonds").invoke();
                break;
            case 28:
                ARouteHelper.invoke(CONTENT_VIEW_MODEL, "continueCoins", id);
                break;
            case 29:
                ARouteHelper.invoke(WELFARE_VIEW_MODEL, "exchangeUserActive", id);
                break;
            case 33:
                ARouteHelper.build("com.obvadex.module.integral.list.viewmodel.IntegralListViewModel.updateWatchCount").invoke();
                break;
            default:
                break;
        }
        finish();
    }
}
