/*
 * Opens the video screen through its router path from a plain host activity, after the ad switch
 * has been loaded. It checks the first page of items, the draw ad inserted among them and the task
 * counter. It then plays the first video for its full duration and expects the task to go from 0/5
 * to 1/5 and the server score to reach 1560.
 */
package com.obvadex.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.sdk.bean.ExpressDrawFeedAdProxy;
import com.obvadex.video.bean.VideoDataBean;
import com.obvadex.video.ui.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ad.switches.AdSwitchConfig;
import app.ad.switches.AdSwitchLoader;
import app.start.Backend;
import server.BackendServer;

/**
 * The video screen, opened by its route as the welfare tab's 小游戏 entry opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoScreenTest {

    @Test
    public void aVideoWatchedToItsEndEarnsTheTasksCoins() {
        BackendServer server = Backend.start();
        // MainActivity loads the ad switch before any tab opens a screen.
        AdSwitchLoader.load();
        // The draw ad asserted below depends on the switch reading open, so the wait comes before
        // the screen is opened.
        Backend.await(() -> AdSwitchConfig.getInstance().isOpenAdSwitch());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/video/voidActivity").withString("game", "").navigation(host);
        shadowOf(Looper.getMainLooper()).idle();
        // Navigating from the host only records the start intent; the activity is then built from
        // that intent.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        VideoActivity page = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();

        // Videos can arrive before the ad, so the test first waits for four items and the initial
        // task text, then separately for the fifth item.
        Backend.await(() -> page.items.size() >= 4 && page.taskView.getText().toString().contains("0/5"));
        // A draw ad goes after the third video.
        Backend.await(() -> page.items.size() == 5);
        // Index 3 is the fourth item, right after the first three videos.
        assertTrue(page.items.get(3) instanceof ExpressDrawFeedAdProxy);
        assertEquals(View.VISIBLE, page.moreView.getVisibility());
        VideoDataBean.VideoBean first = (VideoDataBean.VideoBean) page.items.get(0);
        assertEquals("星海对决：五杀集锦", first.title);

        // Measures and lays out the list at 1080 by 1920 so the adapter binds a view holder for
        // position 0.
        page.listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.listView.layout(0, 0, 1080, 1920);
        VideoActivity.VideoRow row = (VideoActivity.VideoRow) page.listView.findViewHolderForAdapterPosition(0).itemView;
        row.button.performClick();
        // Advances the main looper by the video's duration in seconds, long enough to end the
        // playback the button started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(first.duration));
        Backend.await(() -> page.taskView.getText().toString().contains("1/5"));
        assertEquals(1500 + 60, server.score());
        assertTrue(page.watched.contains(first.id));
    }
}
