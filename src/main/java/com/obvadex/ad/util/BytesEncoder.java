package com.obvadex.ad.util;

import android.util.Base64;

/** Base64 (no line breaks) of the ad layer: report texts, the app list, AES keys and cipher text. */
public class BytesEncoder {

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
