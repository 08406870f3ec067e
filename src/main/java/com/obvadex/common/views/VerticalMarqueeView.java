package com.obvadex.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A notice bar whose lines scroll up one after another, each behind the same small icon.
 */
public class VerticalMarqueeView extends ViewFlipper {

    /** How long each line stays, in milliseconds. */
    public static final int INTERVAL = 3000;

    public static final int TEXT_COLOR = 0xFF333333;

    private int iconResource;

    private int textSize = 12;

    public VerticalMarqueeView(Context context) {
        this(context, null);
    }

    public VerticalMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /** The icon in front of each line (applies to lines set afterwards). */
    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    /** The lines' text size in sp (applies to lines set afterwards). */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /** Shows {@code data}, one line at a time; a single line stays put, none leaves the bar empty. */
    public void setSimpleFunctionData(List<String> data) {
        stopFlipping();
        removeAllViews();
        if (data == null) {
            return;
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        for (String line : data) {
            TextView view = new TextView(getContext());
            view.setText(line);
            view.setTextColor(TEXT_COLOR);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            view.setSingleLine(true);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(padding, 0, padding, 0);
            view.setCompoundDrawablePadding(padding / 2);
            view.setCompoundDrawablesWithIntrinsicBounds(iconResource, 0, 0, 0);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (data.size() > 1) {
            startFlipping();
        }
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }
}
