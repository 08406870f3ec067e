/*
 * Turns the ad server's text into a ZkAdInfo using JSON's optional getters, so a missing field in
 * an ad becomes 0, "" or an empty list rather than an error. parse checks the top-level code, then
 * hands each element of "data" to parseAd, which calls strings for every tracker and image list.
 * Any exception while parsing ends in a logged error and a null result.
 */
package com.obvadex.zkad.mix.adutil;

import com.obvadex.zkad.bean.ZKAdBean;
import com.obvadex.zkad.bean.ZkAdInfo;
import com.obvadex.zkad.nomixutils.ZkLogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the ZK ad server's answer {"code":0,"msg":..,"data":[ad, ...]} into a ZkAdInfo. An ad has
 * direct_template_id, action, target_url, deeplink_url, app_store_link(_pro), download_* fields, the
 * tracker lists imp_trackers / click_trackers / download_start_trackers / download_end_trackers and
 * its material under "common" (templates 1, 3) or "information" (template 2). Null when the text is
 * no such answer or its code is not 0.
 */
public class ZkAdInfoParser {

    public static ZkAdInfo parse(String text) {
        try {
            // Text that is not a JSON object throws here and ends as null in the catch.
            JSONObject root = new JSONObject(text);
            // A missing code counts as -1 and is treated as an error.
            if (root.optInt("code", -1) != 0) {
                ZkLogUtils.d(true, "直客SDK 服务器返回错误:" + root.optString("msg"));
                return null;
            }
            ZkAdInfo info = new ZkAdInfo();
            List<ZKAdBean> list = new ArrayList<>();
            // A missing or non-array "data" leaves the list empty. Code 0 with no ads still yields
            // a ZkAdInfo with an empty list, not null.
            JSONArray data = root.optJSONArray("data");
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    // getJSONObject throws when an element is not an object, so one such element
                    // makes the whole parse return null.
                    list.add(parseAd(data.getJSONObject(i)));
                }
            }
            info.setData(list);
            return info;
        } catch (Throwable e) {
            ZkLogUtils.e("直客SDK 数据解析失败:" + e.getMessage());
            return null;
        }
    }

    private static ZKAdBean parseAd(JSONObject o) {
        ZKAdBean bean = new ZKAdBean();
        // optInt gives 0 for a missing or non-numeric value.
        bean.setDirect_template_id(o.optInt("direct_template_id"));
        bean.setAction(o.optInt("action"));
        bean.setTarget_url(o.optString("target_url", ""));
        bean.setDeeplink_url(o.optString("deeplink_url", ""));
        bean.setApp_store_link(o.optString("app_store_link", ""));
        bean.setApp_store_link_pro(o.optString("app_store_link_pro", ""));
        bean.setDownload_tip(o.optInt("download_tip"));
        bean.setDownload_file_name(o.optString("download_file_name", ""));
        bean.setDownload_app_bundle(o.optString("download_app_bundle", ""));
        bean.setDownload_app_md5(o.optString("download_app_md5", ""));
        bean.setImp_trackers(strings(o.optJSONArray("imp_trackers")));
        bean.setClick_trackers(strings(o.optJSONArray("click_trackers")));
        bean.setDownload_start_trackers(strings(o.optJSONArray("download_start_trackers")));
        bean.setDownload_end_trackers(strings(o.optJSONArray("download_end_trackers")));
        // The "common" and "information" blocks are read independently. An ad with both gets both
        // beans; an ad with neither leaves them unset.
        JSONObject common = o.optJSONObject("common");
        if (common != null) {
            ZKAdBean.ZkCommonBean c = new ZKAdBean.ZkCommonBean();
            c.setTitle(common.optString("title", ""));
            c.setDescription(common.optString("description", ""));
            c.setImage_url(common.optString("image_url", ""));
            c.setLogo_url(common.optString("logo_url", ""));
            bean.setZkCommonBean(c);
        }
        JSONObject information = o.optJSONObject("information");
        if (information != null) {
            ZKAdBean.ZkInformationGBean g = new ZKAdBean.ZkInformationGBean();
            g.setTitle(information.optString("title", ""));
            g.setDescription(information.optString("description", ""));
            g.setImage_urls(strings(information.optJSONArray("image_urls")));
            g.setLogo_url(information.optString("logo_url", ""));
            bean.setZkInformationGBean(g);
        }
        return bean;
    }

    /**
     * A null array gives an empty list, so the tracker and image setters never receive null.
     */
    private static ArrayList<String> strings(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optString turns a non-string element, such as a number, into its text.
                list.add(array.optString(i));
            }
        }
        return list;
    }
}
