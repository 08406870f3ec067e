package com.obvadex.ad.util;

import android.content.Context;

/** Resource ids looked up by name in the app's package (0 when there is none). */
public class ResourceHelper {

    public static int getDrawableId(String name, Context context) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getColorId(String name, Context context) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }
}
