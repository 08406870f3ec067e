/*
 * One object serves as YSDK's user, crash-report, anti-addiction and real-name-window listener.
 * Both limit notices are passed unchanged to the same TelreRoManager handler, which decides what
 * each result means. A window close clears the manager's anti-addiction flag, and sign-in results
 * only reach the log.
 */
package app.telrero;

import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import lib.common.utils.LogUtils;

/**
 * YSDK's listeners in one: anti-addiction notices go to TelreRoManager.handleTelreRoResult, the
 * closing of YSDK's real-name window ends the prompt in progress, sign-in results are logged.
 */
public class YsdkListenerAdapter implements UserListener, BuglyListener, AntiAddictListener,
        AntiRegisterWindowCloseListener {

    @Override
    public void OnLoginNotify(UserLoginRet ret) {
        LogUtils.log("YSDK login ret=" + ret.ret + " platform=" + ret.platform);
    }

    @Override
    public String OnCrashExtMessageNotify() {
        // No extra message is added to crash reports.
        return null;
    }

    @Override
    public void onLoginLimitNotify(AntiAddictRet ret) {
        TelreRoManager.handleTelreRoResult(ret);
    }

    @Override
    public void onTimeLimitNotify(AntiAddictRet ret) {
        TelreRoManager.handleTelreRoResult(ret);
    }

    @Override
    public void onWindowClose() {
        // Clearing the flag here marks the prompt as over once the user closes YSDK's window.
        TelreRoManager.setAntiAddicting(false);
    }
}
