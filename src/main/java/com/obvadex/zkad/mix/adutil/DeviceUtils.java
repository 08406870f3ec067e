/*
 * Collects device, network, screen, memory and app values for the SDK's requests. Each method
 * reads one system service or platform call on its own, and no state is shared between them. Most
 * failures turn into a fixed fallback instead of an exception: false, 0, "0", an empty string or a
 * placeholder MAC. getUuid is the one method that writes anything: it stores a new random id in
 * the preferences, then reads it back through FileStorageUtils so later calls can find it.
 */
package com.obvadex.zkad.mix.adutil;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.obvadex.ad.util.AppUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

/**
 * Device and app values the ZK SDK sends with its requests and reports. Values the system does not
 * give (no permission, no interface) come back empty.
 */
public class DeviceUtils {

    public static boolean isNetworkConnected(Context context) {
        // getSystemService may give null, and then the device counts as offline.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // getActiveNetworkInfo gives null when there is no default network.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 0 none, 1 Wi-Fi, 2 4G, 3 3G, 4 2G, 5 5G. */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and a missing network both become null here, so the next check returns
        // 0 for either.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Wi-Fi is decided before the mobile subtype is looked at.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        // Maps the mobile subtype to a generation. Any subtype not listed, including LTE and
        // unknown values, falls to the default 2 (4G). For example, NETWORK_TYPE_HSPAP gives 3 and
        // NETWORK_TYPE_NR gives 5.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 4;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return 3;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            default:
                return 2;
        }
    }

    /** Shared storage reachable with plain file paths: before Android 10, or legacy storage kept. */
    public static boolean isLegacyDevice() {
        // API level 29 is Android 10; below it the method answers true without asking the system.
        if (Build.VERSION.SDK_INT < 29) {
            return true;
        }
        // From Android 10 on, true only while the app runs with legacy external storage.
        return Environment.isExternalStorageLegacy();
    }

    public static String getPackageName(Context context) {
        return AppUtil.getPackageName(context);
    }

    public static String getOsVersion(Context context) {
        // The context is not used; the value is the platform release string.
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersion(Context context) {
        return AppUtil.getVersionName(context);
    }

    /**
     * The device id (suuid): the one kept in the UUID file or the preferences (FileStorageUtils); a
     * new one is made and kept on the first call.
     */
    public static String getUuid(Context context) {
        // An empty result (null or "") means no id has been kept yet.
        String uuid = FileStorageUtils.getUuid(context);
        if (TextUtils.isEmpty(uuid)) {
            // A random UUID in its 36-character dashed form.
            uuid = UUID.randomUUID().toString();
            // Stored before the reread below. The value returned is whatever FileStorageUtils
            // gives back, not the local uuid made on the line above.
            SpUtils.put(context, "MyUUID", uuid);
            // Writes it to the UUID file too, where storage allows.
            uuid = FileStorageUtils.getUuid(context);
        }
        return uuid;
    }

    public static String getMacAddress(Context context) {
        try {
            // Only the interface named wlan0 (any letter case) is used; every other interface is
            // skipped.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                // A wlan0 without a hardware address ends the search, and the placeholder below is
                // returned.
                if (mac == null) {
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two uppercase hex digits and a colon; Formatter prints a
                    // negative byte as unsigned. For example, bytes {0x02, 0xAB} give "02:AB:",
                    // and the trailing colon is cut next.
                    sb.append(String.format("%02X:", b));
                }
                // Drops the trailing colon; an empty address array yields "".
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                return sb.toString();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Returned when wlan0 is absent, has no hardware address, or reading failed.
        return "02:00:00:00:00:00";
    }

    public static String getIpAddress(Context context) {
        try {
            // Returns the first non-loopback IPv4 address in the system's interface order. IPv6
            // addresses are ignored, and with several active interfaces the one chosen depends on
            // that order.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Empty when no such address exists or the enumeration failed.
        return "";
    }

    /** Empty without the phone permission or where the system no longer gives it. */
    public static String getImei(Context context) {
        // Without the permission the method returns "" before touching TelephonyManager.
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getImei can throw on newer systems even with the permission; the catch below then
            // returns "".
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** Pixels, "width*height". */
    public static String getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /** TelephonyManager's SIM state (5 = ready), "0" when unknown. */
    public static String getSimStatus(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? "0" : String.valueOf(tm.getSimState());
        } catch (Throwable e) {
            return "0";
        }
    }

    /** Diagonal in inches, one decimal. */
    public static double getScreenInches(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Physical size per axis in inches, pixels over dots per inch.
        double w = dm.widthPixels / (double) dm.xdpi;
        double h = dm.heightPixels / (double) dm.ydpi;
        // Rounds to one decimal. Example: 1080 px at 400 dpi is 2.7 in and 2340 px at 400 dpi is
        // 5.85 in; sqrt(7.29 + 34.22) ≈ 6.443, times 10 rounds to 64, so the result is 6.4.
        return Math.round(Math.sqrt(w * w + h * h) * 10) / 10.0;
    }

    /** Percent. */
    public static int getBatteryLevel(Context context) {
        BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // BATTERY_PROPERTY_CAPACITY is a percentage from 0 to 100; 0 when the service is missing.
        return bm == null ? 0 : bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /** Bytes. */
    public static long getAvailMemory(Context context) {
        // memoryInfo never returns null; without an ActivityManager its fields stay 0, so this
        // method and getTotalMemory both return 0.
        return memoryInfo(context).availMem;
    }

    /** Bytes. */
    public static long getTotalMemory(Context context) {
        return memoryInfo(context).totalMem;
    }

    /**
     * A fresh MemoryInfo per call, filled in place by getMemoryInfo when the manager exists.
     */
    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            am.getMemoryInfo(info);
        }
        return info;
    }
}
