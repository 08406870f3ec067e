/*
 * Drives the 活跃 tab's integral wall against the test server. One test follows a task from download
 * through the installer, a simulated install and opening to two minutes of play, the claimed
 * reward and its dialog. Another replaces RxJava's computation scheduler with a test clock to
 * count and step the video countdowns. A third detaches the tab before the wall answers and
 * reattaches it. Helpers find rows by title, let time pass on the main looper and ask the server
 * directly for a task's button text.
 */
package com.obvadex.module.integral.list;

import static app.start.AdTestSupport.find;
import static com.zalsabex.welfare.WelfareTestSupport.openTab;
import static com.zalsabex.welfare.WelfareTestSupport.page;
import static com.zalsabex.welfare.WelfareTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvadex.module.integral.list.dialog.GetActiveDialog;
import com.zalsabex.welfare.R;
import com.zalsabex.welfare.WelFareFragment;
import com.zalsabex.welfare.WelfareTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.start.AdTestSupport;
import app.start.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class IntegralWallTest {

    /**
     * The package of the 星海对决 task's app; the download is looked for under this name, and install
     * registers it.
     */
    static final String PKG = "com.example.xinghai";

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    /**
     * On the 活跃 tab the integral wall lists its tasks. A task's app is downloaded, installed (the
     * system's installer is asked) and opened; after two minutes of play the task's reward is
     * claimed, shown, and added on the server.
     */
    @Test
    public void aTaskIsRunFromDownloadToItsReward() {
        ActivityController<AppCompatActivity> controller = openTab(server);
        AppCompatActivity activity = controller.get();
        // The wall loads asynchronously, so each try first runs the main looper to let the list
        // bind its rows.
        Backend.await(() -> {
            layout(activity);
            return row(activity, "星海对决") != null;
        });

        row(activity, "星海对决").performClick();
        // The first click starts the download. The APK appearing under files/download, named by
        // package, shows that it finished.
        Backend.await(() -> new java.io.File(activity.getFilesDir(), "download/" + PKG + ".apk").isFile());
        row(activity, "星海对决").performClick();
        // With the file in place, the second click asks the system installer to open it: a VIEW
        // intent with the APK MIME type.
        Intent installer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());

        install(PKG);
        // The server's button text for task 701 is awaited after the install broadcast. The
        // opening intent is then read from the Application, which started the app.
        Backend.await(() -> "试玩中".equals(button(701)));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PKG, opened.getComponent().getPackageName());

        // 121 s of main-looper time is just over the two minutes of play. The activity is then
        // paused and resumed, as when the user comes back, before the test waits for the claim
        // button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        controller.pause().resume();
        Backend.await(() -> {
            layout(activity);
            View row = row(activity, "星海对决");
            return row != null && find(row, "领取奖励") != null;
        });

        // The baseline is read just before the claim click, so the server must reach exactly
        // active + 20 (40 becomes 60), matching the 20 the dialog shows.
        int active = server.active();
        row(activity, "星海对决").performClick();
        Backend.await(() -> server.active() == active + 20);
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("GetActiveDialog") != null);
        GetActiveDialog reward = (GetActiveDialog) activity.getSupportFragmentManager().findFragmentByTag("GetActiveDialog");
        // The dialog may be found by its tag while its binding is still null, so the binding is
        // awaited before its texts are read.
        Backend.await(() -> reward.dataBinding != null);
        assertEquals("20", text(reward.dataBinding.tvReward));
        assertEquals("活跃已到账", text(reward.dataBinding.tvDesc));
    }

    /**
     * A second video is watched while the wait before the next one runs: the wait ends once, and
     * then the video card's countdown stands still.
     */
    @Test
    public void aSecondVideoDuringTheWaitLeavesOneCountdown() throws Exception {
        // The countdown is the page's only timer on RxJava's computation scheduler: that scheduler
        // becomes a test clock, and each countdown started asks for it once.
        TestScheduler clock = new TestScheduler();
        AtomicInteger countdowns = new AtomicInteger();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> {
            countdowns.incrementAndGet();
            return clock;
        });
        try {
            AppCompatActivity activity = openTab(server).get();
            Backend.await(() -> {
                layout(activity);
                return row(activity, "荒野突击") != null;
            });
            IntegralListFragment list = (IntegralListFragment) page(activity).integralFragment;
            // Each updateWatchCount call is awaited through the count it raises: 1 after the first
            // call, and 2 after the second call, made five seconds into the first wait.
            list.viewModel.updateWatchCount();
            Backend.await(() -> countdowns.get() == 1);
            tick(clock, 5);
            list.viewModel.updateWatchCount();
            Backend.await(() -> countdowns.get() == 2);
            // Steps one second at a time, up to 60, until the view model allows a video again, so
            // the loop stops as soon as the wait ends.
            for (int i = 0; i < 60 && !list.viewModel.mCouldShowVideo; i++) {
                tick(clock, 1);
            }
            assertTrue(list.viewModel.mCouldShowVideo);
            // After the wait ends, ten more seconds must leave the card's seconds unchanged. A
            // second countdown still running would change them.
            long shown = cardTime(list);
            tick(clock, 10);
            assertEquals(shown, cardTime(list));
        } finally {
            // Resets the handler so that later tests get RxJava's own computation scheduler back.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /** The tab is left before the wall's answer comes: back on the tab, the wall lists its tasks. */
    @Test
    public void theWallAnsweredWhileTheTabWasAwayShowsOnReturn() {
        AdTestSupport.loadSwitch();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        WelFareFragment tab = (WelFareFragment) ARouter.getInstance().build("/welfare/Welfare").navigation();
        fragments.beginTransaction().add(android.R.id.content, tab, "welfare").commitNow();
        // Detached at once, before the wall's answer can arrive, so the answer lands while the tab
        // has no view.
        fragments.beginTransaction().detach(tab).commitNow();
        Backend.await(() -> tab.integralFragment != null);
        WelfareTestSupport.idle();
        fragments.beginTransaction().attach(tab).commitNow();
        Backend.await(() -> {
            layout(activity);
            return row(activity, "荒野突击") != null;
        });
    }

    /** Lets seconds pass on the countdown's clock, each tick handled on the main thread. */
    static void tick(TestScheduler clock, int seconds) {
        for (int i = 0; i < seconds; i++) {
            // Advancing one second at a time and idling after each lets every per-second emission
            // reach the main thread before the next; tick(clock, 5) runs five such rounds.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The remaining seconds the list's video card shows. */
    static long cardTime(IntegralListFragment list) throws ReflectiveOperationException {
        // getDeclaredField looks only at the controller's runtime class itself, so "time" must be
        // declared there, not in a superclass, with a type that getLong can read.
        Field time = list.controller.getClass().getDeclaredField("time");
        time.setAccessible(true);
        return time.getLong(list.controller);
    }

    /** The system installs pkg, which has a launcher screen, and tells the apps it did. */
    static void install(String pkg) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        // A launcher activity with a MAIN/LAUNCHER filter is added so that the package resolves to
        // a screen when the app opens it.
        ComponentName launcher = new ComponentName(pkg, pkg + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, main);
        // The package-added broadcast names the package in a package: URI. Idling the main looper
        // delivers it before install returns.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row that shows name, or null. */
    static View row(AppCompatActivity activity, String name) {
        View list = activity.findViewById(R.id.my_ad_container);
        View title = list == null ? null : find(list, name);
        if (title == null) {
            return null;
        }
        View row = title;
        // Climbs from the title up to the view whose parent is the RecyclerView, so the whole row
        // is returned and a click on it hits the row.
        for (ViewParent parent = title.getParent(); !(parent instanceof RecyclerView); parent = parent.getParent()) {
            row = (View) parent;
        }
        return row;
    }

    static void layout(AppCompatActivity activity) {
        // The activity is not used; the main looper runs for 50 ms so that posted binding and
        // layout work is handled before rows are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** What the server's wall shows on task id's button. */
    static String button(int id) {
        // Reads the wall from the server over HTTP rather than from the app, so the value is what
        // the server stored for the task.
        Request request = new Request.Builder()
                .url(server.baseUrl() + "/v10mogul/integralwall/list?type=active").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            for (JsonElement task : data.getAsJsonArray("list")) {
                if (task.getAsJsonObject().get("id").getAsInt() == id) {
                    return task.getAsJsonObject().get("btnText").getAsString();
                }
            }
            // Returns null when no task has the id; an I/O failure fails the test.
            return null;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
