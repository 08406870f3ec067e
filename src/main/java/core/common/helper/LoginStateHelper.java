package core.common.helper;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.LoginHelp;

/**
 * Whether a user is signed in, for actions that need one. When none is, the login service
 * ("/service/login", getLogin) signs this device in first.
 */
public class LoginStateHelper {

    /** True when a user is signed in, after signing this device in if none was. */
    public static boolean isLoggedIn() {
        if (LoginHelp.getInstance().isLogin()) {
            ARouteHelper.routeAccessServiceForResult("/service/login", "getLogin");
        }
        return !LoginHelp.getInstance().isLogin();
    }
}
