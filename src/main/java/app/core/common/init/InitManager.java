package app.core.common.init;

import android.app.Application;

import lib.core.support.app.AppContextHolder;

public class InitManager {

    private static final InitManager INSTANCE = new InitManager();

    public static InitManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets up what the app's shared helpers need before any screen opens.
     */
    public void init(Application application) {
        AppContextHolder.set(application);
    }
}
