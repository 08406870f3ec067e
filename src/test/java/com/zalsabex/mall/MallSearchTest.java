/*
 * Opens search from the mall's search text and runs the SearchActivity from the captured intent.
 * It searches for "剑" and expects exactly two results, "流光剑客" and "桃花剑仙", with a banner ad above
 * them. The results live in the search activity's fragment, whose adapter is checked for null
 * until results arrive.
 */
package com.zalsabex.mall;

import static com.zalsabex.mall.MallTestSupport.idle;
import static com.zalsabex.mall.MallTestSupport.mall;
import static com.zalsabex.mall.MallTestSupport.openMall;
import static com.zalsabex.mall.MallTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.synevia.main.ui.MainActivity;
import com.zalsabex.mall.ui.SearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.start.Backend;

@RunWith(RobolectricTestRunner.class)
public class MallSearchTest {

    @BeforeClass
    public static void start() {
        Backend.start();
    }

    @Test
    public void searchingByNameListsTheMatchingSkins() {
        MainActivity activity = openMall();
        mall(activity).dataBinding.tvSearchText.performClick();
        // The click only records the start; the intent's component names the screen that was asked
        // for.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the captured intent so the search screen gets the same extras the click gave
        // it.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        idle();
        search.viewDataBinding.etSearchText.setText("剑");
        search.viewDataBinding.tvSearchBtn.performClick();
        // The null check keeps the await from throwing before the adapter exists; exactly two
        // results are required.
        Backend.await(() -> search.fragment.adapter != null && search.fragment.adapter.getData().size() == 2);
        idle();
        // texts reads only visible TextViews, in layout order.
        List<String> shown = texts(search.fragment.dataBinding.recyclerViewContent);
        assertTrue(shown.toString(), shown.contains("流光剑客"));
        assertTrue(shown.toString(), shown.contains("桃花剑仙"));
        // The banner ad sits above the results (it loads on its own).
        Backend.await(() -> MallTestSupport.find(search.viewDataBinding.rlAdContainer, "Ad") != null);
    }
}
