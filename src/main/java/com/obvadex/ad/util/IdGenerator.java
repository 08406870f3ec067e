package com.obvadex.ad.util;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Order ids of the behaviour report's actions (AdReporter's "orappsderId"): unique in the process,
 * rising from the start time in milliseconds.
 */
public class IdGenerator {

    private static final AtomicLong LAST = new AtomicLong(System.currentTimeMillis());

    public static long nextId() {
        return LAST.incrementAndGet();
    }
}
