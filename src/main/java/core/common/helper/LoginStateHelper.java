package core.common.helper;

/**
 * The mall's name for app.core.service.login.LoginStateHelper: whether a user is signed in, for
 * actions that need one (when none is, a login starts and the action waits for the next tap).
 */
public class LoginStateHelper {

    public static boolean isLoggedIn() {
        return app.core.service.login.LoginStateHelper.isLogin();
    }
}
