/*
 * Builds and sends ad event reports. buildReportParams gathers app and device fields into a map,
 * taking ZkGlobal overrides where set and DeviceUtils lookups otherwise, and adds an action list
 * holding one JSON string for the event. mapToJsonWithAction and mapToJson write maps as JSON text
 * by hand, without escaping, so values containing quotes or backslashes produce invalid JSON.
 * uploadInstall POSTs a prepared body on ThreadPoolHelper's pool and only logs the outcome,
 * returning nothing to the caller.
 */
package com.obvadex.zkad.mix.adutil;

import android.content.Context;
import android.text.TextUtils;

import com.obvadex.zkad.global.ZkGlobal;
import com.obvadex.zkad.nomixutils.ZkLogUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdReportUtils {


    /**
     * Returns immediately; the request runs on ThreadPoolHelper's executor, and any exception is
     * caught and logged there.
     */
    public static void uploadInstall(String url, String jsonMap) {
        ThreadPoolHelper.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String sTotalString = "";
                try {
                    HttpURLConnection url_con = (HttpURLConnection) new URL(url).openConnection();
                    //设置是否使用缓存
                    url_con.setDoOutput(true);
                    url_con.setDoInput(true);
                    url_con.setUseCaches(false);
                    //设置请求参数
                    url_con.setConnectTimeout(10000);//10秒
                    // Connect and read each wait up to 10000 ms, so an unresponsive server can
                    // hold a pool thread for about 20 seconds.
                    url_con.setReadTimeout(10000);//10秒
                    //采用POST方法
                    url_con.setRequestMethod("POST");
                    url_con.setRequestProperty("Charset", "UTF-8");
                    //设置文件报文格式
                    url_con.setRequestProperty("Content-Type",
                            "application/x-java-serialized-object");
                    //设置内容类型
                    url_con.setRequestProperty("Content-Type",
                            "application/json");
                    // The length is counted in UTF-8 bytes to match what the writer sends, not in
                    // chars; each CJK character adds 3. The second Content-Type call above
                    // replaces the first, so the request goes out as application/json.
                    url_con.setRequestProperty("Content-Length", ""
                            + jsonMap.getBytes("UTF-8").length);
                    url_con.setRequestProperty("Connection", "Keep-Alive");
                    //连接到URL
                    url_con.connect();

                    //获取输出流
                    OutputStreamWriter out = new OutputStreamWriter(url_con
                            .getOutputStream(), "UTF-8");
                    //输出json内部元素
                    out.write(jsonMap + "");
                    // Closing the writer completes the request body before getResponseCode waits
                    // for the server's reply.
                    out.flush();
                    out.close();

                    //读取响应代码
                    int responseCode = url_con.getResponseCode();

                    // For codes of 400 and above getInputStream throws, so those responses skip
                    // both log branches and land in the catch; the else branch only sees other
                    // codes below 400.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(url_con.getInputStream()));

                    String line = "";
                    while ((line = reader.readLine()) != null) {
                        sTotalString += line;
                    }
                    reader.close();
                    if (responseCode == 200) {
                        ZkLogUtils.d(true, "ZK UploadInstall success:" + sTotalString);
                    } else {
                        ZkLogUtils.d(true, "ZK UploadInstall fail:" + sTotalString);
                    }
                    url_con.disconnect();
                } catch (Exception e) {
                    ZkLogUtils.d(true, "Zk UploadInstall error:" + e.getMessage());
                }
            }
        });

    }

    /**
     * Map转Json串，action字段的值不加引号
     */
    public static String mapToJsonWithAction(Map<String, Object> map) {
        StringBuilder json = new StringBuilder();
        json.append("{");
        if (map != null && map.size() > 0) {
            for (Object key : map.keySet()) {
                if (key.equals("action")) {
                    json.append("\"" + key + "\"");
                    json.append(":");
                    String s = map.get(key).toString();
                    if (!TextUtils.isEmpty(s) && s.startsWith("{")) {
                        json.append(map.get(key));
                    } else {
                        json.append(map.get(key));
                    }
                } else {
                    json.append("\"" + key + "\"");
                    json.append(":");
                    String s = null;
                    // A null value makes toString throw; it is caught, s stays null, and the value
                    // is written as the quoted text "null".
                    try {
                        s = map.get(key).toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(s) && s.startsWith("{")) {
                        json.append(map.get(key));
                    } else {
                        json.append("\"" + map.get(key) + "\"");
                    }
                }
                json.append(",");
            }
            // Reached only after at least one entry was written, so the last char is always the
            // trailing comma, which becomes the closing brace.
            json.setCharAt(json.length() - 1, '}');
        } else {
            json.append("}");
        }
        return json.toString();

    }

    /**
     * 创建上报数据的封装头
     */
    public static Map<String, Object> buildReportParams(Context context, String actionName, String reqId) {
        // Exceptions are caught below and the partly filled map is still returned, so callers may
        // get a map missing later fields.
        Map<String, Object> bookAs = null;
        try {
            bookAs = new HashMap<String, Object>();
            if (TextUtils.isEmpty(ZkGlobal.getInstance().appPackageName)) {
                bookAs.put("appkey", DeviceUtils.getPackageName(context));//appkey
            } else {
                bookAs.put("appkey", ZkGlobal.getInstance().appPackageName);//appkey
            }
            bookAs.put("apiv", "1.1.0");//apiv
            bookAs.put("sdkv", ZkGlobal.zkVersion);//sdkv
            bookAs.put("channel", "android");//渠道
            bookAs.put("os", "2");//操作系统
            bookAs.put("osv", DeviceUtils.getOsVersion(context));//操作系统版本
            if (TextUtils.isEmpty(ZkGlobal.getInstance().appVersionCode)) {
                bookAs.put("appv", DeviceUtils.getAppVersion(context));//宿主App应用版本
            } else {
                bookAs.put("appv", ZkGlobal.getInstance().appVersionCode);//宿主App应用版本
            }
            bookAs.put("token", "");//用户标示
            bookAs.put("suuid", DeviceUtils.getUuid(context));//设备标示
            if (TextUtils.isEmpty(ZkGlobal.getInstance().macId)) {
                // A non-empty ZkGlobal value wins over the DeviceUtils lookup here, as for appkey,
                // appv, devid, imei, maca and packagename. The looked-up MAC loses its colons, so
                // 0a:1b:2c becomes 0a1b2c, and a null from getMacAddress throws and stops the
                // filling.
                bookAs.put("mac", "" + DeviceUtils.getMacAddress(context).replace(":", ""));//移动设备MAC地址
            } else {
                bookAs.put("mac", ZkGlobal.getInstance().macId);//移动设备MAC地址
            }
            bookAs.put("ip", DeviceUtils.getIpAddress(context));//IP地址
            if (TextUtils.isEmpty(ZkGlobal.getInstance().phoneImei)) {
                // devid and imei below are filled from the same source with the same rule, so both
                // always carry the same value.
                bookAs.put("devid", DeviceUtils.getImei(context));//设备id
            } else {
                bookAs.put("devid", ZkGlobal.getInstance().phoneImei);//设备id
            }

            if (TextUtils.isEmpty(ZkGlobal.getInstance().phoneImei)) {
                bookAs.put("imei", DeviceUtils.getImei(context));//移动设备IMEI号
            } else {
                bookAs.put("imei", ZkGlobal.getInstance().phoneImei);//移动设备IMEI号
            }

            bookAs.put("lang", DeviceUtils.getLanguage());//当前手机语言
            bookAs.put("nettype", ZkGlobal.getInstance().connectiontype);//手机联网方式
            bookAs.put("operator", ZkGlobal.getInstance().carrier);//移动设备运营商代码
            bookAs.put("screensize",
                    DeviceUtils.getScreenSize(context));//手机屏幕尺寸
            bookAs.put("dexsdkv", "6.0");//sdk版本
            if (TextUtils.isEmpty(ZkGlobal.getInstance().macId)) {
                bookAs.put("maca", "" + DeviceUtils.getMacAddress(context).replace(":", ""));//移动设备MAC地址，程序去“：”
            } else {
                bookAs.put("maca", ZkGlobal.getInstance().macId);//移动设备MAC地址，程序去“：”
            }
            bookAs.put("manufacturer", android.os.Build.MANUFACTURER);//硬件制造厂商
            bookAs.put("product", android.os.Build.PRODUCT);//手机产品名称
            bookAs.put("brand", ZkGlobal.getInstance().phoneBrand);//手机品牌
            bookAs.put("model", ZkGlobal.getInstance().phoneModel);//手机型号
            bookAs.put("id", android.os.Build.ID);//系统构建ID
            bookAs.put("simstatus", DeviceUtils.getSimStatus(context));// SIM卡状态
            bookAs.put("hardware", android.os.Build.HARDWARE);//硬件型号
            bookAs.put("chicun", "" + DeviceUtils.getScreenInches(context));//屏幕尺寸
            bookAs.put("battery", "" + DeviceUtils.getBatteryLevel(context));//电池电量
            bookAs.put("availmemory", "" + DeviceUtils.getAvailMemory(context));//可用物理内存
            bookAs.put("totalmemory", "" + DeviceUtils.getTotalMemory(context));//总物理内存
            bookAs.put("appname", ZkGlobal.getInstance().appname);//应用名称
            ZkLogUtils.d(true, "appName:" + ZkGlobal.getInstance().appname);
            bookAs.put("apps", ZkGlobal.getInstance().appsBase64);

            if (TextUtils.isEmpty(ZkGlobal.getInstance().appPackageName)) {
                bookAs.put("packagename", DeviceUtils.getPackageName(context));//包名
            } else {
                bookAs.put("packagename", ZkGlobal.getInstance().appPackageName);//包名
            }

            bookAs.put("orderid", "");//订单id
            bookAs.put("time", "" + System.currentTimeMillis());//请求时间（毫秒)
            // The suffix is appended unconditionally: reqId "abc" becomes "abcdownloadapk", and a
            // null reqId becomes "nulldownloadapk".
            bookAs.put("reqid", reqId + "downloadapk");//请求id
            bookAs.put("oaid", "" + ZkGlobal.getInstance().oaId);

            // 事件action封装体
            Map<String, String> actionsMap = new HashMap<>();
            actionsMap.put("actname", actionName);
            // Read separately from the outer time field, so the two values can differ by a few
            // milliseconds.
            actionsMap.put("time", "" + System.currentTimeMillis());
            actionsMap.put("orderId", "" + IdUtils.generateId());
            actionsMap.put("clickp", "");
            actionsMap.put("interval", "");
            actionsMap.put("errorcode", "0");
            actionsMap.put("errormsg", "nomsg");

            // 去掉值为空的字段
            List<String> emptyKeys = new ArrayList<>();
            // Keys are collected first and removed after the loop, because removing from a HashMap
            // while iterating its entrySet throws ConcurrentModificationException. With the values
            // set above, clickp and interval are always dropped, and actname is dropped too when
            // actionName is null or empty.
            for (Map.Entry<String, String> entry : actionsMap.entrySet()) {
                String value = actionsMap.get(entry.getKey());
                if (value == null || "".equals(value)) {
                    emptyKeys.add(entry.getKey());
                }
            }
            for (int i = 0; i < emptyKeys.size(); i++) {
                actionsMap.remove(emptyKeys.get(i));
            }
            // Serialized once and stored as a one-element list under the action key.
            String json = mapToJson(actionsMap);

            ArrayList<String> actions = new ArrayList<String>();
            actions.add(json);
            bookAs.put("action", actions);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bookAs;
    }

    /**
     * Same format as mapToJsonWithAction, with no special key: values are quoted unless they start
     * with '{'. A null value throws NullPointerException, since toString is called outside any
     * try. Example: {actname=click} becomes {"actname":"click"}.
     */
    public static String mapToJson(Map<String, String> map) {
        StringBuilder json = new StringBuilder();
        json.append("{");
        if (map != null && map.size() > 0) {
            for (Object key : map.keySet()) {
                json.append("\"" + key + "\"");
                json.append(":");
                String s = map.get(key).toString();
                if (!TextUtils.isEmpty(s) && s.startsWith("{")) {
                    json.append(map.get(key));
                } else {
                    json.append("\"" + map.get(key) + "\"");
                }
                json.append(",");
            }
            json.setCharAt(json.length() - 1, '}');
        } else {
            json.append("}");
        }
        return json.toString();

    }
}
