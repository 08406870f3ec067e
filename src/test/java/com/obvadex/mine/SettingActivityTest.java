/*
 * Opens the settings screen after a sign-in and checks the sign-in reminder switch and the cache
 * entry. Turning the switch on must write 14 events with one title and 14 reminders into an
 * in-memory calendar provider, and set the server's reminder flag. Turning it off must delete the
 * events and clear the flag, which is read back through a fresh SignPresenter. The cache test
 * writes a file, compares the label with CacheUtils's own size text, then clears the cache.
 */
package com.obvadex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.provider.CalendarContract;
import android.widget.TextView;

import com.dn.drouter.ARouteHelper;
import com.obvadex.mine.bean.SignBean;
import com.obvadex.mine.ui.SettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import app.core.mine.model.SignPresenter;
import app.core.support.utils.CacheUtils;
import app.start.Backend;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void start() {
        Backend.start();
    }

    /** Opens the settings as the gear of tab 我的 does (MineFragmentTest clicks the gear). */
    static SettingActivity openSettings() {
        ARouteHelper.routeAccessServiceForResult("/service/login", "getLogin");
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void theSignInReminderWritesAndRemovesCalendarEvents() {
        // Registered under the calendar authority before the activity opens, so the activity's
        // calendar calls reach this provider.
        CalendarProviderStandIn calendar = Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
        SettingActivity settings = openSettings();
        // Waits for the sign data, so the switch's state comes from the server before it is read.
        Backend.await(() -> settings.viewDataBinding.mSignBean != null);
        assertFalse(settings.viewDataBinding.switchRemind.isChecked());

        settings.viewDataBinding.switchRemind.performClick();
        assertTrue(settings.viewDataBinding.switchRemind.isChecked());
        assertEquals(Collections.nCopies(14, "充电游戏领福利啦"), calendar.titles());
        assertEquals(14, calendar.reminders.size());
        Backend.await(() -> remindOnServer() == 1);

        settings.viewDataBinding.switchRemind.performClick();
        assertFalse(settings.viewDataBinding.switchRemind.isChecked());
        assertTrue(calendar.titles().isEmpty());
        Backend.await(() -> remindOnServer() == 0);
    }

    @Test
    public void showsAndClearsTheCache() throws Exception {
        SettingActivity settings = openSettings();
        File cached = new File(settings.getCacheDir(), "page.bin");
        Files.write(cached.toPath(), new byte[10 * 1024]);
        settings.viewModel.signPresenter.refreshCache(settings);
        TextView size = settings.viewDataBinding.tvCacheValue;
        // The expected text comes from CacheUtils itself, so the test does not depend on its size
        // format. It only needs to differ from the "0K" shown when the cache is empty.
        String shown = CacheUtils.getTotalCacheSize(settings);
        assertNotEquals("0K", shown);
        Backend.await(() -> shown.equals(size.getText().toString()));

        settings.viewDataBinding.rlClearCache.performClick();
        assertFalse(cached.exists());
        Backend.await(() -> "0K".equals(size.getText().toString()));
    }

    /** The reminder as the server now has it (xtasks/sign/query); the switch's sign/remind call is asynchronous. */
    static int remindOnServer() {
        // A fresh presenter is used, so the answer comes from the server now and not from the
        // settings screen's own state. next takes the first SignBean the recorder gets.
        SignPresenter presenter = new SignPresenter();
        Backend.Recorder recorder = new Backend.Recorder(presenter);
        presenter.loadSign();
        return recorder.next(SignBean.class).getSign_title().getRemind();
    }
}
