package com.obvadex.ad.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.obvadex.admediation.bean.NewAdInfo;
import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.utils.DnSpUtils;

/**
 * The ad server's ad lists: parsed into NewAdInfo, and the last good answer of each format kept in
 * the prefs with the request's position id, app id, extra data and size, for the loaders' offline
 * fallback. The format is told by the caller's listener; the keys are the ones the loaders read:
 * splash "splashListener*", banner "obvaDexBanner*", interstitial "obvadexInterstitial*" (size
 * "ObvaDexInterstitial*"), feed "obvaDexNativesListener*". cacheAdResponse, cacheSplashAd,
 * cacheAdData and saveAdInfo are that one step under the names the loaders call.
 */
public class AdCacheUtils {

    private static final Gson GSON = new Gson();

    /** The ad list of an answer, or null when the text is no ad list. */
    public static NewAdInfo parseNewAdInfo(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, NewAdInfo.class);
        } catch (RuntimeException notAnAdList) {
            AdLogger.log(true, "广告列表解析失败: " + notAnAdList);
            return null;
        }
    }

    public static NewAdInfo parseAdInfo(String json) {
        return parseNewAdInfo(json);
    }

    public static void cacheAdResponse(Activity activity, Object listener, ObvaDexAD ad, String response) {
        String prefix;
        if (listener instanceof ObvaDexAdNative.SplashListener || listener instanceof ObvaDexAdNative.SplashADListener) {
            DnSpUtils.put(activity, "splashListenerNewAdInfo", response);
            DnSpUtils.put(activity, "splashListenerObvaDexADPositionId", text(ad.getPositionid()));
            DnSpUtils.put(activity, "splashListenerObvaDexADAppId", text(ad.getAppid()));
            DnSpUtils.put(activity, "splashListenerObvaDexExtraData", text(ad.getExtendExtra()));
            return;
        } else if (listener instanceof ObvaDexAdNative.ObvaDexBannerADListener) {
            prefix = "obvaDexBanner";
            DnSpUtils.put(activity, "obvaDexBannerWidth", ad.getExpressViewWidth());
            DnSpUtils.put(activity, "obvaDexBannerHeight", ad.getExpressViewHeight());
        } else if (listener instanceof ObvaDexAdNative.ObvadexInterstitialADListener) {
            prefix = "obvadexInterstitial";
            DnSpUtils.put(activity, "ObvaDexInterstitialWidth", ad.getExpressViewWidth());
            DnSpUtils.put(activity, "ObvaDexInterstitialHeight", ad.getExpressViewHeight());
        } else if (listener instanceof ObvaDexAdNative.ObvaDexNativesListener) {
            prefix = "obvaDexNativesListener";
            DnSpUtils.put(activity, "obvaDexNativesListenerCount", ad.getCount());
        } else {
            return;
        }
        DnSpUtils.put(activity, prefix + "NewAdInfo", response);
        DnSpUtils.put(activity, prefix + "PositionId", text(ad.getPositionid()));
        DnSpUtils.put(activity, prefix + "AppId", text(ad.getAppid()));
        DnSpUtils.put(activity, prefix + "ExtraData", text(ad.getExtendExtra()));
    }

    public static void cacheSplashAd(Activity activity, Object listener, ObvaDexAD ad, String response) {
        cacheAdResponse(activity, listener, ad, response);
    }

    public static void cacheAdData(Activity activity, Object listener, ObvaDexAD ad, String response) {
        cacheAdResponse(activity, listener, ad, response);
    }

    public static void saveAdInfo(Activity activity, Object listener, ObvaDexAD ad, String response) {
        cacheAdResponse(activity, listener, ad, response);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return (String) DnSpUtils.get(context, key, defaultValue);
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        return (Float) DnSpUtils.get(context, key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return (Integer) DnSpUtils.get(context, key, defaultValue);
    }

    /** A JSON text without its whitespace (for the log); other text as it is. */
    public static String compact(String text) {
        try {
            return JsonParser.parseString(text).toString();
        } catch (RuntimeException notJson) {
            return text;
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
