package app.common.mine.debug;

import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;

import app.core.support.utils.AppInfoUtils;

/**
 * The app and user state the mine page logs when it starts: version, channel and user id.
 */
public class DebugInfo {

    public String describe() {
        UserInfoBean user = LoginHelp.getInstance().getUserInfoBean();
        return " version=" + AppInfoUtils.getVersionName() + " channel=" + AppInfoUtils.getChannel()
                + " user=" + (user == null ? null : user.getId());
    }
}
