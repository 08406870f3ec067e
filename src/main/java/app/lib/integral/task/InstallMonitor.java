package app.lib.integral.task;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.obvadex.integral.listener.InstallListener;

import java.util.HashMap;
import java.util.Map;

import app.lib.integral.utils.AppUtils;
import lib.core.support.app.AppContextHolder;

/**
 * Watches for the install of the apps that integral-wall tasks ask for: once one is installed its
 * listener hears it, and the app is opened for the user to try.
 */
public class InstallMonitor {

    private static final InstallMonitor INSTANCE = new InstallMonitor();

    private final Map<String, InstallListener> listeners = new HashMap<>();
    /** The application the install receiver is registered on. */
    private Application watching;

    public static InstallMonitor getInstance() {
        return INSTANCE;
    }

    /** Listens for pkg (in place of any earlier listener for it). */
    public void register(String pkg, InstallListener listener) {
        listeners.put(pkg, listener);
        Application application = AppContextHolder.get();
        if (watching != application) {
            watching = application;
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");
            application.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getData() != null) {
                        installed(intent.getData().getSchemeSpecificPart());
                    }
                }
            }, filter);
        }
    }

    private void installed(String pkg) {
        InstallListener listener = listeners.get(pkg);
        if (listener == null) {
            return;
        }
        listener.onInstallComplete(pkg);
        if (AppUtils.launchApp(pkg)) {
            listener.onOpen(pkg);
        }
    }
}
