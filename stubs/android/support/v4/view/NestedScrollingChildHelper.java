package android.support.v4.view;

import android.view.View;

/**
 * Stands in for the support library's NestedScrollingChildHelper (com.android.support:support-v4,
 * not served), which SmartRefreshLayout 2.0.5 (served, built against the support library) uses:
 * androidx's helper under the support library's name.
 */
public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {

    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
