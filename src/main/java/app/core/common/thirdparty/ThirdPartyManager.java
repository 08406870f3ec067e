package app.core.common.thirdparty;

import android.app.Application;
import android.util.Log;

import io.reactivex.plugins.RxJavaPlugins;

public class ThirdPartyManager {

    private static final ThirdPartyManager INSTANCE = new ThirdPartyManager();

    public static ThirdPartyManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets up the third-party libraries: an RxJava error that arrives after its stream is
     * disposed is logged instead of ending the process.
     */
    public void init(Application application) {
        RxJavaPlugins.setErrorHandler(e -> Log.w("ThirdPartyManager", "undeliverable", e));
    }
}
