package com.obvadex.lib.common.views.recycleView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An XRecyclerView that can say it has nothing to show: showEmpty puts the text in the last row
 * (instead of the load-more footer) until hideEmpty.
 */
public class CommonRecycleView extends XRecyclerView {

    private String emptyText;

    public CommonRecycleView(@NonNull Context context) {
        super(context);
    }

    public CommonRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void showEmpty(String text) {
        emptyText = text;
        updateFooter();
    }

    public void hideEmpty() {
        emptyText = null;
        updateFooter();
    }

    /** The empty text shown now, or null. */
    public String getEmptyText() {
        return emptyText;
    }

    @Override
    protected void updateFooter() {
        if (emptyText != null) {
            setFooterText(emptyText);
        } else {
            super.updateFooter();
        }
    }
}
