/*
 * Runs the SDK's background work on one shared pool, held by a singleton created when the class
 * loads.
 */
package com.obvadex.zkad.mix.adutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The ZK SDK's background threads (requests, trackers, file work).
 */
public class ThreadPoolHelper {

    private static final ThreadPoolHelper INSTANCE = new ThreadPoolHelper();

    /**
     * The cached pool starts threads on demand and reuses idle ones. The threads are daemons, so
     * queued work does not keep the process's JVM alive.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "zk-ad-sdk");
        t.setDaemon(true);
        return t;
    });

    public static ThreadPoolHelper getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
