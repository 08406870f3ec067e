/*
 * Shared cached pool for the ad layer's background runnables; callers get no handle back to track
 * or cancel a task.
 */
package com.obvadex.ad.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background pool of the ad layer (HTTP requests and reports). */
public class TaskExecutor {

    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "obvadex-ad-task");
        // Daemon threads do not hold the process open once the app's other threads end.
        thread.setDaemon(true);
        return thread;
    });

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }
}
