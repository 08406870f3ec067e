/*
 * Loads banners with AdLoadManager.loadBanner into a new FrameLayout and follows the path each
 * case takes: a GroMore config, a server list of one entry, a waterfall whose first entry fails,
 * and a list cached by an earlier load when the list path fails. load turns the ad switch on,
 * hosts the container in a fresh activity, and requires show as the first status the
 * StatusRecorder hears. clickThenClose acts on that container and waits for close. All cases share
 * the server, so each uses its own position id.
 */
package com.obvadex.banner;

import static app.start.AdTestSupport.billed;
import static app.start.AdTestSupport.events;
import static app.start.AdTestSupport.jd;
import static app.start.AdTestSupport.logged;
import static app.start.AdTestSupport.serverList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.obvadex.ad.config.AdConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.ad.switches.AdSwitchConfig;
import app.start.AdTestSupport;
import app.start.AdTestSupport.StatusRecorder;
import app.start.Backend;
import server.BackendServer;

/** Banners through AdLoadManager.loadBanner: GroMore config, the server's ad list and its waterfall. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    /**
     * Set by each load and read by clickThenClose, which therefore acts on the latest banner.
     */
    FrameLayout container;

    private StatusRecorder load(String positionId) {
        AdSwitchConfig.getInstance().setOpenAdSwitch(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        StatusRecorder caller = new StatusRecorder(new ArrayList<>());
        // The banner is requested at 360 by 60 into the container that was just set as content.
        AdLoadManager.getInstance().loadBanner(activity, new RequestInfo(positionId, 360, 60, container), caller);
        Backend.await(() -> !caller.seen.isEmpty());
        assertEquals("show", caller.seen.get(0));
        return caller;
    }

    /** Clicks "Ad", then the corner button next to it. */
    private void clickThenClose(StatusRecorder caller, String positionId) {
        AdTestSupport.clickThenClose(container, positionId);
        Backend.await(() -> caller.seen.contains("close"));
    }

    @Test
    public void groMoreConfigLoadsTheGroMoreBanner() {
        StatusRecorder caller = load("banner-gromore");
        assertTrue(logged("GroMore Banner 广告加载成功"));
        clickThenClose(caller, "banner-gromore");
    }

    @Test
    public void serverListBannerIsExposedClickedClosedAndBilled() {
        serverList(server, "banner-jd", "[" + jd("jd-banner") + "]");
        StatusRecorder caller = load("banner-jd");
        Backend.await(() -> events("adShow", "banner-jd") == 1);
        assertTrue(logged("京东Banner广告 onAdExposure"));
        clickThenClose(caller, "banner-jd");
        // The count is awaited first, so the list is compared only once both entries are in.
        Backend.await(() -> billed(server, 8, "banner-jd").size() == 2);
        assertEquals("[2, 3]", billed(server, 8, "banner-jd").toString());
    }

    @Test
    public void waterfallMovesOnWhenTheFirstSourceFails() {
        // The first entry has an empty id and fails to load; the second, with ad_from 12, is shown
        // instead.
        serverList(server, "banner-fall", "[" + jd("") + ","
                + "{\"ad_from\":12,\"aid\":\"a12\",\"price\":\"1\",\"extra_info\":\"\","
                + "\"unionInfo\":{\"appId\":\"opt-app\",\"positionId\":\"opt-banner\"}}]");
        StatusRecorder caller = load("banner-fall");
        // Only show reaches the caller; the failed first source sends it nothing.
        assertEquals("[show]", caller.seen.toString());
        assertTrue(logged("京东Banner广告 onAdLoadFailed:no ad for placement ''"));
        assertTrue(logged("Opt穿山甲Banner广告 onAdShow"));
        clickThenClose(caller, "banner-fall");
    }

    @Test
    public void cachedListServesWhenTheServerFails() {
        serverList(server, "banner-cache", "[" + jd("jd-banner") + "]");
        // This first load stores the list that the second load falls back to.
        load("banner-cache");
        String path = AdConfig.getInstance().apiPath;
        AdConfig.getInstance().apiPath = "/ad/v1/list/gone";
        try {
            StatusRecorder caller = load("banner-cache");
            // The count of 2 covers the first load's exposure and this one's.
            Backend.await(() -> events("adShow", "banner-cache") == 2);
            assertTrue(logged("event:radfs msg:兜底成功"));
            clickThenClose(caller, "banner-cache");
        } finally {
            // Restored in finally because AdConfig is a shared instance; otherwise later cases
            // would request the broken path.
            AdConfig.getInstance().apiPath = path;
        }
    }
}
