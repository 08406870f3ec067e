package lib.guide.ui.core;

import android.app.Activity;

import lib.guide.ui.core.builder.GuideBuilder;

/**
 * Stand-in for the NewbieGuide library (com.github.huburt-Hu:NewbieGuide, not served) under the
 * names the app calls: the entry that starts a guide on an activity.
 */
public class GuideManager {

    public static GuideBuilder with(Activity activity) {
        return new GuideBuilder(activity);
    }
}
