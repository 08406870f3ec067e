/*
 * Paints the text with a horizontal gradient fitted to the view. Each size change replaces the
 * paint's shader with a new gradient running from x=0 to the new width, so the two colours always
 * span the full width of the view.
 */
package com.obvadex.common.views;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text is painted with a left-to-right gradient, from gold to orange-red.
 */
public class GradientTextView extends AppCompatTextView {

    /**
     * Both colours are ARGB values with full alpha.
     */
    public static final int START_COLOR = 0xFFFFB300;
    public static final int END_COLOR = 0xFFE94E3C;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width sets no shader, and the plain text colour is used. With w = 300, gold
        // starts at x=0 and orange-red is reached at x=300, and CLAMP keeps the end colours beyond
        // those points.
        getPaint().setShader(w == 0 ? null
                : new LinearGradient(0, 0, w, 0, START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
    }
}
