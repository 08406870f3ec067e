package com.obvadex.ad.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.TextUtils;

import com.obvadex.b.utils.DnSpUtils;
import com.obvadex.b.utils.PermissionUtils;
import com.obvadex.ad.config.AdConfig;

import app.network.util.HashUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public final class AppInfoUtils {

    public static class SingletonHolder {
        public static final AppInfoUtils INSTANCE = new AppInfoUtils();

        public static AppInfoUtils getInstance() {
            return INSTANCE;
        }
    }

    public AppInfoUtils() {
    }

    public static AppInfoUtils getInstance() {
        return AppInfoUtils.SingletonHolder.getInstance();
    }


    /**
     * getCurrentProcessName
     */
    public static String getCurrentProcessName(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> pids = am.getRunningAppProcesses();
        if (pids == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo process : pids) {
            if (process.pid == android.os.Process.myPid()) {
                String processName = process.processName;
                if (processName != null) {
                    return processName;
                }
            }
        }
        return null;
    }

    /**
     * isMainProcess
     */
    public static boolean isMainProcess(Context context) {
        String processName = getCurrentProcessName(context);
        if (context.getPackageName().equals(processName)) {
            return true;
        }
        return false;
    }

    /**
     * isMainThread
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }


    /**
     * 检测无网络的情况
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo != null && activeNetInfo.isAvailable()) {
                return true;
            }
        } catch (Throwable tx) {
            tx.printStackTrace();
        }
        return false;
    }

    /**
     * collectInstalledAppNames
     */
    public void collectInstalledAppNames(final Context context) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                boolean allow = PermissionUtils.isHavePhonePermission(context);
                if (allow) {
                    try {
                        StringBuilder builder = new StringBuilder();
                        PackageManager packageManager = context.getPackageManager();
                        List<PackageInfo> applications = packageManager.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
                        for (PackageInfo pi : applications) {
                            try {
                                ApplicationInfo appInfo = pi.applicationInfo;
                                boolean isSystemApp = isSystemApp(appInfo);
                                if (!isSystemApp) {
                                    boolean appLabelEmpty = TextUtils.isEmpty(appInfo.loadLabel(packageManager));
                                    if (!appLabelEmpty) {
                                        builder.append(appInfo.loadLabel(packageManager).toString());
                                        builder.append("~~~~");
                                    }
                                }
                            } catch (Throwable thx) {
                                thx.printStackTrace();
                            }
                        }
                        String title = builder.toString();
                        DnSpUtils.put(context, "appList", BytesEncoder.encode(title.getBytes()));
                        AdConfig.getInstance().appListCache = BytesEncoder.encode(title.getBytes());
                    } catch (Throwable tx) {
                        tx.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * loadAppList
     */
    public void loadAppList(Context context) {
        try {
            String triggerTime = (String) DnSpUtils.get(context, "appListTime", "");
            if (TextUtils.isEmpty(triggerTime)) {
                DnSpUtils.put(context, "appListTime", "" + System.currentTimeMillis());
                String appList = (String) DnSpUtils.get(context, "appList", "");
                AdConfig.getInstance().appListCache = appList;
            } else {
                long difference = (System.currentTimeMillis() - Long.parseLong("" + triggerTime)) / 1000;
                if (difference > AdConfig.getInstance().appListCacheSeconds) {
                    collectInstalledAppNames(context);
                } else {
                    String appList = (String) DnSpUtils.get(context, "appList", "");
                    AdConfig.getInstance().appListCache = appList;
                }
            }
        } catch (Throwable tx) {
            tx.printStackTrace();
        }
    }

    /**
     * dipToPx
     */
    public static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }


    /**
     * isSystemApp
     */
    public static boolean isSystemApp(ApplicationInfo appInfo) {
        return hasSystemFlag(appInfo);
    }

    /**
     * hasSystemFlag
     */
    public static boolean hasSystemFlag(ApplicationInfo appInfo) {
        if ((appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
            return false;
        }
        return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /**
     * getCurrentTime
     */
    public String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }


    /**
     * 位置json
     */
    public static String buildPositionJson(String requestId, String positionId) {
        String positionJson = null;
        try {
            JSONObject position = new JSONObject();
            position.put("position_id", positionId);
            position.put("request_id", requestId);
            positionJson = position.toString();
        } catch (Throwable tx) {
            tx.printStackTrace();
        }
        return positionJson;
    }

    /**
     * 反转字符串
     */
    public String reverseString(String s) {
        return new StringBuilder().append(s).reverse().toString();
    }


    /**
     * pxToDip
     */
    public static int pxToDip(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * buildSignature
     */
    public static String buildSignature(String requestId, String positionJson) {
        String signature = null;
        try {
            signature = HashUtils.hash(new String(BytesEncoder.decode(AdConfig.getInstance().signatureSecret)) + requestId + positionJson);
        } catch (Throwable tx) {
            tx.printStackTrace();
        }
        return signature;
    }
}
