package com.obvadex.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.obvadex.ad.config.AdConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.ad.switches.AdSwitchConfig;
import app.sdk.stats.core.StatisticsManager;
import app.start.Backend;
import server.BackendServer;

/**
 * Interstitials through AdLoadManager.loadInterstitial (no caller listener: the loader's own listener
 * reports exposure "adShow", click "adClick" and close "adClose"): GroMore config, the server's ad
 * list and its waterfall.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    /** Loads and waits for the ad's exposure; returns the dialog it shows in. */
    private Dialog load(String positionId, int shownBefore) {
        AdSwitchConfig.getInstance().setOpenAdSwitch(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoadManager.getInstance().loadInterstitial(activity, new RequestInfo(positionId, 300, 300));
        Backend.await(() -> events("adShow", positionId) == shownBefore + 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(true, dialog.isShowing());
        return dialog;
    }

    /** Clicks "Ad", then the corner button next to it. */
    private void clickThenClose(Dialog dialog, String positionId) {
        TextView ad = find(dialog.getWindow().getDecorView(), "Ad");
        ad.performClick();
        Backend.await(() -> events("adClick", positionId) == 1);
        ((ViewGroup) ad.getParent()).getChildAt(1).performClick();
        Backend.await(() -> events("adClose", positionId) == 1);
        assertFalse(dialog.isShowing());
    }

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

    /** The interstitial billing reports (ad_place_attr_id 9) the server got for the position: event types. */
    private static List<Integer> billed(String positionId) {
        List<Integer> types = new ArrayList<>();
        for (JsonObject r : server.reports()) {
            if (r.get("kind").getAsString().equals("event")) {
                JsonObject imp = r.getAsJsonObject("body").getAsJsonObject("imp");
                if (imp.get("ad_place_attr_id").getAsInt() == 9 && imp.toString().contains(positionId)) {
                    types.add(imp.get("event_type").getAsInt());
                }
            }
        }
        return types;
    }

    @Test
    public void groMoreConfigShowsTheGroMoreInterstitial() {
        Dialog dialog = load("inter-gromore", 0);
        assertTrue(logged("GroMore 插屏广告 onInterstitialShow"));
        clickThenClose(dialog, "inter-gromore");
    }

    @Test
    public void serverListInterstitialIsShownClickedClosedAndBilled() {
        serverList("inter-jd", "[" + jd("jd-inter") + "]");
        Dialog dialog = load("inter-jd", 0);
        assertTrue(logged("京东插屏广告 onAdExposure"));
        clickThenClose(dialog, "inter-jd");
        Backend.await(() -> billed("inter-jd").size() == 2);
        assertEquals("[2, 3]", billed("inter-jd").toString());
    }

    @Test
    public void waterfallMovesOnWhenTheFirstSourceFails() {
        serverList("inter-fall", "[" + jd("") + ","
                + "{\"ad_from\":11,\"aid\":\"a11\",\"price\":\"1\",\"extra_info\":\"\","
                + "\"unionInfo\":{\"appId\":\"opt-app\",\"positionId\":\"opt-inter\"}}]");
        Dialog dialog = load("inter-fall", 0);
        assertTrue(logged("京东插屏广告调用失败:no ad for placement ''"));
        assertTrue(logged("OptGroMore Banner onAdExposure"));
        clickThenClose(dialog, "inter-fall");
    }

    @Test
    public void cachedListServesWhenTheServerFails() {
        serverList("inter-cache", "[" + jd("jd-inter") + "]");
        load("inter-cache", 0).dismiss();
        String path = AdConfig.getInstance().adRequestPath;
        AdConfig.getInstance().adRequestPath = "/ad/v1/list/gone";
        try {
            load("inter-cache", 1);
            assertTrue(logged("event:radfs msg:兜底成功"));
        } finally {
            AdConfig.getInstance().adRequestPath = path;
        }
    }
}
