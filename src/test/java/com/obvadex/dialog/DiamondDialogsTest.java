/*
 * Opens the diamond dialogs through the /dialog/dialogPage route and checks their texts, the video
 * intent each button starts and the diamonds the server grants. The first case binds CdkTab so
 * that the receive route can answer after the video. The second recreates the host and finds both
 * dialogs again by tag to check that they still start the same video.
 */
package com.obvadex.dialog;

import static com.obvadex.dialog.DialogTestSupport.shown;
import static com.obvadex.dialog.DialogTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.obvadex.dialog.cdk.GetDiamondDialog;
import com.obvadex.dialog.cdk.LockDiamondDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.cdk.api.CdkApiClient;
import app.start.AdTestSupport;
import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DiamondDialogsTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    /**
     * Where the CDK tab takes the diamonds a video paid (the tab's view model answers this route
     * with the same request).
     */
    public static class CdkTab {
        /**
         * Answers only while bound, from the bind call to the unBind in the test's finally block.
         */
        @DNMethodRoute("/CDKey/cDKViewModel/receiveDiamonds")
        public void receiveDiamonds() {
            new CdkApiClient().receiveCdk();
        }
    }

    @Test
    public void theDiamondDialogsShowWhatTheyArePassedAndTheVideoClaimsTheDiamonds() {
        AppCompatActivity host = DialogTestSupport.host();
        CdkTab tab = new CdkTab();
        ARouteHelper.bind(tab);
        try {
            // The 26 comes back as the video's EXTRA_CODE, 10 is the count in the title, and 30 is
            // the target, so 30 - 10 = 20 is the remainder shown in the body.
            ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "getDiamonds", 26, 10, 30, host);
            GetDiamondDialog get = shown(host, "getDiamond");
            assertEquals("恭喜您获得10钻石", text(get.dataBinding.tvContentTiele));
            assertEquals("再获得20个钻石即可兑换\n游戏CDKey", text(get.dataBinding.tvContentBody));

            // Read before the click so that the await below sees any rise.
            int diamonds = server.diamonds();
            get.dataBinding.ivBtn.performClick();
            Intent video = shadowOf(host).getNextStartedActivity();
            assertEquals(26, video.getIntExtra(AdStartActivity.EXTRA_CODE, 0));
            // The intent is replayed to build the video page that the button asked for.
            AdStartActivity page = Robolectric.buildActivity(AdStartActivity.class, video).setup().get();
            AdTestSupport.watchVideo();
            Backend.await(() -> server.diamonds() > diamonds);
            // The page is expected to finish once the diamonds are in.
            Backend.await(page::isFinishing);

            ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "lackOfDiamonds", 26, 10, 45, host);
            LockDiamondDialog lock = shown(host, "lockDiamond");
            // With 10 and 45 passed, thisTime keeps 10 and diference keeps 45, and 45 is also
            // passed on as EXTRA_ID.
            assertEquals(10, lock.thisTime);
            assertEquals(45, lock.diference);
            lock.dataBinding.ivBtn.performClick();
            Intent lockVideo = shadowOf(host).getNextStartedActivity();
            assertEquals(26, lockVideo.getIntExtra(AdStartActivity.EXTRA_CODE, 0));
            assertEquals(45, lockVideo.getIntExtra(AdStartActivity.EXTRA_ID, 0));
        } finally {
            // Unbound even when an assert fails, so the route does not stay bound to this
            // instance.
            ARouteHelper.unBind(tab);
        }
    }

    @Test
    public void theDiamondDialogsKeepTheirCountsAndVideoAfterARotation() {
        // Built by hand rather than with host() because recreate needs the controller.
        AdTestSupport.loadSwitch();
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "getDiamonds", 26, 10, 30, host.get());
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "lackOfDiamonds", 26, 10, 45, host.get());
        // Runs the main looper so that both dialogs are added before the recreate.
        DialogTestSupport.idle();

        // After this, host.get() returns the new activity, so the dialogs below come from its
        // fragment manager.
        host.recreate();
        GetDiamondDialog get = shown(host.get(), "getDiamond");
        assertEquals("恭喜您获得10钻石", text(get.dataBinding.tvContentTiele));
        get.dataBinding.ivBtn.performClick();
        assertEquals(26, shadowOf(host.get()).getNextStartedActivity().getIntExtra(AdStartActivity.EXTRA_CODE, 0));
        LockDiamondDialog lock = shown(host.get(), "lockDiamond");
        lock.dataBinding.ivBtn.performClick();
        assertEquals(45, shadowOf(host.get()).getNextStartedActivity().getIntExtra(AdStartActivity.EXTRA_ID, 0));
    }
}
