/*
 * Drives the download tips end to end under Robolectric. The tips switches come from the backend,
 * and a reward-video screen then starts the translucent tips screen after
 * TipsScheduler.showDelayMs. That screen adds one to the TipsPrefs show count when built and
 * closes itself after TipsScheduler.getCloseTime() or when the user presses OK, logging Autoclose
 * or know as statistics events. A plain app screen starts no tips, and a screen the user closed is
 * not auto-closed later.
 */
package app.ad.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dn.sdk.R;
import com.dn.sdk.downloadtips.TranslucentActivity;
import com.obvadex.zkad.ad.rewardvideo.ZKRewardVideoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.ad.tips.prefs.TipsPrefs;
import app.sdk.stats.core.StatisticsManager;
import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadTipsTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    @Test
    public void aRewardScreenBringsTheTipsWhichCloseByThemselvesOrOnOk() {
        DownloadTipsConfig.DownloadTipsStore.bean = null;
        DownloadTipsConfig.fetchDownloadTips();
        Backend.await(() -> DownloadTipsConfig.DownloadTipsStore.bean != null);
        // Both switches are set by hand so the run does not depend on the server's values; only
        // the mid-download one is on.
        DownloadTipsConfig.DownloadTipsStore.bean.midDownloadSwitch = true;
        DownloadTipsConfig.DownloadTipsStore.bean.endDownloadSwitch = false;

        ActivityController<ZKRewardVideoActivity> ad = Robolectric.buildActivity(ZKRewardVideoActivity.class).setup();
        // Advances the main looper's clock by exactly the show delay so the scheduled start runs;
        // the next activity the reward screen started must then be the tips screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TipsScheduler.showDelayMs));
        Intent tips = shadowOf(ad.get()).getNextStartedActivity();
        assertEquals(TranslucentActivity.class.getName(), tips.getComponent().getClassName());

        // The count is read before the tips screen is built, so the check proves that building it
        // added exactly one.
        long shown = TipsPrefs.getShowCount();
        Activity page = Robolectric.buildActivity(TranslucentActivity.class, tips).setup().get();
        assertEquals(shown + 1, TipsPrefs.getShowCount());
        // Once the close time has passed, the screen must be finishing and must have logged
        // Autoclose.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TipsScheduler.getCloseTime()));
        assertTrue(page.isFinishing());
        assertTrue(StatisticsManager.getEvents().contains("Autoclose"));

        // A second tips screen, built from the same intent, is closed by OK instead, which logs
        // know.
        Activity again = Robolectric.buildActivity(TranslucentActivity.class, tips).setup().get();
        again.findViewById(R.id.tv_ok).performClick();
        assertTrue(again.isFinishing());
        assertTrue(StatisticsManager.getEvents().contains("know"));
    }

    /** Tips the user closed (OK, or the close button) do not close by themselves too. */
    @Test
    public void tipsClosedByTheUserAreNotAlsoAutoclosed() {
        Robolectric.buildActivity(TranslucentActivity.class).setup().get().findViewById(R.id.tv_ok).performClick();
        Robolectric.buildActivity(TranslucentActivity.class).setup().get().findViewById(R.id.iv_close).performClick();
        // Each screen is closed by the user right after setup, and the Autoclose count is taken
        // after that; idling three seconds then runs any close timers still pending, and the count
        // must not grow.
        long autoclosed = StatisticsManager.getEvents().stream().filter("Autoclose"::equals).count();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(autoclosed, StatisticsManager.getEvents().stream().filter("Autoclose"::equals).count());
    }

    @Test
    public void anAppScreenBringsNoTips() {
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        // The same delay as for the reward screen, but a plain Activity must have started nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TipsScheduler.showDelayMs));
        assertNull(shadowOf(page.get()).getNextStartedActivity());
    }
}
