package com.zalsabex.welfare;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.service.timing.UseTimeManager;
import com.obvadex.dialog.AdStartActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ad.switches.AdSwitchConfig;
import app.ad.switches.AdSwitchLoader;
import app.start.Backend;
import server.BackendServer;

/**
 * What the welfare tests share: the 活跃 tab as MainActivity shows it (its fragment found by its
 * route, in a screen of its own), waiting for the page, finding texts, and watching the stand-in
 * reward video to its end.
 */
public final class WelfareTestSupport {

    private WelfareTestSupport() {
    }

    /** The tab's screen, once the page shows the server's active points. */
    public static ActivityController<AppCompatActivity> openTab(BackendServer server) {
        AdSwitchConfig.getInstance().setSwitchDto(null);
        AdSwitchLoader.load();
        Backend.await(() -> AdSwitchConfig.getInstance().switchDto != null);
        UseTimeManager.getInstance().reset();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        FrameLayout content = new FrameLayout(activity);
        content.setId(View.generateViewId());
        activity.setContentView(content);
        Fragment tab = (Fragment) ARouter.getInstance().build("/welfare/Welfare").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(content.getId(), tab, "welfare").commitNow();
        WelFareFragment page = page(activity);
        Backend.await(() -> page.dataBinding != null
                && text(page.dataBinding.includeOne.tvPieceTextView).equals(String.valueOf(server.active())));
        return controller;
    }

    public static WelFareFragment page(AppCompatActivity activity) {
        return (WelFareFragment) activity.getSupportFragmentManager().findFragmentByTag("welfare");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The first TextView under root that shows exactly {@code text}, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /**
     * The reward video the tab just asked for (the page the dialog service started, for task
     * {@code code}), watched to its end: once the stand-in's full-screen video shows, its "Close"
     * ends the video and grants the reward.
     */
    public static AdStartActivity watchVideo(AppCompatActivity activity, int code) {
        idle();
        Intent video = shadowOf(activity).getNextStartedActivity();
        if (video == null || video.getIntExtra(AdStartActivity.EXTRA_CODE, 0) != code) {
            throw new AssertionError("no reward video for task " + code + ": " + video);
        }
        AdStartActivity page = Robolectric.buildActivity(AdStartActivity.class, video).setup().get();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close") != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close").performClick();
        idle();
        return page;
    }
}
