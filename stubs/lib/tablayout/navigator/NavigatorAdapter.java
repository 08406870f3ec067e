package lib.tablayout.navigator;

import android.content.Context;

/**
 * Stands in for MagicIndicator's CommonNavigatorAdapter (com.github.hackware1993:MagicIndicator,
 * not served; the app's copy of the library names it lib.tablayout.navigator): the tabs a
 * {@code CommonNavigator} shows, one title view per position and an optional indicator.
 */
public abstract class NavigatorAdapter {

    public abstract int getCount();

    public abstract PagerTitleView getTitleView(Context context, int index);

    /** The line under the selected tab, or null for none. */
    public abstract PagerIndicator getIndicator(Context context);
}
