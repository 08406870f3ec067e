package app.core.support.navigation;

import android.content.Context;

import app.sdk.stats.core.StatisticsManager;

public class LoginNavigator {

    /**
     * Passes an event of the app on to its statistics.
     */
    public static void navigate(Context context, String event) {
        StatisticsManager.onEvent(event);
    }

    /**
     * As {@link #navigate(Context, String)}, with a label that goes with the event.
     */
    public static void navigate(Context context, String event, String label) {
        StatisticsManager.onEvent(event, label);
    }
}
