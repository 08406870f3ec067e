/*
 * Calls the two ReportSender methods and reads back what the test server stored under the kinds
 * behaviour and load. The first case checks the header fields and the first action entry; the
 * second checks the imp, device and app objects. report looks up reports the same way as the
 * helper in RewardReportTest.
 */
package com.obvadex.ads.http;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ReportSenderTest {

    @Test
    public void behaviourReportCarriesTheActionFields() {
        BackendServer server = Backend.start();
        Context context = RuntimeEnvironment.getApplication();

        // The arguments map to the asserted fields: rade to actname, 92001 to codeid, 887000001 to
        // slotid, req-7 to reqid, no ad to errormsgText and 12.5 to ecpm; adfrom is expected to be
        // 3.
        ReportSender.reportEvent(context, "rade", "92001", "887000001", 2, "req-7", "40001", "no ad", "12.5");
        Backend.await(() -> report(server, "behaviour") != null);

        JsonObject body = report(server, "behaviour").getAsJsonObject("body");
        assertEquals("2", body.get("os").getAsString());
        assertEquals("2.9.1.1", body.get("sdkv").getAsString());
        assertEquals(context.getPackageName(), body.get("appkey").getAsString());
        JsonObject action = body.getAsJsonArray("action").get(0).getAsJsonObject();
        assertEquals("rade", action.get("actname").getAsString());
        assertEquals("92001", action.get("codeid").getAsString());
        assertEquals("887000001", action.get("slotid").getAsString());
        assertEquals("req-7", action.get("reqid").getAsString());
        assertEquals("3", action.get("adfrom").getAsString());
        assertEquals("12.5", action.get("ecpm").getAsString());
        assertEquals("no ad", action.get("errormsgText").getAsString());
    }

    @Test
    public void loadResultGoesToTheStatUrlWithItsStatus() {
        BackendServer server = Backend.start();
        Context context = RuntimeEnvironment.getApplication();

        // Expected back as event_type 5, aggregate_channel_type 2, union_code 92001,
        // union_position 887000001 and reqid req-8.
        ReportSender.reportLoadResult(context, "92001", "887000001", "req-8", "0", 5, 2);
        Backend.await(() -> report(server, "load") != null);

        JsonObject body = report(server, "load").getAsJsonObject("body");
        JsonObject imp = body.getAsJsonObject("imp");
        assertEquals(5, imp.get("event_type").getAsInt());
        assertEquals("92001", imp.get("union_code").getAsString());
        assertEquals("887000001", imp.get("union_position").getAsString());
        assertEquals("req-8", imp.get("reqid").getAsString());
        assertEquals(2, imp.get("aggregate_channel_type").getAsInt());
        // Here os is read as a number, while the behaviour report above carries it as the string
        // 2.
        assertEquals(2, body.getAsJsonObject("device").get("os").getAsInt());
        assertEquals(context.getPackageName(), body.getAsJsonObject("app").get("bundle").getAsString());
    }

    static JsonObject report(BackendServer server, String kind) {
        return server.reports().stream().filter(r -> r.has("kind") && kind.equals(r.get("kind").getAsString()))
                .findFirst().orElse(null);
    }
}
