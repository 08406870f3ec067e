package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stands in for the support library's RecyclerView (com.android.support:recyclerview-v7, not
 * served), which SmartRefreshLayout 2.0.5 (served, built against the support library) tests views
 * for and flings. No view of this app is one: its lists are androidx's RecyclerView, which
 * SmartRefreshLayout then scrolls as a plain view.
 */
public abstract class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    public abstract boolean fling(int velocityX, int velocityY);
}
