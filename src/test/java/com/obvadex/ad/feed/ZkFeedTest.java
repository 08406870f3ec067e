/*
 * Runs the custom-render feed screen against the test backend, with one ZK entry set as the ad
 * list for position 91992 before each case. The test waits for the adapter to fill, lays out the
 * RecyclerView so its first item exists, and finds the ad's texts in that item. It then checks the
 * ZK impression and request, follows the click's intent into ZKWebViewActivity and the URL that
 * page loads, and waits for the click hit and for the own server's event reports. The server is
 * started once for the class, and setUp, the test and eventTypes all share it.
 */
package com.obvadex.ad.feed;

import static app.start.AdTestSupport.clickable;
import static app.start.AdTestSupport.find;
import static app.start.AdTestSupport.list;
import static app.start.AdTestSupport.loadSwitch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dn.sdk.test.NewsFeedCustomerRenderActivity;
import com.google.gson.JsonObject;
import com.obvadex.zkad.ad.view.ZKWebViewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.start.Backend;
import server.BackendServer;
import server.ZkAds;

/**
 * The self-rendered feed from the app's custom-render screen with a ZK direct source: the ad list
 * for the position names the ZK position, the ZK server's ad is laid out and bound, its exposure
 * and click reach the ZK trackers and the own ad server, and the click opens its landing page.
 */
@RunWith(RobolectricTestRunner.class)
public class ZkFeedTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
    }

    @Before
    public void setUp() {
        loadSwitch();
        // unionInfo names positionId zk_feed, and the test expects that same value as position_id
        // in the first ZK request, so the two must agree.
        server.setAdList("91992", list("{\"ad_from\":0,\"aid\":\"8001\",\"price\":\"12\",\"extra_info\":\"zk\","
                + "\"unionInfo\":{\"appId\":\"zk_app\",\"positionId\":\"zk_feed\"}}"));
    }

    @Test
    public void directFeedAdIsBoundTrackedAndOpensItsLandingPage() {
        NewsFeedCustomerRenderActivity activity =
                Robolectric.buildActivity(NewsFeedCustomerRenderActivity.class).setup().visible().get();
        // The adapter fills only after the server answers, so the count is awaited before the
        // exact count of one is asserted.
        Backend.await(() -> activity.adapter.getItemCount() > 0);
        assertEquals(1, activity.adapter.getItemCount());
        RecyclerView list = activity.findViewById(com.dn.sdk.R.id.recycle_view);
        // RecyclerView makes no children until it is measured and laid out, so without this pass
        // getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View title = find(list.getChildAt(0), "星海对决新赛季");
        assertNotNull(title);
        assertNotNull(find(list.getChildAt(0), "登录即领限定皮肤"));

        ZkAds zk = ZkAds.of(server);
        // Exactly one impression is awaited here, and the count is checked again after the click.
        Backend.await(() -> zk.hits("imp", "zk1001") == 1);
        assertEquals("zk_feed", zk.requests().get(0).get("position_id").getAsString());

        clickable(title).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZKWebViewActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("obvaDexUrl");
        // The URL is also the assert message, so a failure shows the URL that was actually passed.
        assertTrue(url, url.endsWith("/ad/v1/zk/landing?ad=zk1001"));
        // The page is built from the same intent, which checks that its web view loads exactly the
        // URL from the extra.
        ZKWebViewActivity page = Robolectric.buildActivity(ZKWebViewActivity.class, next).setup().get();
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());

        Backend.await(() -> zk.hits("click", "zk1001") == 1);
        // Exposure (2) and click (3) also went to the own ad server's event report.
        Backend.await(() -> eventTypes().contains("2") && eventTypes().contains("3"));
        assertEquals(1, zk.hits("imp", "zk1001"));
    }

    // ------------------------------------------------------------------ helpers

    private static String eventTypes() {
        // Joins the event_type of each event report in order, so an exposure then a click gives
        // "23"; the caller therefore uses contains rather than equality.
        StringBuilder types = new StringBuilder();
        for (JsonObject rep : server.reports()) {
            // Reports of other kinds, or with a body that is not an object, are skipped so that
            // getAsJsonObject does not throw.
            if ("event".equals(rep.get("kind").getAsString()) && rep.get("body").isJsonObject()) {
                types.append(rep.getAsJsonObject("body").getAsJsonObject("imp").get("event_type").getAsString());
            }
        }
        return types.toString();
    }
}
