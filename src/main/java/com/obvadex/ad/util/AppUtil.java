/*
 * Every getter returns a non-null String or an int and catches its own platform failures, so a
 * missing permission or service yields "" or 0 instead of an exception. The only state is the
 * suuid, which is read from the prefs, created when absent, and mirrored into AdConfig on each
 * read. The connection type is computed once in getConnectionType, and getNetworkType maps that
 * number to text.
 */
package com.obvadex.ad.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.b.utils.DnSpUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * Device and app identifiers for the ad requests and reports. Ids the platform withholds from apps
 * (IMEI, IMSI, the MAC) come back as the platform gives them: "" or its fixed MAC. The device's
 * suuid is made once and kept in the prefs; getUuid, getDeviceId and getSuuid are that one id.
 */
public class AppUtil {

    /**
     * This is the prefs key under which the id persists. A different key would make every existing
     * install generate a new id.
     */
    private static final String SUUID_KEY = "MySUUID";

    /**
     * On the first call the stored value is "", so a random UUID is created and saved. Later calls
     * return the saved value until the app's data is cleared.
     */
    public static String getSuuid(Context context) {
        String suuid = (String) DnSpUtils.get(context, SUUID_KEY, "");
        if (TextUtils.isEmpty(suuid)) {
            suuid = UUID.randomUUID().toString();
            DnSpUtils.put(context, SUUID_KEY, suuid);
        }
        // This is assigned on every call, not only when the id is created, so AdConfig holds the
        // id after the first read in any process.
        AdConfig.getInstance().suuid = suuid;
        return suuid;
    }

    /**
     * This returns the generated suuid, not a hardware id.
     */
    public static String getUuid(Context context) {
        return getSuuid(context);
    }

    public static String getDeviceId(Context context) {
        return getSuuid(context);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getPkgName(Context context) {
        return getPackageName(context);
    }

    public static String getBundleId(Context context) {
        return getPackageName(context);
    }

    public static String getAppName(Context context) {
        // loadLabel falls back to the package name when the app has no label. The null check still
        // guarantees a non-null String.
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static String getVersionName(Context context) {
        try {
            // Flags 0 requests only the basic package info. The NameNotFoundException branch and a
            // null versionName both give "".
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getSemVer(Context context) {
        return getVersionName(context);
    }

    @SuppressWarnings({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null TelephonyManager is treated like a null id. Without the phone-state
            // permission, getDeviceId throws SecurityException, which the Throwable catch turns
            // into "".
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Throwable noPermission) {
            return "";
        }
    }

    @SuppressWarnings({"MissingPermission", "HardwareIds"})
    public static String getImsi(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The same rules apply as for the IMEI: a missing service, a null value or a refused
            // permission all return "".
            String imsi = tm == null ? null : tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Throwable noPermission) {
            return "";
        }
    }

    /** The platform gives apps no MAC address since Android 6; this is the value it reports instead. */
    public static String getMacAddress(Context context) {
        return "02:00:00:00:00:00";
    }

    /** The first IPv4 address of an interface that is up and not loopback, else "". */
    public static String getIpAddress(Context context) {
        try {
            // Interfaces are visited in the platform's enumeration order, so on a device with both
            // Wi-Fi and mobile data the first listed interface wins. If the enumeration is null,
            // Collections.list throws and the method returns "".
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // IPv6 addresses are skipped. An interface with only IPv6 addresses is passed
                    // over in favour of the next one.
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // none
        }
        return "";
    }

    public static String getUserAgent(Context context) {
        // This is the Java runtime's default HTTP agent string, not a WebView's, and it is "" if
        // the property is unset.
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    /** OpenRTB connection type: 0 unknown / none, 1 ethernet, 2 wifi, 3 mobile unknown, 4 2G, 5 3G, 6 4G. */
    public static int getConnectionType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // No active network, or one that is still connecting, gives 0.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Other transports, such as Bluetooth or VPN, reach the outer default and give 0.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return 1;
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_MOBILE:
                // Example: TYPE_MOBILE with subtype HSPAP returns 5. Any subtype not listed, such
                // as NR, returns 3, meaning mobile of unknown generation.
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        return 4;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return 5;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return 6;
                    default:
                        return 3;
                }
            default:
                return 0;
        }
    }

    /** The connection as text: "wifi", "2g", "3g", "4g", "ethernet", "mobile" or "" when none. */
    public static String getNetworkType(Context context) {
        // Example: an LTE connection gives 6, which maps to "4g". A result of 0 falls to the
        // default and gives "".
        switch (getConnectionType(context)) {
            case 1:
                return "ethernet";
            case 2:
                return "wifi";
            case 4:
                return "2g";
            case 5:
                return "3g";
            case 6:
                return "4g";
            case 3:
                return "mobile";
            default:
                return "";
        }
    }

    @SuppressWarnings("MissingPermission")
    private static NetworkInfo activeNetwork(Context context) {
        try {
            // getActiveNetworkInfo requires the network-state permission. A SecurityException, or
            // a null ConnectivityManager, returns null, which getConnectionType reports as 0.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Throwable noPermission) {
            return null;
        }
    }
}
