package com.obvadex.common.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import lib.common.utils.LogUtils;
import lib.core.support.app.AppContextHolder;

/**
 * Where a DownloadManager keeps the apk of a URL (files/download/&lt;name&gt;.apk, the name from
 * {@link #fileName}), whether it is there, and opening the system installer on it.
 */
public class DownloadHelper {

    /** The name an apk of url is kept under: its last path segment without ".apk". */
    public static String fileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            return "download" + Integer.toHexString(String.valueOf(url).hashCode());
        }
        return name.endsWith(".apk") ? name.substring(0, name.length() - 4) : name;
    }

    public static String getDownloadCompletePath(String url) {
        File dir = new File(AppContextHolder.get().getFilesDir(), "download");
        return new File(dir, fileName(url) + ".apk").getAbsolutePath();
    }

    public static boolean isDownloadComplete(String url) {
        return url != null && !url.isEmpty() && new File(getDownloadCompletePath(url)).isFile();
    }

    /**
     * Opens the system installer on the apk: through a FileProvider of authority
     * "&lt;app package&gt;.fileprovider" when the manifest declares one, else a file: Uri.
     */
    public static void installApp(Context context, String path) {
        File apk = new File(path);
        try {
            Uri uri;
            try {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            } catch (RuntimeException noProvider) {
                uri = Uri.fromFile(apk);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            LogUtils.printStackTrace(e);
        }
    }
}
