package app.base.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Times written as text.
 */
public class TimeUtils {

    /**
     * The time {@code time} written in {@code pattern} (for example "yyyy-MM-dd HH:mm:ss"), in
     * milliseconds since the epoch in this device's time zone; 0 when it does not parse.
     */
    public static long parseToMillis(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
