/*
 * Checks that GameTabAdapter builds one title view per game showing that game's name. The test
 * also checks that a title shows its selected mark when fully entered, that a tap is reported by
 * index to the listener, and that the line indicator is 6 dp high. It runs under Robolectric with
 * the application context and needs no server.
 */
package mall.tab;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.zalsabex.mall.bean.GameTitleBean;
import com.zalsabex.ttlp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTabAdapterTest {

    @Test
    public void titlesShowTheGamesAndReportTheTappedOne() {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> tapped = new ArrayList<>();
        // The listener records each reported index into the list tapped, so the test can check
        // which taps arrived.
        GameTabAdapter adapter = new GameTabAdapter(new ArrayList<>(Arrays.asList(game("星海对决"), game("荒野突击"))), tapped::add);
        assertEquals(2, adapter.getCount());
        // Index 1 is the second game, so its title must show its name.
        CommonPagerTitleView title = (CommonPagerTitleView) adapter.getTitleView(context, 1);
        assertEquals("荒野突击", ((TextView) title.findViewById(R.id.tv_name)).getText().toString());
        title.performClick();
        // Enters position 1 of 2 with a fraction of 1f, the fully entered state that makes
        // img_selected visible.
        title.onEnter(1, 2, 1f, true);
        assertEquals(View.VISIBLE, title.findViewById(R.id.img_selected).getVisibility());
        // Exactly one tap, reported as index 1.
        assertEquals(Arrays.asList(1), tapped);
        LinePagerIndicator indicator = (LinePagerIndicator) adapter.getIndicator(context);
        // 6 dp converted to pixels: at density 2 that is 12 px, checked within 1 px.
        assertEquals(6 * context.getResources().getDisplayMetrics().density, indicator.getLineHeight(), 1f);
    }

    /**
     * Only the game name is set; every other field keeps its default.
     */
    private static GameTitleBean.DataBean game(String name) {
        GameTitleBean.DataBean bean = new GameTitleBean.DataBean();
        bean.setGame(name);
        return bean;
    }
}
