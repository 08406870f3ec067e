package com.obvadex.ad.util;

import org.json.JSONArray;
import org.json.JSONObject;

/** Indents a JSON text for the log; anything else comes back as it is. */
public class ParamsFormatter {

    public static String format(String text) {
        if (text == null) {
            return "null";
        }
        String trimmed = text.trim();
        try {
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(2);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(2);
            }
        } catch (Exception notJson) {
            // logged as it came
        }
        return text;
    }
}
