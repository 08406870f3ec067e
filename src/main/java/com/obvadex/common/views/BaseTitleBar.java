/*
 * Builds a title bar in code, with no layout file: the constructor adds a square back button
 * pinned to the left and a single-line title centred in the bar, both as tall as the bar's 48dp
 * minimum height. A tap on the back button unwraps the view's context to its hosting Activity and
 * finishes it, and does nothing when no Activity is found. The public setters only restyle these
 * two views or the bar's background, and they can be called in any order after construction.
 */
package com.obvadex.common.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A screen's title bar: a back button on the left, which closes the screen, and the title in the
 * middle. Colours are colour values (a string such as "#ffffff", or an int colour).
 */
public class BaseTitleBar extends RelativeLayout {

    /**
     * Created in the constructor, so it is set before any setter runs; callers may style it
     * directly as well as through setBackImageView.
     */
    public ImageView backImageView;

    /**
     * Created in the constructor and shared by setTitle and both setTitleTextColor overloads.
     */
    public TextView titleView;

    public BaseTitleBar(Context context) {
        // Used when the bar is created from code; a null attribute set gives the same bar as
        // inflation does, because every child and size is set in code.
        this(context, null);
    }

    public BaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp in pixels for the current screen, for example 144px at density 3.0; used as the
        // bar's minimum height and as both sides of the back button, so the button stays square.
        int height = dp(48);
        setMinimumHeight(height);
        backImageView = new ImageView(context);
        backImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // 14dp of padding on each side of a 48dp button leaves a 20dp area, and CENTER_INSIDE
        // scales the image down into that area but never enlarges it.
        backImageView.setPadding(dp(14), dp(14), dp(14), dp(14));
        // The label that accessibility services read for this image-only button.
        backImageView.setContentDescription("返回");
        backImageView.setOnClickListener(v -> {
            // getContext() may be a ContextWrapper around the Activity rather than the Activity
            // itself, so the helper unwraps it first.
            Activity activity = activity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        LayoutParams backParams = new LayoutParams(height, height);
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(backImageView, backParams);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // Centred in the whole bar, not in the space to the right of the back button.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** The back button's image, a drawable resource. */
    public void setBackImageView(int resId) {
        backImageView.setImageResource(resId);
    }

    public void setTitleTextColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        titleView.setTextColor(Color.parseColor(color));
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleBarBackgroundColor(String color) {
        setBackgroundColor(Color.parseColor(color));
    }

    public void setTitleBarBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    private int dp(int value) {
        // applyDimension returns a float and the cast truncates it, so 14dp at density 1.5 gives
        // 21px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private static Activity activity(Context context) {
        // Follows base contexts until an Activity turns up; reaching a context that is not a
        // ContextWrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
