package com.obvadex.gromore.fullvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import app.ad.listener.AdStatusListener;
import app.ad.switches.AdSwitchConfig;
import app.sdk.stats.core.StatisticsManager;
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

    static class Caller implements AdStatusListener {
        final List<String> seen = new ArrayList<>();

        @Override
        public void onShow() {
            seen.add("show");
        }

        @Override
        public void onError(String msg) {
            seen.add("error " + msg);
        }

        @Override
        public void onClose() {
            seen.add("close");
        }
    }

    private Caller load(String positionId) {
        AdSwitchConfig.getInstance().setOpenAdSwitch(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Caller caller = new Caller();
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

    private static long events(String name, String positionId) {
        return StatisticsManager.getEvents().stream().filter(e -> e.startsWith(name + " ") && e.contains(positionId)).count();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void groMoreVideoShowsIsClickedClosedAndItsFillIsReported() {
        Caller caller = load("fs-gromore");
        assertEquals("[show]", caller.seen.toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView ad = find(dialog.getWindow().getDecorView(), "Ad");
        ad.performClick();
        Backend.await(() -> events("adClick", "fs-gromore") == 1);
        ((ViewGroup) ad.getParent()).getChildAt(1).performClick();
        Backend.await(() -> caller.seen.contains("close"));

        // AdLoadReporter reports each filled slot 5 s after the load.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Backend.await(() -> loadReports("887000001").contains(4));
    }

    @Test
    public void groMoreLoadFailureReachesTheCallerAndIsReported() {
        server.setAdCode("fs-nocode", JsonParser.parseString(
                "{\"appId\":\"5100001\",\"adType\":1,\"unionPositionId\":\"\"}").getAsJsonObject());
        Caller caller = load("fs-nocode");
        assertTrue(caller.seen.toString(), caller.seen.get(0).startsWith("error "));
        Backend.await(() -> loadReports("").contains(5));
    }
}
