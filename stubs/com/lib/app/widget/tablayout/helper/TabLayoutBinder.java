/*
 * Adds one pager listener per bind call, forwarding scroll, selection and scroll-state events to
 * the indicator.
 */
package com.lib.app.widget.tablayout.helper;

import androidx.viewpager.widget.ViewPager;

import com.obvadex.app.library.magictablayout.main.MagicIndicator;

/**
 * Stands in for MagicIndicator's ViewPagerHelper (com.github.hackware1993:MagicIndicator, not
 * served): keeps a tab strip on the pager's page.
 */
public class TabLayoutBinder {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
