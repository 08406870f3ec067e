/*
 * Checks application start-up under Robolectric. The manifest's application class is created, the
 * context holder returns it, and the router resolves its autowired service. Once the backend
 * config turns keep-alive on, exactly one notification is posted. The second test checks that
 * notification's title, text and sub text.
 */
package com.obvadex.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.common.AppGlobalConfigManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.start.Backend;
import lib.core.support.app.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationStartTest {

    @BeforeClass
    public static void server() {
        // Started before any config is awaited; both tests read the same running application.
        Backend.start();
    }

    @Test
    public void startsThroughTheManifestAndPostsKeepAliveOnceTheConfigSaysSo() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MyApplication.class, app.getClass());
        assertSame(app, AppContextHolder.get());
        // A non-null result for the autowired service route shows the router was initialised.
        assertNotNull(ARouter.getInstance().build("/arouter/service/autowired").navigation());
        // Keep-alive is installed asynchronously after the config arrives, so the flag is awaited
        // before notifications are counted.
        Backend.await(() -> ((MyApplication) app).keepAliveInstalled.get());
        assertTrue(AppGlobalConfigManager.getInstance().getConfig().keepAliveOpen);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, nm.getActiveNotifications().length);
    }

    /**
     * The keep-alive notification shows the app's name as its title, the gift line as its text and
     * the skins line under it.
     */
    @Test
    public void theKeepAliveNotificationShowsTheAppNameAndTheGift() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.await(() -> ((MyApplication) app).keepAliveInstalled.get());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the first active notification; the other test expects it to be the only one.
        Bundle shown = nm.getActiveNotifications()[0].getNotification().extras;
        // The title must match the application label as the package manager resolves it.
        assertEquals(app.getApplicationInfo().loadLabel(app.getPackageManager()).toString(),
                shown.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("送你一个礼包~~~", shown.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("可获得稀有皮肤和道具", shown.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
    }
}
