package android.support.v4.view;

import android.view.ViewGroup;

/**
 * Stands in for the support library's NestedScrollingParentHelper (com.android.support:support-v4,
 * not served), which SmartRefreshLayout 2.0.5 (served, built against the support library) uses:
 * androidx's helper under the support library's name.
 */
public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {

    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
