package com.obvadex.dialog;

import static app.start.AdTestSupport.find;
import static com.obvadex.dialog.DialogTestSupport.shown;
import static com.obvadex.dialog.DialogTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dn.drouter.ARouteHelper;
import com.obvadex.dialog.signin.dialog.GoldDoubledDialog;
import com.obvadex.dialog.signin.dialog.SignInDialog;
import com.obvadex.dialog.skin.WelPageDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.start.AdTestSupport;
import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SignInDialogTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    @Test
    public void signInShowsTheDaysSignsInAndDoublesAfterTheVideo() {
        AppCompatActivity host = DialogTestSupport.host();
        int days = server.signDays();
        int score = server.score();

        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "signInListDialog", host);
        SignInDialog signIn = shown(host, "Sign_In_Dialog");
        Backend.await(() -> signIn.dataBinding.getSignBean() != null);
        DialogTestSupport.idle();
        assertNotNull(find(signIn.dataBinding.getRoot(), "已连续签到" + days + "天"));
        assertEquals("签到领取", text(signIn.dataBinding.tvConfirmBtn));

        signIn.dataBinding.tvConfirmBtn.performClick();
        Backend.await(() -> server.signDays() == days + 1);
        int reward = server.score() - score;
        assertTrue(reward > 0);
        Backend.await(() -> host.getSupportFragmentManager().findFragmentByTag("doubledDialog") != null);
        GoldDoubledDialog gold = shown(host, "doubledDialog");
        assertEquals("恭喜获得" + reward + "金币", text(gold.dataBinding.tvContent));

        gold.dataBinding.ivBtn.performClick();
        Intent video = shadowOf(host).getNextStartedActivity();
        assertEquals(AdStartActivity.class.getName(), video.getComponent().getClassName());
        AdStartActivity page = Robolectric.buildActivity(AdStartActivity.class, video).setup().get();
        AdTestSupport.watchVideo();
        Backend.await(() -> server.score() == score + 2 * reward);

        Backend.await(() -> page.getSupportFragmentManager().findFragmentByTag("welPageDialog") != null);
        WelPageDialog coins = shown(page, "welPageDialog");
        assertEquals("恭喜获得" + reward + "金币", text(coins.dataBinding.tvContent));
        coins.dataBinding.tvBtn.performClick();
        DialogTestSupport.idle();
        assertTrue(page.isFinishing());
    }
}
