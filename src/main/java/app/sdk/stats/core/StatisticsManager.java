/*
 * Keeps each event in a static in-memory list for the current process and writes it to Logcat when
 * init was called with debug on. The context passed to init is not kept.
 */
package app.sdk.stats.core;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's event statistics: each event is kept for this run and logged when debugging.
 */
public class StatisticsManager {

    private static final List<String> EVENTS = new ArrayList<>();
    private static boolean debug;

    public static void init(Context context, boolean isDebug) {
        debug = isDebug;
    }

    public static synchronized void onEvent(String eventId, Object... values) {
        // For example, onEvent("open", 3, "a") records "open [3, a]", while a call with no values
        // records just "open".
        String event = values.length == 0 ? eventId : eventId + " " + Arrays.toString(values);
        EVENTS.add(event);
        if (debug) {
            Log.d("StatisticsManager", event);
        }
    }

    public static synchronized List<String> getEvents() {
        return new ArrayList<>(EVENTS);
    }
}
