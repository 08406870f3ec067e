package com.obvadex.zkad.global;

import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * The ZK SDK's settings and the device/app values it sends; values left empty are looked up from
 * the device when a request is built (DeviceUtils).
 */
public class ZkGlobal {

    /** Version of this SDK, sent as sdkv. */
    public static String zkVersion = "1.1.0";
    /** Directory on shared storage that keeps UUID.txt, so the device id outlives a reinstall. */
    public static String suuidSdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "ZkSuuid";

    private static final ZkGlobal INSTANCE = new ZkGlobal();

    public static ZkGlobal getInstance() {
        return INSTANCE;
    }

    /** The direct-ad server: POST a request, get the ads (ZkAdInfoParser). */
    public String baseUrl = "https://ad.example/ad/v1/zk/feed";
    /** Where download/install events of download ads go (AdReportUtils.uploadInstall). */
    public String reportUrl = "https://ad.example/ad/v1/zk/report";

    // Download confirmation text by network type.
    public String netTypeWifi = "当前为WiFi网络，确定下载该应用吗？";
    public String netType4G = "当前为4G网络，下载将消耗流量，确定下载吗？";
    public String netType3G = "当前为3G网络，下载将消耗流量，确定下载吗？";
    public String netTypeYD = "当前为移动网络，下载将消耗流量，确定下载吗？";

    public String appPackageName = "";
    public String appVersionCode = "";
    public String macId = "";
    public String phoneImei = "";
    public String connectiontype = "";
    public String carrier = "";
    public String phoneBrand = Build.BRAND;
    public String phoneModel = Build.MODEL;
    public String appname = "";
    public String appsBase64 = "";
    public String oaId = "";

    // Cache directories (FileStorageUtils.initCachePaths) and their housekeeping.
    public String videCachePath = "";
    public String downLoadPath = "";
    public String path = "";
    public int videoCacheMaxNum = 20;
    public int videoCacheDeleteNum = 10;
    /** Seconds after which the download directory is cleared. */
    public int deleteCacheTime = 1000;
}
