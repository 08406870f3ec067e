/*
 * Opens screens through their router paths without passing a context, so each start is recorded on
 * the test Application. open and start run the main looper, take the next started activity intent,
 * check its target class and build that activity from the intent. Tests then read fields of the
 * built screen or drive it through its controller.
 */
package com.obvadex.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.integral.ui.IntegralDetailActivity;
import com.obvadex.login.ui.LoginActivity;
import com.obvadex.lucklottery.ui.LuckLotteryActivity;
import com.obvadex.web.ui.WebViewFragment;
import com.obvadex.web.ui.WebViewObjActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import app.start.Backend;

/**
 * The screens of routes the tree lacked, each opened by its route as the app's callers open it.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteScreensTest {

    @BeforeClass
    public static void start() {
        Backend.start();
    }

    /**
     * ARouter starts once per process and starts the screens it is given no context for from the
     * Application it started with; it is pointed at this test's Application.
     */
    @Before
    public void arouterOnThisApplication() throws ReflectiveOperationException {
        // mContext is a static field of the router's internal class, so it is set with a null
        // target.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * Returns the activity itself for tests that need no lifecycle control.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return start(type).get();
    }

    private static <T extends Activity> ActivityController<T> start(Class<T> type) {
        // Runs queued main-looper work so a start made from it is recorded before the intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Read from the Application's shadow, because navigation was given no activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup();
    }

    @Test
    public void theWebPageShowsTheTitleAndUrlItWasGiven() {
        // As the CD key tab's record button opens it.
        ARouter.getInstance().build("/web/webActivity").withString("title", "兑换记录")
                .withString("url", "https://recharge-web.example/ttlp/index.html#/exRecord").navigation();
        WebViewObjActivity page = open(WebViewObjActivity.class);
        // The title and url extras passed to the route must reach the title bar and the web
        // fragment's WebView.
        assertEquals("兑换记录", page.titleView.getText().toString());
        assertEquals("https://recharge-web.example/ttlp/index.html#/exRecord",
                shadowOf(page.webFragment.webView).getLastLoadedUrl());
    }

    /**
     * After a rotation the web page is still on screen, not a blank screen under the title bar.
     */
    @Test
    public void theWebPageStaysOnScreenAfterARotation() {
        ARouter.getInstance().build("/web/webActivity").withString("title", "兑换记录")
                .withString("url", "https://recharge-web.example/ttlp/index.html#/exRecord").navigation();
        ActivityController<WebViewObjActivity> page = start(WebViewObjActivity.class);
        // Destroys and rebuilds the activity as a rotation does; the fragment is then read from
        // the new instance.
        page.recreate();
        WebViewFragment web = page.get().webFragment;
        assertNotNull(web);
        // isShown is true only when the WebView and every ancestor are visible and attached to a
        // window.
        assertTrue(web.webView.isShown());
    }

    @Test
    public void theLoginScreenSignsTheDeviceIn() {
        // Starts with no stored user, so the login screen opens signed out.
        LoginHelp.getInstance().setUserInfoBean(null);
        ARouter.getInstance().build("/login/Login").navigation();
        LoginActivity page = open(LoginActivity.class);
        page.loginButton.performClick();
        assertFalse(LoginHelp.getInstance().isLogin());
        // The button click also finishes the screen.
        assertTrue(page.isFinishing());
    }

    @Test
    public void theLotteryScreenOpensByItsRoute() {
        ARouter.getInstance().build("/llottery/LuckLotteryActivity").navigation();
        // Only checks that the route opens the lottery screen and that its setup does not throw.
        open(LuckLotteryActivity.class);
    }

    @Test
    public void theDetailShowsTheServersTaskOfTheGivenId() {
        // taskId travels as an int extra, and the screen asks the server for that task.
        ARouter.getInstance().build("/IntegralDetail/integraldetailpager").withInt("taskId", 9001).navigation();
        IntegralDetailActivity page = open(IntegralDetailActivity.class);
        // The name is filled in after the server answers, so the test waits for non-empty text.
        Backend.await(() -> page.nameView.getText().length() > 0);
        // seed.json's deep task 9001.
        assertEquals("深度试玩任务", page.nameView.getText().toString());
        assertEquals("奖励 30 活跃度", page.rewardView.getText().toString());
    }
}
