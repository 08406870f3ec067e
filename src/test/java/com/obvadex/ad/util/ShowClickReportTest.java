/*
 * Builds a click report of event type 3, sends it with reportDnServer to the configured reportUrl,
 * and checks each field of the imp object that the test server recorded.
 */
package com.obvadex.ad.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.JsonObject;
import com.obvadex.ad.config.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ShowClickReportTest {

    @Test
    public void clickReportReachesTheAdServerWithItsFields() {
        BackendServer server = Backend.start();
        Context context = RuntimeEnvironment.getApplication();

        // The arguments map to the asserted fields: aid-3 to obvadex_aid, 5100001 to union_appid,
        // 93001 to obvadex_position, 887000009 to union_position, req-9 to reqid, 8.8 to
        // obvadex_price and 3 to event_type.
        String json = DnHttpReporter.buildReportJson(context, "aid-3", "5100001", "93001", "887000009", "req-9", "8.8", "gm-1", 3, 5);
        DnHttpReporter.reportDnServer(AdConfig.getInstance().reportUrl, json, "req-9", 3, "93001", "8.8");
        // Awaits the first event report, which the asserts then read.
        Backend.await(() -> RewardReportTest.report(server, "event") != null);

        JsonObject imp = RewardReportTest.report(server, "event").getAsJsonObject("body").getAsJsonObject("imp");
        assertEquals(3, imp.get("event_type").getAsInt());
        assertEquals("5100001", imp.get("union_appid").getAsString());
        assertEquals("887000009", imp.get("union_position").getAsString());
        assertEquals("93001", imp.get("obvadex_position").getAsString());
        assertEquals("aid-3", imp.get("obvadex_aid").getAsString());
        assertEquals("8.8", imp.get("obvadex_price").getAsString());
        assertEquals("req-9", imp.get("reqid").getAsString());
        assertEquals(1, imp.get("aggregate_channel_type").getAsInt());
    }
}
