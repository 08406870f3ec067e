/*
 * Starts an endless up-and-down float each time the view is attached to a window and clears it on
 * detach. As a result the animation runs only while the view is attached, and every re-attach
 * starts a fresh one.
 */
package com.obvadex.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that floats gently up and down for as long as it is on screen.
 */
public class DongHuaImageView extends AppCompatImageView {

    public DongHuaImageView(Context context) {
        super(context);
    }

    public DongHuaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Moves from the view's own place up to 6dp in pixels, for example 18px at density 3.0; a
        // negative y delta moves the view upward.
        TranslateAnimation floating = new TranslateAnimation(0, 0, 0, -6 * getResources().getDisplayMetrics().density);
        floating.setDuration(1200);
        // INFINITE together with REVERSE makes each 1200ms pass go up and the next one come back
        // down, so a full cycle takes 2400ms.
        floating.setRepeatCount(Animation.INFINITE);
        floating.setRepeatMode(Animation.REVERSE);
        startAnimation(floating);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animation before the superclass detaches the view, so no animation is left set
        // on a view that has no window.
        clearAnimation();
        super.onDetachedFromWindow();
    }
}
