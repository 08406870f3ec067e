package android.support.v4.view;

import android.view.View;

/**
 * Stands in for the support library's NestedScrollingParent (com.android.support:support-v4, not
 * served), which SmartRefreshLayout 2.0.5 (served, built against the support library) implements:
 * a view group that takes part in its children's nested scrolling.
 */
public interface NestedScrollingParent {

    boolean onStartNestedScroll(View child, View target, int axes);

    void onNestedScrollAccepted(View child, View target, int axes);

    void onStopNestedScroll(View target);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
