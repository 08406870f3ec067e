package com.obvadex.zkad.ad.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.obvadex.zkad.listener.ZkViewStatusListener;

/**
 * The layer a self-rendered feed ad's views are wrapped in: it passes its window and touch events
 * to the status listener. A listener set while the container is already on a window hears
 * onAttachToWindow at once, so the exposure is not missed.
 */
public class ZkNativeFeedContainer extends FrameLayout {

    private ZkViewStatusListener viewStatusListener;

    public ZkNativeFeedContainer(Context context) {
        super(context);
    }

    public void setViewStatusListener(ZkViewStatusListener listener) {
        this.viewStatusListener = listener;
        if (listener != null && isAttachedToWindow()) {
            listener.onAttachToWindow();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewStatusListener != null) {
            viewStatusListener.onAttachToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewStatusListener != null) {
            viewStatusListener.onDetachFromWindow();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (viewStatusListener != null) {
            viewStatusListener.onWindowVisibilityChanged(visibility);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (viewStatusListener != null) {
            viewStatusListener.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (viewStatusListener != null) {
            viewStatusListener.onDispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
