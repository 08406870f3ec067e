/*
 * Checks the new-user diamond gift and the video route to more diamonds on tab 礼包. Each test gets
 * a fresh backend in @Before, so its user has never received the gift. Both tests read the
 * server's balance before and after acting, then wait for the tab's balance line to catch up.
 */
package com.zalsabex.cdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvadex.dialog.AdStartActivity;
import com.obvadex.dialog.cdk.GetDiamondDialog;
import com.obvadex.dialog.cdk.SendRewardsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.start.AdTestSupport;
import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CDKDiamondsTest {

    static BackendServer server;

    /** A server of its own for each test: its user is new. */
    @Before
    public void start() {
        server = Backend.start();
    }

    @Test
    public void aNewUserIsGivenTheAnnouncedDiamondsOnce() {
        // This is the balance before the gift; the gift adds 30 on top of it.
        int diamonds = server.diamonds();
        CdkTab tab = CdkTab.open();
        SendRewardsDialog reward = tab.shown("noviceReward");
        assertEquals(30, reward.mDiamondReward);
        Backend.await(() -> ("我的钻石：" + (diamonds + 30)).equals(tab.balance()));
        assertEquals(diamonds + 30, server.diamonds());
        // A second opening finds no gift dialog and the balance stays at diamonds + 30, so the
        // gift is given only once.
        assertNull(CdkTab.open().shown("noviceReward"));
        assertEquals(diamonds + 30, server.diamonds());
    }

    @Test
    public void getsDiamondsByAVideoAndClaimsThem() {
        // The first page a new user sees brings the new-user diamonds.
        CdkTab.open();
        // The balance is set only after the first opening has given the gift, so the second
        // opening starts from exactly 20.
        server.setDiamonds(20);
        CdkTab tab = CdkTab.open();
        tab.fragment.dataBinding.includeOne.rlCdkGetDiamond.performClick();
        GetDiamondDialog get = tab.shown("getDiamond");
        assertEquals(10, get.thisTime);
        // With 20 diamonds, the dialog shows 50 − 20 = 30 as still missing, and 10 as what one
        // video gives.
        assertEquals(50 - 20, get.diference);
        get.dataBinding.ivBtn.performClick();
        Intent video = shadowOf(tab.activity).getNextStartedActivity();
        // Robolectric only records a started intent, so the ad activity is built from it by hand.
        Robolectric.buildActivity(AdStartActivity.class, video).setup();
        AdTestSupport.watchVideo();
        // The test waits for any rise and then asserts exactly 20 + 10, so a video credited twice
        // would fail here.
        Backend.await(() -> server.diamonds() > 20);
        assertEquals(20 + 10, server.diamonds());
        Backend.await(() -> ("我的钻石：" + server.diamonds()).equals(tab.balance()));
    }
}
