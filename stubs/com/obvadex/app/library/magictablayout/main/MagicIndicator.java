package com.obvadex.app.library.magictablayout.main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obvadex.app.library.magictablayout.main.buildins.commonnavigator.CommonNavigator;

/**
 * Stands in for MagicIndicator's MagicIndicator view (com.github.hackware1993:MagicIndicator, not
 * served; the app's copy lives in com.obvadex.app.library.magictablayout): the tab strip that
 * shows a {@link CommonNavigator} and passes the pager's page changes on to it.
 */
public class MagicIndicator extends FrameLayout {

    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        if (this.navigator == navigator) {
            return;
        }
        removeAllViews();
        this.navigator = navigator;
        if (navigator != null) {
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            navigator.onAttachToMagicIndicator();
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
    }
}
