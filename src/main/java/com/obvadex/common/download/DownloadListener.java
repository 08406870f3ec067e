package com.obvadex.common.download;

/**
 * What a {@link DownloadManager} reports, on the main thread.
 */
public interface DownloadListener {

    /**
     * @param success "success"
     * @param path    the downloaded file
     */
    void downloadComplete(String success, String path);

    void downloadError(String error);

    /**
     * @param progress 0..100
     */
    void updateProgress(int progress);
}
