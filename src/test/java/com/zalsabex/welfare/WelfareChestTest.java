package com.zalsabex.welfare;

import static com.zalsabex.welfare.WelfareTestSupport.openTab;
import static com.zalsabex.welfare.WelfareTestSupport.page;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.zalsabex.welfare.databinding.WelFragmentChildActiveLayoutBinding;
import com.zalsabex.welfare.dialog.OpenBoxDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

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
        Backend.await(() -> page.viewModel.mActListBean != null);

        int score = server.score();
        chest.rlPieceTreasureChest.performClick();
        WelfareTestSupport.idle();
        OpenBoxDialog open = (OpenBoxDialog) activity.getSupportFragmentManager().findFragmentByTag("openBox");
        open.dataBinding.tvBtn.performClick();
        WelfareTestSupport.watchVideo(activity, 22);
        Backend.await(() -> server.score() == score + 100);
        assertEquals(R.drawable.baoxiang_cant_open, shadowOf(chest.ivWelBaby.getDrawable()).getCreatedFromResId());

        Backend.await(() -> page.viewModel.mCountDownTimer != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(R.drawable.baoxiang_can_open, shadowOf(chest.ivWelBaby.getDrawable()).getCreatedFromResId());
    }
}
