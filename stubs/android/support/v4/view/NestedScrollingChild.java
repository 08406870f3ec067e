package android.support.v4.view;

/**
 * Stands in for the support library's NestedScrollingChild (com.android.support:support-v4, not
 * served), which SmartRefreshLayout 2.0.5 (served, built against the support library) tests views
 * for. No view of this app implements it: androidx's views implement androidx's.
 */
public interface NestedScrollingChild {
}
