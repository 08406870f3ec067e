package lib.core.support.app;

import android.app.Application;

/**
 * Holds the Application for code that has no Context of its own; InitManager sets it at start.
 */
public class AppContextHolder {

    private static Application application;

    public static void set(Application app) {
        application = app;
    }

    public static Application get() {
        return application;
    }
}
