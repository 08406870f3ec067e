package adnetwork;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shared by the ad networks' stand-ins (stubs/): the placeholder ad they show, a solid coloured box
 * with the word "Ad" and a corner button. A click on "Ad" is a click, the corner button closes (or
 * skips); shown runs once, when the box is first attached to a window. Loads answer on the main thread.
 */
public class Placeholder {

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static boolean usable(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    public static int dp(Context c, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());
    }

    /** A box with "Ad" and a corner button; shown runs once when it is first attached to a window. */
    public static View inline(Activity a, float widthDp, float heightDp, int color, int defaultHeightDp, String corner,
                                 Runnable onClick, Runnable onCorner, final Runnable shown) {
        FrameLayout frame = box(a, color, corner, onClick, onCorner);
        int w = widthDp > 0 ? dp(a, widthDp) : ViewGroup.LayoutParams.MATCH_PARENT;
        int h = heightDp > 0 ? dp(a, heightDp)
                : defaultHeightDp > 0 ? dp(a, defaultHeightDp) : ViewGroup.LayoutParams.MATCH_PARENT;
        frame.setLayoutParams(new ViewGroup.LayoutParams(w, h));
        frame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            boolean done;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (!done) {
                    done = true;
                    shown.run();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return frame;
    }

    /** A dialog holding the box; the corner button runs onCorner (if any) and dismisses. */
    public static Dialog screen(Activity a, float widthDp, float heightDp, boolean fullScreen, int color, String corner,
                                 Runnable onClick, final Runnable onCorner, final Runnable onDismiss) {
        final Dialog dialog = fullScreen
                ? new Dialog(a, android.R.style.Theme_Black_NoTitleBar_Fullscreen) : new Dialog(a);
        if (!fullScreen) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        FrameLayout frame = box(a, color, corner, onClick, () -> {
            if (onCorner != null) {
                onCorner.run();
            }
            dialog.dismiss();
        });
        int w = !fullScreen && widthDp > 0 ? dp(a, widthDp) : ViewGroup.LayoutParams.MATCH_PARENT;
        int h = !fullScreen && heightDp > 0 ? dp(a, heightDp) : ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.setContentView(frame, new ViewGroup.LayoutParams(w, h));
        dialog.setOnDismissListener(d -> onDismiss.run());
        dialog.show();
        return dialog;
    }

    public static FrameLayout box(Context c, int color, String corner, final Runnable onClick, final Runnable onCorner) {
        FrameLayout frame = new FrameLayout(c);
        TextView label = new TextView(c);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(color);
        label.setOnClickListener(v -> onClick.run());
        frame.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView button = new TextView(c);
        button.setText(corner);
        button.setTextColor(Color.WHITE);
        button.setPadding(dp(c, 8), dp(c, 4), dp(c, 8), dp(c, 4));
        button.setOnClickListener(v -> onCorner.run());
        frame.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }
}
