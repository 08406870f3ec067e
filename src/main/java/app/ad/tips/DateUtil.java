/*
 * Date helpers that parse yyyy-MM-dd strings using one SimpleDateFormat per thread.
 */
package app.ad.tips;

import lib.common.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * SimpleDateFormat is not thread-safe, so each thread lazily gets its own instance through
     * getDateFormat.
     */
    public static ThreadLocal<SimpleDateFormat> dateFormatHolder = new ThreadLocal<>();

    //是否是今天
    public static boolean isToday(String day) {
        try {
            Calendar pre = Calendar.getInstance();
            Date predate = new Date(System.currentTimeMillis());
            pre.setTime(predate);

            Calendar cal = Calendar.getInstance();
            Date date = getDateFormat().parse(day);
            cal.setTime(date);

            // The same year and the same day-of-year mean the same calendar day. For example, day
            // 45 against day 45 returns true, while day 45 against day 46 falls through to false.
            if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
                int diffDay = cal.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR);

                if (diffDay == 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            // A string that cannot be parsed is logged and counted as not today.
            LogUtils.printStackTrace(e);
        }

        return false;
    }

    public static SimpleDateFormat getDateFormat() {
        if (dateFormatHolder.get() == null) {
            dateFormatHolder.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }

        return dateFormatHolder.get();
    }
}
