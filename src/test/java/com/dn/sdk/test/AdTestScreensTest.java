package com.dn.sdk.test;

import static app.start.AdTestSupport.find;
import static app.start.AdTestSupport.idle;
import static app.start.AdTestSupport.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.sdk.dialog.LoadingDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.start.AdTestSupport;
import app.start.Backend;

/**
 * The ad test screens as a tester uses them: each opens, and each load button puts the ad SDK
 * stand-in's "Ad" on screen (in the page or as a dialog) or reaches the screen's listener (the
 * fragment's 插屏 button, which sends no size, is turned down); the loading dialog shows and
 * closes. The ad switch comes from the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTestScreensTest {

    private static final String ACTIVITY_CONTEXTS = "robolectric.createActivityContexts";

    @BeforeClass
    public static void startServer() {
        // As on a device, an activity's context has a display (TestActivity reads getDisplay()).
        System.setProperty(ACTIVITY_CONTEXTS, "true");
        Backend.start();
    }

    @AfterClass
    public static void restore() {
        System.clearProperty(ACTIVITY_CONTEXTS);
    }

    @Before
    public void loadSwitch() {
        AdTestSupport.loadSwitch();
    }

    @Test
    public void testActivityLoadsEachAd() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();

        activity.binding.btnLoadNewsFeedTemplate.performClick();
        Backend.await(() -> find(activity.binding.container, "Ad") != null);

        // Reward video: watching it to the end (the video's "Close") reaches the screen's listener.
        activity.binding.btnLoad.performClick();
        click(shownDialog(), "Close");
        assertEquals("Reward granted", ShadowToast.getTextOfLatestToast());

        activity.binding.btnRewardVideoPre.performClick();
        Backend.await(() -> activity.rewardVideoAd.isRewarded());
        activity.binding.btnRewardVideoShow.performClick();
        click(shownDialog(), "Close");

        activity.binding.btnLoadFull.performClick();
        click(shownDialog(), "Skip");

        activity.binding.btnLoadInterstitial.performClick();
        click(shownDialog(), "×");
    }

    @Test
    public void fragmentAtItsRouteLoadsEachAd() {
        Fragment fragment = (Fragment) ARouter.getInstance().build("/test/adSdk").navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestAdSdkFragment page = (TestAdSdkFragment) fragment;

        page.dataBinding.btnBanner.performClick();
        Backend.await(() -> find(page.dataBinding.container, "Ad") != null);

        page.dataBinding.btnLoadNewsFeedTemplate.performClick();
        Backend.await(() -> find(page.dataBinding.container, "Ad") != null);
        assertEquals(1, page.dataBinding.container.getChildCount());

        page.dataBinding.btnLoad.performClick();
        click(shownDialog(), "Close");
        assertEquals("Reward granted", ShadowToast.getTextOfLatestToast());

        page.dataBinding.btnRewardVideoPre.performClick();
        Backend.await(() -> page.rewardVideoAd.isRewarded());
        page.dataBinding.btnRewardVideoShow.performClick();
        click(shownDialog(), "Close");
        assertEquals("Reward granted", ShadowToast.getTextOfLatestToast());

        // The 插屏 button asks for no size, which the interstitial loader turns down.
        page.dataBinding.btnInterstitial.performClick();
        Backend.await(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("插屏宽度不能设置为0")));

        page.dataBinding.btnNewUser.performClick();
        click(shownDialog(), "×");

        page.dataBinding.btnLoadNewsFeedRender.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsFeedCustomerRenderActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void customRenderListShowsFiveAds() {
        NewsFeedCustomerRenderActivity activity =
                Robolectric.buildActivity(NewsFeedCustomerRenderActivity.class).setup().visible().get();
        idle();
        assertEquals(5, activity.adapter.getItemCount());
        RecyclerView list = activity.findViewById(com.dn.sdk.R.id.recycle_view);
        layout(list, 1920);
        assertTrue(list.getChildCount() > 0);
        assertNotNull(find(list.getChildAt(0), "Ad"));
    }

    /** Scrolling the ad list down and back up in a short window: the ads show again, no crash. */
    @Test
    public void customRenderListScrollsDownAndBackUp() {
        NewsFeedCustomerRenderActivity activity =
                Robolectric.buildActivity(NewsFeedCustomerRenderActivity.class).setup().visible().get();
        Backend.await(() -> activity.adapter.getItemCount() == 5);
        RecyclerView list = activity.findViewById(com.dn.sdk.R.id.recycle_view);
        layout(list, 100);
        for (int round = 0; round < 3; round++) {
            for (int i = 0; i < 40; i++) {
                list.scrollBy(0, 40);
                layout(list, 100);
            }
            for (int i = 0; i < 40; i++) {
                list.scrollBy(0, -40);
                layout(list, 100);
            }
        }
        assertNotNull(find(list, "Ad"));
    }

    @Test
    public void loadingDialogShowsAndCloses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> closes = new ArrayList<>();

        LoadingDialog dialog = new LoadingDialog().setTimeoutSeconds(10).setDismissible(false);
        dialog.showCloseButton = true;
        dialog.setOnCloseListener(() -> closes.add("close"));
        dialog.show(host.getSupportFragmentManager(), "loading");
        idle();
        assertTrue(dialog.getDialog().isShowing());
        View close = dialog.$(com.dn.sdk.R.id.img_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        idle();
        assertEquals("[close]", closes.toString());
        assertFalse(dialog.isAdded());

        // Without the close button it closes itself when its time is up.
        LoadingDialog timed = new LoadingDialog().setTimeoutSeconds(2);
        timed.setOnCloseListener(() -> closes.add("timeout"));
        timed.show(host.getSupportFragmentManager(), "timed");
        idle();
        assertEquals(View.INVISIBLE, timed.$(com.dn.sdk.R.id.img_close).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals("[close, timeout]", closes.toString());
        assertFalse(timed.isAdded());
    }

    // ------------------------------------------------------------------ helpers

    /** Measures and lays out the list at a phone's width and the given height. */
    private static void layout(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    /** Clicks the text in the dialog, which then closes. */
    private static void click(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text + " in the ad", view);
        view.performClick();
        idle();
        assertFalse(dialog.isShowing());
    }
}
