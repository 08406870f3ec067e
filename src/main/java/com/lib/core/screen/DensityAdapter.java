package com.lib.core.screen;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen adaptation by width: a screen designed designWidthDp wide fills the device's width,
 * whatever its real density.
 */
public class DensityAdapter {

    /**
     * Sets the activity's density so that designWidthDp spans the screen width; text keeps the
     * user's font scale.
     */
    public static void setDensity(Activity activity, float designWidthDp) {
        DisplayMetrics appMetrics = activity.getApplication().getResources().getDisplayMetrics();
        float fontScale = appMetrics.scaledDensity / appMetrics.density;
        float targetDensity = appMetrics.widthPixels / designWidthDp;
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = targetDensity;
        activityMetrics.scaledDensity = targetDensity * fontScale;
        activityMetrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * targetDensity);
    }
}
