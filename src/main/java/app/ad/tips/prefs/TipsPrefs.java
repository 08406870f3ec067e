/*
 * Stores the tips show count and the last show time in SpUtils under fixed keys.
 */
package app.ad.tips.prefs;

import lib.common.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TipsPrefs {

    public static String showCountKey = "sp_tips_show_count";

    public static String showTimeKey = "sp_tips_show_time";

    //保存显示的次数
    public static void setShowCount(long count) {
        SpUtils.put(showCountKey, count);
    }

    public static long getShowCount() {
        // Returns 0 when no count has been saved.
        long showCount = SpUtils.get(showCountKey, 0L);
        return showCount;
    }

    public static void saveShowTime() {
        // Saves the current time as yyyy-MM-dd HH:mm:ss in the default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String format = sdf.format(date);
        SpUtils.put(showTimeKey, format);
    }

    public static String getShowTime() {
        return SpUtils.get(showTimeKey, "1000-00-00");
    }

}
