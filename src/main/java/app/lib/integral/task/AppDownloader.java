/*
 * Starts a download of a task's downloadUrl with the application context, under the file name that
 * DownloadHelper.fileName derives from that same URL, reporting to the caller's listener.
 */
package app.lib.integral.task;

import com.obvadex.common.download.DownloadHelper;
import com.obvadex.common.download.DownloadListener;
import com.obvadex.common.download.DownloadManager;
import com.obvadex.integral.bean.IntegralDto;

import lib.core.support.app.AppContextHolder;

/**
 * Downloads a task's app to where DownloadHelper finds it.
 */
public class AppDownloader {

    public void download(IntegralDto.DataBean dataBean, DownloadListener listener) {
        new DownloadManager(AppContextHolder.get(), DownloadHelper.fileName(dataBean.downloadUrl),
                dataBean.downloadUrl, listener).start();
    }
}
