/*
 * Checks the new-user bonus fetch. The signed-in user is marked new, BonusLoader fetches from the
 * backend, the Recorder hands back the BonusBean the loader delivers, and the fetch must clear the
 * user's new flag.
 */
package app.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.synevia.main.bean.BonusBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.start.Backend;

@RunWith(RobolectricTestRunner.class)
public class BonusLoaderTest {

    @BeforeClass
    public static void start() {
        Backend.start();
    }

    @Test
    public void fetchesTheNewUserBonusOnce() {
        UserInfoBean user = new UserInfoBean();
        user.setIsNew(true);
        LoginHelp.getInstance().setUserInfoBean(user);
        BonusLoader loader = new BonusLoader();
        Backend.Recorder recorder = new Backend.Recorder(loader);
        loader.fetchBonus();
        // The test expects a money of 88 in the backend's answer.
        assertEquals(88, recorder.next(BonusBean.class).getMoney());
        assertFalse(user.isIsNew());
    }
}
