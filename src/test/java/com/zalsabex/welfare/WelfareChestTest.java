/*
 * Tests the welfare tab's treasure chest. The first test opens the tab through
 * WelfareTestSupport.openTab and waits for the view model's activity list. It then opens the chest
 * dialog and watches the video started with code 22, and checks that the server adds 100 coins and
 * the chest switches to its cannot-open drawable. Sixty-one seconds of main-looper time must bring
 * back the can-open drawable. The second test turns on the server's permission lock and reaches
 * the same chest from the main screen's "活跃" tab. There the phone-state permission must be asked
 * for before the video.
 */
package com.zalsabex.welfare;

import static com.zalsabex.welfare.WelfareTestSupport.openTab;
import static com.zalsabex.welfare.WelfareTestSupport.page;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.obvadex.adhelperpool.PermissionLockHelper;
import com.synevia.main.ui.MainActivity;
import com.zalsabex.welfare.databinding.WelFragmentChildActiveLayoutBinding;
import com.zalsabex.welfare.dialog.OpenBoxDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.start.AdTestSupport;
import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WelfareChestTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    /**
     * The chest opens after its video: the coins are added on the server, the chest shows closed
     * while its minute runs, and open again when the minute is over.
     */
    @Test
    public void theChestOpensAfterItsVideoAndClosesForItsMinute() {
        AppCompatActivity activity = openTab(server).get();
        WelFareFragment page = page(activity);
        WelFragmentChildActiveLayoutBinding chest = page.dataBinding.includeOne;
        // The chest's click needs the activity list loaded first.
        Backend.await(() -> page.viewModel.mActListBean != null);

        int score = server.score();
        chest.rlPieceTreasureChest.performClick();
        WelfareTestSupport.idle();
        // idle lets the dialog's transaction run, so the "openBox" tag can be found.
        OpenBoxDialog open = (OpenBoxDialog) activity.getSupportFragmentManager().findFragmentByTag("openBox");
        open.dataBinding.tvBtn.performClick();
        WelfareTestSupport.watchVideo(activity, 22);
        // The chest's video must add exactly 100 coins on the server.
        Backend.await(() -> server.score() == score + 100);
        // Compares the resource id the chest's drawable was created from.
        assertEquals(R.drawable.baoxiang_cant_open, shadowOf(chest.ivWelBaby.getDrawable()).getCreatedFromResId());

        // The timer is created asynchronously; the clock is advanced only once it exists, so the
        // advance runs it.
        Backend.await(() -> page.viewModel.mCountDownTimer != null);
        // One second past the chest's minute, so the timer's finish has run when the drawable is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(R.drawable.baoxiang_can_open, shadowOf(chest.ivWelBaby.getDrawable()).getCreatedFromResId());
    }

    /**
     * With the server's permission lock on, the main screen's chest asks for the phone state first;
     * allowing it goes on to the chest's video.
     */
    @Test
    public void allowingThePhoneStateGoesOnToTheChestVideo() {
        // The lock is switched on in the server's config and the switch is reloaded before the
        // main screen is built.
        server.setConfig("ttlp-permissionConfig-prod", "permissionopen", true);
        AdTestSupport.loadSwitch();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicks the clickable view behind the tab labelled "活跃".
        AdTestSupport.clickable(AdTestSupport.find(activity.viewDataBinding.mt, "活跃")).performClick();
        // The welfare page is the main screen's second fragment.
        WelFareFragment page = (WelFareFragment) activity.fragments.get(1);
        Backend.await(() -> PermissionLockHelper.getInstance().getPermissionLock()
                && page.viewModel != null && page.viewModel.mActListBean != null);
        page.dataBinding.includeOne.rlPieceTreasureChest.performClick();
        WelfareTestSupport.idle();
        ((OpenBoxDialog) activity.getSupportFragmentManager().findFragmentByTag("openBox")).dataBinding.tvBtn.performClick();
        // The permission request is captured as a started activity; the same intent is handed back
        // in receiveResult below.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        // The request must use code 10024.
        assertEquals(10024, shadowOf(activity).getLastRequestedPermission().requestCode);

        // The permission is granted in the shadow and reported as granted in the result extras, so
        // both agree.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.READ_PHONE_STATE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        // Once allowed, the chest's video with code 22 must follow.
        WelfareTestSupport.watchVideo(activity, 22);
    }
}
