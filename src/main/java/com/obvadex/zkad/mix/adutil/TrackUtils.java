/*
 * Builds the ad request body, sends it as a POST, and fires tracker GETs; every network call runs
 * on ThreadPoolHelper's pool. post hands its result back on the main thread through MAIN, so
 * listener code may touch views; track only logs the outcome. Both post and track pass each URL
 * through EasyHttp.redirect before opening it.
 */
package com.obvadex.zkad.mix.adutil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.obvadex.network.EasyHttp;
import com.obvadex.zkad.bean.ZkAdRequest;
import com.obvadex.zkad.global.ZkGlobal;
import com.obvadex.zkad.listener.ZkHPostListener;
import com.obvadex.zkad.nomixutils.ZkLogUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The ZK SDK's HTTP: the ad request (body built by buildParams, POSTed by post) and the trackers
 * (track: a GET of each URL). URLs go through EasyHttp.redirect, so the app's server setting applies.
 */
public class TrackUtils {

    /**
     * Bound to the main looper when the class loads; post uses it to deliver listener callbacks.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The ad request body: the position, the count and size wanted, the ad type (1 splash, 2 feed),
     * the page, and the device and app values.
     */
    public static String buildParams(Context context, ZkAdRequest request, int width, int height, int adType, int page) {
        // Filled field by field. If a put throws partway, the catch below still returns the fields
        // added so far.
        JSONObject json = new JSONObject();
        try {
            json.put("position_id", request.getPositionId() == null ? "" : request.getPositionId());
            json.put("count", request.getCount());
            json.put("ad_type", adType);
            json.put("width", width);
            json.put("height", height);
            json.put("page", page);
            // The annotation goes in as its string form, or "" when null.
            json.put("annotation", request.getAnnotation() == null ? "" : String.valueOf(request.getAnnotation()));
            ZkGlobal global = ZkGlobal.getInstance();
            // "os" is always the fixed string "2".
            json.put("os", "2");
            json.put("osv", DeviceUtils.getOsVersion(context));
            json.put("sdkv", ZkGlobal.zkVersion);
            json.put("suuid", DeviceUtils.getUuid(context));
            // A value set on ZkGlobal wins, and an empty or null one falls back to reading the
            // device. The mac, packagename and appv fields follow the same rule.
            json.put("imei", TextUtils.isEmpty(global.phoneImei) ? DeviceUtils.getImei(context) : global.phoneImei);
            // The fallback MAC loses its colons; for example "02:00:00:00:00:00" becomes
            // "020000000000".
            json.put("mac", TextUtils.isEmpty(global.macId) ? DeviceUtils.getMacAddress(context).replace(":", "") : global.macId);
            json.put("ip", DeviceUtils.getIpAddress(context));
            // These ZkGlobal values go in as they are; a null one leaves its key out, since
            // JSONObject.put with null removes the mapping.
            json.put("oaid", global.oaId);
            json.put("brand", global.phoneBrand);
            json.put("model", global.phoneModel);
            json.put("nettype", DeviceUtils.getNetworkType(context));
            json.put("operator", global.carrier);
            json.put("lang", DeviceUtils.getLanguage());
            json.put("screensize", DeviceUtils.getScreenSize(context));
            json.put("packagename", TextUtils.isEmpty(global.appPackageName) ? DeviceUtils.getPackageName(context) : global.appPackageName);
            json.put("appv", TextUtils.isEmpty(global.appVersionCode) ? DeviceUtils.getAppVersion(context) : global.appVersionCode);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** POSTs the JSON body; the answer comes on the main thread (onError with the HTTP code, or -1). */
    public static void post(final String url, final String params, final ZkHPostListener listener) {
        // The caller returns at once, and the whole exchange happens on a pool thread.
        ThreadPoolHelper.getInstance().execute(() -> {
            try {
                HttpURLConnection con = (HttpURLConnection) new URL(EasyHttp.redirect(url)).openConnection();
                // Connect and read each time out after 10 seconds.
                con.setConnectTimeout(10000);
                con.setReadTimeout(10000);
                con.setDoOutput(true);
                con.setRequestMethod("POST");
                con.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // Encoded as UTF-8 to match the charset declared in the header.
                byte[] body = params.getBytes(StandardCharsets.UTF_8);
                // The stream is closed before getResponseCode, which sends the request and waits
                // for the status.
                try (OutputStream out = con.getOutputStream()) {
                    out.write(body);
                }
                final int code = con.getResponseCode();
                // Only 200 counts as success; any other code, even 204, reaches onError with that
                // code.
                if (code != HttpURLConnection.HTTP_OK) {
                    con.disconnect();
                    MAIN.post(() -> listener.onError("SDK 服务器请求失败", code));
                    return;
                }
                final String text = read(con.getInputStream());
                con.disconnect();
                MAIN.post(() -> listener.onSuccess(text));
            } catch (final Throwable e) {
                // Any exception (bad URL, timeout, I/O) reaches onError with -1 and the
                // exception's message.
                MAIN.post(() -> listener.onError("SDK 服务器请求失败:" + e.getMessage(), -1));
            }
        });
    }

    /** Calls each tracker URL (GET) in the background; type and name only go to the log. */
    public static void track(final String type, final String name, final ArrayList<String> urls) {
        // A null or empty list is only logged, and no request is made.
        if (urls == null || urls.isEmpty()) {
            ZkLogUtils.d(true, "直客SDK 上报地址为空:" + name);
            return;
        }
        for (final String url : urls) {
            // Empty entries are skipped. Each remaining URL gets its own task, so the calls run in
            // parallel and in no fixed order.
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            ThreadPoolHelper.getInstance().execute(() -> {
                try {
                    HttpURLConnection con = (HttpURLConnection) new URL(EasyHttp.redirect(url)).openConnection();
                    con.setConnectTimeout(10000);
                    con.setReadTimeout(10000);
                    // getResponseCode sends a default GET; only the status is read, and the body
                    // is left unread.
                    int code = con.getResponseCode();
                    con.disconnect();
                    ZkLogUtils.d(true, "直客SDK 上报 " + type + " " + name + ":" + code);
                } catch (Throwable e) {
                    ZkLogUtils.d(true, "直客SDK 上报失败 " + type + " " + name + ":" + e.getMessage());
                }
            });
        }
    }

    /**
     * Reads to the end in 4 KB chunks and decodes once at the end, so a multi-byte UTF-8 character
     * split across two chunks stays intact.
     */
    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
