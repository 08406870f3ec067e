/*
 * Keeps, in a single eagerly created instance, the Application that init is given; each call to
 * init replaces the one stored before.
 */
package app.core.share;

import android.app.Application;

public class ShareManager {

    private static final ShareManager INSTANCE = new ShareManager();

    private Application application;

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }
}
