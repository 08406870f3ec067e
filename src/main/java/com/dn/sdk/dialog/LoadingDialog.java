/*
 * A loading dialog that shows an optional message and a spinning animation, and closes itself when
 * a countdown ends, calling the close listener first. The fluent setters and the public fields are
 * read in initView, so they must be set before the dialog is shown. The timer is cancelled on back
 * press, on destroy and in cancelAndDismiss. Any exception thrown by the base show is swallowed.
 */
package com.dn.sdk.dialog;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.dn.sdk.R;
import com.obvadex.base.fragmentdialog.BaseFragmentDialog;

public class LoadingDialog extends BaseFragmentDialog {

    public String message;
    public CountDownTimer countDownTimer;
    /**
     * Default of 6000 ms; only onFinish matters, because onTick does nothing.
     */
    public int timeoutMillis = 6000;
    public boolean showCloseButton = false; // ⭐ 控制关闭按钮是否显示

    public LoadingDialog() {
        super(false, false);
    }

    public LoadingDialog setTimeoutSeconds(int seconds) {
        // For example, 10 seconds becomes 10000 ms; values above 2147483 seconds overflow int.
        this.timeoutMillis = seconds * 1000;
        return this;
    }

    public LoadingDialog setOnCloseListener(DialogCloseListener listener) {
        super.setCloseListener(listener);
        return this;
    }

    public LoadingDialog setDismissible(boolean isDismissible) {
        super.setCanDismiss(isDismissible);
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void initView() {
        // 关闭按钮
        ImageView imgClose = (ImageView) $(R.id.img_close);
        // INVISIBLE rather than GONE, so the button still takes up its place in the layout.
        imgClose.setVisibility(showCloseButton ? View.VISIBLE : View.INVISIBLE);
        imgClose.setOnClickListener(v -> {
            // The close button and the timeout both notify the listener before dismissing;
            // cancelAndDismiss does not.
            if (closeListener != null) closeListener.onClose();
            disMissDialog();
        });

        // 加载文案
        TextView msgView = (TextView) $(R.id.tv_loading_msg);
        // A null or empty message leaves the layout's default text in place.
        if (!TextUtils.isEmpty(message)) {
            msgView.setText(message);
        }

        Animation loadAnim = AnimationUtils.loadAnimation(getContext(), R.anim.base_dialog_loading_anim);
        loadAnim.setInterpolator(new LinearInterpolator());
        $(R.id.loading).startAnimation(loadAnim);

        //  倒计时自动关闭
        countDownTimer = new CountDownTimer(timeoutMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {
                if (closeListener != null) closeListener.onClose();
                disMissDialog();
            }
        }.start();
    }

    @Override
    public void onBackPressDismissBefore() {
        super.onBackPressDismissBefore();
        // Cancelled so that onFinish cannot fire for a dialog that is already closing.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception ignored) {}
    }

    /**
     * Cancels the timer first so that it cannot dismiss again, and skips the close listener.
     */
    public void cancelAndDismiss() {
        if (countDownTimer != null) countDownTimer.cancel();
        disMissDialog();
    }
}
