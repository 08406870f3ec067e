/*
 * Exchanges coins for active points and back on the welfare tab, each step after a video started
 * with code 29. It then checks the failure dialog when the balance is zero. Starting at 5000
 * coins, gold-to-active must leave 4000 coins and 10 more active points. Active-to-gold must then
 * restore 5000 coins and the starting active value.
 */
package com.zalsabex.welfare;

import static com.zalsabex.welfare.WelfareTestSupport.openTab;
import static com.zalsabex.welfare.WelfareTestSupport.page;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import com.obvadex.dialog.skin.MallSkinExchangeFailure;
import com.zalsabex.welfare.databinding.WelFragmentChildBtnTwoLayoutBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WelfareExchangeTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    /**
     * 1000 coins become 10 active points and back, each after its video; with too few coins the
     * failure dialog shows.
     */
    @Test
    public void coinsAndActivePointsAreExchangedBothWaysAndAShortBalanceFails() {
        server.setScore(5000);
        AppCompatActivity activity = openTab(server).get();
        WelFragmentChildBtnTwoLayoutBinding buttons = page(activity).dataBinding.includeTwoTwo;
        // A snapshot, since the test does not set the server's active points.
        int active = server.active();

        buttons.tvGoldToActive.performClick();
        // hasVideo peeks, so watchVideo below still finds the video intent.
        Backend.await(() -> hasVideo(activity));
        WelfareTestSupport.watchVideo(activity, 29);
        // 5000 coins minus 1000 leave 4000, and active rises by 10.
        Backend.await(() -> server.score() == 4000 && server.active() == active + 10);

        buttons.tvActiveToGold.performClick();
        Backend.await(() -> hasVideo(activity));
        WelfareTestSupport.watchVideo(activity, 29);
        // The reverse trade must restore both values exactly.
        Backend.await(() -> server.score() == 5000 && server.active() == active);

        server.setScore(0);
        buttons.tvGoldToActive.performClick();
        // With zero coins the failure dialog tagged "exchangeFailure" must show.
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("exchangeFailure") != null);
        assertNotNull((MallSkinExchangeFailure) activity.getSupportFragmentManager().findFragmentByTag("exchangeFailure"));
    }

    private static boolean hasVideo(AppCompatActivity activity) {
        // Peeking leaves the started intent queued for the next reader.
        return shadowOf(activity).peekNextStartedActivity() != null;
    }
}
