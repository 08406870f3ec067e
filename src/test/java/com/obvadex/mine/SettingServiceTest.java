/*
 * Binds an object under MainActivity's class name and asks the settings route for update data. It
 * checks that updateLogic receives the server's version code and an APK URL under the server's
 * base URL.
 */
package com.obvadex.mine;

import static org.junit.Assert.assertEquals;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.ApplyUpdataBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SettingServiceTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    /** Stands where MainActivity binds itself: receives updateLogic. */
    public static class Main {
        final List<ApplyUpdataBean> updates = new ArrayList<>();

        public void updateLogic(ApplyUpdataBean it) {
            updates.add(it);
        }
    }

    @Test
    public void theUpdateCheckAnswersMainActivity() {
        server.setApkVersionCode(10009);
        Main main = new Main();
        // The binding is removed again at the end so that later tests do not reach this object.
        ARouteHelper.bind("com.synevia.main.ui.MainActivity", main);
        ARouteHelper.routeAccessServiceForResult("/mina/stting", "getUpdateData");
        Backend.await(() -> !main.updates.isEmpty());
        assertEquals(10009, main.updates.get(0).getVersion_code());
        assertEquals(server.baseUrl() + "/apk/app.apk", main.updates.get(0).getApk_url());
        ARouteHelper.unBind("com.synevia.main.ui.MainActivity");
    }
}
