package lib.common.utils;

import lib.core.support.app.AppContextHolder;

/**
 * The screen's size, for callers without a context: app.lib.support.utils.ScreenUtils on the app.
 */
public class ScreenUtils {

    /** The screen width in pixels. */
    public static int getScreenWidth() {
        return app.lib.support.utils.ScreenUtils.getScreenWidth(AppContextHolder.get());
    }
}
