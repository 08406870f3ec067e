package lib.common.utils;

import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;

/**
 * The signed-in user's token.
 */
public class TokenUtils {

    /** The token of the signed-in user; empty when nobody is signed in. */
    public static String getToken() {
        UserInfoBean user = LoginHelp.getInstance().getUserInfoBean();
        return user == null || user.getToken() == null ? "" : user.getToken();
    }
}
