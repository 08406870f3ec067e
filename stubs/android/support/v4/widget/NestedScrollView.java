package android.support.v4.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stands in for the support library's NestedScrollView (com.android.support:support-v4, not
 * served), which SmartRefreshLayout 2.0.5 (served, built against the support library) tests views
 * for and flings. No view of this app is one: its scroll views are androidx's or the platform's.
 */
public abstract class NestedScrollView extends FrameLayout {

    public NestedScrollView(Context context) {
        super(context);
    }

    public abstract void fling(int velocityY);
}
