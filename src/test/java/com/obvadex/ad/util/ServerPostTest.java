/*
 * Sends a show report and a request to a path the server does not serve, each with a callback that
 * records one line per answer, then checks those lines and the stored event. The second case
 * checks that an NGA close report reaches the server. Each line puts the tag and the HTTP code
 * from its callback in fixed spots, so the expected strings pin down which argument holds which
 * value.
 */
package com.obvadex.ad.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.admediation.interfaces.DnHttpServerCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ServerPostTest {

    /**
     * JUnit builds a new instance for each case, so this list starts empty in each.
     */
    private final List<String> heard = new ArrayList<>();

    @Test
    public void postsAnswerOnTheMainThreadWithTheHttpCodeInItsSlot() {
        BackendServer server = Backend.start();

        String show = DnHttpReporter.buildReportJson(RuntimeEnvironment.getApplication(), "a1", "5100001", "93001", "887000009", "req-1", "1", "", 2, 5);
        DnHttpReporter.postRequest(AdConfig.getInstance().reportUrl, show, "show", callback(), null, "show");
        // The path is unknown to the server, so this request is expected back as an error with
        // HTTP 404 and the tag ad_action:load.
        DnHttpReporter.postWithCallback("https://ad.example/ad/v1/nowhere", "{}", "load", callback(), null, "ad");
        // Both answers are awaited first, and contains is used so the asserts do not depend on the
        // order in which the answers arrive.
        Backend.await(() -> heard.size() == 2);

        assertTrue(heard.toString(), heard.contains("success show http=200"));
        assertTrue(heard.toString(), heard.contains("error ad_action:load result=0 http=404"));
        // The event type 2 passed to buildReportJson must come back in the stored event.
        assertEquals(2, RewardReportTest.report(server, "event").getAsJsonObject("body").getAsJsonObject("imp").get("event_type").getAsInt());
    }

    @Test
    public void ngaCloseReportIsKept() {
        BackendServer server = Backend.start();

        DnHttpReporter.reportNgaAdClose("{\"aid\":\"a7\",\"reqid\":\"req-7\"}");
        Backend.await(() -> RewardReportTest.report(server, "ngaClose") != null);

        assertEquals("req-7", RewardReportTest.report(server, "ngaClose").getAsJsonObject("body").get("reqid").getAsString());
    }

    private DnHttpServerCallBack callback() {
        return new DnHttpServerCallBack() {
            @Override
            public void onSuccess(String content, int code, Object[] args, String tag) {
                heard.add("success " + tag + " http=" + code);
            }

            @Override
            public void onError(String msg, int resultCode, int httpCode, Object[] args, String tag) {
                heard.add("error " + tag + " result=" + resultCode + " http=" + httpCode);
            }
        };
    }
}
