/*
 * Application entry point that sets up multidex and then, in the main process only, runs the
 * routing, ad, statistics, crash-reporting, web, third-party, share, push and SDK initialisers. It
 * then loads the global config, whose callback tries to install keep-alive. In every process it
 * also tries keep-alive straight away if the current config already has it enabled. Keep-alive
 * posts a notification once per process, guarded by keepAliveInstalled. Finally it uses reflection
 * on hidden framework members.
 */
package com.obvadex.walk;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.dn.sdk.AdLoadManager;
import com.obvadex.base.base.BaseApplication;
import com.obvadex.common.AppGlobalConfigManager;
import com.obvadex.notify.launcher.NotificationCreate;
import com.obvadex.web.base.WebConfig;
import com.priteren.daemon.core.utils.NotificationUtil;
import com.qq.e.R;
import com.tencent.bugly.crashreport.CrashReport;

import app.core.common.init.InitManager;
import app.core.common.thirdparty.ThirdPartyManager;
import app.core.notify.helper.NotifyHelper;
import app.core.share.ShareManager;
import app.core.support.navigation.LoginNavigator;
import app.core.support.util.ChannelUtil;
import app.core.support.util.ProcessUtil;
import app.push.PushManager;
import app.router.core.base.launcher.ArouterManager;
import app.sdk.init.SdkManager;
import app.sdk.stats.core.StatisticsManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class MyApplication extends BaseApplication {

    /**
     * Becomes true only after the keep-alive notification has been shown; later calls to
     * installKeepAlive see it and do nothing.
     */
    public AtomicBoolean keepAliveInstalled = new AtomicBoolean(false);

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext so that classes in secondary dex files can be loaded
        // before onCreate.
        MultiDex.install(this);
    }

    /**
     * 安装keepAlive
     *
     * @param isMainProcess 是否为主进程
     */
    public final void installKeepAlive(boolean isMainProcess) {
        // Config values are read fresh on each call, so a call made after loadConfig finishes can
        // see values that an earlier call did not.
        boolean keepAliveOpen = AppGlobalConfigManager.getInstance().getConfig().keepAliveOpen;
        int keepAliveMinVersion = AppGlobalConfigManager.getInstance().getConfig().keepAliveMinVersion;

        String log = "installKeepAlive , keepAliveOpen = " + keepAliveOpen + ",keepAliveMinVersion = " + keepAliveMinVersion;

        // All three conditions must hold. If keepAliveOpen is still false on an early call,
        // nothing runs and the flag stays false, so a later call from the loadConfig callback can
        // still install.
        if ((!keepAliveInstalled.get())
                && keepAliveOpen
                && (Build.VERSION.SDK_INT >= keepAliveMinVersion)) {
            // The title comes from the app_name string of the imported com.qq.e.R, while the icon
            // comes from com.zalsabex.ttlp.R.
            Notification notification = NotificationCreate.createNotification(this,
                    "V10-CHANNEL-RED",
                    getString(R.string.app_name),
                    com.zalsabex.ttlp.R.drawable.ic_launcher_round,
                    "送你一个礼包~~~",
                    "可获得稀有皮肤和道具");
            // Falls back to the default notification so that there is always something to show.
            if (notification == null) {
                notification = NotificationUtil.createDefaultNotification(this);
            }

            NotifyHelper.show(this, notification);
            // Navigation runs only in the main process. Throwable is caught so that a failure here
            // still lets the flag be set below.
            if (isMainProcess) {
                try {
                    LoginNavigator.navigate(this, "noticebardisplay");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            keepAliveInstalled.set(true);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Computed once and captured by the loadConfig callback, so the callback uses the same
        // process decision.
        boolean isMainProcess = ProcessUtil.isMainProcess(this);
        if (isMainProcess) {
            ArouterManager.init(this);
            InitManager.getInstance().init(this);
            // 初始化广告sdk
            AdLoadManager.getInstance().init(this, false);
            // 设置统计一个应用程序的活动
            StatisticsManager.init(this, true);
            // bug统计
            CrashReport.initCrashReport(getApplicationContext(), ChannelUtil.getChannel(), false);
            WebConfig.init(this);
            ThirdPartyManager.getInstance().init(this);
            ShareManager.getInstance().init(this);
            PushManager.getInstance().init(this);

            SdkManager.getInstance().init(this,"YOUR_APP_ID","YOUR_APP_SECRET");
            // 配置加载完成后再尝试安装keepAlive
            try {
                // The callback ignores isSuccess and calls installKeepAlive with whatever config
                // is current. An exception thrown by loadConfig is caught so that the rest of
                // onCreate still runs.
                AppGlobalConfigManager.getInstance().loadConfig(isSuccess -> installKeepAlive(isMainProcess));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs in every process using the config present at this point. In the main process it can
        // run before the loadConfig callback; keepAliveInstalled keeps the callback from showing
        // the notification a second time.
        if (AppGlobalConfigManager.getInstance().getConfig().keepAliveOpen) {
            String log = "install local KeepAlive, pid =" + android.os.Process.myPid();
            installKeepAlive(isMainProcess);
        }

        hideHiddenApiWarning();
    }

    /**
     * Two independent reflective steps, each with its own catch, so a failure in the first does
     * not skip the second and no exception escapes. The first makes a constructor of
     * PackageParser$Package accessible but never calls it. The second sets mHiddenApiWarningShown
     * to true on the ActivityThread returned by currentActivityThread.
     */
    public final void hideHiddenApiWarning() {
        try {
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = clazz.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class activityThreadClz = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = activityThreadClz.getDeclaredMethod("currentActivityThread");
            currentActivityThreadMethod.setAccessible(true);
            Object currentActivityThread = currentActivityThreadMethod.invoke(null);
            Field mHiddenApiWarningShownField = activityThreadClz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShownField.setAccessible(true);
            mHiddenApiWarningShownField.setBoolean(currentActivityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
