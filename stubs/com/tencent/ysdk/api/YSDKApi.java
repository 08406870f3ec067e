package com.tencent.ysdk.api;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.antiaddiction.listener.QueryCertificationCallback;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.antiaddiction.model.CertificationRect;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

/**
 * Stands in for Tencent YSDK (vendor AAR, not served), a sign-in service with anti-addiction (its API under the names the app calls). Nobody here has a real-name record, so
 * every user is answered as a guest: a real-name query answers "no real name" (isRealName 0,
 * adult unknown); a guest sign-in succeeds and is kept as the login record until logout. Answers
 * come on the main thread, after the call returns. No anti-addiction notice is ever sent, and
 * play time is only kept.
 */
public class YSDKApi {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static UserListener userListener;
    private static ePlatform loginPlatform = ePlatform.None;
    private static boolean playing;

    public static void init() {
    }

    public static void setTelreRoLogEnable(boolean enable) {
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setBuglyListener(BuglyListener listener) {
    }

    public static void setTelreRoListener(AntiAddictListener listener) {
    }

    public static void setAntiRegisterWindowCloseListener(AntiRegisterWindowCloseListener listener) {
    }

    public static void setTelreRoGameStart() {
        playing = true;
    }

    public static void setTelreRoGameEnd() {
        playing = false;
    }

    public static void queryCertification(QueryCertificationCallback callback) {
        MAIN.post(() -> callback.onQueryCertification(new CertificationRect(0, 0, 0)));
    }

    public static void login(ePlatform platform) {
        loginPlatform = platform;
        UserLoginRet ret = new UserLoginRet();
        getLoginRecord(ret);
        MAIN.post(() -> {
            if (userListener != null) {
                userListener.OnLoginNotify(ret);
            }
        });
    }

    public static void logout() {
        loginPlatform = ePlatform.None;
        playing = false;
    }

    /**
     * Fills ret with the login record: ret 0 and the platform when signed in.
     */
    public static void getLoginRecord(UserLoginRet ret) {
        ret.platform = loginPlatform;
        ret.ret = loginPlatform == ePlatform.None ? 1 : 0;
    }

    public static void reportTelreRoExecute(AntiAddictRet ret, long time) {
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
