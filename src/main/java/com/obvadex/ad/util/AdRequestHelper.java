package com.obvadex.ad.util;

import android.content.Context;
import android.text.TextUtils;

import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.global.ObvaDexDispatcher;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.event.AdEventHandler;

import org.json.JSONObject;

public class AdRequestHelper {

    /**
     * 广告请求包装
     */
    public static void dispatchAdEvent(
            Context context,
            String identifier,
            ObvaDexAD obvaDexAD,
            NewAdInfo.DataBean data,
            String positionId,
            String result,
            String eventDesc,
            String eventType) {
        try {
            ObvaDexDispatcher.dispatcher(
                    AdEventHandler.class,
                    new Object[]{
                            context,
                            identifier,
                            obvaDexAD,
                            data,
                            positionId,
                            result,
                            eventDesc,
                            eventType
                    }
            );
        } catch (Throwable tx) {
            tx.printStackTrace();
        }
    }

    /**
     * 请求广告
     */
    public static String buildAdRequestJson(Context context, String positionId) {
        String adRequestJson = "";
        try {
            JSONObject rootJson = new JSONObject();

            JSONObject imp = new JSONObject();//imp
            imp.put("position", positionId);
            rootJson.put("imp", imp);

            JSONObject device = new JSONObject();//device
            device.put("os", 2);
            device.put("imei", AppUtil.getImei(context));
            device.put("imsi", AppUtil.getImsi(context));
            device.put("dpid", AdConfig.getInstance().dpId);
            device.put("androidid", AdConfig.getInstance().androidId);
            device.put("mac", "" + AppUtil.getMacAddress(context).replace(":", ""));
            device.put("ua", "" + AppUtil.getUserAgent(context));
            device.put("ip", AppUtil.getIpAddress(context));
            device.put("devicetype", AdConfig.getInstance().deviceType);
            device.put("model", AdConfig.getInstance().model);
            device.put("osv", AdConfig.getInstance().osVersion);
            device.put("connectiontype", AppUtil.getConnectionType(context));
            device.put("language", AdConfig.getInstance().language);
            device.put("oaid", AdConfig.getInstance().oaid + "");
            device.put("w", AdConfig.getInstance().screenWidth);
            device.put("h", AdConfig.getInstance().screenHeight);
            device.put("ppi", AdConfig.getInstance().ppi);
            device.put("pxratio", AdConfig.getInstance().pxRatio);
            device.put("operator", AdConfig.getInstance().operator);
            device.put("suuid", AdConfig.getInstance().suuid + "");
            device.put("dn_ad_sdkver", AdConfig.sdkVersion + "");
            device.put("make", AdConfig.getInstance().make);
            rootJson.put("device", device);
            JSONObject app = new JSONObject();//app
            if (TextUtils.isEmpty(AdConfig.getInstance().appName)) {
                app.put("name", AppUtil.getAppName(context));
            } else {
                app.put("name", AdConfig.getInstance().appName);
            }
            if (TextUtils.isEmpty(AdConfig.getInstance().packageName)) {
                app.put("bundle", AppUtil.getPackageName(context));
            } else {
                app.put("bundle", AdConfig.getInstance().packageName);
            }
            if (TextUtils.isEmpty(AdConfig.getInstance().semVer)) {
                app.put("sem_ver", AppUtil.getVersionName(context));
            } else {
                app.put("sem_ver", AdConfig.getInstance().semVer);
            }
            app.put("promotion_channel", "");
            rootJson.put("app", app);
            adRequestJson = rootJson.toString();
        } catch (Throwable tx) {
            tx.printStackTrace();
        }
        return adRequestJson;
    }
}
