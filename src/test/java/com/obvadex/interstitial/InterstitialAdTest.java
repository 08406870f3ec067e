/*
 * Loads interstitials without a caller listener and follows them through the exposure, click and
 * close events the loader records. It also checks the log lines each source writes and, for the
 * server list, the billing reports the server received. The cache case loads once from the server
 * list, then points the request path elsewhere and expects a second exposure served from the
 * stored list.
 */
package com.obvadex.interstitial;

import static app.start.AdTestSupport.billed;
import static app.start.AdTestSupport.events;
import static app.start.AdTestSupport.jd;
import static app.start.AdTestSupport.logged;
import static app.start.AdTestSupport.serverList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.obvadex.ad.config.AdConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ad.switches.AdSwitchConfig;
import app.start.AdTestSupport;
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
        // The latest dialog is the one read, so the exposure wait above must come first.
        assertEquals(true, dialog.isShowing());
        return dialog;
    }

    /** Clicks "Ad", then the corner button next to it. */
    private void clickThenClose(Dialog dialog, String positionId) {
        AdTestSupport.clickThenClose(dialog.getWindow().getDecorView(), positionId);
        // Waits for exactly one close, so this helper runs at most once per position id.
        Backend.await(() -> events("adClose", positionId) == 1);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void groMoreConfigShowsTheGroMoreInterstitial() {
        Dialog dialog = load("inter-gromore", 0);
        assertTrue(logged("GroMore 插屏广告 onInterstitialShow"));
        clickThenClose(dialog, "inter-gromore");
    }

    @Test
    public void serverListInterstitialIsShownClickedClosedAndBilled() {
        serverList(server, "inter-jd", "[" + jd("jd-inter") + "]");
        Dialog dialog = load("inter-jd", 0);
        assertTrue(logged("京东插屏广告 onAdExposure"));
        clickThenClose(dialog, "inter-jd");
        // Billing entries filtered by 9 arrive asynchronously, so the test waits for two before
        // comparing them. Their values must come in the order 2, then 3.
        Backend.await(() -> billed(server, 9, "inter-jd").size() == 2);
        assertEquals("[2, 3]", billed(server, 9, "inter-jd").toString());
    }

    @Test
    public void waterfallMovesOnWhenTheFirstSourceFails() {
        // The first entry has an empty placement and fails, as the log check below shows. The
        // second, from source 11 with its own union info, is the one expected to expose.
        serverList(server, "inter-fall", "[" + jd("") + ","
                + "{\"ad_from\":11,\"aid\":\"a11\",\"price\":\"1\",\"extra_info\":\"\","
                + "\"unionInfo\":{\"appId\":\"opt-app\",\"positionId\":\"opt-inter\"}}]");
        Dialog dialog = load("inter-fall", 0);
        assertTrue(logged("京东插屏广告调用失败:no ad for placement ''"));
        assertTrue(logged("OptGroMore Banner onAdExposure"));
        clickThenClose(dialog, "inter-fall");
    }

    @Test
    public void cachedListServesWhenTheServerFails() {
        serverList(server, "inter-cache", "[" + jd("jd-inter") + "]");
        // Dismissing the first dialog leaves the position with one exposure, which the second load
        // passes as shownBefore.
        load("inter-cache", 0).dismiss();
        String path = AdConfig.getInstance().adRequestPath;
        // AdConfig is a shared singleton, so the changed path is put back in finally; otherwise
        // later tests would request the wrong path.
        AdConfig.getInstance().adRequestPath = "/ad/v1/list/gone";
        try {
            load("inter-cache", 1);
            assertTrue(logged("event:radfs msg:兜底成功"));
        } finally {
            AdConfig.getInstance().adRequestPath = path;
        }
    }
}
