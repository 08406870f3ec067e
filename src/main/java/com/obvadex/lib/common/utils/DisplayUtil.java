package com.obvadex.lib.common.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen sizes for the news plugin.
 */
public class DisplayUtil {

    /** The screen's width (true) or height (false) in dp. */
    public static float getScreenSize(Activity activity, boolean width) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return (width ? metrics.widthPixels : metrics.heightPixels) / metrics.density;
    }

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
