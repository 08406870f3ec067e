package tablayout.util;

import android.content.Context;

/**
 * Stand-in for MagicIndicator's UIUtil (not served) under the name the app imports.
 */
public class UIUtil {

    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
