/*
 * Checks paging on the first game page: the first load fills exactly one page of skins with feed
 * ads among them, and a load-more brings the total to ten. The last of the ten is then scrolled
 * into view. page.items holds both skins and MallAdBean entries, while skins keeps only the skins
 * from the adapter's data, so the counts ignore the ads.
 */
package com.zalsabex.mall;

import static com.zalsabex.mall.MallTestSupport.idle;
import static com.zalsabex.mall.MallTestSupport.openMall;
import static com.zalsabex.mall.MallTestSupport.page;
import static com.zalsabex.mall.MallTestSupport.row;
import static com.zalsabex.mall.MallTestSupport.skins;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.synevia.main.ui.MainActivity;
import com.zalsabex.mall.bean.MallAdBean;
import com.zalsabex.mall.ui.ContentFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.start.Backend;

@RunWith(RobolectricTestRunner.class)
public class MallPagingTest {

    @BeforeClass
    public static void start() {
        Backend.start();
    }

    @Test
    public void pagingDownShowsTheRestOfTheGamesSkins() {
        MainActivity activity = openMall();
        ContentFragment page = page(activity, 0);
        // 星海对决 has ten skins; a page holds eight of them besides its ads.
        assertEquals(page.pageSize, skins(page).size());
        // A full page gets its feed ads between the skins.
        Backend.await(() -> page.items.stream().anyMatch(item -> item instanceof MallAdBean
                && ((MallAdBean) item).getAdView() != null));

        // Asks the refresh layout for its load-more, as a scroll to the bottom would.
        page.dataBinding.refreshLayout.autoLoadMore();
        Backend.await(() -> skins(page).size() == 10);
        // The adapter's item count includes the ads, so its last position lies past the last skin,
        // and scrolling there lays that skin's row out for row to find.
        page.dataBinding.recyclerViewContent.scrollToPosition(page.adapter.getItemCount() - 1);
        idle();
        // Index 9 is the tenth and last skin.
        String last = skins(page).get(9).getSkin();
        assertNotNull(last + " is on screen", row(page, last));
    }
}
