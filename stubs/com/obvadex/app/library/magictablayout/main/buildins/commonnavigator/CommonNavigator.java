package com.obvadex.app.library.magictablayout.main.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import lib.tablayout.navigator.NavigatorAdapter;
import lib.tablayout.navigator.PagerIndicator;
import lib.tablayout.navigator.PagerTitleView;

/**
 * Stands in for MagicIndicator's CommonNavigator (com.github.hackware1993:MagicIndicator, not
 * served): lays out its adapter's title views in a row, sharing the width in adjust mode and
 * scrolling otherwise, and tells each title when its page is selected (onSelected and onEnter)
 * or not (onDeselected and onLeave). The page starts at 0 until the pager says otherwise.
 */
public class CommonNavigator extends FrameLayout {

    private NavigatorAdapter adapter;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f;

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private PagerIndicator indicator;
    private final List<PagerTitleView> titles = new ArrayList<>();

    private boolean attached;
    private int currentIndex;
    private int selectedIndex = -1;

    public CommonNavigator(Context context) {
        super(context);
    }

    /** True: the tabs share the width equally; false: each takes its own width and the row scrolls. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** Where in the width the selected tab is scrolled to, from 0 (left) to 1 (right). */
    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setAdapter(NavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            init();
        }
    }

    /** Called by MagicIndicator when this navigator is set on it. */
    public void onAttachToMagicIndicator() {
        attached = true;
        init();
    }

    private void init() {
        removeAllViews();
        titles.clear();
        indicator = null;
        selectedIndex = -1;
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        if (adjustMode) {
            scrollView = null;
            addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            PagerTitleView title = adapter.getTitleView(getContext(), i);
            titles.add(title);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, lp);
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The page the pager started on, when it has not said which it is.
        if (selectedIndex < 0 && !titles.isEmpty()) {
            onPageSelected(currentIndex);
        }
    }

    public void onPageSelected(int position) {
        currentIndex = position;
        int total = titles.size();
        if (position < 0 || position >= total) {
            return;
        }
        for (int i = 0; i < total; i++) {
            if (i == position) {
                continue;
            }
            PagerTitleView title = titles.get(i);
            if (i == selectedIndex) {
                title.onDeselected(i, total);
            }
            title.onLeave(i, total, 1f, position > i);
        }
        PagerTitleView selected = titles.get(position);
        selected.onSelected(position, total);
        selected.onEnter(position, total, 1f, selectedIndex < position);
        selectedIndex = position;
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        if (scrollView != null && selected instanceof View) {
            View view = (View) selected;
            scrollView.smoothScrollTo(view.getLeft() - (int) (scrollView.getWidth() * scrollPivotX), 0);
        }
    }
}
