/*
 * Signs in through the login route and checks that the returned user is the one LoginHelp now
 * holds, and that it is logged in and new. A token refresh must keep the id and name but give a
 * different token.
 */
package com.obvadex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {

    @Test
    public void signsInAndRefreshesTheTokenOfTheSameUser() {
        UserInfoBean user = (UserInfoBean) ARouteHelper.routeAccessServiceForResult("/service/login", "getLogin");
        // assertSame checks identity, not equality: the route must hand back the very bean
        // LoginHelp stores.
        assertSame(user, LoginHelp.getInstance().getUserInfoBean());
        assertTrue(user.isLogin() && user.isIsNew());
        UserInfoBean again = (UserInfoBean) ARouteHelper.routeAccessServiceForResult("/service/login", "getRefreshToken");
        assertEquals(user.getId(), again.getId());
        assertEquals(user.getUserName(), again.getUserName());
        assertNotEquals(user.getToken(), again.getToken());
    }
}
