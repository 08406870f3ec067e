package com.zalsabex.welfare;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.service.timing.UseTimeManager;
import com.obvadex.dialog.AdStartActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.start.AdTestSupport;
import app.start.Backend;
import server.BackendServer;

/**
 * What the welfare tests share: the 活跃 tab as MainActivity shows it (its fragment found by its
 * route, in a screen of its own), waiting for the page, and watching the stand-in reward video the
 * tab asked for to its end.
 */
public final class WelfareTestSupport {

    private WelfareTestSupport() {
    }

    /** The tab's screen, once the page shows the server's active points. */
    public static ActivityController<AppCompatActivity> openTab(BackendServer server) {
        AdTestSupport.loadSwitch();
        UseTimeManager.getInstance().reset();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        FrameLayout content = new FrameLayout(activity);
        content.setId(View.generateViewId());
        activity.setContentView(content);
        Fragment tab = (Fragment) ARouter.getInstance().build("/welfare/Welfare").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(content.getId(), tab, "welfare").commitNow();
        WelFareFragment page = page(activity);
        // The page binds its data at the first second of its use-time count, which starts when the
        // answer comes: the clock runs on while waiting, however late that is.
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return page.dataBinding != null
                    && text(page.dataBinding.includeOne.tvPieceTextView).equals(String.valueOf(server.active()));
        });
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
        AdTestSupport.watchVideo();
        return page;
    }
}
