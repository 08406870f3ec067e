/*
 * Each test starts with the ad switch reloaded from the backend and a fresh activity whose content
 * is an empty FrameLayout. It calls one AdLoadManager entry point, then runs the main looper until
 * the ad's view, dialog or listener event appears. The recorders write callbacks into heard as
 * text, so the assertions check their exact order. The last test turns the switch off on the
 * shared server and turns it back on in finally, so later tests can still load.
 */
package com.dn.sdk;

import static app.start.AdTestSupport.find;
import static app.start.AdTestSupport.idle;
import static app.start.AdTestSupport.loadSwitch;
import static app.start.AdTestSupport.shownDialog;
import static app.start.AdTestSupport.watchVideo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.IAdNewsFeedListener;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ad.loader.video.VideoAdWrapper;
import app.ad.sdk.feed.NewsFeedAd;
import app.ad.switches.AdSwitchConfig;
import app.sdk.stats.core.StatisticsManager;
import app.start.AdTestSupport.StatusRecorder;
import app.start.AdTestSupport.VideoRecorder;
import app.start.Backend;
import server.BackendServer;

/**
 * Each ad kind through AdLoadManager, the tree's loaders and the ObvaDex SDK stand-in, with the ad
 * switch loaded from the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadManagerTest {

    /**
     * Static and started once per class, so config changes made on it are seen by every later test
     * until they are reverted.
     */
    private static BackendServer server;
    private Activity activity;
    private FrameLayout container;
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time; the
     * recorders and listeners are given it to append to.
     */
    private final List<String> heard = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
    }

    @Before
    public void setUp() {
        // Reloaded before each test, so each test reads whatever the server's switch is at that
        // moment.
        loadSwitch();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @Test
    public void templateFeedGoesIntoTheContainerAndCustomRenderToTheListener() {
        AdLoadManager.getInstance().loadNewsFeedTemplate(activity, new RequestInfo("91995", 330, 0, container), null);
        Backend.await(() -> find(container, "Ad") != null);
        // The stats log must hold a show event naming the source, the template kind and the
        // position.
        assertTrue(StatisticsManager.getEvents().toString().contains("adShow [doNews, newsFeedTemplate, 91995"));

        List<NewsFeedAd> ads = new ArrayList<>();
        AdLoadManager.getInstance().loadNewsFeedCustomerRender(activity, "91992", 5, new IAdNewsFeedListener() {
            @Override
            public void success(List<NewsFeedAd> list) {
                ads.addAll(list);
            }

            @Override
            public void onError(String code) {
                heard.add("error " + code);
            }
        });
        // Stops on the first ads or the first error, so a failure shows up as a wrong count
        // instead of a timeout.
        Backend.await(() -> !ads.isEmpty() || !heard.isEmpty());
        assertEquals(5, ads.size());
        // Custom-render ads carry their own view, which must contain the "Ad" text.
        assertNotNull(find(ads.get(0).view, "Ad"));
    }

    @Test
    public void bannerShowsInTheContainerAndCloses() {
        AdLoadManager.getInstance().loadBanner(activity, new RequestInfo("91998", 360, 0, container), new StatusRecorder(heard));
        Backend.await(() -> find(container, "Ad") != null);
        find(container, "×").performClick();
        Backend.await(() -> heard.contains("close"));
        // Closing removes the banner view from the container.
        assertEquals(0, container.getChildCount());
        // GroMore's banner reports show once, when loaded; its exposure is not passed on again.
        assertEquals("[show, close]", heard.toString());
    }

    @Test
    public void interstitialOpensOverTheActivity() {
        // The interstitial takes no listener, so the test finds its dialog through shownDialog()
        // and checks it after the close click.
        AdLoadManager.getInstance().loadInterstitial(activity, new RequestInfo("92007", 300.0F, 800.0F));
        Dialog dialog = shownDialog();
        find(dialog.getWindow().getDecorView(), "×").performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void rewardVideoRewardsTheCaller() {
        AdLoadManager.getInstance().loadRewardVideo(activity, new RequestInfo("92001"), new VideoRecorder(heard));
        watchVideo();
        Backend.await(() -> heard.contains("close"));
        // The order of the callbacks is part of the check: load, show, complete, reward with true,
        // then close.
        assertEquals("[load, show, complete, reward true, close]", heard.toString());

        heard.clear();
        VideoAdWrapper preloaded = AdLoadManager.getInstance().preLoadRewardVideo(activity, new RequestInfo("92001"), null);
        // Waits for the wrapper's isRewarded() before the listener is set and the ad is shown, so
        // this listener hears no load event.
        Backend.await(preloaded::isRewarded);
        preloaded.setVideoListener(new VideoRecorder(heard));
        preloaded.showAd(activity);
        watchVideo();
        Backend.await(() -> heard.contains("close"));
        assertEquals("[show, complete, reward true, close]", heard.toString());
    }

    @Test
    public void fullScreenVideoShowsAndSkips() {
        // An empty position id with a 1080 by 1920 size still shows the video; Skip ends it with
        // only show and close.
        AdLoadManager.getInstance().loadFullScreenVideo(activity, new RequestInfo("", 1080, 1920), new StatusRecorder(heard));
        find(shownDialog().getWindow().getDecorView(), "Skip").performClick();
        Backend.await(() -> heard.contains("close"));
        assertEquals("[show, close]", heard.toString());
    }

    @Test
    public void theServersSwitchOffStopsEveryLoad() {
        // Changes the server's config, which other tests share, so the finally block restores it
        // even if an assertion fails.
        server.setConfig("ttlp-adSwitch-prod", "openAD", false);
        try {
            // Reloaded so the switch that is now off takes effect before the loads.
            loadSwitch();
            assertTrue(!AdSwitchConfig.getInstance().isOpenAdSwitch());
            AdLoadManager.getInstance().loadBanner(activity, new RequestInfo("91998", 360, 0, container), new StatusRecorder(heard));
            // When the switch is off, preloading returns no wrapper at all.
            assertNull(AdLoadManager.getInstance().preLoadRewardVideo(activity, new RequestInfo("92001"), null));
            // Runs posted work so that any view or callback from the banner would arrive before
            // the checks below.
            idle();
            assertEquals(0, container.getChildCount());
            // The banner listener hears exactly one error, carrying the AD_SWITCH_OFF code, and
            // nothing else.
            assertEquals("[error " + AdLoadManager.AD_SWITCH_OFF + "]", heard.toString());
        } finally {
            server.setConfig("ttlp-adSwitch-prod", "openAD", true);
        }
    }
}
