/*
 * Loads template feed ads into a container inside a fresh activity and expects exactly one ad. It
 * then waits for the ad's exposure, clicks it, closes it through the corner button and checks that
 * the container is empty again. One position uses the GroMore config; the other gets a server list
 * whose first entry fails so that the second one serves.
 */
package com.obvadex.gromore.template;

import static app.start.AdTestSupport.clickThenClose;
import static app.start.AdTestSupport.events;
import static app.start.AdTestSupport.find;
import static app.start.AdTestSupport.jd;
import static app.start.AdTestSupport.serverList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.FrameLayout;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.IAdNewsFeedListener;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ad.sdk.feed.NewsFeedAd;
import app.ad.switches.AdSwitchConfig;
import app.start.Backend;
import server.BackendServer;

/**
 * Template (express) feed through AdLoadManager.loadNewsFeedTemplate: the GroMore code config and
 * the GroMore express ad, else the server's feed list as a waterfall of template sources.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateAdTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    /**
     * Turns each callback into a string, so a whole sequence can be compared with one toString, as
     * with "[loaded 1]".
     */
    static class Caller implements IAdNewsFeedListener {
        final List<String> seen = new ArrayList<>();

        @Override
        public void success(List<NewsFeedAd> ads) {
            seen.add("loaded " + ads.size());
        }

        @Override
        public void onError(String msg) {
            seen.add("error " + msg);
        }
    }

    /**
     * Set by load and read by showClickClose, so load must run first in each test.
     */
    FrameLayout container;

    private Caller load(String positionId) {
        AdSwitchConfig.getInstance().setOpenAdSwitch(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        Caller caller = new Caller();
        AdLoadManager.getInstance().loadNewsFeedTemplate(activity, new RequestInfo(positionId, 360, 180, container), caller);
        Backend.await(() -> !caller.seen.isEmpty());
        // Exactly one callback with one ad; a second callback or an error would change the string.
        assertEquals("[loaded 1]", caller.seen.toString());
        return caller;
    }

    /** Exposure once in the container, a click on "Ad", then the corner button closes it. */
    private void showClickClose(String positionId) {
        // The counts are compared exactly to 1. This holds because each test loads its own
        // position id only once.
        Backend.await(() -> events("adShow", positionId) == 1);
        assertNotNull(find(container, "Ad"));
        clickThenClose(container, positionId);
        Backend.await(() -> events("adClose", positionId) == 1);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void groMoreConfigLoadsTheGroMoreExpressAd() {
        load("tpl-gromore");
        showClickClose("tpl-gromore");
    }

    @Test
    public void waterfallMovesOnWhenTheFirstSourceFails() {
        // The first source gets an empty placement id and the second "jd-tpl". Passing the show
        // and close checks therefore means the waterfall reached the second source.
        serverList(server, "tpl-jd", "[" + jd("") + "," + jd("jd-tpl") + "]");
        load("tpl-jd");
        showClickClose("tpl-jd");
    }
}
