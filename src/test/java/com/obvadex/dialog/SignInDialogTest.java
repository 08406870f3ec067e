/*
 * Runs the sign-in flow against the test server: the dialog shows the current streak, confirming
 * raises the day count and the score, a doubled-gold dialog shows the reward, and its video
 * doubles that reward before a last dialog closes the video page. The second case shows the
 * doubled-gold dialog directly and checks that it comes back after recreate. lastClickTime is
 * reset before each case because it is static and shared across cases.
 */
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
import com.obvadex.dialog.signin.bean.SignGetSkinBeanTwo;
import com.obvadex.dialog.signin.dialog.GoldDoubledDialog;
import com.obvadex.dialog.signin.dialog.SignInDialog;
import com.obvadex.dialog.skin.WelPageDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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

    /**
     * The doubled-gold dialog is shown at most once in two seconds; each case starts with none shown.
     */
    @Before
    public void noDoubledDialogShownYet() {
        GoldDoubledDialog.lastClickTime = 0;
    }

    @Test
    public void signInShowsTheDaysSignsInAndDoublesAfterTheVideo() {
        AppCompatActivity host = DialogTestSupport.host();
        // Read before signing in, so that the new day count and the score gain can be measured.
        int days = server.signDays();
        int score = server.score();

        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "signInListDialog", host);
        SignInDialog signIn = shown(host, "Sign_In_Dialog");
        // The sign bean arrives from the server; idle then lets the binding draw its texts.
        Backend.await(() -> signIn.dataBinding.getSignBean() != null);
        DialogTestSupport.idle();
        assertNotNull(find(signIn.dataBinding.getRoot(), "已连续签到" + days + "天"));
        assertEquals("签到领取", text(signIn.dataBinding.tvConfirmBtn));

        signIn.dataBinding.tvConfirmBtn.performClick();
        Backend.await(() -> server.signDays() == days + 1);
        // The reward is the score gain: for example, 100 before and 130 after gives 30, the number
        // the doubled-gold dialog must show.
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
        // Watching the video doubles the reward, so with those numbers the score must reach 100 +
        // 2 * 30 = 160.
        Backend.await(() -> server.score() == score + 2 * reward);

        // This dialog lives on the video page, not on the host.
        Backend.await(() -> page.getSupportFragmentManager().findFragmentByTag("welPageDialog") != null);
        WelPageDialog coins = shown(page, "welPageDialog");
        assertEquals("恭喜获得" + reward + "金币", text(coins.dataBinding.tvContent));
        coins.dataBinding.tvBtn.performClick();
        DialogTestSupport.idle();
        // The page must be finishing once the button is pressed and the looper has run.
        assertTrue(page.isFinishing());
    }

    /**
     * The doubled-gold dialog is still there after the screen is rotated, and the app does not crash.
     */
    @Test
    public void theDoubledGoldDialogComesBackAfterARotation() {
        AdTestSupport.loadSwitch();
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        SignGetSkinBeanTwo bean = new SignGetSkinBeanTwo();
        bean.award_score = 10;
        // The callback is empty because this case checks only the dialog.
        GoldDoubledDialog.showDialog(bean, host.get(), () -> { });
        // The explicit type argument is needed because nothing else fixes the type that shown
        // returns here.
        assertTrue(DialogTestSupport.<GoldDoubledDialog>shown(host.get(), "doubledDialog").getDialog().isShowing());

        host.recreate();
        // Looked up again after recreate, since the old fragment belonged to the destroyed
        // activity.
        GoldDoubledDialog again = shown(host.get(), "doubledDialog");
        assertNotNull(again);
        assertTrue(again.getDialog().isShowing());
    }
}
