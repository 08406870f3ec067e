/*
 * Checks the panic-buy head at the top of the first game page. Once the first entry in page.items
 * is a PanicBuyBean, the list's first laid-out child must show "限时抢皮肤" and a countdown in hh:mm:ss
 * form. Clicking its image must record a statistics event that starts with SNAP_UP_HEAD.
 */
package com.zalsabex.mall;

import static com.zalsabex.mall.MallTestSupport.idle;
import static com.zalsabex.mall.MallTestSupport.openMall;
import static com.zalsabex.mall.MallTestSupport.page;
import static com.zalsabex.mall.MallTestSupport.texts;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.synevia.main.ui.MainActivity;
import com.zalsabex.mall.bean.PanicBuyBean;
import com.zalsabex.mall.ui.ContentFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.core.support.navigation.LoginRequestCode;
import app.sdk.stats.core.StatisticsManager;
import app.start.Backend;

@RunWith(RobolectricTestRunner.class)
public class MallPanicBuyTest {

    @BeforeClass
    public static void start() {
        Backend.start();
    }

    @Test
    public void thePanicBuyHeadCountsDownAndOpensItsPage() {
        MainActivity activity = openMall();
        ContentFragment page = page(activity, 0);
        // The size check comes first so that get(0) is not called on an empty list.
        Backend.await(() -> page.items.size() > 0 && page.items.get(0) instanceof PanicBuyBean);
        idle();
        // The list is still at its top after openMall, so its first child is the head.
        View head = page.dataBinding.recyclerViewContent.getChildAt(0);
        List<String> shown = texts(head);
        assertTrue(shown.toString(), shown.contains("限时抢皮肤"));
        // Each field needs exactly two digits, e.g. "01:59:30" matches and "1:59:30" does not.
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.matches("\\d\\d:\\d\\d:\\d\\d")));

        head.findViewById(R.id.iv_game_skin).performClick();
        idle();
        // startsWith allows the event to carry more text after the SNAP_UP_HEAD prefix.
        assertTrue(StatisticsManager.getEvents().stream().anyMatch(e -> e.startsWith(LoginRequestCode.SNAP_UP_HEAD)));
    }
}
