/*
 * Loads full-screen videos with the ad switch on and records the caller's statuses, then reads the
 * reports the shared server collected to check what was sent for each load. The success case shows
 * the ad, clicks and closes it, and advances the main looper past the report delay. The failure
 * case gives the position a code config with an empty union position id and expects an error
 * status and a matching report.
 */
package com.obvadex.gromore.fullvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ad.switches.AdSwitchConfig;
import app.start.AdTestSupport;
import app.start.AdTestSupport.StatusRecorder;
import app.start.Backend;
import server.BackendServer;

/**
 * Full-screen video through AdLoadManager.loadFullScreenVideo: the GroMore code config, the GroMore
 * full-screen video, and its load result in AdLoadReporter's per-slot load report.
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    /**
     * Turns the ad switch on first, since the load goes through the singleton switch config.
     * Returns once the first status arrives, so later statuses such as "close" still need their
     * own wait.
     */
    private StatusRecorder load(String positionId) {
        AdSwitchConfig.getInstance().setOpenAdSwitch(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusRecorder caller = new StatusRecorder(new ArrayList<>());
        AdLoadManager.getInstance().loadFullScreenVideo(activity, new RequestInfo(positionId), caller);
        Backend.await(() -> !caller.seen.isEmpty());
        return caller;
    }

    /** The per-slot load reports (stat kind "load") the server got for a GroMore code: event types. */
    private static List<Integer> loadReports(String codeId) {
        List<Integer> types = new ArrayList<>();
        for (JsonObject r : server.reports()) {
            if (r.get("kind").getAsString().equals("load")) {
                JsonObject imp = r.getAsJsonObject("body").getAsJsonObject("imp");
                if (imp.get("union_code").getAsString().equals(codeId) && imp.get("ad_place_attr_id").getAsInt() == 3) {
                    types.add(imp.get("event_type").getAsInt());
                }
            }
        }
        return types;
    }

    @Test
    public void groMoreVideoShowsIsClickedClosedAndItsFillIsReported() {
        StatusRecorder caller = load("fs-gromore");
        // Exactly one status so far, the show; the close can only come after the test touches the
        // dialog.
        assertEquals("[show]", caller.seen.toString());
        AdTestSupport.clickThenClose(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "fs-gromore");
        Backend.await(() -> caller.seen.contains("close"));

        // AdLoadReporter reports each filled slot 5 s after the load.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Backend.await(() -> loadReports("887000001").contains(4));
    }

    @Test
    public void groMoreLoadFailureReachesTheCallerAndIsReported() {
        server.setAdCode("fs-nocode", JsonParser.parseString(
                "{\"appId\":\"5100001\",\"adType\":1,\"unionPositionId\":\"\"}").getAsJsonObject());
        StatusRecorder caller = load("fs-nocode");
        // The whole recorded list is the assertion message, so a failure prints what arrived
        // instead.
        assertTrue(caller.seen.toString(), caller.seen.get(0).startsWith("error "));
        Backend.await(() -> loadReports("").contains(5));
    }
}
