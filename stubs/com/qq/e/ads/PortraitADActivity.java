package com.qq.e.ads;

import android.app.Activity;

/**
 * Stand-in for the GDT (Tencent ads) SDK's ad screen of this name: the SDK's own activity is not
 * rebuilt; the app only tells it apart from its own screens.
 */
public class PortraitADActivity extends Activity {
}
