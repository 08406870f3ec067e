package com.obvadex.splash;

import static app.start.AdTestSupport.billed;
import static app.start.AdTestSupport.find;
import static app.start.AdTestSupport.serverList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;

import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.constant.AdType;
import com.dn.sdk.listener.AdSplashListener;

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
 * Splashes of the parallel flow: the loader AdLoadManager makes (DefaultAdLoader) asks the SDK entry
 * for a splash, the server's ad list comes in batches of `parallel` sources (DnSplashImplAd), each
 * source preloaded by its network adapter through SplashAdLoader; the first that loads is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    /** The caller's listener. */
    static class Caller implements AdSplashListener {
        final List<String> seen = new ArrayList<>();

        @Override
        public void onShow() {
            seen.add("show");
        }

        @Override
        public void onClick() {
            seen.add("click");
        }

        @Override
        public void onDismiss() {
            seen.add("dismiss");
        }

        @Override
        public void onError(String msg) {
            seen.add("error " + msg);
        }
    }

    FrameLayout container;

    /** The server answers positionId with the ad list (no GroMore config), then the splash loads. */
    private Caller load(String positionId, String dataBeans) {
        serverList(server, positionId, dataBeans);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        Caller caller = new Caller();
        RequestInfo info = new RequestInfo(positionId, 0, 0, container);
        info.adType = AdType.SPLASH; // as AdLoadManager marks its requests
        AdLoaderFactory.getInstance().createAdLoader(info.getSdkType()).loadSplash(activity, info, caller);
        Backend.await(() -> !caller.seen.isEmpty());
        return caller;
    }

    private static String source(int adFrom, String appId, String positionId) {
        return "{\"ad_from\":" + adFrom + ",\"aid\":\"a" + adFrom + "\",\"price\":\"3\",\"extra_info\":\"x\",\"parallel\":2,"
                + "\"unionInfo\":{\"appId\":\"" + appId + "\",\"positionId\":\"" + positionId + "\"}}";
    }

    /** The colour of the one ad in the container, which tells the networks' placeholders apart. */
    private int shownAdColour() {
        assertEquals(1, container.getChildCount());
        return ((ColorDrawable) find(container, "Ad").getBackground()).getColor();
    }

    @Test
    public void theFirstSourceOfTheBatchToLoadShowsAndReachesTheCaller() {
        Caller caller = load("splash-parallel", "[" + source(1, "bd-app", "bd-1") + "," + source(3, "csj-app", "csj-1") + "]");
        assertEquals("[show]", caller.seen.toString());
        assertEquals(0xFF1565C0, shownAdColour()); // Baidu loads first; Pangle's ad is dropped

        find(container, "Ad").performClick();
        Backend.await(() -> caller.seen.contains("click"));
        find(container, "Skip").performClick();
        Backend.await(() -> caller.seen.contains("dismiss"));
        assertEquals("[show, click, dismiss]", caller.seen.toString());
        assertEquals(0, container.getChildCount());
        Backend.await(() -> billed(server, 1, "splash-parallel").size() == 2);
        assertEquals("[2, 3]", billed(server, 1, "splash-parallel").toString()); // exposure, click
    }

    /** GDT tells of its splash by presenting it: the caller hears that it shows. */
    @Test
    public void aGdtSplashTellsTheCallerThatItShows() {
        Caller caller = load("splash-gdt", "[" + source(5, "gdt-app", "gdt-1") + "]");
        assertEquals("[show]", caller.seen.toString());
    }

    /** A Kuaishou splash is shown as soon as it loads. */
    @Test
    public void aKuaishouSplashShowsAsSoonAsItLoads() {
        Caller caller = load("splash-ks", "[" + source(16, "ks-app", "16001") + "]");
        assertEquals("[show]", caller.seen.toString());
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void whenEverySourceOfABatchFailsTheNextBatchShows() {
        Caller caller = load("splash-fallthrough", "[" + source(7, "ifly-app", "") + "," + source(1, "bd-app", "")
                + "," + source(3, "csj-app", "csj-2") + "]");
        assertEquals("[show]", caller.seen.toString());
        assertEquals(0xFF2E7D32, shownAdColour()); // iFlytek and Baidu had no ad; Pangle, second batch

        find(container, "Skip").performClick();
        Backend.await(() -> caller.seen.contains("dismiss"));
    }
}
