package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the GDT (Tencent Youlianghui) SDK's video view of a self-render ad: a plain
 * FrameLayout the bound ad draws its placeholder into.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
