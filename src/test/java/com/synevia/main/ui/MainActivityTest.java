/*
 * Drives the main screen under Robolectric against a local backend started once for the class,
 * checking tab switching, the persistence of tab badges and the double back press that exits.
 * Before each test, missing tab routes are filled in and the four badge keys are removed from MMKV
 * storage, so every activity opens as if just installed. Each test opens the activity through
 * open(), which runs the full setup and drains the main looper. It then finds the five tab views
 * by walking the tab strip's view tree with collect.
 */
package com.synevia.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.obvadex.app.library.magictablayout.R;
import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.core.base.storage.MmkvHelper;
import app.core.support.navigation.LoginRequestCode;
import app.sdk.stats.core.StatisticsManager;
import app.start.Backend;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Before
    public void freshInstall() throws ReflectiveOperationException {
        // fillMissing must run before any activity is built, because the pager asks for a fragment
        // for every tab route when it is set up.
        TabRoutes.fillMissing();
        // The instance is made only to read the badge key fields; it is never attached to anything
        // or set up.
        MainActivity keys = new MainActivity();
        for (String key : new String[]{keys.TAB_ONE_LITTLE_RED_DOT, keys.TAB_TWO_LITTLE_RED_DOT,
                keys.TAB_THREE_LITTLE_RED_DOT, keys.TAB_FOUR_LITTLE_RED_DOT}) {
            // Removing the keys is what makes the badges show again; a badge cleared in an earlier
            // test would otherwise stay hidden here.
            MmkvHelper.getInstance().getMmkv().remove(key);
        }
    }

    @Test
    public void aClickOnEachTabShowsItsPageAndStatusBarColor() {
        MainActivity activity = open().get();
        ViewPager pager = activity.viewDataBinding.cvContentView;
        List<CommonPagerTitleView> tabs = tabs(activity);
        assertEquals(5, tabs.size());
        // The screen opens on the third tab (index 2), and the status bar already has that tab's
        // colour.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(color(activity, com.synevia.main.R.color.main_fragment_three), activity.getWindow().getStatusBarColor());

        int[] colors = {com.synevia.main.R.color.main_fragment_first, com.synevia.main.R.color.main_fragment_two,
                com.synevia.main.R.color.main_fragment_three, com.synevia.main.R.color.main_fragment_four};
        // The colour array has four entries for five tabs, so Math.min below maps tab 4 to the
        // fourth colour.
        for (int i = 0; i < 5; i++) {
            tabs.get(i).performClick();
            // Idling lets the page change and colour change that the click posted to the main
            // looper run before the asserts.
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            for (int j = 0; j < 5; j++) {
                // Exactly one tab image is selected, and it is the one just clicked.
                assertEquals(i == j, tabs.get(j).findViewById(R.id.title_img).isSelected());
            }
            // 我的 sets no colour of its own: the bar keeps 礼包's.
            int expected = colors[Math.min(i, 3)];
            assertEquals(color(activity, expected), activity.getWindow().getStatusBarColor());
        }
    }

    @Test
    public void aClearedBadgeStaysClearedAfterARestart() {
        ActivityController<MainActivity> first = open();
        List<CommonPagerTitleView> tabs = tabs(first.get());
        // Badges start visible on every tab except the third, which is the one the screen opens
        // on.
        assertEquals(List.of(true, true, false, true, true), badges(tabs));

        // Clicking tab index 3 hides only its own badge.
        tabs.get(3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(true, true, false, false, true), badges(tabs));
        // The first activity is destroyed before the second opens, so the hidden badge must come
        // from storage and not from the live view.
        first.pause().stop().destroy();

        MainActivity again = open().get();
        assertEquals(List.of(true, true, false, false, true), badges(tabs(again)));
    }

    @Test
    public void backTwiceExits() {
        MainActivity activity = open().get();
        // The first press only shows the toast and leaves the activity running; the second press
        // finishes it and records EXIT_APP with StatisticsManager.
        activity.onBackPressed();
        assertEquals("再按一次退出！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(StatisticsManager.getEvents().contains(LoginRequestCode.EXIT_APP));
    }

    private static ActivityController<MainActivity> open() {
        // setup() takes the activity through create, start, resume and visible; idling afterwards
        // runs posted work such as page selection and badge setup.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static int color(MainActivity activity, int colorRes) {
        return ContextCompat.getColor(activity, colorRes);
    }

    private static List<Boolean> badges(List<CommonPagerTitleView> tabs) {
        List<Boolean> shown = new ArrayList<>();
        for (CommonPagerTitleView tab : tabs) {
            shown.add(tab.findViewById(R.id.item_red_point_view).getVisibility() == View.VISIBLE);
        }
        return shown;
    }

    private static List<CommonPagerTitleView> tabs(MainActivity activity) {
        List<CommonPagerTitleView> tabs = new ArrayList<>();
        collect(activity.viewDataBinding.mt, tabs);
        return tabs;
    }

    /**
     * Recursion stops at the first CommonPagerTitleView on each branch, so views inside a tab are
     * not searched; tabs come out depth first, which is the order the tests index them in.
     */
    private static void collect(View view, List<CommonPagerTitleView> tabs) {
        if (view instanceof CommonPagerTitleView) {
            tabs.add((CommonPagerTitleView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), tabs);
            }
        }
    }
}
