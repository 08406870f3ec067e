/*
 * Checks that loadConfig fetches the code config stored on the test server for position 91234 and
 * hands it to the callback as a GroMoreBean with the same values.
 */
package com.obvadex.ad.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.admediation.interfaces.DnAdCodeConfigCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GroMoreConfigLoaderTest {

    @Test
    public void loadConfigHandsOnTheServersCodeConfig() {
        BackendServer server = Backend.start();
        JsonObject code = new JsonObject();
        code.addProperty("appId", "5109999");
        code.addProperty("adType", 2);
        code.addProperty("unionPositionId", "887123456");
        code.addProperty("baseAdType", 1);
        code.addProperty("baseUnionAppId", "5100001");
        code.addProperty("baseUnionCodeId", "887000002");
        code.addProperty("bannerRefreshTime", 45);
        // Stored under 91234, the id that loadConfig asks for below.
        server.setAdCode("91234", code);
        // One-element arrays let the anonymous callback store results that the await lambda and
        // the asserts can read.
        final GroMoreBean[] got = new GroMoreBean[1];
        final String[] failed = new String[1];

        GroMoreConfigLoader.loadConfig(RuntimeEnvironment.getApplication(), "91234", new DnAdCodeConfigCallBack() {
            @Override
            public void success(GroMoreBean groMoreBean) {
                got[0] = groMoreBean;
            }

            @Override
            public void fail(String msg) {
                failed[0] = msg;
            }
        });
        // Ends on either callback, so a failure stops the wait and then fails assertNull.
        Backend.await(() -> got[0] != null || failed[0] != null);

        assertNull(failed[0]);
        // Five of the seven fields that were sent are checked; baseAdType and baseUnionAppId are
        // not.
        assertEquals("5109999", got[0].getAppId());
        assertEquals(2, got[0].getAdType());
        assertEquals("887123456", got[0].getUnionPositionId());
        assertEquals("887000002", got[0].getBaseUnionCodeId());
        assertEquals(45, got[0].getBannerRefreshTime());
    }
}
