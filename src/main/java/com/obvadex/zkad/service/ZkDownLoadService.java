/*
 * Each start command that carries a FileBean with a URL becomes one background download on
 * ThreadPoolHelper's pool. The trackers and the report run only after a successful download.
 * running counts downloads in flight and is only changed on the main thread: it goes up in
 * onStartCommand and down in a task posted to the main looper. The service stops when the count
 * falls back to zero.
 */
package com.obvadex.zkad.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.obvadex.network.EasyHttp;
import com.obvadex.zkad.bean.FileBean;
import com.obvadex.zkad.global.ZkGlobal;
import com.obvadex.zkad.mix.adutil.AdReportUtils;
import com.obvadex.zkad.mix.adutil.PathUtils;
import com.obvadex.zkad.mix.adutil.ThreadPoolHelper;
import com.obvadex.zkad.mix.adutil.TrackUtils;
import com.obvadex.zkad.nomixutils.ZkLogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a download ad's APK into the ZKDOWNLOAD directory (under its md5 name), then calls the
 * ad's download-end trackers and reports the finished download (AdReportUtils) to
 * ZkGlobal.reportUrl. One download per start; the service stops itself when the last one ends.
 */
public class ZkDownLoadService extends Service {

    /**
     * The extra key shared by startZkService and onStartCommand; the FileBean travels as a
     * Serializable.
     */
    public static final String EXTRA_FILE = "zkFileBean";

    private int running;

    public static void startZkService(Context context, FileBean fileBean) {
        Intent intent = new Intent(context, ZkDownLoadService.class);
        intent.putExtra(EXTRA_FILE, fileBean);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent, a missing FileBean or an empty URL stops only this start id and is never
        // counted in running.
        final FileBean fileBean = intent == null ? null : (FileBean) intent.getSerializableExtra(EXTRA_FILE);
        if (fileBean == null || TextUtils.isEmpty(fileBean.url)) {
            // stopSelf with a start id does not stop the service while newer starts are still
            // pending.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        running++;
        ThreadPoolHelper.getInstance().execute(() -> {
            boolean ok = download(fileBean);
            if (ok) {
                // The "5" and "DownLoadEnd" arguments only appear in the tracker log lines.
                TrackUtils.track("5", "DownLoadEnd", fileBean.endTrackers);
                AdReportUtils.uploadInstall(EasyHttp.redirect(ZkGlobal.getInstance().reportUrl),
                        AdReportUtils.mapToJsonWithAction(AdReportUtils.buildReportParams(getApplicationContext(), "downloadend", String.valueOf(fileBean.id))));
            }
            // The decrement is posted to the main thread, where the increment happened.
            new Handler(getMainLooper()).post(() -> {
                running--;
                if (running <= 0) {
                    // stopSelf without an id stops the service once no download is counted,
                    // whatever start ids came before.
                    stopSelf();
                }
            });
        });
        return START_NOT_STICKY;
    }

    private boolean download(FileBean fileBean) {
        // A download directory set on ZkGlobal is used first; otherwise ZKDOWNLOAD is placed under
        // the external files path.
        String dirPath = ZkGlobal.getInstance().downLoadPath;
        if (TextUtils.isEmpty(dirPath)) {
            dirPath = PathUtils.getExternalPath(this) + File.separator + "ZKDOWNLOAD";
        }
        File dir = new File(dirPath);
        // An existing directory is fine. If it cannot be created the download fails, and no
        // trackers or report are sent.
        if (!dir.exists() && !dir.mkdirs()) {
            ZkLogUtils.e("直客SDK 下载目录无法创建:" + dirPath);
            return false;
        }
        // The md5 name is preferred over the plain name; FileOutputStream overwrites any file
        // already there.
        File target = new File(dir, TextUtils.isEmpty(fileBean.md5Name) ? fileBean.name : fileBean.md5Name);
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(EasyHttp.redirect(fileBean.url)).openConnection();
            con.setConnectTimeout(10000);
            // Reads may wait up to 30 seconds, longer than the 10 seconds allowed for requests in
            // TrackUtils.
            con.setReadTimeout(30000);
            // Only 200 is accepted. The second getResponseCode call in the log line repeats the
            // status already read.
            if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                ZkLogUtils.e("直客SDK 下载失败:" + con.getResponseCode());
                con.disconnect();
                return false;
            }
            try (InputStream in = con.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            con.disconnect();
            ZkLogUtils.d(true, "直客SDK 下载完成:" + target.getAbsolutePath());
            return true;
        } catch (Throwable e) {
            ZkLogUtils.e("直客SDK 下载失败:" + e.getMessage());
            // Removes a partial or empty file left by a failed transfer.
            target.delete();
            return false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only; binding returns no interface.
        return null;
    }
}
