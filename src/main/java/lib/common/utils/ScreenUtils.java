package lib.common.utils;

import lib.core.support.app.AppContextHolder;

/**
 * The screen's size.
 */
public class ScreenUtils {

    /** The screen width in pixels. */
    public static int getScreenWidth() {
        return AppContextHolder.get().getResources().getDisplayMetrics().widthPixels;
    }
}
