/*
 * Publishes the locally stored user info and starts WeChat binding through the login service
 * route; load() and cancel() add no behaviour of their own.
 */
package app.core.mine.model;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.base.model.BaseModel;

public class UserPresenter extends BaseModel {

    @Override
    public void load() {

    }

    @Override
    public void cancel() {
        super.cancel();
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        // User info is published only when isLogin() returns false and the stored info is
        // non-null; in every other case nothing is reported.
        if (!LoginHelp.getInstance().isLogin()) {
            UserInfoBean userInfoBean = LoginHelp.getInstance().getUserInfoBean();
            if (userInfoBean != null) {
                loadSuccess(userInfoBean);
            }
        }
    }

    /**
     * 绑定微信
     */
    public void bindWeChat() {
        ARouteHelper.routeAccessServiceForResult("/service/login", "weChatBind", this);
    }

}
