/*
 * Drives the mall's earn-coins flow against a backend started once for the class. With the
 * server's score set to 100, the first skin's button on the first game page starts a rewarded
 * video screen, and the test watches that video. The coin dialog that follows must agree with the
 * server. The reward is not fixed here: it is read from the extra the video intent carries, so the
 * score and dialog checks are all written as 100 plus that reward.
 */
package com.zalsabex.mall;

import static app.start.AdTestSupport.watchVideo;
import static com.zalsabex.mall.MallTestSupport.openMall;
import static com.zalsabex.mall.MallTestSupport.page;
import static com.zalsabex.mall.MallTestSupport.row;
import static com.zalsabex.mall.MallTestSupport.shown;
import static com.zalsabex.mall.MallTestSupport.skins;
import static com.zalsabex.mall.MallTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obvadex.dialog.AdStartActivity;
import com.synevia.main.ui.MainActivity;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.ui.ContentFragment;
import com.zalsabex.mall.views.dialog.MallGoldShowDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MallEarnCoinsTest {

    /**
     * Shared by the class's tests and set in start before any of them runs.
     */
    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    @Test
    public void aRewardVideoEarnsCoinsThatAreThenCollected() {
        // Fixes the starting balance so the expected total is known, e.g. a reward of 50 must
        // leave the server at 150.
        server.setScore(100);
        MainActivity activity = openMall();
        ContentFragment page = page(activity, 0);
        GameSkinListBean.DataBean skin = skins(page).get(0);
        // row only returns a row laid out on screen, so the first skin must be visible once
        // openMall returns.
        View button = row(page, skin.getSkin()).findViewById(R.id.tv_operating_btn);
        assertEquals("获取金币", text(button));

        button.performClick();
        // The click starts the video screen asynchronously; peeking leaves the intent in place, so
        // getNextStartedActivity below still receives it.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent video = shadowOf(activity).getNextStartedActivity();
        // This button must start the ad screen with code 28.
        assertEquals(28, video.getIntExtra(AdStartActivity.EXTRA_CODE, 0));
        int reward = video.getIntExtra(AdStartActivity.EXTRA_REWARD, 0);
        // Robolectric records started activities without launching them, so the ad screen is built
        // from the captured intent and run through setup before the video is watched.
        Robolectric.buildActivity(AdStartActivity.class, video).setup();
        watchVideo();

        Backend.await(() -> shown(activity, "mallGoldShowDialog") != null);
        MallGoldShowDialog gold = shown(activity, "mallGoldShowDialog");
        assertEquals(100 + reward, server.score());
        assertEquals("+" + reward + "金币", text(gold.dataBinding.tvReward));
        // The dialog's balance must read the server's total, e.g. "当前金币：150" for a reward of 50.
        assertEquals("当前金币：" + server.score(), text(gold.dataBinding.tvScore));
        gold.dataBinding.tvBtn.performClick();
        // shown idles the main looper before the tag lookup, so the dismissal caused by the click
        // has been applied when the null is checked.
        assertEquals(null, shown(activity, "mallGoldShowDialog"));
    }
}
