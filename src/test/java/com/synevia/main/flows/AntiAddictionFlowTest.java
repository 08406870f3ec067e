/*
 * Turns anti-addiction on in the served config and pre-fills it locally, and logs out any earlier
 * account. It then opens the main screen, polls until a login record with ret 0 appears, and
 * expects that account to be a guest.
 */
package com.synevia.main.flows;

import static org.junit.Assert.assertEquals;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AntiAddictionFlowTest {

    @Before
    public void antiAddictionOn() throws ReflectiveOperationException {
        BackendServer server = Backend.start();
        server.setConfig("ttlp-appConfig-prod", "antiAddiction", true);
        // Clears a login left by an earlier test, so the record read below comes from this start.
        YSDKApi.logout();
        Flows.prepare(true);
    }

    @Test
    public void anUnverifiedUserIsSignedInAsAGuest() {
        Flows.open();
        UserLoginRet record = new UserLoginRet();
        // getLoginRecord fills the record passed in; it is polled until ret reads 0.
        Flows.await(() -> {
            YSDKApi.getLoginRecord(record);
            return record.ret == 0;
        });
        assertEquals(ePlatform.Guest, record.platform);
    }
}
