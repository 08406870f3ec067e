/*
 * Shows a new-user reward popup as a data-bound fragment dialog and wires its three tap targets.
 * The static show method sets the close listener, activity and ad flag, then adds the fragment;
 * initView later reads those fields inside its click handlers. The first accepted tap on the
 * animated open image calls LoginNavigator.navigate, may request an ad video through a route
 * service, and fetches bonus data. The reply, or an empty BonusSkinBean on error, is bound to the
 * layout. The button tap notifies the close listener, clears the user's new flag when logged out,
 * and dismisses.
 */
package com.synevia.main.dialog;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.synevia.main.R;
import com.synevia.main.bean.BonusSkinBean;
import com.synevia.main.databinding.MainActivityReceiveAwardsBinding;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.request.GetRequest;

import app.core.support.navigation.LoginNavigator;
import app.core.support.navigation.LoginRequestCode;

public class NewUserRedeDialog extends AbstractFragmentDialog<MainActivityReceiveAwardsBinding> {

    //点击间隔
    public long lastClickTime = 0L;
    public Activity activity;
    /**
     * Set false after the first accepted tap, so the requests run at most once per dialog instance
     * even before the bonus reply arrives.
     */
    public boolean firstClick = true;

    public boolean needAdVideo;
    public CloseListener closeListener;

    /**
     * The setters run before the fragment is added, so initView and the requests see them;
     * commitAllowingStateLoss lets this run after the activity has saved its state, but then the
     * dialog can be dropped on restore.
     */
    public static void show(FragmentActivity activity, boolean needAdVideo, CloseListener closeListener) {
        NewUserRedeDialog newUserRedeDialog = new NewUserRedeDialog();
        newUserRedeDialog.setCloseListener(closeListener);
        newUserRedeDialog.setActivity(activity);
        newUserRedeDialog.setNeedAdVideo(needAdVideo);
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(newUserRedeDialog, "newUserRede")
                .commitAllowingStateLoss();
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_receive_awards;
    }

    @Override
    public void initView() {
        // Without a binding no listener is wired, so no tap target in the dialog does anything.
        if (dataBinding == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.doublod_btn_anim_bg);
        dataBinding.ivNewUserGlodOpen.startAnimation(animation);
        dataBinding.ivNewUserGlodOpen.setOnClickListener(view -> {
            // Only an accepted tap updates lastClickTime: taps at 1000 and 1200 ms give a gap of
            // 200, so the second is ignored; a tap at 1400 ms gives 400 and is accepted.
            if (System.currentTimeMillis() - lastClickTime > 300L) {
                //只有第一次点击去请求接口
                if (dataBinding.getBonusSkinBean() == null && firstClick) {
                    LoginNavigator.navigate(getActivity(), LoginRequestCode.NEW_USER_RED_OPEN, LoginRequestCode.NEW_USER_RED_OPEN);
                    if (needAdVideo) {
                        requestAdVideo();
                    }
                    requestBonusSkin();
                    firstClick = false;
                }
                lastClickTime = System.currentTimeMillis();
            }
        });
        dataBinding.tvBtn.setOnClickListener(view -> {
            LoginNavigator.navigate(getActivity(), LoginRequestCode.NEW_USER_RED_BUTTON, LoginRequestCode.NEW_USER_RED_BUTTON);
            if (closeListener != null) {
                closeListener.close();
            }
            // The new-user flag is cleared only when not logged in and a user info bean exists.
            if (!LoginHelp.getInstance().isLogin() && LoginHelp.getInstance().getUserInfoBean() != null) {
                LoginHelp.getInstance().getUserInfoBean().setIsNew(false);
            }
            disMissDialog();
        });
        //关闭弹窗
        dataBinding.ivClose.setOnClickListener(view -> {
            disMissDialog();
        });
    }

    public void requestBonusSkin() {
        // NO_CACHE makes every call go to the network rather than a stored reply.
        GetRequest editPageRequest = EasyHttp.get("https://api.example/v10mogul/newcomer");
        editPageRequest.cacheMode(CacheMode.NO_CACHE);
        editPageRequest.execute(new SimpleCallBack<BonusSkinBean>() {
            @Override
            public void onSuccess(BonusSkinBean bonusSkinBean) {
                if (!LoginHelp.getInstance().isLogin() && LoginHelp.getInstance().getUserInfoBean() != null) {
                    LoginHelp.getInstance().getUserInfoBean().setIsNew(false);
                }
                dataBinding.setBonusSkinBean(bonusSkinBean);
            }

            @Override
            public void onError(ApiException e) {
                // Binding an empty bean on failure still replaces the null, so getBonusSkinBean
                // stays non-null for later taps.
                BonusSkinBean bonusSkinBean = new BonusSkinBean();
                dataBinding.setBonusSkinBean(bonusSkinBean);
            }
        });
    }

    public final void requestAdVideo() {
        if (handleLoginRedirect()) return;
        // Arguments are passed by position and include the stored activity, so setActivity must
        // have run before this call.
        Object[] objects = {false, activity, 8,
                0, 0, ""};
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "onRequestAdVideo",
                objects);
    }

    /**
     * Returns true after routing to the login page when LoginHelp reports a login, and
     * requestAdVideo then stops without asking for the ad.
     */
    public boolean handleLoginRedirect() {
        if (LoginHelp.getInstance().isLogin()) {
            ARouter.getInstance().build("/login/Login").navigation();
            return true;
        }
        return false;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setNeedAdVideo(boolean needAdVideo) {
        this.needAdVideo = needAdVideo;
    }


    /**
     * Called only from the button handler; the close icon dismisses without it.
     */
    public interface CloseListener {
        void close();
    }
}
