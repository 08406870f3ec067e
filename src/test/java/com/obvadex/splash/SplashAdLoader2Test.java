/*
 * Loads splash ads through SplashAdLoader2.loadAd into a FrameLayout in a fresh activity,
 * recording the caller's callbacks as strings. load waits until the caller hears either "show" or
 * a no-ad message. clickThenSkip taps the views with the texts "Ad" and "Skip" and waits for each
 * callback. Two tests make the ad-list request fail by pointing AdConfig's reportPath at a path
 * the server answers with 404, then restore it in finally. Both AdConfig and the once-per-class
 * server are shared across tests.
 */
package com.obvadex.splash;

import static app.start.AdTestSupport.find;
import static app.start.AdTestSupport.serverList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.gson.JsonParser;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.start.Backend;
import server.BackendServer;

/**
 * The preload flow's own entry, SplashAdLoader2.loadAd (the tree has no caller for it: the SDK entry
 * takes splash2.SplashAdLoader): the GroMore config sends it to DnSplashImplAd's GroMore splash
 * (preloaded, then shown), else to the server's ad list, which is cached for when the server fails;
 * a server that fails with nothing cached means no ad.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdLoader2Test {

    /**
     * Static and shared by every test, so each test uses its own position id.
     */
    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    /** The caller's listener. */
    static class Caller implements ObvaDexAdNative.SplashADListener {
        /**
         * Callbacks in arrival order; the tests compare the list's toString.
         */
        final List<String> seen = new ArrayList<>();

        @Override
        public void onNoAD(String msg) {
            seen.add("noAd " + msg);
        }

        @Override
        public void onPresent() {
            seen.add("present");
        }

        @Override
        public void onShow() {
            seen.add("show");
        }

        @Override
        public void onClicked() {
            seen.add("click");
        }

        @Override
        public void onADDismissed() {
            seen.add("dismiss");
        }

        @Override
        public void extendExtra(String extra) {
            // Recorded with a "from " prefix; the cached-list test expects "from 3" before "show".
            seen.add("from " + extra);
        }
    }

    /**
     * Replaced on every load, so clickThenSkip always searches the most recently loaded splash.
     */
    FrameLayout container;

    private Caller load(String positionId) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        // The container becomes the activity's content, so the splash attached under it is part of
        // the window.
        activity.setContentView(container);
        Caller caller = new Caller();
        new SplashAdLoader2().loadAd(activity, new ObvaDexAD.Builder().setPositionid(positionId).setView(container).build(), caller);
        // Stops on either outcome, so the showing tests and the no-ad test share it; "present" may
        // still be pending when it returns.
        Backend.await(() -> caller.seen.contains("show") || caller.seen.stream().anyMatch(s -> s.startsWith("noAd")));
        return caller;
    }

    private void clickThenSkip(Caller caller) {
        // Each tap waits for its callback before the next, so "click" lands before "dismiss" in
        // the list.
        find(container, "Ad").performClick();
        Backend.await(() -> caller.seen.contains("click"));
        find(container, "Skip").performClick();
        Backend.await(() -> caller.seen.contains("dismiss"));
    }

    @Test
    public void groMoreConfigPreloadsTheGroMoreSplashThenShowsIt() {
        // No config is set here, so the expected order shows "show" arriving before "present".
        Caller caller = load("splash2-gromore"); // the seeded default config: adType 1, GroMore direct
        clickThenSkip(caller);
        assertEquals("[show, present, click, dismiss]", caller.seen.toString());
    }

    @Test
    public void adSdkConfigPreloadsTheAdSdkSplashThenShowsIt() {
        server.setAdCode("splash2-adsdk", JsonParser.parseString("{\"appId\":\"5100001\",\"adType\":2,"
                + "\"unionPositionId\":\"887000003\",\"baseAdType\":1,\"baseUnionAppId\":\"5100001\","
                + "\"baseUnionCodeId\":\"887000004\"}").getAsJsonObject());
        Caller caller = load("splash2-adsdk");
        // "present" can come after load returns on "show", so it is awaited before tapping.
        Backend.await(() -> caller.seen.contains("present"));
        clickThenSkip(caller);
        assertEquals("[show, present, click, dismiss]", caller.seen.toString());
    }

    @Test
    public void cachedListServesWhenTheServerFails() {
        // A single source with parallel 1.
        serverList(server, "splash2-cache", "[{\"ad_from\":3,\"aid\":\"a3\",\"price\":\"2\","
                + "\"extra_info\":\"x\",\"parallel\":1,\"unionInfo\":{\"appId\":\"csj-app\",\"positionId\":\"csj-3\"}}]");
        // The first load runs while the server still works, so the list gets cached; its caller is
        // discarded.
        load("splash2-cache");
        String path = AdConfig.getInstance().reportPath;
        AdConfig.getInstance().reportPath = "/ad/v1/list/gone"; // the ad server answers 404
        try {
            Caller caller = load("splash2-cache");
            Backend.await(() -> caller.seen.contains("present"));
            // The extra callback comes first, then "show" and "present", all from the cached list.
            assertEquals("[from 3, show, present]", caller.seen.toString());
            clickThenSkip(caller);
        } finally {
            // Restored so that later tests reach a working ad list on the shared config.
            AdConfig.getInstance().reportPath = path;
        }
    }

    /** The ad list answers 404 and no list was cached before: the caller hears there is no ad. */
    @Test
    public void aFailingServerWithNothingCachedMeansNoAd() {
        // An empty list is seeded, so no usable list exists before the server is made to fail.
        serverList(server, "splash2-nocache", "[]");
        String path = AdConfig.getInstance().reportPath;
        AdConfig.getInstance().reportPath = "/ad/v1/list/gone"; // the ad server answers 404
        try {
            Caller caller = load("splash2-nocache");
            // Exactly one callback: the loader's fixed no-ad message, with no "show".
            assertEquals("[noAd SDK服务器相应超时!]", caller.seen.toString());
        } finally {
            AdConfig.getInstance().reportPath = path;
        }
    }
}
