/*
 * Finds the directory that web resource packages are unpacked into and counts the files under it:
 * getWebResSavePath chooses the external or internal cache, and getFilePahts walks that tree
 * through getFiles.
 */
package com.obvadex.web.preload;

import android.content.Context;
import android.os.Environment;

import lib.core.support.app.AppContextHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZipFileUtils {
    public static final String localPath = File.separator + "preload" + File.separator;

    /**
     * Counts regular files at any depth under the base path, which is getWebResSavePath("");
     * directories are entered but not counted. An absent directory gives 0, and on an exception
     * the trace is printed and the count gathered so far is returned.
     */
    public static int getFilePahts() {
        List pathList = new ArrayList();
        String targetFilePath;
        try {
            targetFilePath = getWebResSavePath("");
            File packDir = new File(targetFilePath);
            if (packDir.exists()) {
                getFiles(pathList, packDir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pathList.size();
    }

    /**
     * 获取所有文件路径
     */
    public static void getFiles(List pathList, File packDir) {
        File[] ary = packDir.listFiles();
        for (File file : ary) {
            if (file.isDirectory()) {
                getFiles(pathList, file);
            }
            if (file.isFile()) {
                pathList.add(file.getAbsolutePath());
            }

        }
    }


    public static String getWebResSavePath(String webName) {
        String targetFilePath;
        Context mContext = AppContextHolder.get().getApplicationContext();
        // The external cache is used only when it exists and external storage is mounted with free
        // space; otherwise the internal cache is used. For "abc" the result is that directory, a
        // separator, then "abc".
        boolean canUseExternalFilePath = mContext.getExternalCacheDir() != null
                && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && Environment.getExternalStorageDirectory().getFreeSpace() > 0;
        if (canUseExternalFilePath) {
            targetFilePath = mContext.getExternalCacheDir().getAbsolutePath() + File.separator + webName;
        } else {
            targetFilePath = mContext.getCacheDir().getAbsolutePath() + File.separator + webName;
        }
        return targetFilePath;
    }

}
