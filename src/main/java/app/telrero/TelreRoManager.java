/*
 * Static wrapper around YSDKApi's anti-addiction features. It initialises the SDK, registers SDK
 * listeners for user, error-log, anti-addiction and window-close events, and turns SDK results
 * into calls on the shared TelreRoCallback. checkLoginRecord either schedules a real-name query on
 * the main thread or forces a logout. handleTelreRoResult shows a blocking dialog or opens a web
 * page, and it may log the user out. isAntiAddicting is shared state that keeps a second notice
 * from opening while one is in progress.
 */
package app.telrero;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.AppConfigHelp;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.antiaddiction.listener.QueryCertificationCallback;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.antiaddiction.model.CertificationRect;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import lib.common.utils.ScreenUtils;
import lib.common.utils.LogUtils;

import java.lang.ref.WeakReference;

/**
 * 防沉迷
 */
public class TelreRoManager {
    /**
     * 用户登录回调监听
     */
    public static UserListener userListener;
    /**
     * 错误日志通知接口监听
     */
    public static BuglyListener buglyListener;
    /**
     * 防沉迷结果监听
     */
    public static AntiAddictListener telreRoListener;
    /**
     * 防沉迷登录提示弹窗关闭事件
     */
    public static AntiRegisterWindowCloseListener registerWindowCloseListener;
    /**
     * 是否防沉迷中
     */
    public static boolean isAntiAddicting = false;
    /**
     * Bound to the main looper, so the delayed certification check in checkLoginRecord runs on the
     * UI thread.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());

    public static TelreRoCallback callback;
    /**
     * Held weakly so this static field does not keep the activity alive. The dialog in
     * handleTelreRoResult needs that activity to still be reachable.
     */
    public static WeakReference<Activity> activityRef;

    /**
     * Must run before any other method here. The callback and activityRef set below are read
     * without null checks in queryCertification, logout and handleTelreRoResult.
     */
    public static void init(Activity activity, TelreRoCallback mCallback) {
        //初始化ysdkapi
        YSDKApi.init();
        //关闭防沉迷日志
        YSDKApi.setTelreRoLogEnable(false);

        callback = mCallback;
        activityRef = new WeakReference<>(activity);

        // 同一个监听适配器实例同时承担以下所有回调
        YsdkListenerAdapter ysdkListener = new YsdkListenerAdapter();
        userListener = ysdkListener;
        buglyListener = ysdkListener;
        telreRoListener = ysdkListener;
        registerWindowCloseListener = ysdkListener;
        //设置用户变更事件监听
        YSDKApi.setUserListener(userListener);
        //设置bugly错误日志上报
        YSDKApi.setBuglyListener(buglyListener);
        // 设置防沉迷回调
        YSDKApi.setTelreRoListener(telreRoListener);
        // 设置防沉迷登录提示弹窗关闭事件回调
        YSDKApi.setAntiRegisterWindowCloseListener(registerWindowCloseListener);
    }

    public static void reportGameEnd() {
        // The game start and end reports, checkLoginRecord and onActivityResult all return early
        // when app config disables anti-addiction. queryCertification, logout and
        // handleTelreRoResult are not gated this way.
        if (!AppConfigHelp.getInstance().getAppconfigBean().isAntiAddiction()) {
            return;
        }
        // 上报游戏结束
        YSDKApi.setTelreRoGameEnd();
    }

    public static void reportGameStart() {
        if (!AppConfigHelp.getInstance().getAppconfigBean().isAntiAddiction()) {
            return;
        }
        // 上报游戏开始
        YSDKApi.setTelreRoGameStart();
    }

    /**
     * 查询实名认证
     */
    public static void queryCertification() {
        //查询实名认证
        YSDKApi.queryCertification(new QueryCertificationCallback() {
            @Override
            public void onQueryCertification(CertificationRect certificationRect) {
                String show = " onQueryCentification: " + certificationRect.toString();
                //查询实名认证返回
                // 通过错误码判断查询结果
                if (certificationRect.getErrorCode() != 0) {
                    callback.YSDKisRealNameVerify(false);
                } else if (certificationRect.isRealName() == 1) {//用户已经实名认证
                    callback.YSDKisRealNameVerify(true);
                } else {
                    callback.YSDKisRealNameVerify(false);
                }
            }
        });
    }


