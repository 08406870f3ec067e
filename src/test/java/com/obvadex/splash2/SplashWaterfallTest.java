/*
 * Drives splash loads end to end against the local backend, which is started once for the class.
 * Each test registers an ad code config for a position id, and where needed an ad list. Then load
 * builds a fresh activity with a FrameLayout container and sends a SPLASH RequestInfo through the
 * loader factory. A Splash recorder keeps every listener callback in order. Tests wait on those
 * events, tap views found by their text in the container, and compare the recorded list. Two tests
 * point the shared AdConfig splashPath at a path the server answers with 404, then restore it in
 * finally.
 */
package com.obvadex.splash2;

import static app.start.AdTestSupport.find;
import static app.start.AdTestSupport.idle;
import static app.start.AdTestSupport.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.constant.AdType;
import com.dn.sdk.listener.AdSplashListener;
import com.google.gson.JsonObject;
import com.obvadex.ad.config.AdConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ad.loader.AdLoaderFactory;
import app.start.Backend;
import server.BackendServer;

/**
 * Splash through the app's splash entry (DefaultAdLoader.loadSplash -> ObvaDexAdNative.onCreateSplash
 * -> SplashAdLoader.showSplash): the server's list as a serial waterfall, and the GroMore code config;
 * a load that cannot show a splash ends in one error.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashWaterfallTest {

    /**
     * Set once in start and shared by every test, so each test uses its own position ids to keep
     * their lists and code configs apart.
     */
    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    @Test
    public void theServersFirstSourceShowsAndTheListenerSeesShowClickDismiss() {
        // An empty app id makes the code config unusable, so the load falls through to the
        // server's ad list registered on the next line.
        noCodeConfig("s2-list");
        // A single-source list, so the test passes only if this first source shows.
        server.setAdList("s2-list", list(source(18, "sig-pos")));

        Splash splash = load("s2-list");
        splash.await("show");
        // Views are found by their visible text inside the container, so the splash must have
        // added its view there.
        splash.tap("Ad");
        splash.tap("Skip");
        assertEquals(List.of("show", "click", "dismiss"), splash.events);
        // After dismiss the splash view has been removed, leaving the container empty.
        assertEquals(0, splash.container.getChildCount());
    }

    @Test
    public void aFailingFirstSourceHandsOverToTheNext() {
        noCodeConfig("s2-fall");
        // The first source has an empty position id and cannot load, so the serial waterfall must
        // move on to the second source.
        server.setAdList("s2-fall", list(source(18, ""), source(1, "baidu-pos")));

        Splash splash = load("s2-fall");
        splash.await("show");
        splash.tap("Ad");
        // No error is recorded: the first source's failure never reaches the listener.
        assertEquals(List.of("show", "click"), splash.events);
    }

    /** adType 1: the GroMore SDK directly (GroMoreSplashAd); 2: through the ADSDK facade (GroMoreSplashAd2). */
    @Test
    public void theGroMoreCodeConfigShowsTheGroMoreSplash() {
        // Runs once for adType 1 and once for 2, each under its own position id, so the second
        // load does not reuse the first one's config.
        for (int adType = 1; adType <= 2; adType++) {
            JsonObject code = new JsonObject();
            code.addProperty("appId", "5100001");
            code.addProperty("adType", adType);
            // String concatenation, not addition: adType 1 gives 887000011 and adType 2 gives
            // 887000012.
            code.addProperty("unionPositionId", "88700001" + adType);
            code.addProperty("baseAdType", 1);
            code.addProperty("baseUnionAppId", "5100001");
            code.addProperty("baseUnionCodeId", "887000020");
            server.setAdCode("s2-gromore" + adType, code);

            Splash splash = load("s2-gromore" + adType);
            splash.await("show");
            splash.tap("Ad");
            splash.tap("Skip");
            assertEquals(List.of("show", "click", "dismiss"), splash.events);
        }
        // A usable code config must be enough on its own: neither load may have requested the
        // server's ad list.
        assertTrue(server.adListRequests().stream().noneMatch(r -> r.toString().contains("s2-gromore")));
    }

    @Test
    public void anUnreachableListFallsBackToTheCachedOne() {
        noCodeConfig("s2-cache");
        server.setAdList("s2-cache", list(source(18, "sig-pos")));
        // This first load succeeds and caches the list that the second load below depends on.
        load("s2-cache").await("show");

        // The server answers 404 for a path it does not serve: the list cached by the first load is used.
        String path = AdConfig.getInstance().splashPath;
        // AdConfig is a process-wide singleton, so the finally block must restore the path for
        // later tests.
        AdConfig.getInstance().splashPath = "/ad/v1/list/gone";
        try {
            // Same position id as the first load, so the list cached for s2-cache is found.
            Splash again = load("s2-cache");
            again.await("show");
            again.tap("Ad");
            assertEquals(List.of("show", "click"), again.events);
        } finally {
            AdConfig.getInstance().splashPath = path;
        }
    }

    /** The ad list answers 404 and no list was cached before: the caller hears an error. */
    @Test
    public void anUnreachableListWithNothingCachedIsAnError() {
        // No list is registered for this id and no earlier load used it, so the cache has nothing
        // to fall back on.
        noCodeConfig("s2-nocache");
        String path = AdConfig.getInstance().splashPath;
        AdConfig.getInstance().splashPath = "/ad/v1/list/gone"; // the server answers 404
        try {
            Splash splash = load("s2-nocache");
            // Waits for any event at all, since the only expected event is the error.
            Backend.await(() -> !splash.events.isEmpty());
            // Exactly one event: the SDK's message, passed through onError with the recorder's
            // error prefix.
            assertEquals(List.of("error SDK服务器相应超时!"), splash.events);
        } finally {
            AdConfig.getInstance().splashPath = path;
        }
    }

    /** A Pangle splash asked for without a container to show it in: the caller hears one error, no crash. */
    @Test
    public void aPangleSplashWithoutAContainerIsOneError() {
        noCodeConfig("s2-noview");
        server.setAdList("s2-noview", list(source(3, "csj-pos")));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The recorder has no container here, so tap must not be called in this test.
        Splash splash = new Splash(null);
        // The three-argument constructor leaves out the container that load passes.
        RequestInfo request = new RequestInfo("s2-noview", 0, 0); // no container
        request.adType = AdType.SPLASH;
        AdLoaderFactory.getInstance().createAdLoader(request.getSdkType()).loadSplash(activity, request, splash);
        Backend.await(() -> !splash.events.isEmpty());
        // Gives queued work a chance to run after the first event, so a second callback, if one
        // came, would be counted.
        idle();
        // The event list is the failure message. Exactly one event must be recorded, and it must
        // be an error.
        assertEquals(splash.events.toString(), 1, splash.events.size());
        assertTrue(splash.events.toString(), splash.events.get(0).startsWith("error"));
    }

    // ------------------------------------------------------------------ helpers

    /** A code config without app id: GroMoreConfigLoader fails and the server's list is asked. */
    static void noCodeConfig(String codeId) {
        JsonObject code = new JsonObject();
        code.addProperty("appId", "");
        server.setAdCode(codeId, code);
    }

    /**
     * Builds one ad list entry. appId, appKey, aid and extra_info derive from adFrom: adFrom 18
     * gives appId app-18 and aid aid-18. positionId is used as given, and the waterfall test
     * relies on an empty one failing to load.
     */
    static JsonObject source(int adFrom, String positionId) {
        JsonObject union = new JsonObject();
        union.addProperty("appId", "app-" + adFrom);
        union.addProperty("positionId", positionId);
        union.addProperty("appKey", "key-" + adFrom);
        JsonObject bean = new JsonObject();
        bean.addProperty("ad_from", adFrom);
        bean.addProperty("aid", "aid-" + adFrom);
        bean.addProperty("price", "1");
        bean.addProperty("extra_info", "x" + adFrom);
        bean.addProperty("parallel", 1);
        bean.add("unionInfo", union);
        return bean;
    }

    /**
     * Each call builds a new activity and container, so loads never share views.
     */
    static Splash load(String positionId) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Splash splash = new Splash(container);
        // What an AdLoadManager entry does for each format (it has none for splash).
        RequestInfo request = new RequestInfo(positionId, 0, 0, container);
        request.adType = AdType.SPLASH;
        // The loader is chosen by the request's SDK type and given the recorder as listener.
        // Results arrive asynchronously, so callers wait on events.
        AdLoaderFactory.getInstance().createAdLoader(request.getSdkType()).loadSplash(activity, request, splash);
        return splash;
    }

    /**
     * Records callbacks as short strings in arrival order. Errors are stored as error followed by
     * the message.
     */
    static class Splash implements AdSplashListener {
        final ViewGroup container;
        final List<String> events = new ArrayList<>();

        Splash(ViewGroup container) {
            this.container = container;
        }

        /**
         * Stops waiting on the expected event or on any error, so a failed load ends the wait
         * early and the assertion message shows what was recorded.
         */
        void await(String event) {
            Backend.await(() -> events.contains(event) || events.stream().anyMatch(e -> e.startsWith("error")));
            assertTrue(events.toString(), events.contains(event));
        }

        void tap(String text) {
            find(container, text).performClick();
        }

        @Override
        public void onShow() {
            events.add("show");
        }

        @Override
        public void onClick() {
            events.add("click");
        }

        @Override
        public void onDismiss() {
            events.add("dismiss");
        }

        @Override
        public void onError(String msg) {
            events.add("error " + msg);
        }
    }
}
