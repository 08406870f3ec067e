/*
 * Opens the exchange-failure dialog by route with a 300-coin balance and checks its three texts.
 * It then clicks the dialog's button and checks that an activity is started with code 28 and a
 * positive reward.
 */
package com.obvadex.dialog;

import static com.obvadex.dialog.DialogTestSupport.shown;
import static com.obvadex.dialog.DialogTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dn.drouter.ARouteHelper;
import com.obvadex.dialog.skin.MallSkinExchangeFailure2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SkinExchangeDialogsTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    @Test
    public void aShortBalanceShowsTheShortfallAndItsButtonPlaysTheCoinVideo() {
        AppCompatActivity host = DialogTestSupport.host();
        // A balance of 300 against the 800 passed to the route below gives the expected shortfall
        // in the second text line: 800 - 300 = 500.
        server.setScore(300);

        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "exchangeFailure",
                18, host, 2, "", 800, server.score());
        MallSkinExchangeFailure2 failure = shown(host, "exchangeFailure");
        assertEquals("您当前无法兑换", text(failure.dataBinding.tvContent));
        assertEquals("还差500金币即可兑换皮肤", text(failure.dataBinding.tvContentTwo));
        assertEquals("300", text(failure.dataBinding.tvGoin));

        failure.dataBinding.tvBtn.performClick();
        // The click starts the activity asynchronously. Waiting with peek leaves the intent
        // queued, so the get on the next line can still take it.
        Backend.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent video = shadowOf(host).getNextStartedActivity();
        assertEquals(28, video.getIntExtra(AdStartActivity.EXTRA_CODE, 0));
        assertTrue(video.getIntExtra(AdStartActivity.EXTRA_REWARD, 0) > 0);
    }
}
