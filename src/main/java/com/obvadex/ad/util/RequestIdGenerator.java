package com.obvadex.ad.util;

import android.content.Context;

import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.utils.DnSpUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.UUID;

/** Request ids (one per ad load, tying its reports together), the show count, stack-trace text. */
public class RequestIdGenerator {

    /** A new request id: 32 hex characters. */
    public static String generate(Context context) {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String generateRequestId(Context context) {
        return generate(context);
    }

    /** Records a show of the position: its count of shows in the prefs ("showCount_" + position id). */
    public static void reportShow(Context context, ObvaDexAD ad) {
        if (context == null || ad == null) {
            return;
        }
        String key = "showCount_" + ad.getPositionid();
        int count = (Integer) DnSpUtils.get(context, key, 0) + 1;
        DnSpUtils.put(context, key, count);
        AdLogger.log(true, "广告展示 positionId:" + ad.getPositionid() + " 第" + count + "次");
    }

    public static String stackTraceToString(Throwable t) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
