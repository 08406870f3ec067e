/*
 * Sends the SDK's reports and its init-config request over HTTP, and builds the device and app
 * JSON used as a report body. Each request method wraps its work in a Runnable handed to
 * TaskExecutor and opens its connection through HttpConnector. The POST methods write with
 * writeBody, and every method reads the reply with readText, logs the outcome, and disconnects and
 * closes its streams in a finally block. Only the init fetch reports back to a caller, by posting
 * to AdConfig's mainHandler, and it also stores parts of the reply through DnSpUtils and AdConfig.
 * postWithCallback and postRequest hand their work to ServerRequestTask and QueryTask, which reuse
 * writeBody and readText.
 */
package com.obvadex.ad.util;

import android.content.Context;
import android.text.TextUtils;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.admediation.interfaces.DnHttpServerCallBack;
import com.obvadex.admediation.interfaces.DnInitCallBack;
import com.obvadex.b.utils.DnSpUtils;
import com.obvadex.ads.http.HttpConnector;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;

import org.json.JSONObject;

/**
 * Every member is static and no state is kept between calls; all shared values come from AdConfig.
 */
public class DnHttpReporter {


    /**
     * 上报激励视频奖励.
     */
    public static void reportRewardVideo(final String dnAppId, final String dnAdPositionId) {
        // The method returns as soon as the Runnable is handed over, and the result only shows up
        // in the log.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                InputStream in = null;
                OutputStream out = null;
                try {
                    // The same millisecond timestamp goes into the signature and into the
                    // connection, so the server sees the value that was signed.
                    String requestTime = "" + System.currentTimeMillis();
                    // The position JSON is encrypted before signing, so the signature is computed
                    // over the ciphertext that is actually sent.
                    String requestBody = AesCrypto.encrypt(AppInfoUtils.buildPositionJson(dnAppId, dnAdPositionId));
                    AdLogger.log(true, "RewardVideo timestamp:" + requestTime);
                    AdLogger.log(true, "RewardVideo positionId:" + dnAdPositionId);
                    AdLogger.log(true, "RewardVideo body:" + requestBody);
                    String signature = AppInfoUtils.buildSignature(requestTime, requestBody);
                    AdLogger.log(true, "RewardVideo signature:" + signature);
                    // Content length is the UTF-8 byte count rather than the char count; for
                    // example, "é" is one char but 2 bytes.
                    connection = HttpConnector.getInstance().openPostConnection("" + requestBody.getBytes("UTF-8").length, signature, requestTime);
                    out = connection.getOutputStream();
                    writeBody(out, requestBody);
                    int code = connection.getResponseCode();
                    // Only 200 and 201 count as delivered; any other code is logged without
                    // reading its body.
                    if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED) {
                        in = connection.getInputStream();
                        String content = readText(in);
                        JSONObject json = new JSONObject(content);
                        int errorCode = json.optInt("code");
                        int data = json.optInt("data");
                        // optInt returns 0 for a missing key, so a reply without "code" still
                        // passes this check, but a reply without "data" counts as a failure.
                        if (0 == errorCode && 1 == data) {
                            AdLogger.log(true, "激励视频奖励上报成功：" + content);
                        } else {
                            AdLogger.log(true, "激励视频奖励上报失败Code200：" + content);
                        }
                    } else {
                        AdLogger.logError("激励视频奖励上报失败Code！200：");
                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                    AdLogger.logError("请求服务器返回的错误信息为：" + e.getMessage());
                } finally {
                    // Errors while closing are only printed, so cleanup never throws out of the
                    // Runnable.
                    if (null != connection) connection.disconnect();
                    if (null != in) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (null != out) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取InitParams请求.
     */
    public static void fetchInitConfig(final Context context, final String url, final DnInitCallBack initCallback) {
        // Every outcome is posted to AdConfig's mainHandler, so initCallback runs on that
        // handler's thread and never on the worker.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                InputStream in = null;
                try {
                    // This is a GET, so there is no output stream to close, and only 200 is
                    // accepted here, unlike the POST reports, which also accept 201.
                    connection = HttpConnector.getInstance().openGetConnection(url);
                    int code = connection.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK) {
                        in = connection.getInputStream();
                        String content = readText(in);
                        AdLogger.log(true, "init resultContent:" + ParamsFormatter.format(content));
                        JSONObject json = new JSONObject(content);
                        // getString throws when "msg" is absent, which sends control to the outer
                        // catch and yields the "init excption" failure.
                        if (json.getString("msg").equals("OK")) {
                            JSONObject data = json.optJSONObject("data");
                            if (null != data) {
                                JSONObject init = data.optJSONObject("init");
                                if (null != init) {
                                    try {
                                        // optBoolean yields false when the key is missing, so the
                                        // callback then receives false.
                                        boolean isOpenInit = init.optBoolean("openIntOpt");
                                        AdLogger.log(true, "init openIntOpt:" + isOpenInit);
                                        // Missing keys are stored as 0 or "", overwriting whatever
                                        // the previous run saved.
                                        int obtainGroMoreSdk = init.optInt("obtainGroMoreSdk");
                                        DnSpUtils.put(context, "obtainGroMoreSdk", obtainGroMoreSdk);
                                        AdLogger.log(true, "init obtainGroMoreSdk:" + obtainGroMoreSdk);
                                        int gromoreDownLoadTip = init.optInt("gromoreDownLoadTip");
                                        DnSpUtils.put(context, "gromoreDownLoadTip", gromoreDownLoadTip);
                                        AdLogger.log(true, "init gromoreDownLoadTip:" + gromoreDownLoadTip);

                                        String groMoreAppId = init.optString("groMoreAppId");
                                        DnSpUtils.put(context, "groMoreAppId", groMoreAppId);
                                        AdLogger.log(true, "init groMoreAppId:" + groMoreAppId);
                                        // Success is posted before the config is applied and
                                        // cached, so the callback may run while those steps are
                                        // still executing on this thread.
                                        AdConfig.getInstance().mainHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                initCallback.success(isOpenInit);
                                            }
                                        });
                                        // The config is applied on every start, and cached only
                                        // when the body's String hash differs from the stored one.
                                        AdConfig.applyInitConfig(context, init);
                                        // String.hashCode is defined by the language, so the same
                                        // body yields the same stored value across launches.
                                        String hashCode = "" + content.hashCode();
                                        String hashValCache = (String) DnSpUtils.get(context, AdConfig.getInstance().initHashKey, "");
                                        if (!hashValCache.equals(hashCode)) {
                                            DnSpUtils.put(context, AdConfig.getInstance().initHashKey, hashCode);
                                            DnSpUtils.put(context, AdConfig.getInstance().initContentKey, content);
                                            // The cache time is stored in seconds since the epoch,
                                            // cast to int.
                                            DnSpUtils.put(context, AdConfig.getInstance().initTimeKey, (int) (System.currentTimeMillis() / 1000));
                                        }

                                        // On the first run, -1 is stored under useCacheKey
                                        // whatever the server sent, and the flag is cleared both
                                        // in memory and in storage; later runs store the server's
                                        // "usecache" value, or 0 when it is missing.
                                        if (AdConfig.getInstance().isFirstRunning) {
                                            DnSpUtils.put(context, AdConfig.getInstance().useCacheKey, -1);
                                            AdConfig.getInstance().isFirstRunning = false;
                                            DnSpUtils.put(context, "isFirstRunning", false);
                                        } else {
                                            int dataCache = data.optInt("usecache");
                                            DnSpUtils.put(context, AdConfig.getInstance().useCacheKey, dataCache);
                                        }
                                    } catch (Throwable t) {
                                        t.printStackTrace();
                                    }
                                } else {
                                    // "object2" marks a missing "init" object, while "object1"
                                    // below marks a missing "data" object.
                                    AdConfig.getInstance().mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            initCallback.fail("object2 is null");
                                        }
                                    });
                                }
                            } else {
                                AdConfig.getInstance().mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        initCallback.fail("object1 is null");
                                    }
                                });
                            }
                        } else {
                            AdConfig.getInstance().mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    initCallback.fail("msg is not ok");
                                }
                            });
                        }
                    } else {
                        // A non-200 reply fails the callback, but the log line notes that SDK
                        // setup can carry on.
                        AdConfig.getInstance().mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                initCallback.fail("code is not 200");
                            }
                        });
                        AdLogger.logError("init params method fail but not affect sdk function ");
                    }

                } catch (Throwable e) {
                    // Network errors, a missing "msg" and bad JSON all end here with the same
                    // message.
                    AdConfig.getInstance().mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            initCallback.fail("init excption");
                        }
                    });
                } finally {
                    if (null != connection) connection.disconnect();
                    if (null != in) {
                        try {
                            in.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        });
    }


    /**
     * The upload string is sent unchanged; eventType, dnAdPositionId and reqId appear only in the
     * log lines.
     */
    public static void reportDnServer(final String url, final String upload, final String reqId, final int eventType, final String dnAdPositionId, final String dnPriceId) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                InputStream in = null;
                OutputStream out = null;
                // The string starts empty, so if the request throws before a reply is read, the
                // exception log shows an empty result.
                String reportResult = "";

                try {
                    // This overload takes the target URL and a byte length but no signature.
                    connection = HttpConnector.getInstance().openPostConnection(url, "" + upload.getBytes("UTF-8").length);
                    out = connection.getOutputStream();
                    writeBody(connection.getOutputStream(), upload);
                    int code = connection.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED) {
                        in = connection.getInputStream();
                        reportResult = readText(in);
                        // If parsing fails, result stays 0, and the report is logged as a failure.
                        int result = 0;
                        try {
                            JSONObject json = new JSONObject(reportResult);
                            result = json.optInt("result");
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        if (1 == result) {
                            AdLogger.log(true, "DnServer上报成功 EventType:" + eventType + "_positionId: " + dnAdPositionId + "_reqid:" + reqId + "_Result：" + reportResult);
                        } else {
                            AdLogger.log(true, "DnServer上报失败 EventType:" + eventType + "_positionId: " + dnAdPositionId + "_reqid:" + reqId + "_Result：" + reportResult);
                        }
                    } else {
                        try {
                            // HttpURLConnection.getInputStream throws for codes of 400 and above,
                            // so the body is read from the error stream there; codes such as 204
                            // or 302 still use the input stream.
                            if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
                                in = connection.getErrorStream();
                            } else {
                                in = connection.getInputStream();
                            }
                            reportResult = readText(in);
                            AdLogger.log(true, "DnServer上报失败 EventType:" + eventType + "_positionId: " + dnAdPositionId + "_reqid:" + reqId + "_Result：" + reportResult);
                        } catch (Throwable printError) {
                            printError.printStackTrace();
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    AdLogger.log(true, "DnServer上报失败放生异常 EventType:" + eventType + "_positionId: " + dnAdPositionId + "_reqid:" + reqId + "_Result：" + reportResult);
                } finally {
                    if (null != connection) connection.disconnect();
                    if (null != in) {
                        try {
                            in.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                    if (null != out) {
                        try {
                            out.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        });
    }


    /**
     * The target URL always comes from AdConfig's ngaCloseReportUrl.
     */
    public static void reportNgaAdClose(final String upload) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                InputStream in = null;
                OutputStream out = null;
                try {
                    connection = HttpConnector.getInstance().openPostConnection(AdConfig.getInstance().ngaCloseReportUrl, "" + upload.getBytes("UTF-8").length);
                    out = connection.getOutputStream();
                    writeBody(connection.getOutputStream(), upload);
                    int code = connection.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED) {
                        in = connection.getInputStream();
                        String reportResult = readText(in);
                        try {
                            JSONObject json = new JSONObject(reportResult);
                            int errorCode = json.optInt("code");
                            String message = json.optString("message");
                            // optInt returns 0 when "code" is missing, so a reply without it is
                            // logged as a success.
                            if (0 == errorCode) {
                                AdLogger.log("NGA 自渲染信息流广告关闭上报成功 message：" + message);
                            } else {
                                AdLogger.log("NGA 自渲染信息流广告关闭上报失败 message：" + message);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    } else {
                        // reportResult stays "" if the error body cannot be read, but the HTTP
                        // code is still logged.
                        String reportResult = "";
                        try {
                            if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
                                in = connection.getErrorStream();
                            } else {
                                in = connection.getInputStream();
                            }
                            reportResult = readText(in);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        AdLogger.log("NGA 自渲染信息流广告关闭上报失败 Code：" + code + " result:" + reportResult);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {
                    if (null != connection) connection.disconnect();
                    if (null != in) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (null != out) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the report body from "imp", "device" and "app" objects. dpPriId maps to
     * union_position, dpPosId to union_code and obvadex_position, gmPriId to price, and dpPosCode
     * to obvadex_price. Returns "" if any step throws.
     */
    public static String buildReportJson(Context context, String posId, String dpAppId, String dpPosId
            , String dpPriId, String reqId, String dpPosCode, String gmPriId, int eventType, int adPlaceAttrId) {


        try {
            // The body has three sections, "imp", "device" and "app", each filled from the
            // arguments, AdConfig or AppUtil.
            JSONObject root = new JSONObject();
            JSONObject imp = new JSONObject();
            imp.put("union_appid", dpAppId);
            imp.put("union_position", dpPriId);
            imp.put("union_code", dpPosId);
            imp.put("user_id", AdConfig.getInstance().userId);
            imp.put("price", gmPriId);
            imp.put("event_type", eventType);
            // The event time is taken when the JSON is built, in milliseconds, not when it is
            // sent.
            imp.put("event_time", System.currentTimeMillis());
            imp.put("ad_place_attr_id", adPlaceAttrId);
            imp.put("channel", AdConfig.getInstance().channel);
            imp.put("reqid", reqId);
            imp.put("obvadex_price", dpPosCode);
            imp.put("obvadex_aid", posId);
            imp.put("obvadex_position", dpPosId);
            imp.put("aggregate_channel_type", 1);
            root.put("imp", imp);


            JSONObject device = new JSONObject();
            device.put("os", 2);


            device.put("ua", "" + AppUtil.getUserAgent(context));
            device.put("ip", AppUtil.getIpAddress(context));
            device.put("osv", AdConfig.getInstance().osVersion);


            device.put("make", AdConfig.getInstance().manufacturer);


            device.put("model", AdConfig.getInstance().model);


            device.put("imei", AppUtil.getImei(context));
            device.put("androidid", AdConfig.getInstance().androidId);
            device.put("imsi", AppUtil.getImsi(context));
            // Colons are stripped, so "aa:bb:cc" becomes "aabbcc"; a null MAC throws and makes the
            // method return "".
            device.put("mac", "" + AppUtil.getMacAddress(context).replace(":", ""));
            int contype = AppUtil.getConnectionType(context);

            // An empty or null carrier becomes 0; otherwise it must parse as an int, such as "12"
            // to 12, or the NumberFormatException makes the method return "".
            if (TextUtils.isEmpty(AdConfig.getInstance().carrier)) {
                device.put("carrier", 0);
            } else {
                device.put("carrier", Integer.parseInt(AdConfig.getInstance().carrier));
            }

            device.put("connectiontype", contype);

            // String concatenation turns a null into the text "null", so these fields are never
            // JSON null.
            device.put("oaid", "" + AdConfig.getInstance().oaid);
            device.put("w", AdConfig.getInstance().screenWidth);
            device.put("h", AdConfig.getInstance().screenHeight);
            device.put("ppi", AdConfig.getInstance().ppi);
            device.put("pxratio", AdConfig.getInstance().pxRatio);
            device.put("suuid", "" + AdConfig.getInstance().suuid);
            device.put("dn_ad_sdkver", "" + AdConfig.sdkVersion);
            root.put("device", device);


            JSONObject app = new JSONObject();
            // Each app field prefers the AdConfig value and falls back to AppUtil when that value
            // is null or empty, since TextUtils.isEmpty treats both the same.
            if (TextUtils.isEmpty(AdConfig.getInstance().appName)) {
                app.put("name", AppUtil.getAppName(context));
            } else {
                app.put("name", AdConfig.getInstance().appName);
            }


            if (TextUtils.isEmpty(AdConfig.getInstance().packageName)) {
                app.put("bundle", AppUtil.getBundleId(context));
            } else {
                app.put("bundle", AdConfig.getInstance().packageName);
            }


            if (TextUtils.isEmpty(AdConfig.getInstance().semVer)) {
                app.put("sem_ver", AppUtil.getSemVer(context));
            } else {
                app.put("sem_ver", AdConfig.getInstance().semVer);
            }

            root.put("app", app);
            return root.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public static void postWithCallback(String url, final String params, final String action, final DnHttpServerCallBack callback, final Object[] args, final String tag) {
        // The arguments are reordered for the constructor: tag becomes the task's prefix, followed
        // by action, url, params, args and callback.
        ServerRequestTask serverRequestTask = new ServerRequestTask(tag, action, url, params, args, callback);
        TaskExecutor.getInstance().execute(serverRequestTask);
    }


    public static void postRequest(String url, final String upload, final String tag, final DnHttpServerCallBack cb, final Object[] args, final String label) {
        // label is the tag QueryTask hands back to the callback.
        QueryTask queryTask = new QueryTask(url, upload, args, cb, label);
        TaskExecutor.getInstance().execute(queryTask);
    }

    /**
     * The stream is decoded as UTF-8 and its lines are joined with no separator, so "a\nb\n"
     * becomes "ab". On any error, including a null stream, the result is "". The reader is not
     * closed here; callers close the stream in their finally blocks.
     */
    public static String readText(InputStream in) {
        String ret = "";
        try {
            BufferedReader input = new BufferedReader(new InputStreamReader(in, "utf-8"));
            StringBuilder response = new StringBuilder();
            String line;
            while (null != (line = input.readLine())) {
                response.append(line);
            }
            ret = response.toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Write errors are only printed, so callers go on to getResponseCode even when the body was
     * not fully sent.
     */
    public static void writeBody(OutputStream out, String body) {
        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(out, "UTF-8");
            writer.write("" + body);
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (null != writer) {
                try {
                    // The flush pushes bytes held by the encoder, and closing an
                    // OutputStreamWriter also closes the stream it wraps.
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
}
