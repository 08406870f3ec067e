package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stands in for the design library's AppBarLayout (com.android.support:design, not served), which
 * SmartRefreshLayout 2.0.5 (served, built against the support library) looks for in a
 * CoordinatorLayout. No view of this app is one.
 */
public abstract class AppBarLayout extends LinearLayout {

    public AppBarLayout(Context context) {
        super(context);
    }

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public abstract int getTotalScrollRange();

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
