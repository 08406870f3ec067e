package com.obvadex.ad.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.obvadex.ad.util.AdLogger;
import com.obvadex.b.utils.DnSpUtils;

import org.json.JSONObject;

import java.util.Locale;

import lib.core.support.app.AppContextHolder;

/**
 * The ad layer's one configuration and shared state (getInstance()): the ad server's URLs, the
 * timeouts and sizes the loaders use, the SDK-init state, and the device and app fields the request
 * and report bodies carry. The device and app fields are filled from the Application the first time
 * getInstance() is called once it is known (AppContextHolder); ids the loaders find empty (suuid)
 * are filled by them through AppUtil.
 */
public class AdConfig {

    /** Version of the own ad SDK; the code-config request sends 100 x this. */
    public static double sdkVersion = 2.1;

    /** Set once the GroMore download-tip setting was applied (DownloadTipHelper); skips further applying. */
    public static boolean skipDownloadTip;

    private static volatile AdConfig instance;

    public static AdConfig getInstance() {
        if (instance == null) {
            synchronized (AdConfig.class) {
                if (instance == null) {
                    instance = new AdConfig();
                }
            }
        }
        if (!instance.deviceFilled) {
            instance.fillDevice();
        }
        return instance;
    }

    /**
     * The GroMore / ADSDK init finished: marks sdkInitialized, so later loads start at once instead
     * of initialising again.
     */
    public static void onSdkInitialized() {
        getInstance().sdkInitialized = true;
        AdLogger.log(true, "ADSDK 初始化完成");
    }

    /**
     * Takes the values of the server's init config (data.init of the init-params answer) that this
     * config holds: the reward report's AES key, IV and signature secret (base64).
     */
    public static void applyInitConfig(Context context, JSONObject init) {
        AdConfig config = getInstance();
        String aesKey = init.optString("aesKey");
        if (!TextUtils.isEmpty(aesKey)) {
            config.aesKey = aesKey;
        }
        String aesIv = init.optString("aesIv");
        if (!TextUtils.isEmpty(aesIv)) {
            config.aesIv = aesIv;
        }
        String secret = init.optString("signatureSecret");
        if (!TextUtils.isEmpty(secret)) {
            config.signatureSecret = secret;
        }
    }

    // ------------------------------------------------------------------ state

    /** Handler of the main looper: listener calls and report dispatches are posted here. */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The GroMore / ADSDK facade was initialised (onSdkInitialized). */
    public boolean sdkInitialized;
    /** Request id of the current reward video (GroMoreRewardVideo). */
    public String requestId;
    /** Source id of the last rewarded video (RewardVideoCache). */
    public String extraInfo;
    public String userId = "";

    // ------------------------------------------------------------------ ad server

    public String baseUrl = "https://ad.example";
    /** Splash ad-list path (reportPath and splashPath are the same path under two names). */
    public String reportPath = "/ad/v1/list/splash";
    public String splashPath = "/ad/v1/list/splash";
    /** Banner ad-list path. */
    public String apiPath = "/ad/v1/list/banner";
    /** Interstitial ad-list path. */
    public String adRequestPath = "/ad/v1/list/interstitial";
    /** Feed ad-list path. */
    public String feedAdPath = "/ad/v1/list/feed";
    /** GroMore code config (GET ?codeid=...). */
    public String configUrl = "https://ad.example/ad/v1/code/config";
    /** Show/click/reward events and billing reports of the own ad server. */
    public String reportUrl = "https://ad.example/ad/v1/report/event";
    public String ngaCloseReportUrl = "https://ad.example/ad/v1/report/nga/close";

    // ------------------------------------------------------------------ load settings

    /** Splash load timeout, ms. */
    public int splashTimeout = 5000;
    /** Splash fetch delay of GDT and Sigmob, ms. */
    public int fetchDelay = 3000;
    /** Height / width of a banner or interstitial whose caller gave no height. */
    public float heightRatio = 0.25f;
    /** Width / height of a JD template feed ad. */
    public double density = 1.78;
    /** Native library holds the Pangle app id (AdSdkHelper). */
    public boolean enableJni;

    // ------------------------------------------------------------------ reward report crypto (base64)
    // None in the code: the server's init config brings them (DnHttpReporter.fetchInitConfig -> applyInitConfig).

    public String aesKey = "";
    public String aesIv = "";
    public String signatureSecret = "";

    // ------------------------------------------------------------------ init-params cache (pref keys)

    public String initHashKey = "initHashKey";
    public String initContentKey = "initContentKey";
    public String initTimeKey = "initTimeKey";
    public String useCacheKey = "useCacheKey";
    public boolean isFirstRunning = true;

    // ------------------------------------------------------------------ installed-app list cache

    public String appListCache = "";
    /** Seconds the cached installed-app list stays valid. */
    public long appListCacheSeconds = 24 * 60 * 60;
    public String installedApps = "";

    // ------------------------------------------------------------------ device and app

    public String suuid;
    public String oaid = "";
    public String dpId = "";
    public String androidId = "";
    public String id = "";
    /** 1 = phone. */
    public int deviceType = 1;
    public String model = "";
    public String product = "";
    public String hardware = "";
    public String osVersion = "";
    public String osv = "";
    public String make = "";
    public String brand = "";
    public String manufacturer = "";
    public String language = "";
    public String lang = "";
    /** MCC+MNC of the SIM's operator (digits), "" when unknown; carrier is the same value. */
    public String operator = "";
    public String carrier = "";
    public String simStatus = "";
    public int screenWidth;
    public int screenHeight;
    public String screenSize = "";
    public String screenInches = "";
    public int ppi;
    public float pxRatio;
    public String battery = "";
    public String totalMemory = "";
    public String availMemory = "";
    public String channel = "";
    public String appName = "";
    public String packageName = "";
    /** versionName. */
    public String semVer = "";
    public String appv = "";
    /** versionCode, as text. */
    public String appVersion = "0";

    private boolean deviceFilled;

    private AdConfig() {
        model = Build.MODEL;
        product = Build.PRODUCT;
        hardware = Build.HARDWARE;
        osVersion = osv = Build.VERSION.RELEASE;
        make = brand = Build.BRAND;
        manufacturer = Build.MANUFACTURER;
        language = lang = Locale.getDefault().getLanguage();
    }

    private void fillDevice() {
        Context context = AppContextHolder.get();
        if (context == null) {
            return;
        }
        deviceFilled = true;
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            screenSize = screenWidth + "*" + screenHeight;
            ppi = metrics.densityDpi;
            pxRatio = metrics.density;
            screenInches = String.format(Locale.US, "%.1f", Math.hypot(screenWidth / metrics.xdpi, screenHeight / metrics.ydpi));
            packageName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            semVer = appv = info.versionName == null ? "" : info.versionName;
            appVersion = "" + info.versionCode;
            CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
            appName = label == null ? "" : label.toString();
            String aid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            androidId = dpId = id = aid == null ? "" : aid;
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String op = tm == null ? null : tm.getSimOperator();
            operator = carrier = op != null && op.matches("\\d+") ? op : "";
            simStatus = tm == null ? "" : "" + tm.getSimState();
            android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                android.app.ActivityManager.MemoryInfo memory = new android.app.ActivityManager.MemoryInfo();
                am.getMemoryInfo(memory);
                totalMemory = "" + memory.totalMem;
                availMemory = "" + memory.availMem;
            }
            isFirstRunning = (Boolean) DnSpUtils.get(context, "isFirstRunning", true);
        } catch (Throwable t) {
            AdLogger.log(true, "AdConfig device info: " + t);
        }
    }
}
