package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stands in for the design library's CoordinatorLayout (com.android.support:design, not served),
 * which SmartRefreshLayout 2.0.5 (served, built against the support library) tests its content
 * for. No view of this app is one.
 */
public abstract class CoordinatorLayout extends ViewGroup {

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
