package com.obvadex.ad.util;

import android.content.Context;
import android.text.TextUtils;

import com.obvadex.admediation.bean.GroMoreBean;
import com.obvadex.admediation.interfaces.DnAdCodeConfigCallBack;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ads.http.HttpConnector;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import org.json.JSONObject;

public class GroMoreConfigLoader {

    public  static void loadConfig(final Context context, String codeId, final DnAdCodeConfigCallBack callback) {
        String baseConfigUrl = AdConfig.getInstance().configUrl;

        int sdkVersion = (int) (100.0 * AdConfig.sdkVersion);
        String packagename = AdConfig.getInstance().packageName;
        int appVersion = Integer.parseInt(AdConfig.getInstance().appVersion);
        String imei = AppUtil.getImei(context);
        String dpid = AdConfig.getInstance().dpId;
        String mac = AppUtil.getMacAddress(context);
        String suuid = AdConfig.getInstance().suuid;
        StringBuilder builder = new StringBuilder();
            builder.append("&codeid=" + codeId);

        String noNullUrl = baseConfigUrl + "?sdkver=" + sdkVersion + "&pkgname=" + packagename + "&pkgver=" + appVersion + "&imei=" + imei + "&dpid=" + dpid + "&mac=" + mac + "&suuid=" + suuid+builder.toString();

        String encodedUrl = noNullUrl;

        AdLogger.log(true, "gromore 配置Url：" + encodedUrl);

        fetchConfig(context,encodedUrl, callback);
    }

    public static void fetchConfig(final Context context, final String url, final DnAdCodeConfigCallBack callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection con = null;
                InputStream in = null;
                String spUrl = "";
                try {
                    spUrl = url;
                    con = HttpConnector.getInstance().openGetConnection(spUrl);
                    int code = con.getResponseCode();
                    AdLogger.log(true, "接口配置参数回调内容 code:" + code);
                    if (code == 200) {
                        in = con.getInputStream();
                        final String resultContent = readStream(in);
                        AdLogger.log(true, "接口配置参数回调内容 resultContent:" + ParamsFormatter.format(resultContent));
                        JSONObject resultJson = new JSONObject(resultContent);
                        if (resultJson.getString("msg").equals("OK")) {
                            JSONObject dataJson = resultJson.optJSONObject("data");
                            if (dataJson != null) {
                                String appId = dataJson.optString("appId");
                                if (!TextUtils.isEmpty(appId)) {
                                    int adType = dataJson.optInt("adType");
                                    String unionPositionId = dataJson.optString("unionPositionId");
                                    int baseAdType = dataJson.optInt("baseAdType");
                                    String baseUnionAppId = dataJson.optString("baseUnionAppId");
                                    String baseUnionCodeId = dataJson.optString("baseUnionCodeId");
                                    int bannerRefreshTime = dataJson.optInt("bannerRefreshTime");

                                    final GroMoreBean groMoreBean = new GroMoreBean();
                                    groMoreBean.setAdType(adType);
                                    groMoreBean.setAppId(appId);
                                    groMoreBean.setUnionPositionId(unionPositionId);
                                    groMoreBean.setBaseAdType(baseAdType);
                                    groMoreBean.setBaseUnionAppId(baseUnionAppId);
                                    groMoreBean.setBaseUnionCodeId(baseUnionCodeId);
                                    groMoreBean.setBannerRefreshTime(bannerRefreshTime);

                                    AdConfig.getInstance().mainHandler.post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    callback.success(groMoreBean);
                                                }
                                            }
                                    );
                                } else {
                                    AdConfig.getInstance().mainHandler.post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    callback.fail(resultContent);
                                                }
                                            }
                                    );
                                }
                            } else {
                                AdConfig.getInstance().mainHandler.post(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                callback.fail(resultContent);
                                            }
                                        }
                                );
                            }
                        } else {
                            AdConfig.getInstance().mainHandler.post(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.fail(resultContent);
                                        }
                                    }
                            );
                        }
                    } else {
                        AdConfig.getInstance().mainHandler.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.fail("服务器返回的结果码不等于200:" + code);
                                    }
                                }
                        );
                    }
                } catch (Throwable tx) {
                    AdConfig.getInstance().mainHandler.post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    callback.fail("初始化发生了异常！");
                                }
                            }
                    );
                } finally {
                    if (con != null) {
                        con.disconnect();
                    }
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    public static String readStream(InputStream is) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
            StringBuilder builder = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
