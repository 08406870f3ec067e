/*
 * Drives reward-video ads end to end under Robolectric against a local backend, and checks the
 * exact order of callbacks the caller's listener receives. Each test seeds the server with an
 * ad-code config built by code(adType) and, for adType 0, an ad list built from entry(...). It
 * then loads through AdLoadManager or a wrapper, taps views in the shown dialog by their text,
 * waits with Backend.await, and compares the recorded events. The heard list is filled both by
 * VideoRecorder and by the listener from rewardListener(). The server is started once for the
 * class, so each test uses its own position id.
 */
package com.obvadex.reward;

import static app.start.AdTestSupport.list;
import static app.start.AdTestSupport.loadSwitch;
import static app.start.AdTestSupport.shownDialog;
import static app.start.AdTestSupport.watchVideo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.DnHttpReporter;
import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.admediation.interfaces.DnInitCallBack;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.reward.gromore.GroMoreRewardVideo;
import com.obvadex.reward.gromore.GroMoreRewardVideoAd;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.ad.loader.video.VideoAdWrapper;
import app.start.AdTestSupport;
import app.start.AdTestSupport.VideoRecorder;
import app.start.Backend;
import server.BackendServer;

/**
 * Reward videos through AdLoadManager's reward entry: the GroMore code config picks GroMore
 * (adType 1), GroMore through ADSDK (adType 2) or the server's ad list (GDT, ad_from 5).
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    private static BackendServer server;
    private Activity activity;
    /**
     * Events in arrival order; the assertions compare its toString, so both the order and the
     * exact spelling of each entry matter.
     */
    private final List<String> heard = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
    }

    @Before
    public void setUp() {
        // Runs before the activity is built, so every test starts after AdTestSupport.loadSwitch.
        loadSwitch();
        // A fresh, fully set-up activity per test hosts the ad's dialog and is the context passed
        // to each load.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void groMoreRewardVideoRewardsTheCaller() {
        // With adType 1, the shown dialog has views with the texts "Ad" and "Close", which the
        // taps below rely on.
        server.setAdCode("93001", code(1));
        AdLoadManager.getInstance().loadRewardVideo(activity, new RequestInfo("93001"), new VideoRecorder(heard));
        View screen = shownScreen();
        find(screen, "Ad").performClick();
        find(screen, "Close").performClick();
        // Callbacks can arrive after the taps return, so the test waits for "close" before reading
        // the list.
        Backend.await(() -> heard.contains("close"));
        assertEquals("[load, show, click, complete, reward true, close]", heard.toString());
    }

    @Test
    public void adsdkRewardVideoRewardsTheCaller() {
        // adType 2 routes through watchVideo instead of taps, so the expected list has no "click".
        server.setAdCode("93002", code(2));
        AdLoadManager.getInstance().loadRewardVideo(activity, new RequestInfo("93002"), new VideoRecorder(heard));
        watchVideo();
        Backend.await(() -> heard.contains("close"));
        assertEquals("[load, show, complete, reward true, close]", heard.toString());
    }

    /** The ad list's first source is passed over (no reward video), the second fails (no placement id). */
    @Test
    public void gdtRewardVideoFromTheAdListAfterTwoSourcesFail() {
        // adType 0 makes neither config path apply, so the server's ad list decides the source.
        server.setAdCode("93003", code(0));
        // Entries are tried in list order: entry(adFrom, appId, positionId) sets ad_from and the
        // union ids, so only the third entry has both an ad_from of 5 and a position id.
        server.setAdList("93003", list(entry(16, "1110001", "7000001"), entry(5, "1110001", ""),
                entry(5, "1110001", "7000003")));
        // The reward report is encrypted and signed with the keys of the server's init config.
        DnHttpReporter.fetchInitConfig(activity, AdConfig.getInstance().baseUrl + "/ad/v1/init/config", new DnInitCallBack() {
            @Override
            public void success(boolean openInit) {
            }

            @Override
            public void fail(String msg) {
                heard.add("init config failed " + msg);
            }
        });
        // The init config arrives asynchronously; the load must not start until the secret is set,
        // since the report this test checks uses those keys.
        Backend.await(() -> !AdConfig.getInstance().signatureSecret.isEmpty());
        // Counted before loading because earlier tests may already have left reward reports on the
        // shared server; the wait below needs the count to grow.
        int reportsBefore = rewardReports();
        AdLoadManager.getInstance().loadRewardVideo(activity, new RequestInfo("93003"), new VideoRecorder(heard));
        find(shownScreen(), "Ad").performClick();
        // The close callback and the server's report can arrive in either order, so the test waits
        // for both.
        Backend.await(() -> heard.contains("close") && rewardReports() > reportsBefore);
        assertEquals("[load, show, click, complete, reward true, close]", heard.toString());
        JsonObject report = last("reward");
        // The report itself is the failure message, so a bad signature prints the whole report.
        assertTrue(report.toString(), report.get("signatureOk").getAsBoolean());
        assertEquals("93003", report.getAsJsonObject("body").get("position_id").getAsString());
    }

    @Test
    public void skippedGdtRewardVideoGivesNoReward() {
        server.setAdCode("93004", code(0));
        server.setAdList("93004", list(entry(5, "1110001", "7000004")));
        // Preloaded with a null listener; the listener is attached only after loading, so no
        // "load" entry is recorded and the list starts at "show".
        VideoAdWrapper preloaded = AdLoadManager.getInstance().preLoadRewardVideo(activity, new RequestInfo("93004"), null);
        // Waits on the wrapper's isRewarded before showing it.
        Backend.await(preloaded::isRewarded);
        preloaded.setVideoListener(new VideoRecorder(heard));
        preloaded.showAd(activity);
        // Skipping instead of watching leaves out both "complete" and the reward callback.
        find(shownScreen(), "Skip").performClick();
        Backend.await(() -> heard.contains("close"));
        assertEquals("[show, close]", heard.toString());
    }

    /** The load-then-show wrappers (GroMore direct, GroMore through ADSDK) from their own entries. */
    @Test
    public void loadThenShowWrappersReachTheCaller() {
        // The bean carries the app id and union position id directly, so no server config is
        // involved in this test.
        ObvaDexAD ad = new ObvaDexAD.Builder().setPositionid("93005").build();
        GroMoreBean bean = new GroMoreBean();
        bean.setAppId("5100001");
        bean.setUnionPositionId("887000009");
        new GroMoreRewardVideoAd(activity, ad, bean, rewardListener()).loadAd();
        watchVideo();
        Backend.await(() -> heard.contains("close"));
        assertEquals("[show, complete, reward true, close]", heard.toString());

        heard.clear();
        new GroMoreRewardVideo(activity, ad, bean, rewardListener()).showRewardVideoAd();
        // getShownDialogs keeps dialogs from the first phase, so a count of 2 means the second
        // wrapper's dialog is up; the latest dialog is then the one to close.
        Backend.await(() -> ShadowDialog.getShownDialogs().size() == 2);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close").performClick();
        Backend.await(() -> heard.contains("close"));
        assertEquals("[show, complete, reward true, close]", heard.toString());

        heard.clear();
        // An empty union position id makes the load fail; only the first entry's "error " prefix
        // is checked, not the message.
        bean.setUnionPositionId("");
        new GroMoreRewardVideoAd(activity, ad, bean, rewardListener()).loadAd();
        // Waits for any event, since the error is the only one expected.
        Backend.await(() -> !heard.isEmpty());
        assertTrue(heard.toString(), heard.get(0).startsWith("error "));
    }

    // ------------------------------------------------------------------ helpers

    private ObvaDexAdNative.RewardVideoAdListener rewardListener() {
        // Each callback maps to the same strings the VideoRecorder tests expect, so the expected
        // lists read alike.
        return new ObvaDexAdNative.RewardVideoAdListener() {
            @Override
            public void onADLoad() {
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onAdShow() {
                heard.add("show");
            }

            @Override
            public void onAdVideoBarClick() {
                heard.add("click");
            }

            @Override
            public void onRewardVerify(boolean verified) {
                heard.add("reward " + verified);
            }

            @Override
            public void onVideoComplete() {
                heard.add("complete");
            }

            @Override
            public void onAdClose() {
                heard.add("close");
            }

            @Override
            public void onError(int code, String msg) {
                // The error code is dropped; only the message is kept.
                heard.add("error " + msg);
            }
        };
    }

    private static JsonObject code(int adType) {
        // Only adType varies; the app id and union ids are fixed, so for example code(2) yields a
        // config with "adType": 2 and union position id 887000009.
        return JsonParser.parseString("{\"appId\": \"5100001\", \"adType\": " + adType + ", \"unionPositionId\": \"887000009\","
                + " \"baseAdType\": 1, \"baseUnionAppId\": \"5100001\", \"baseUnionCodeId\": \"887000002\", \"bannerRefreshTime\": 30}")
                .getAsJsonObject();
    }

    /**
     * Builds one ad-list entry: aid is "a" plus ad_from, so entry(5, ...) gives aid "a5"; price is
     * always "1" and extra_info is empty.
     */
    private static JsonObject entry(int adFrom, String appId, String positionId) {
        JsonObject union = new JsonObject();
        union.addProperty("appId", appId);
        union.addProperty("positionId", positionId);
        JsonObject bean = new JsonObject();
        bean.addProperty("ad_from", adFrom);
        bean.addProperty("aid", "a" + adFrom);
        bean.addProperty("price", "1");
        bean.addProperty("extra_info", "");
        bean.add("unionInfo", union);
        return bean;
    }

    private static int rewardReports() {
        // Counts every server report whose kind is "reward"; each report must carry a string kind,
        // or getAsString fails.
        return (int) server.reports().stream().filter(r -> "reward".equals(r.get("kind").getAsString())).count();
    }

    /**
     * Scans all reports and keeps the last match, so it returns the newest report of that kind,
     * and fails the test if none exists.
     */
    private static JsonObject last(String kind) {
        JsonObject found = null;
        for (JsonObject r : server.reports()) {
            if (kind.equals(r.get("kind").getAsString())) {
                found = r;
            }
        }
        assertNotNull(found);
        return found;
    }

    /** Waits for the reward video's full-screen dialog and returns its content. */
    private static View shownScreen() {
        // The decor view covers the whole dialog window, so find searches all of its views.
        return shownDialog().getWindow().getDecorView();
    }

    /**
     * Wraps AdTestSupport.find with an assertion that names the missing text, instead of returning
     * null to the caller.
     */
    private static View find(View root, String text) {
        View hit = AdTestSupport.find(root, text);
        assertNotNull("no view " + text, hit);
        return hit;
    }
}
