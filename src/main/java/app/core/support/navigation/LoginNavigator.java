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
}
