package com.obvadex.zkad.listener;

import android.view.MotionEvent;

/**
 * Window and touch events of the container a feed ad's views are wrapped in.
 */
public interface ZkViewStatusListener {

    void onWindowVisibilityChanged(int visibility);

    void onAttachToWindow();

    void onDetachFromWindow();

    void onWindowFocusChanged(boolean hasWindowFocus);

    void onDispatchTouchEvent(MotionEvent ev);
}
