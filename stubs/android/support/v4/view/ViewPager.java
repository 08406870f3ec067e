package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stands in for the support library's ViewPager (com.android.support:support-v4, not served), which
 * SmartRefreshLayout 2.0.5 (served, built against the support library) tests views for. No view of
 * this app is one: its pagers are androidx's.
 */
public abstract class ViewPager extends ViewGroup {

    public ViewPager(Context context) {
        super(context);
    }
}
