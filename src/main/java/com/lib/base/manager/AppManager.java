package com.lib.base.manager;

import android.app.ActivityManager;
import android.content.Context;

import lib.core.support.app.AppContextHolder;

/**
 * The app as a whole: {@link #exit()} closes it.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * Finishes every task of the app, with all their screens.
     */
    public void exit() {
        ActivityManager am = (ActivityManager) AppContextHolder.get().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            task.finishAndRemoveTask();
        }
    }
}
