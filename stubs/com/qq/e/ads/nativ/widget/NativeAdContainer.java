package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the GDT (Tencent Youlianghui) SDK's wrapper of a self-render ad's views: a plain
 * FrameLayout; the bound ad counts its exposure when it is on screen.
 */
public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