    /**
     * 退出 （切换账号）
     */
    public static void logout() {
        // The callback is told after the SDK logout call, so the failure view appears on every
        // logout, including the forced ones from handleTelreRoResult.
        YSDKApi.logout();
        callback.YSDKonFailView();
    }

    /**
     * 检测登录记录
     */
    public static void checkLoginRecord(int delay) {
        if (!AppConfigHelp.getInstance().getAppconfigBean().isAntiAddiction()) {
            return;
        }
        UserLoginRet userLoginRet = new UserLoginRet();
        YSDKApi.getLoginRecord(userLoginRet);

        // ret 0 takes the certification path. Any other value shows the failure view and logs out.
        if (userLoginRet.ret == 0) {
            // 本地有登录态，延时100ms后
            //验证是否实名认证

            handler.postDelayed(() -> {
                // The flag is checked when the post runs, not when it is scheduled, so a notice
                // opened during the wait still suppresses the query.
                if (isAntiAddicting == false) {
                    queryCertification();
                }
            }, 100);
        } else {
            //无登录记录，请强制用户登录
            callback.YSDKonFailView();
            logout();
        }
    }

    /**
     * 防沉迷业务逻辑处理
     *
     * @param telreRoRet
     */
    public static void handleTelreRoResult(AntiAddictRet telreRoRet) {
        // type 为 1、2 时弹窗提示，为 3 时打开网页提示；modal 为 1 时强制下线
        int telreRoModel = telreRoRet.modal;
        int telreRoType = telreRoRet.type;
        // Any type other than 1, 2 or 3 falls through with no effect.
        if (telreRoType == 1 || telreRoType == 2) {
            if (!isAntiAddicting) {
                // The flag is set before the dialog exists and cleared only from its buttons, so
                // further results are dropped until the user answers.
                isAntiAddicting = true;
                AlertDialog.Builder builder = new AlertDialog.Builder(activityRef.get());
                builder.setTitle(telreRoRet.title);
                LogUtils.log(telreRoRet.title);
                builder.setMessage(String.format("%s%s", telreRoRet.content,
                        "\n" + "\n" + "根据国家新闻出版署发布的《关于进一步严格管理切实防止未成年人沉迷网络游戏的通知》，增加游戏时长限制规则" + "\n" +
                                "\n" + "《游戏时长限制》未成年用户仅可在周五、周六、周日和法定节假日" + "的20时至21时进行游戏。"));
                // The flag is cleared whatever modal is. With modal 1, the user is also logged out
                // and the game is exited through the callback.
                builder.setPositiveButton("退出",
                        (dialog, which) -> {
                            if (telreRoModel == 1) {
                                logout();
                                callback.YSDKexitGame();
                            }
                            setAntiAddicting(false);
                        });
                builder.setNegativeButton("实名认证", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    setAntiAddicting(false);
                    YSDKApi.login(ePlatform.Guest);
                });
                // The dialog is not cancelable, so back or outside touches cannot close it and
                // leave isAntiAddicting stuck at true.
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.show();
                //修改匹配比例
                final Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                // The dialog is resized after show(). For example, a screen width of 1080 gives a
                // width of (int) (0.95 * 1080) = 1026.
                params.width = (int) (0.95 * ScreenUtils.getScreenWidth());
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);

                YSDKApi.reportTelreRoExecute(telreRoRet, System.currentTimeMillis());
            }
        } else if (telreRoType == 3) {
            if (!isAntiAddicting) {
                // The flag is set and cleared within this one call, so here it only blocks
                // re-entry during the call, not later results.
                isAntiAddicting = true;
                Bundle bundle = new Bundle();
                bundle.putString("url", telreRoRet.url);
                bundle.putString("title", "提示");
                // The page opens whatever modal is. modal 1 also logs out right after the route is
                // requested.
                ARouteHelper.routeSkip("/web/webActivity", bundle);
                if (telreRoModel == 1) {
                    logout();
                }
                setAntiAddicting(false);
                YSDKApi.reportTelreRoExecute(telreRoRet, System.currentTimeMillis());
            }
        }

    }

    public static void setAntiAddicting(boolean antiAddicting) {
        isAntiAddicting = antiAddicting;
    }

    public static void release() {

    }

    // 将 Activity 结果转发给 YSDK
    public static void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (!AppConfigHelp.getInstance().getAppconfigBean().isAntiAddiction()) {
            return;
        }
        YSDKApi.onActivityResult(requestCode, resultCode, data);
    }

}
