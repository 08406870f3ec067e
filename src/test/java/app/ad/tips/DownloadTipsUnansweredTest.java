/*
 * Checks that no tips appear when the tips switches never load. FixedAnswer answers with a 500 and
 * an empty JSON body, so no switches arrive, and a reward-video screen left for the full show
 * delay must have started no activity. The failing answer is opened once for the class and closed
 * after it.
 */
package app.ad.tips;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obvadex.zkad.ad.rewardvideo.ZKRewardVideoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;

import app.start.FixedAnswer;

/** In a JVM of its own: the app starts against a server that fails, so the tips switches never arrive. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTipsUnansweredTest {

    static FixedAnswer failing;

    @BeforeClass
    public static void start() throws IOException {
        // Set up before any test runs, so the app's requests during the test meet the failing
        // answer.
        failing = FixedAnswer.of("500 Internal Server Error", "{}");
    }

    @AfterClass
    public static void stop() throws IOException {
        failing.close();
    }

    @Test
    public void anAdScreenWithoutTheTipsSwitchesShowsNoTips() {
        ActivityController<ZKRewardVideoActivity> ad = Robolectric.buildActivity(ZKRewardVideoActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TipsScheduler.showDelayMs));
        assertNull(shadowOf(ad.get()).getNextStartedActivity());
    }
}
