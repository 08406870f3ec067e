package app.core.service.login;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.LoginHelp;

/**
 * Whether the user is signed in, before an action that needs an account.
 */
public class LoginStateHelper {

    /**
     * True when the user is signed in. Otherwise this starts a login (the "/service/login"
     * service's getLogin) and returns false, so the action waits for the next tap.
     */
    public static boolean isLogin() {
        if (!LoginHelp.getInstance().isLogin()) {
            return true;
        }
        ARouteHelper.routeAccessServiceForResult("/service/login", "getLogin");
        return false;
    }
}
