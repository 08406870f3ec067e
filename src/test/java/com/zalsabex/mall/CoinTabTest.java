/*
 * Opens the main screen with the mall, then checks tab 金币. The tab lists the mall's games as tabs,
 * shows only the chosen game's skins, lets a skin be selected, and reloads its skins after an
 * exchange made on the mall tab. Tabs and rows are found by walking view trees with
 * MallTestSupport. The page's list content is read from its Epoxy controller's models.
 */
package com.zalsabex.mall;

import static com.zalsabex.mall.MallTestSupport.collect;
import static com.zalsabex.mall.MallTestSupport.idle;
import static com.zalsabex.mall.MallTestSupport.mall;
import static com.zalsabex.mall.MallTestSupport.openMall;
import static com.zalsabex.mall.MallTestSupport.page;
import static com.zalsabex.mall.MallTestSupport.row;
import static com.zalsabex.mall.MallTestSupport.shown;
import static com.zalsabex.mall.MallTestSupport.text;
import static com.zalsabex.mall.MallTestSupport.texts;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.obvadex.list.loop.ListLoopFragment;
import com.synevia.main.ui.MainActivity;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.bean.GameTitleBean;
import com.zalsabex.mall.dialog.MallSkinExchange;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.start.Backend;
import mall.child.item.ChildItemBase;
import server.BackendServer;

/** The main screen's first tab (金币): the mall's games as tabs, and the chosen game's skins. */
@RunWith(RobolectricTestRunner.class)
public class CoinTabTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    @Test
    public void theGamesAreTabsAndAnExchangeInTheMallReloadsTheShownSkins() {
        MainActivity activity = openMall();
        // The game names come from the mall fragment's titles, the same data the tab strip must
        // show in the same order.
        List<String> games = new ArrayList<>();
        for (GameTitleBean.DataBean game : mall(activity).gameTitles) {
            games.add(game.getGame());
        }
        bottomTabs(activity).get(0).performClick();
        // shownFragment idles first so the page's fragment transaction has run, then returns the
        // first ListLoopFragment the fragment manager holds.
        ListLoopFragment coins = shownFragment(activity);
        View tabStrip = coins.getView().findViewById(com.obvadex.list.loop.R.id.list_loop_tabs);
        // Skins load asynchronously; the test waits until some appear before checking that all of
        // them belong to the first game.
        Backend.await(() -> !shownSkins(coins).isEmpty());
        assertGame(games.get(0), coins);
        // Idled again so the tab strip's titles are bound before they are read.
        idle();
        assertEquals(games, texts(tabStrip));

        List<CommonPagerTitleView> tabs = new ArrayList<>();
        collect(tabStrip, CommonPagerTitleView.class, tabs);
        // Tab index 1 switches the game; the wait ends when the first skin belongs to the second
        // game, and then every skin must.
        tabs.get(1).performClick();
        Backend.await(() -> games.get(1).equals(shownSkins(coins).get(0).getGame()));
        assertGame(games.get(1), coins);
        idle();
        GameSkinListBean.DataBean first = shownSkins(coins).get(0);
        RecyclerView list = coins.getView().findViewById(com.obvadex.list.loop.R.id.list_loop_list);
        View select = list.getChildAt(0).findViewById(com.obvadex.list.loop.R.id.list_loop_select);
        assertEquals(first.getSkin(), texts(list.getChildAt(0)).get(0));
        // 选择 is the label for an unselected skin; after the reload below, it reads 已选择.
        assertEquals("选择", text(select));
        select.performClick();
        // The test waits on the server here, because the label is checked only after the reload.
        Backend.await(() -> server.selectedSkins().contains(first.getId()));

        // An exchange in the mall reloads the 金币 page's skins, which now show the selection.
        bottomTabs(activity).get(2).performClick();
        idle();
        // Bottom tab index 2 shows the mall; MallExchangeTest's helper picks the first
        // exchangeable skin on the mall's first page.
        GameSkinListBean.DataBean skin = MallExchangeTest.exchangeable(page(activity, 0), 0);
        row(page(activity, 0), skin.getSkin()).findViewById(R.id.tv_operating_btn).performClick();
        MallSkinExchange confirm = shown(activity, "exchangeDialog");
        confirm.dataBinding.ivBtn.performClick();
        Backend.await(() -> server.exchangedSkins().contains(skin.getId()));
        // The 金币 page reloads without being shown; favorite == 1 on its first skin reflects the
        // earlier selection.
        Backend.await(() -> shownSkins(coins).get(0).getFavorite() == 1);
        bottomTabs(activity).get(0).performClick();
        idle();
        // The list is looked up again after switching back, and the button in its first row now
        // reads 已选择.
        RecyclerView again = coins.getView().findViewById(com.obvadex.list.loop.R.id.list_loop_list);
        assertEquals("已选择", text(again.getChildAt(0).findViewById(com.obvadex.list.loop.R.id.list_loop_select)));
    }

    private static List<CommonPagerTitleView> bottomTabs(MainActivity activity) {
        List<CommonPagerTitleView> tabs = new ArrayList<>();
        collect(activity.viewDataBinding.mt, CommonPagerTitleView.class, tabs);
        return tabs;
    }

    private static ListLoopFragment shownFragment(MainActivity activity) {
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ListLoopFragment) {
                return (ListLoopFragment) fragment;
            }
        }
        // Reached when no ListLoopFragment is attached, for example before the tab's page has been
        // created.
        throw new AssertionError("no 金币 page");
    }

    /** The skins the page's list holds, in order. */
    private static List<GameSkinListBean.DataBean> shownSkins(ListLoopFragment page) {
        List<GameSkinListBean.DataBean> skins = new ArrayList<>();
        // Each model is cast to ChildItemBase, so a model of any other type in the list would
        // throw ClassCastException.
        for (EpoxyModel<?> model : page.controller.getAdapter().getCopyOfModels()) {
            skins.add(((ChildItemBase) model).favorite);
        }
        return skins;
    }

    private static void assertGame(String game, ListLoopFragment page) {
        // An empty list passes this check trivially, which is why the test waits for skins first.
        for (GameSkinListBean.DataBean skin : shownSkins(page)) {
            assertEquals(game, skin.getGame());
        }
    }
}
