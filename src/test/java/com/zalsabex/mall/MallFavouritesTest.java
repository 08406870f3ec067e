/*
 * Likes a skin on the first game page, then checks that a second like leaves it liked both on
 * screen and on the server. The test then opens the favourites grid through its router path inside
 * a bare host activity and finds the skin there. successes counts the COLLECT_SUCCESS events
 * recorded by StatisticsManager. That count tells the test when the second like's answer has been
 * handled, since the screen shows no change to wait for.
 */
package com.zalsabex.mall;

import static com.zalsabex.mall.MallTestSupport.idle;
import static com.zalsabex.mall.MallTestSupport.openMall;
import static com.zalsabex.mall.MallTestSupport.page;
import static com.zalsabex.mall.MallTestSupport.row;
import static com.zalsabex.mall.MallTestSupport.skins;
import static com.zalsabex.mall.MallTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synevia.main.ui.MainActivity;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.ui.ContentFragment;
import com.zalsabex.mall.ui.ContentGridFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.support.navigation.LoginRequestCode;
import app.sdk.stats.core.StatisticsManager;
import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MallFavouritesTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    private static long successes() {
        // Counts entries equal to COLLECT_SUCCESS; the absolute number depends on earlier events,
        // so callers compare it only against a snapshot.
        return StatisticsManager.getEvents().stream().filter(LoginRequestCode.COLLECT_SUCCESS::equals).count();
    }

    @Test
    public void aLikedSkinStaysLikedAndIsInTheFavouritesGrid() {
        MainActivity activity = openMall();
        ContentFragment page = page(activity, 0);
        // Uses the second skin, so the first page needs at least two.
        GameSkinListBean.DataBean skin = skins(page).get(1);
        View like = row(page, skin.getSkin()).findViewById(R.id.iv_i_like);
        assertEquals("收藏", text(like));

        like.performClick();
        // The server's favourites are checked first, then the row's label, which must change from
        // "收藏" to "已收藏".
        Backend.await(() -> server.favourites().contains(skin.getId()));
        Backend.await(() -> "已收藏".equals(text(row(page, skin.getSkin()).findViewById(R.id.iv_i_like))));

        // A second like, once its answer is counted, leaves the row and the server's favourites as they were.
        long answered = successes();
        row(page, skin.getSkin()).findViewById(R.id.iv_i_like).performClick();
        // Waits for the second answer to be recorded before the row and server are checked, so the
        // checks don't run ahead of it.
        Backend.await(() -> successes() > answered);
        idle();
        assertEquals("已收藏", text(row(page, skin.getSkin()).findViewById(R.id.iv_i_like)));
        assertTrue(server.favourites().contains(skin.getId()));

        // The favourites grid, found by its route as the app's other screens find it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // navigation returns an Object; the type is asserted on the next line before the cast.
        Fragment grid = (Fragment) ARouter.getInstance().build("/home/collectFragment").navigation();
        assertTrue(grid instanceof ContentGridFragment);
        // commitNow attaches the fragment synchronously, so its view and adapter setup start
        // before the await below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        ContentGridFragment favourites = (ContentGridFragment) grid;
        // The adapter is null until the grid sets it up; the null check keeps the await from
        // throwing while it waits for data.
        Backend.await(() -> favourites.adapter != null && !favourites.adapter.getData().isEmpty());
        idle();
        View cell = MallTestSupport.find(favourites.dataBinding.recyclerViewContent, skin.getSkin());
        assertNotNull(skin.getSkin() + " is in the grid", cell);
        // Some cell in the grid must also show the "已收藏" label.
        assertNotNull(MallTestSupport.find(favourites.dataBinding.recyclerViewContent, "已收藏"));
    }
}
