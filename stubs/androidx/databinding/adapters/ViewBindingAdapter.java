package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Replacement for androidx.databinding's adapters (not served): android:background.
 */
public class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        // The library's adapter checks the API level and falls back to setBackgroundDrawable on
        // old releases, but this stub always calls setBackground.
        view.setBackground(drawable);
    }
}
