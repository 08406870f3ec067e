package app.lib.support.utils;

import android.content.Context;

/**
 * Size of the screen a context is shown on.
 */
public class ScreenUtils {

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
