package com.obvadex.zkad.mix.adutil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Text helpers of the ZK SDK.
 */
public class ZkStringUtils {

    /** JSON text indented for the log; other text as it is. */
    public static String toReadable(String text) {
        if (text == null) {
            return "";
        }
        try {
            String t = text.trim();
            if (t.startsWith("{")) {
                return new JSONObject(t).toString(2);
            }
            if (t.startsWith("[")) {
                return new JSONArray(t).toString(2);
            }
        } catch (Throwable e) {
            // not JSON
        }
        return text;
    }
}
