/*
 * Covers the mall's game tabs. The tab strip must hold four titles, the second being "荒野突击".
 * Clicking that title must turn the pager to page 1, whose skins all belong to that game and whose
 * notice marquee fills from the server. The second test moves two tabs away so the pager drops
 * page 1's view, then comes back and checks that the same ContentFragment, taken from the mall
 * fragment's contentFragments, rebuilds its view and shows its skins again.
 */
package com.zalsabex.mall;

import static com.zalsabex.mall.MallTestSupport.idle;
import static com.zalsabex.mall.MallTestSupport.mall;
import static com.zalsabex.mall.MallTestSupport.openMall;
import static com.zalsabex.mall.MallTestSupport.page;
import static com.zalsabex.mall.MallTestSupport.row;
import static com.zalsabex.mall.MallTestSupport.skins;
import static com.zalsabex.mall.MallTestSupport.tabs;
import static com.zalsabex.mall.MallTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.viewpager.widget.ViewPager;

import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.synevia.main.ui.MainActivity;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.ui.ContentFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.start.Backend;

@RunWith(RobolectricTestRunner.class)
public class MallGameTabTest {

    @BeforeClass
    public static void start() {
        Backend.start();
    }

    @Test
    public void aGameTabShowsThatGamesSkins() {
        MainActivity activity = openMall();
        List<CommonPagerTitleView> tabs = tabs(activity);
        // tabs collects every CommonPagerTitleView under the tab layout, so this counts all
        // titles.
        assertEquals(4, tabs.size());
        assertEquals("荒野突击", text(tabs.get(1).findViewById(R.id.tv_name)));

        tabs.get(1).performClick();
        ContentFragment page = page(activity, 1);
        // Page 1's skins load after its tab is chosen; the await waits until its adapter holds at
        // least one skin.
        Backend.await(() -> !skins(page).isEmpty());
        idle();
        // The pager must have turned to the clicked tab's index.
        assertEquals(1, mall(activity).dataBinding.cvContentView.getCurrentItem());
        assertEquals("荒野突击", page.gameName);
        // Every skin listed on this page must carry the tab's game name.
        for (GameSkinListBean.DataBean skin : skins(page)) {
            assertEquals("荒野突击", skin.getGame());
        }
        GameSkinListBean.DataBean first = skins(page).get(0);
        assertNotNull(first.getSkin() + " is on screen", row(page, first.getSkin()));
        // The notice marquee above the list shows the server's notices.
        Backend.await(() -> page.dataBinding.rvBanner.getChildCount() > 0);
        // texts keeps only visible TextViews, and the first of them must not be empty.
        assertFalse(MallTestSupport.texts(page.dataBinding.rvBanner).get(0).isEmpty());
    }

    @Test
    public void aGamePageShowsItsSkinsAgainWhenTheUserComesBack() {
        MainActivity activity = openMall();
        List<CommonPagerTitleView> tabs = tabs(activity);
        ViewPager pager = mall(activity).dataBinding.cvContentView;
        tabs.get(1).performClick();
        ContentFragment page = page(activity, 1);
        Backend.await(() -> !skins(page).isEmpty());
        // Two pages away the pager drops this page's view, on the first frame after its page turn.
        tabs.get(3).performClick();
        // Each round advances the main looper 500 ms and then lets the pager step its scroll; two
        // rounds carry the page turn past the frame after it.
        for (int frame = 0; frame < 2; frame++) {
            idle();
            pager.computeScroll();
        }
        // Awaits the pager dropping page 1's view.
        Backend.await(() -> page.getView() == null);
        tabs.get(1).performClick();
        // Coming back must rebuild the view and fill the list again before rows are read.
        Backend.await(() -> page.getView() != null && !skins(page).isEmpty());
        idle();
        String first = skins(page).get(0).getSkin();
        // row only finds laid-out rows, so the first skin must be on screen after the rebuild.
        assertNotNull(first + " is on screen", row(page, first));
    }
}
