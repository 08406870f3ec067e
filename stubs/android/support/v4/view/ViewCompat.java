package android.support.v4.view;

import android.view.View;

/**
 * Stands in for the support library's ViewCompat (com.android.support:support-v4, not served),
 * which SmartRefreshLayout 2.0.5 (served, built against the support library) calls: the members it
 * calls, passed on to androidx's.
 */
public class ViewCompat {

    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
