package android.support.v4.content;

import android.content.Context;

/**
 * Stands in for the support library's ContextCompat (com.android.support:support-v4, not served),
 * which SmartRefreshLayout 2.0.5 (served, built against the support library) calls: the members it
 * calls, passed on to androidx's.
 */
public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
