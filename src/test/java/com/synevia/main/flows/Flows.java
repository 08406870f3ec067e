package com.synevia.main.flows;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.obvadex.common.contract.AppConfigHelp;
import com.obvadex.common.contract.AppconfigBean;
import com.synevia.main.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;

import app.start.Backend;

/**
 * Test fixture for the start-up flows: blank pages for tab routes not in the build (the main
 * screen's own fixture), the app config this run's server serves, and the opened main screen.
 */
final class Flows {

    private Flows() {
    }

    /**
     * Blank tab pages where needed, and the config the server serves already in AppConfigHelp
     * (it is a process-wide holder, so a config of an earlier test would otherwise answer first).
     */
    static void prepare(boolean antiAddiction) throws ReflectiveOperationException {
        Method fill = Class.forName("com.synevia.main.ui.TabRoutes").getDeclaredMethod("fillMissing");
        fill.setAccessible(true);
        fill.invoke(null);
        AppConfigHelp.getInstance().getAppconfig().setValue(
                new Gson().fromJson("{\"antiAddiction\":" + antiAddiction + "}", AppconfigBean.class));
    }

    static MainActivity open() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    static Fragment fragment(MainActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static void await(java.util.function.BooleanSupplier condition) {
        Backend.await(condition);
    }
}
