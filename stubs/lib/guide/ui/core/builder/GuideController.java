package lib.guide.ui.core.builder;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import lib.guide.ui.core.model.GuidePage;

/**
 * Stand-in for NewbieGuide's (not served) guide controller: shows the guide's pages one after
 * another in a layer over the activity's content (the page's layout, and over each highlighted
 * view a tap area that runs its action); a tap elsewhere goes to the next page, and after the last
 * one the guide is removed. How often each label was shown is kept on the device.
 */
public class GuideController {

    static final String PREFS = "NewbieGuide";

    private final GuideBuilder builder;
    private FrameLayout layer;
    private int page;

    GuideController(GuideBuilder builder) {
        this.builder = builder;
    }

    void show() {
        if (builder.activity == null || builder.pages.isEmpty()) {
            return;
        }
        SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int shown = prefs.getInt(builder.label, 0);
        if (!builder.alwaysShow && shown >= builder.showCounts) {
            return;
        }
        prefs.edit().putInt(builder.label, shown + 1).apply();
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        layer = new FrameLayout(builder.activity);
        layer.setBackgroundColor(Color.parseColor("#B3000000"));
        layer.setClickable(true);
        layer.setOnClickListener(v -> showPage(page + 1));
        content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        page = 0;
        showPage(0);
        if (builder.listener != null) {
            builder.listener.a(this);
        }
    }

    /** Whether the guide is on screen. */
    public boolean isShowing() {
        return layer != null && layer.getParent() != null;
    }

    /** Removes the guide from the screen. */
    public void remove() {
        if (!isShowing()) {
            return;
        }
        ((ViewGroup) layer.getParent()).removeView(layer);
        if (builder.listener != null) {
            builder.listener.b(this);
        }
    }

    private void showPage(int index) {
        if (index >= builder.pages.size()) {
            remove();
            return;
        }
        page = index;
        layer.removeAllViews();
        GuidePage guidePage = builder.pages.get(index);
        if (guidePage.layoutRes != 0) {
            LayoutInflater.from(builder.activity).inflate(guidePage.layoutRes, layer, true);
            for (int id : guidePage.clickToDismissIds) {
                View view = layer.findViewById(id);
                if (view != null) {
                    view.setOnClickListener(v -> showPage(page + 1));
                }
            }
        }
        int[] origin = new int[2];
        layer.getLocationInWindow(origin);
        for (GuidePage.Highlight highlight : guidePage.highlights) {
            if (highlight.view == null) {
                continue;
            }
            int[] at = new int[2];
            highlight.view.getLocationInWindow(at);
            View area = new View(builder.activity);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    highlight.view.getWidth() + 2 * highlight.padding, highlight.view.getHeight() + 2 * highlight.padding);
            lp.leftMargin = at[0] - origin[0] - highlight.padding;
            lp.topMargin = at[1] - origin[1] - highlight.padding;
            if (highlight.component != null && highlight.component.onClickListener != null) {
                area.setOnClickListener(highlight.component.onClickListener);
            }
            layer.addView(area, lp);
        }
    }
}
