package com.obvadex.module.integral.list;

import static app.start.AdTestSupport.find;
import static com.zalsabex.welfare.WelfareTestSupport.openTab;
import static com.zalsabex.welfare.WelfareTestSupport.text;
import static org.junit.Assert.assertEquals;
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
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvadex.module.integral.list.dialog.GetActiveDialog;
import com.zalsabex.welfare.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;

import app.start.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class IntegralWallTest {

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
        Backend.await(() -> {
            layout(activity);
            return row(activity, "星海对决") != null;
        });

        row(activity, "星海对决").performClick();
        Backend.await(() -> new java.io.File(activity.getFilesDir(), "download/" + PKG + ".apk").isFile());
        row(activity, "星海对决").performClick();
        Intent installer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());

        install(PKG);
        Backend.await(() -> "试玩中".equals(button(701)));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PKG, opened.getComponent().getPackageName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        controller.pause().resume();
        Backend.await(() -> {
            layout(activity);
            View row = row(activity, "星海对决");
            return row != null && find(row, "领取奖励") != null;
        });

        int active = server.active();
        row(activity, "星海对决").performClick();
        Backend.await(() -> server.active() == active + 20);
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("GetActiveDialog") != null);
        GetActiveDialog reward = (GetActiveDialog) activity.getSupportFragmentManager().findFragmentByTag("GetActiveDialog");
        Backend.await(() -> reward.dataBinding != null);
        assertEquals("20", text(reward.dataBinding.tvReward));
        assertEquals("活跃已到账", text(reward.dataBinding.tvDesc));
    }

    /** The system installs pkg, which has a launcher screen, and tells the apps it did. */
    static void install(String pkg) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName launcher = new ComponentName(pkg, pkg + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, main);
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
        for (ViewParent parent = title.getParent(); !(parent instanceof RecyclerView); parent = parent.getParent()) {
            row = (View) parent;
        }
        return row;
    }

    static void layout(AppCompatActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** What the server's wall shows on task id's button. */
    static String button(int id) {
        Request request = new Request.Builder()
                .url(server.baseUrl() + "/v10mogul/integralwall/list?type=active").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            for (JsonElement task : data.getAsJsonArray("list")) {
                if (task.getAsJsonObject().get("id").getAsInt() == id) {
                    return task.getAsJsonObject().get("btnText").getAsString();
                }
            }
            return null;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
