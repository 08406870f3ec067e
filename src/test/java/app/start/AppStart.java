/*
 * Boots the app under Robolectric with native graphics and prints what startup did: the global
 * config's keep-alive values, whether the keep-alive notification went up, whether ARouter
 * resolves a route, and the statistics events. If the main activity class is in the build, it then
 * lays that activity out, prints its view tree, saves a PNG of the screen and runs a banner and a
 * reward video through AdLoadManager, printing the callbacks they hear. Nothing is asserted; the
 * output is for reading.
 */
package app.start;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.AdVideoListener;
import com.obvadex.common.AppGlobalConfigManager;
import com.obvadex.walk.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.ad.listener.AdStatusListener;

import app.sdk.stats.core.StatisticsManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Three seconds of looper passes let the startup's background answers arrive before the
        // config and the notification are read.
        waitForMainLooper(3000);
        MyApplication myApp = (MyApplication) app;
        AppGlobalConfigManager.GlobalConfig config = AppGlobalConfigManager.getInstance().getConfig();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("  config: keepAliveOpen=" + config.keepAliveOpen + " keepAliveMinVersion=" + config.keepAliveMinVersion);
        System.out.println("  keep-alive notification posted: " + myApp.keepAliveInstalled.get()
                + " (active notifications: " + nm.getActiveNotifications().length + ")");
        // A non-null result means ARouter found this path, which shows that its route tables
        // loaded.
        System.out.println("  routes: ARouter's own service route resolves: "
                + (ARouter.getInstance().build("/arouter/service/autowired").navigation() != null));
        System.out.println("  events: " + StatisticsManager.getEvents());
        Class<? extends Activity> main;
        try {
            // The class is loaded by name, so the test compiles and returns early when the class
            // is absent.
            main = Class.forName("com.synevia.main.ui.MainActivity").asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("MainActivity (com.synevia.main.ui.MainActivity) is not in the build yet.");
            return;
        }
        Activity activity = Robolectric.buildActivity(main).setup().get();
        waitForMainLooper(1000);
        View decor = activity.getWindow().getDecorView();
        System.out.println("Activity: " + activity.getClass().getName());
        print(decor, "  ");
        // Math.max keeps both sizes at least 1, since createBitmap rejects a zero size, which a
        // view without layout can have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
        ads(activity);
    }

    /**
     * A short ad driver on AdLoadManager: a banner (code 95001: GroMore) and a reward video (code 92002:
     * the server's ad list, GDT first), watched to its end; prints what the callers hear.
     */
    static void ads(Activity activity) throws InterruptedException {
        List<String> heard = new ArrayList<>();
        // The banner is drawn into a fresh container added to the activity's content view, at the
        // 360 by 60 size the request passes.
        FrameLayout container = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
        AdLoadManager.getInstance().loadBanner(activity, new RequestInfo("95001", 360, 60, container), new AdStatusListener() {
            @Override
            public void onShow() {
                heard.add("banner show");
            }

            @Override
            public void onError(String msg) {
                heard.add("banner error " + msg);
            }

            @Override
            public void onClose() {
                heard.add("banner close");
            }
        });
        AdLoadManager.getInstance().loadRewardVideo(activity, new RequestInfo("92002"), new AdVideoListener() {
            @Override
            public void onShow() {
                heard.add("reward video show");
                // The latest dialog's "Ad" view is clicked through post, so the click runs in a
                // later looper pass after onShow has returned.
                View ad = AdTestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ad");
                ad.post(ad::performClick);
            }

            @Override
            public void onRewardVerify(boolean verified) {
                heard.add("reward " + verified);
            }

            @Override
            public void onClose() {
                heard.add("reward video close");
            }

            @Override
            public void onError(int code, String msg) {
                heard.add("reward video error " + msg);
            }
        });
        // Eight seconds of looper passes give both loads time to finish; whatever was heard by
        // then is printed.
        waitForMainLooper(8000);
        System.out.println("Ads: " + heard);
    }

    /** Lets the app's background answers reach the main thread. */
    static void waitForMainLooper(long millis) throws InterruptedException {
        // Runs the main looper's due tasks about every 50 ms until the wall-clock deadline; for
        // example, 1000 ms gives about 20 passes.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    static void print(View view, String indent) {
        // Prints one line per view: the class, the id's entry name if it has one, quoted text for
        // a TextView and "(hidden)" unless the view is VISIBLE. Each level of children is indented
        // by two more spaces.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
