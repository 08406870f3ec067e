/*
 * The body streams first into a .part file, which is renamed onto the target only after the read
 * loop ends. Every listener call is posted to the main looper. Each start() call begins a new
 * thread that writes the same two files.
 */
package com.obvadex.common.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lib.common.utils.LogUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one URL (an apk of package {@code packageName}) into the app's files dir,
 * {@code files/download/<packageName>.apk}, on a background thread, reporting progress and the
 * end to its listener on the main thread. With setImmInstall(true) the system installer is opened
 * on the file once it is complete.
 */
public class DownloadManager {

    /**
     * One client is shared by all instances, so downloads reuse its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final String packageName;
    private final String url;
    private final DownloadListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean immInstall;

    public DownloadManager(Context context, String packageName, String url, DownloadListener listener) {
        // The application context lets a long download avoid holding an activity; starting an
        // activity from it is why the install intent adds FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
        this.packageName = packageName;
        this.url = url;
        this.listener = listener;
    }

    /**
     * Whether to open the installer as soon as the download completes.
     */
    public void setImmInstall(boolean immInstall) {
        this.immInstall = immInstall;
    }

    public void start() {
        if (url == null || url.isEmpty()) {
            // Posted like every other outcome, so the listener runs later on the main thread, not
            // inside start().
            main.post(() -> listener.downloadError("no url"));
            return;
        }
        new Thread(this::download, "download-" + packageName).start();
    }

    private void download() {
        File dir = new File(context.getFilesDir(), "download");
        File target = new File(dir, packageName + ".apk");
        File part = new File(dir, packageName + ".apk.part");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            Request request = new Request.Builder().url(url).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // contentLength is -1 when the server sends no length; then no progress is posted
                // until the final 100.
                long total = body.contentLength();
                long done = 0;
                int shown = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // For example, 4,200,000 of 8,400,000 bytes gives 420,000,000 /
                            // 8,400,000 = 50; multiplying first in long keeps the percent exact.
                            int progress = (int) (done * 100 / total);
                            // Posts only when the whole percent changes, and holds back 100 so it
                            // arrives only after the rename, together with downloadComplete.
                            if (progress != shown && progress < 100) {
                                shown = progress;
                                main.post(() -> listener.updateProgress(progress));
                            }
                        }
                    }
                }
            }
            // Reads as (exists && !delete) || !renameTo: an old file that can't be deleted, or a
            // failed rename, becomes an error.
            if (target.exists() && !target.delete() || !part.renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
            String path = target.getAbsolutePath();
            // immInstall is read here on the main thread, so a setImmInstall made before this runs
            // still counts.
            main.post(() -> {
                listener.updateProgress(100);
                listener.downloadComplete("success", path);
                if (immInstall) {
                    install(target);
                }
            });
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
            part.delete();
            // String.valueOf turns a null message into the text "null".
            String message = String.valueOf(e.getMessage());
            main.post(() -> listener.downloadError(message));
        }
    }

    /**
     * Opens the system installer on the apk: through a FileProvider of authority
     * "<app package>.fileprovider" when the manifest declares one, else a file: Uri.
     */
    private void install(File apk) {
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
            // A failure to start the installer is only logged; the listener has already heard
            // downloadComplete.
            context.startActivity(intent);
        } catch (RuntimeException e) {
            LogUtils.printStackTrace(e);
        }
    }
}
