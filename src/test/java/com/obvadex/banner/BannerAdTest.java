package com.obvadex.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvadex.ad.config.AdConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.ad.listener.AdStatusListener;
import app.ad.switches.AdSwitchConfig;
import app.sdk.stats.core.StatisticsManager;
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

    /** The caller's listener. */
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

    FrameLayout container;

    private Caller load(String positionId) {
        AdSwitchConfig.getInstance().setOpenAdSwitch(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        Caller caller = new Caller();
        AdLoadManager.getInstance().loadBanner(activity, new RequestInfo(positionId, 360, 60, container), caller);
        Backend.await(() -> !caller.seen.isEmpty());
        assertEquals("show", caller.seen.get(0));
        return caller;
    }

    /** The server answers positionId with the ad list instead of a GroMore config. */
    private void serverList(String positionId, String dataBeans) {
        server.setAdCode(positionId, JsonParser.parseString("{\"appId\":\"\"}").getAsJsonObject());
        server.setAdList(positionId, JsonParser.parseString(dataBeans).getAsJsonArray());
    }

    private static String jd(String placement) {
        return "{\"ad_from\":15,\"aid\":\"a15\",\"price\":\"2\",\"extra_info\":\"x\","
                + "\"unionInfo\":{\"appId\":\"jd-app\",\"positionId\":\"" + placement + "\"}}";
    }

    private static long events(String name, String positionId) {
        return StatisticsManager.getEvents().stream().filter(e -> e.startsWith(name + " ") && e.contains(positionId)).count();
    }

    /** Whether the ad layer logged a line containing text (which source ran). */
    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("ObvaDexAd").stream().anyMatch(l -> l.msg.contains(text));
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

    /** Clicks "Ad", then the corner button next to it. */
    private void clickThenClose(Caller caller, String positionId) {
        TextView ad = find(container, "Ad");
        ad.performClick();
        Backend.await(() -> events("adClick", positionId) == 1);
        ((ViewGroup) ad.getParent()).getChildAt(1).performClick();
        Backend.await(() -> caller.seen.contains("close"));
    }

    @Test
    public void groMoreConfigLoadsTheGroMoreBanner() {
        Caller caller = load("banner-gromore");
        assertTrue(logged("GroMore Banner 广告加载成功"));
        clickThenClose(caller, "banner-gromore");
    }

    @Test
    public void serverListBannerIsExposedClickedClosedAndBilled() {
        serverList("banner-jd", "[" + jd("jd-banner") + "]");
        Caller caller = load("banner-jd");
        Backend.await(() -> events("adShow", "banner-jd") == 1);
        assertTrue(logged("京东Banner广告 onAdExposure"));
        clickThenClose(caller, "banner-jd");
        Backend.await(() -> billed("banner-jd").size() == 2);
        assertEquals("[2, 3]", billed("banner-jd").toString());
    }

    /** The banner billing reports (ad_place_attr_id 8) the server got for the position: event types. */
    private static List<Integer> billed(String positionId) {
        List<Integer> types = new ArrayList<>();
        for (JsonObject r : server.reports()) {
            if (r.get("kind").getAsString().equals("event")) {
                JsonObject imp = r.getAsJsonObject("body").getAsJsonObject("imp");
                if (imp.get("ad_place_attr_id").getAsInt() == 8 && imp.toString().contains(positionId)) {
                    types.add(imp.get("event_type").getAsInt());
                }
            }
        }
        return types;
    }

    @Test
    public void waterfallMovesOnWhenTheFirstSourceFails() {
        serverList("banner-fall", "[" + jd("") + ","
                + "{\"ad_from\":12,\"aid\":\"a12\",\"price\":\"1\",\"extra_info\":\"\","
                + "\"unionInfo\":{\"appId\":\"opt-app\",\"positionId\":\"opt-banner\"}}]");
        Caller caller = load("banner-fall");
        assertEquals("[show]", caller.seen.toString());
        assertTrue(logged("京东Banner广告 onAdLoadFailed:no ad for placement ''"));
        assertTrue(logged("Opt穿山甲Banner广告 onAdShow"));
        clickThenClose(caller, "banner-fall");
    }

    @Test
    public void cachedListServesWhenTheServerFails() {
        serverList("banner-cache", "[" + jd("jd-banner") + "]");
        load("banner-cache");
        String path = AdConfig.getInstance().apiPath;
        AdConfig.getInstance().apiPath = "/ad/v1/list/gone";
        try {
            Caller caller = load("banner-cache");
            Backend.await(() -> events("adShow", "banner-cache") == 2);
            assertTrue(logged("event:radfs msg:兜底成功"));
            clickThenClose(caller, "banner-cache");
        } finally {
            AdConfig.getInstance().apiPath = path;
        }
    }
}
