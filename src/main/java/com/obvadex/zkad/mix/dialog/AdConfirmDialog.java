/*
 * Builds the dialog's views in code instead of from a layout resource: a white vertical panel
 * holding the message, with a right-aligned row of two text buttons under it. Each button
 * dismisses the dialog first and then calls the listener, so anything the listener opens appears
 * after the dialog is gone.
 */
package com.obvadex.zkad.mix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvadex.zkad.listener.ZkConfirmDialogListener;

/**
 * Asks before a download ad's APK is downloaded: the network's text, then 取消 (no) or 确定 (sure).
 * Either button closes the dialog.
 */
public class AdConfirmDialog extends Dialog {

    public AdConfirmDialog(Activity activity, String netTypeText, final ZkConfirmDialogListener listener) {
        super(activity);
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        // 16 dp in pixels; at density 3.0 this is 48 px, used for the panel padding and the button
        // spacing.
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        TextView message = new TextView(activity);
        message.setText(netTypeText);
        message.setTextColor(0xFF212121);
        message.setTextSize(16);
        root.addView(message);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, pad, 0, 0);
        // The button helper pads by pad horizontally and pad / 2 vertically, which is 48 and 24 px
        // at density 3.0.
        TextView no = button(activity, "取消", 0xFF757575, pad);
        no.setOnClickListener(v -> {
            dismiss();
            listener.no();
        });
        TextView sure = button(activity, "确定", 0xFF1976D2, pad);
        sure.setOnClickListener(v -> {
            dismiss();
            listener.sure();
        });
        buttons.addView(no);
        buttons.addView(sure);
        // The row fills the panel's width, so Gravity.END puts both buttons against the right
        // edge.
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private static TextView button(Activity activity, String text, int color, int pad) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        return button;
    }
}
