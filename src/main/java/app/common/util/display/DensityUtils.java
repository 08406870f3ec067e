package app.common.util.display;

import android.content.Context;

/**
 * Conversions between pixels and density-independent pixels for the screen of a context.
 */
public class DensityUtils {

    /** {@code pxValue} pixels in dp (pixels divided by the screen density), unrounded. */
    public static float px2dp(Context context, float pxValue) {
        return pxValue / context.getResources().getDisplayMetrics().density;
    }
}
