package com.obvadex.module.integral.list;

import static app.start.AdTestSupport.find;
import static com.zalsabex.welfare.WelfareTestSupport.openTab;
import static com.zalsabex.welfare.WelfareTestSupport.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.zalsabex.welfare.databinding.WelFragmentChildActiveLayoutBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import app.start.Backend;
import j.y.a.b.a_2;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class IntegralListActivityTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    /**
     * The integral wall's own page, opened from the 活跃 tab's wall star (shown once the server's
     * detect answer opens the wall): its coin tasks, the deep task, and the XianWan entry that
     * opens the offerwall.
     */
    @Test
    public void theWallPageListsItsTasksAndOpensTheOfferwall() throws ReflectiveOperationException {
        arouterOnThisApplication();
        WelFragmentChildActiveLayoutBinding stars = page(openTab(server).get()).dataBinding.includeOne;
        Backend.await(() -> stars.rlPieceEight.getVisibility() == View.VISIBLE);
        stars.rlPieceEight.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IntegralListActivity.class.getName(), intent.getComponent().getClassName());

        IntegralListActivity activity = Robolectric.buildActivity(IntegralListActivity.class, intent).setup().get();
        assertEquals(Color.parseColor("#6236FF"), activity.getWindow().getStatusBarColor());
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return find(activity.viewDataBinding.rv, "幻境传说") != null
                    && find(activity.viewDataBinding.rv, "深度试玩任务") != null;
        });

        // The status bar takes its height from the list, so its last row is scrolled to.
        activity.viewDataBinding.rv.scrollToPosition(activity.viewDataBinding.rv.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        a_2.lastPage = null;
        find(activity.viewDataBinding.rv, "去试玩").performClick();
        assertNotNull(a_2.lastPage);
    }

    /**
     * ARouter starts once per process and starts the screens it is given no context for from the
     * Application it started with; the tests of one run share the process, so it is pointed at
     * this test's Application.
     */
    static void arouterOnThisApplication() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }
}
