package app.base.common.util;

import java.util.Locale;

/**
 * Durations as countdown text.
 */
public class TimeFormatter {

    /** {@code seconds} as "HH:mm:ss", for example 3725 as "01:02:05". */
    public static String formatSeconds(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
