/*
 * Hands each event id of the news plugin, unchanged, to the app's statistics through one shared
 * instance.
 */
package newsplugin.utils;

import app.sdk.stats.core.StatisticsManager;

/**
 * The news plugin's events: the app's statistics.
 */
public class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void onEvent(String eventId) {
        StatisticsManager.onEvent(eventId);
    }
}
