/*
 * Builds ad event reports in two shapes and posts prepared request bodies to a server in the
 * background. buildBidParams gathers device, app and event fields into a flat map whose "action"
 * entry holds one hand-built JSON string. buildJsonWithAction serialises such a map, and
 * toJsonString serialises plain string maps. buildServerJson instead builds a nested
 * imp/device/app object with org.json. postActionReport and postServerReport hand work to
 * TaskExecutor, send the given body unchanged through HttpConnector, read the reply with
 * readStream and only log the outcome.
 */
package com.obvadex.ads.http;

import android.content.Context;
import android.text.TextUtils;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.AdLogger;
import com.obvadex.ad.util.AppUtil;
import com.obvadex.ad.util.BytesEncoder;
import com.obvadex.ad.util.IdGenerator;
import com.obvadex.ad.util.TaskExecutor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every member is static and keeps no fields, so the only shared state is in the singletons
 * reached through getInstance().
 */
public class AdReporter {
    /**
     * Returns at once; the request runs on a TaskExecutor thread and its result is only logged.
     * positionId, reqid, union_position_id and aggregate_price appear only in the log text.
     */
    public static void postActionReport(String url, String aesDataRequest, String positionId, String reqid
            , String union_position_id, String aggregate_price) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String resText = "";
                HttpURLConnection conn = null;
                InputStream is = null;
                OutputStream os = null;
                try {
                    conn = HttpConnector.getInstance().openPostConnection(url,
                            "" + aesDataRequest.getBytes("UTF-8").length);
                    os = conn.getOutputStream();
                    // writeStream flushes and closes its OutputStreamWriter, and that closes os as
                    // well, so the body is complete before the status is read.
                    writeStream(os, aesDataRequest);
                    //如果希望获得返回结果，连接服务器中，从输入流中读取相应信息
                    int responseCode = conn.getResponseCode();
                    // Only 200 and 201 count as success, and the reply body is read only so it can
                    // be logged.
                    if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection
                            .HTTP_CREATED) {
                        is = conn.getInputStream();
                        String result = readStream(is);
                        AdLogger.log("DnBI上报成功 actionName:" + positionId + "_reqid:" + reqid +
                                "_unionPositionId: " + union_position_id + "_ECPM: " + aggregate_price + "_Result：" + result);
                    } else {
                        try {
                            // HttpURLConnection throws from getInputStream for codes of 400 and
                            // up, so the error stream is read instead. If that is null, readStream
                            // catches the failure and yields "". Other non-success codes, such as
                            // 204 or 302, are read from the normal stream.
                            if (responseCode >= 400) {
                                is = conn.getErrorStream();
                            } else {
                                is = conn.getInputStream();
                            }
                            resText = readStream(is);
                        } catch (Throwable ex) {
                            ex.printStackTrace();
                        }
                        AdLogger.log("DnBI上报失败 actionName:" + positionId + "_reqid:" + reqid +
                                "_unionPositionId: " + union_position_id + "_ECPM: " + aggregate_price + "_Result：" + resText);
                    }
                } catch (Throwable ex) {
                    // Failures in opening, encoding, writing or getResponseCode land here and
                    // print a stack trace only, with no AdLogger line.
                    ex.printStackTrace();
                } finally {
                    // Each cleanup step is guarded on its own, so a failing close on one stream
                    // does not skip closing the other.
                    if (conn != null) {
                        conn.disconnect();
                    }
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException er) {
                            er.printStackTrace();
                        }
                    }
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException er) {
                            er.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Hand-serialises a map to a JSON object string. Keys and value texts are inserted as their
     * toString output without escaping, so a quote inside a value passes through unchanged.
     */
    public static String buildJsonWithAction(Map<String, Object> paramsMap) {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (paramsMap != null && paramsMap.size() > 0) {
            // Output key order follows the map's iteration order, which for a HashMap such as
            // buildBidParams returns is unspecified.
            for (Object key : paramsMap.keySet()) {
                // The "action" value is always written raw and unquoted. With buildBidParams it is
                // a one-element ArrayList whose toString wraps the element in brackets, so a list
                // holding {"a":"b"} is written as [{"a":"b"}], a JSON array.
                if (key.equals("action")) {
                    sb.append("\"" + key + "\"");
                    sb.append(":");
                    String value = paramsMap.get(key).toString();
                    if (TextUtils.isEmpty(value) || !value.startsWith("{")) {
                        sb.append(paramsMap.get(key));
                    } else {
                        sb.append(paramsMap.get(key));
                    }
                } else {
                    sb.append("\"" + key + "\"");
                    sb.append(":");
                    // For other keys, a value whose text starts with "{" is embedded raw as a
                    // nested object, and anything else is quoted: 2 becomes "2". A null value
                    // makes toString throw; the catch leaves value null, and the entry is written
                    // as "null" in quotes.
                    String value = null;
                    try {
                        value = paramsMap.get(key).toString();
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }
                    if (TextUtils.isEmpty(value) || !value.startsWith("{")) {
                        sb.append("\"" + paramsMap.get(key) + "\"");
                    } else {
                        sb.append(paramsMap.get(key));
                    }
                }
                sb.append(",");
            }
            // Overwrites the trailing comma with the closing brace, so {"os":"2", becomes
            // {"os":"2"}. A null or empty map gives "{}".
            sb.setCharAt(sb.length() - 1, '}');
        } else {
            sb.append("}");
        }
        return sb.toString();
    }

    /**
     * Joins lines with their terminators dropped, so a two-line body "a\nb" returns "ab", then
     * trims it. On any exception it returns "" and discards anything already read. The stream is
     * left open for the caller to close.
     */
    public static String readStream(InputStream in) {
        String responseData = "";
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "utf-8"));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            responseData = response.toString().trim();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return responseData;
    }

    /**
     * Writes params as UTF-8; the "" + concatenation turns a null params into the text "null".
     * Errors are printed and never thrown to the caller.
     */
    public static void writeStream(OutputStream os, String params) {
        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(os, "UTF-8");
            writer.write("" + params);
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 构建请求的json参数
     */
    public static Map<String, Object> buildBidParams(Context context, String actname,
                                                     String ad_id, String slotId, String reqid,
                                                     int requestType, String errorCode,
                                                     String errorMessage, String aggregate_price,
                                                     String adFrom) {
        // The flat map carries device and app fields. A separate actionMap of per-event strings is
        // filtered, serialised with toJsonString and stored under "action" as a single-element
        // list.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("os", "2");
        paramsMap.put("token", "");
        paramsMap.put("apiv", "1.1.0");
        paramsMap.put("channel", "csjMediation");
        paramsMap.put("sdkv", com.obvadex.ads.config.AdConfig.sdkVersion);
        paramsMap.put("osv", AdConfig.getInstance().osv);
        paramsMap.put("appv", AdConfig.getInstance().appv);
        // appkey falls back to AppUtil's package name when the config value is empty. The
        // "packagename" key further down takes the config value as is, even when empty.
        if (TextUtils.isEmpty(AdConfig.getInstance().packageName)) {
            paramsMap.put("appkey", AppUtil.getPackageName(context));
        } else {
            paramsMap.put("appkey", AdConfig.getInstance().packageName);
        }
        String suuid = AdConfig.getInstance().suuid;
        if (TextUtils.isEmpty(suuid)) {
            paramsMap.put("suuid", AppUtil.getSuuid(context));
        } else {
            paramsMap.put("suuid", suuid);
        }
        // Colons are stripped from the MAC, so "aa:bb:cc" becomes "aabbcc". The same stripped text
        // is reused for "maca".
        String macAddress = AppUtil.getMacAddress(context).replace(":", "");
        if (TextUtils.isEmpty(macAddress)) {
            paramsMap.put("mac", "");
        } else {
            paramsMap.put("mac", macAddress);
        }
        String ip = AppUtil.getIpAddress(context);
        if (TextUtils.isEmpty(ip)) {
            paramsMap.put("ip", "");
        } else {
            paramsMap.put("ip", ip);
        }
        // devid and imei are filled from two separate getImei calls, so both keys normally carry
        // the same value.
        String imeiOrOaid = AppUtil.getImei(context);
        if (TextUtils.isEmpty(imeiOrOaid)) {
            paramsMap.put("devid", "");
        } else {
            paramsMap.put("devid", imeiOrOaid);
        }
        String imei = AppUtil.getImei(context);
        if (TextUtils.isEmpty(imei)) {
            paramsMap.put("imei", "");
        } else {
            paramsMap.put("imei", imei);
        }
        paramsMap.put("maca", macAddress);
        paramsMap.put("dexsdkv", com.obvadex.ads.config.AdConfig.sdkVersion);
        paramsMap.put("id", AdConfig.getInstance().id);
        paramsMap.put("lang", AdConfig.getInstance().lang);
        paramsMap.put("brand", AdConfig.getInstance().brand);
        paramsMap.put("model", AdConfig.getInstance().model);
        paramsMap.put("product", AdConfig.getInstance().product);
        paramsMap.put("nettype", AppUtil.getNetworkType(context));
        paramsMap.put("operator", AdConfig.getInstance().operator);
        paramsMap.put("screensize", AdConfig.getInstance().screenSize);
        paramsMap.put("manufacturer", AdConfig.getInstance().manufacturer);
        paramsMap.put("totalmemory", AdConfig.getInstance().totalMemory);
        paramsMap.put("availmemory", AdConfig.getInstance().availMemory);
        paramsMap.put("packagename", AdConfig.getInstance().packageName);
        paramsMap.put("simstatus", AdConfig.getInstance().simStatus);
        paramsMap.put("hardware", AdConfig.getInstance().hardware);
        paramsMap.put("battery", AdConfig.getInstance().battery);
        paramsMap.put("appname", AdConfig.getInstance().appName);
        paramsMap.put("chicun", AdConfig.getInstance().screenInches);
        paramsMap.put("apps", AdConfig.getInstance().installedApps);
        paramsMap.put("oaid", "" + AdConfig.getInstance().oaid);
        // This timestamp and the one in actionMap are read separately and can differ by a
        // millisecond or more.
        paramsMap.put("time", "" + System.currentTimeMillis());
        if (TextUtils.isEmpty(reqid)) {
            paramsMap.put("reqid", "");
        } else {
            paramsMap.put("reqid", reqid);
        }

        //这里是自定义的参数
        Map<String, String> actionMap = new HashMap<String, String>();
        actionMap.put("ad_place_attr_id", "" + requestType);
        actionMap.put("actname", actname);
        actionMap.put("time", "" + System.currentTimeMillis());
        // Each call takes a fresh value from IdGenerator, so two reports built for the same event
        // carry different ids.
        actionMap.put("orappsderId", "" + IdGenerator.nextId());
        actionMap.put("ecpm", aggregate_price);
        if (TextUtils.isEmpty(reqid)) {
            actionMap.put("reqid", "");
        } else {
            actionMap.put("reqid", reqid);
        }
        actionMap.put("codeid", ad_id);
        actionMap.put("adfrom", adFrom);
        actionMap.put("appid", com.obvadex.ads.config.AdConfig.pangleAppId);
        actionMap.put("slotid", slotId);
        actionMap.put("errorcode", errorCode);
        // The message bytes come from the platform default charset (getBytes with no argument)
        // before BytesEncoder encodes them.
        if (!TextUtils.isEmpty(errorMessage)) {
            actionMap.put("errormsg", BytesEncoder.encode(errorMessage.getBytes()));
        } else {
            actionMap.put("errormsg", "");
        }


        // Keys whose values are null or "" are collected first and removed after the loop.
        // Removing during the entrySet loop would throw ConcurrentModificationException. As a
        // result, an empty reqid or a null errorcode is omitted from the action JSON rather than
        // sent as "".
        List<String> iterator = new ArrayList<String>();
        for (Map.Entry<String, String> entry : actionMap.entrySet()) {
            if (actionMap.get(entry.getKey()) != null) {
                if ("".equals(actionMap.get(entry.getKey()))) {
                    iterator.add(entry.getKey());
                }
            } else {
                iterator.add(entry.getKey());
            }
        }
        for (int i = 0; i < iterator.size(); i++) {
            actionMap.remove(iterator.get(i));
        }

        // Wrapping the string in a list makes buildJsonWithAction emit "action" as an array of one
        // object.
        String actionString = toJsonString(actionMap);
        List<String> actionList = new ArrayList<String>();
        actionList.add(actionString);
        paramsMap.put("action", actionList);
        return paramsMap;
    }

    /**
     * Same quoting rule as the non-action branch of buildJsonWithAction. A null value throws
     * inside the loop, and the empty catch then returns the partial text without its closing
     * brace. That is why buildBidParams removes null values before calling it.
     */
    public static String toJsonString(Map<String, String> paramsMap) {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        try {
            if (paramsMap != null && paramsMap.size() > 0) {
                for (Object key : paramsMap.keySet()) {
                    sb.append("\"" + key + "\"");
                    sb.append(":");
                    String value = paramsMap.get(key).toString();
                    if (TextUtils.isEmpty(value) || !value.startsWith("{")) {
                        sb.append("\"" + paramsMap.get(key) + "\"");
                    } else {
                        sb.append(paramsMap.get(key));
                    }
                    sb.append(",");
                }
                sb.setCharAt(sb.length() - 1, '}');
            } else {
                sb.append("}");
            }
        } catch (Throwable ex) {
        }
        return sb.toString();
    }

    /**
     * Returns the compact JSON text, or "" if any step throws.
     */
    public static String buildServerJson(Context context, String positionId, String union_position_id, String reqid,
                                         String aggregate_price, int eventType, int requestType) {

        try {
            JSONObject jsonObject = new JSONObject();


            JSONObject impObject = new JSONObject();
            impObject.put("union_appid", com.obvadex.ads.config.AdConfig.pangleAppId);
            impObject.put("union_position", union_position_id);
            impObject.put("union_code", positionId);
            impObject.put("user_id", AdConfig.getInstance().userId);
            impObject.put("price", aggregate_price);
            impObject.put("event_type", eventType);
            impObject.put("event_time", System.currentTimeMillis());
            impObject.put("ad_place_attr_id", requestType);
            impObject.put("channel", AdConfig.getInstance().channel);
            impObject.put("reqid", reqid);
            impObject.put("aggregate_channel_type", 2);
            jsonObject.put("imp", impObject);

            JSONObject deviceObject = new JSONObject();
            deviceObject.put("os", 2);
            deviceObject.put("ua", "" + AppUtil.getUserAgent(context));
            deviceObject.put("ip", AppUtil.getIpAddress(context));
            deviceObject.put("osv", AdConfig.getInstance().osv);
            deviceObject.put("make", AdConfig.getInstance().brand);
            deviceObject.put("model", AdConfig.getInstance().model);
            deviceObject.put("imei", AppUtil.getImei(context));
            deviceObject.put("androidid", AdConfig.getInstance().androidId);
            deviceObject.put("imsi", AppUtil.getImsi(context));
            deviceObject.put("mac", "" + AppUtil.getMacAddress(context).replace(":", ""));
            int netWorkType = AppUtil.getConnectionType(context);
            // An empty operator gives carrier 0. Otherwise the text must parse as an int; a
            // non-numeric value throws NumberFormatException, and the whole method returns "".
            if (TextUtils.isEmpty(AdConfig.getInstance().operator)) {
                deviceObject.put("carrier", 0);// 未知运营商
            } else {
                deviceObject.put("carrier", Integer.parseInt(AdConfig.getInstance().operator));
            }
            deviceObject.put("connectiontype", netWorkType);
            deviceObject.put("oaid", "" + AdConfig.getInstance().oaid);
            deviceObject.put("w", AdConfig.getInstance().screenWidth);
            deviceObject.put("h", AdConfig.getInstance().screenHeight);
            deviceObject.put("ppi", AdConfig.getInstance().ppi);
            deviceObject.put("pxratio", AdConfig.getInstance().pxRatio);
            deviceObject.put("suuid", "" + AdConfig.getInstance().suuid);
            deviceObject.put("dn_ad_sdkver", "" + com.obvadex.ads.config.AdConfig.sdkVersion);
            jsonObject.put("device", deviceObject);


            JSONObject appObject = new JSONObject();
            // Each app field uses the config value when it is non-empty and falls back to AppUtil
            // otherwise.
            if (TextUtils.isEmpty(AdConfig.getInstance().appName)) {
                appObject.put("name", AppUtil.getAppName(context));
            } else {
                appObject.put("name", AdConfig.getInstance().appName);
            }

            if (TextUtils.isEmpty(AdConfig.getInstance().packageName)) {
                appObject.put("bundle", AppUtil.getPackageName(context));//包名
            } else {
                appObject.put("bundle", AdConfig.getInstance().packageName);//包名
            }

            if (TextUtils.isEmpty(AdConfig.getInstance().semVer)) {
                appObject.put("sem_ver", AppUtil.getSemVer(context));//版本
            } else {
                appObject.put("sem_ver", AdConfig.getInstance().semVer);//版本
            }
            jsonObject.put("app", appObject);
            // org.json output has no whitespace, and its key order is not guaranteed to match
            // insertion order.
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Same background POST flow as postActionReport, but a 200 or 201 counts as success only when
     * the reply JSON has "result" equal to 1. eventType, positionId, reqid and aggregate_price are
     * used only in log text.
     */
    public static void postServerReport(String url, String aesDataRequest, String reqid, int eventType,
                                        String positionId, String aggregate_price) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String resText = "";
                HttpURLConnection conn = null;
                InputStream is = null;
                OutputStream os = null;
                try {
                    conn = HttpConnector.getInstance().openPostConnection(url,
                            "" + aesDataRequest.getBytes("UTF-8").length);
                    os = conn.getOutputStream();
                    writeStream(conn.getOutputStream(), aesDataRequest);
                    int responseCode = conn.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection
                            .HTTP_CREATED) {
                        is = conn.getInputStream();
                        resText = readStream(is);
                        // Stays 0 when the body is not valid JSON or lacks "result", since optInt
                        // returns 0 for a missing key. So {"result":1} logs success, while {} or
                        // an HTML page logs failure.
                        int resultCode = 0;
                        try {
                            // 1--处理成功
                            resultCode = new JSONObject(resText).optInt("result");
                        } catch (Throwable ex) {
                            ex.printStackTrace();
                        }
                        if (resultCode == 1) {
                            AdLogger.log("DnServer上报成功 EventType:" + eventType +
                                    "_positionId: " + positionId + "_reqid:" + reqid + "_ECPM: " + aggregate_price + "_Result：" + resText);
                        } else {
                            AdLogger.log("DnServer上报失败 EventType:" + eventType +
                                    "_positionId: " + positionId + "_reqid:" + reqid + "_ECPM: " + aggregate_price + "_Result：" + resText);
                        }
                    } else {
                        try {
                            // As in postActionReport, codes of 400 and up are read from the error
                            // stream, and a null stream yields "" through readStream.
                            if (responseCode >= 400) {
                                is = conn.getErrorStream();
                            } else {
                                is = conn.getInputStream();
                            }
                            resText = readStream(is);
                            AdLogger.log("DnServer上报失败 EventType:" + eventType +
                                    "_positionId: " + positionId + "_reqid:" + reqid + "_ECPM: " + aggregate_price + "_Result：" + resText);
                        } catch (Throwable ex) {
                            ex.printStackTrace();
                        }
                    }
                } catch (Throwable ex) {
                    ex.printStackTrace();
                    // resText is usually still empty here, because the steps that can throw
                    // (opening, encoding, writing, getResponseCode) run before any body is read.
                    AdLogger.log("DnServer上报失败放生异常 EventType:" + eventType +
                            "_positionId: " + positionId + "_reqid:" + reqid + "_ECPM: " + aggregate_price + "_Result：" + resText);

                } finally {
                    // Disconnects and then closes each stream in its own guard, so one failing
                    // close does not stop the others.
                    if (conn != null) {
                        conn.disconnect();
                    }
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException er) {
                            er.printStackTrace();
                        }
                    }
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException er) {
                            er.printStackTrace();
                        }
                    }
                }
            }
        });
    }

}
