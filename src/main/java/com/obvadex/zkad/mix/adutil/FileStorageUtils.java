/*
 * Deletes files and directory trees, keeps a device UUID both in a UUID.txt file under a shared
 * path and in preferences, and trims cached videos. getUuid uses the target SDK, the platform
 * level and storage permission checks to choose a source. resolveUuid reads the file first, then
 * preferences, and copies the value back to the file. getStoredUuid reads preferences only.
 * initCachePaths fills path fields on the ZkGlobal singleton that cleanExpiredCache later reads,
 * so it is meant to run first.
 */
package com.obvadex.zkad.mix.adutil;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.obvadex.zkad.global.ZkGlobal;
import com.obvadex.zkad.nomixutils.ZkLogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileStorageUtils {
  /**
   * 递归删除
   * 递归删除子目录和文件
   */
  public static void deleteRecursively(File file) {
    // Depth-first: children are deleted before their directory, because File.delete only removes
    // an empty directory. Every delete result is ignored, so a partial failure goes unreported.
    if (file.isDirectory()) {

      File[] files = file.listFiles();
      for (int i = 0; i < files.length; i++) {
        deleteRecursively(files[i]);
      }

      file.delete();
    } else if (file.exists()) {
      file.delete();
    }
  }

  /**
   * 删除指定路径的文件
   *
   * @param filePath 文件绝对路径
   */
  public static boolean deletePath(String filePath) {
    // Missing paths log and return false instead of throwing; existing paths go to the file or the
    // directory routine.
    File file = new File(filePath);
    if (!file.exists()) {
      ZkLogUtils.d(true, "删除文件失败:" + filePath + "不存在！");
      return false;
    } else {
      if (file.isFile()) {
        return deleteSingleFile(filePath);
      } else {
        return deleteDirectory(filePath);
      }
    }
  }

  public static boolean deleteDirectory(String filePath) {
    // Only the text of the logged path changes here; File normalizes a trailing separator away.
    if (!filePath.endsWith(File.separator)) {
      filePath = filePath + File.separator;
    }
    File dirFile = new File(filePath);
    if (!dirFile.exists() || !dirFile.isDirectory()) {
      ZkLogUtils.d(true, "删除目录失败：" + filePath + "不存在！");
      return false;
    } else {
      boolean flag = true;
      File[] files = dirFile.listFiles();
      File[] children = files;
      int childCount = files.length;

      // Stops at the first child that cannot be removed. The remaining children stay, the
      // directory itself is not deleted, and false is returned.
      for(int i = 0; i < childCount; ++i) {
        File file = children[i];
        if (file.isFile()) {
          flag = deleteSingleFile(file.getAbsolutePath());
          if (!flag) {
            break;
          }
        } else if (file.isDirectory()) {
          flag = deleteDirectory(file.getAbsolutePath());
          if (!flag) {
            break;
          }
        }
      }

      if (!flag) {
        ZkLogUtils.d(true, "删除目录失败！");
        return false;
      } else if (dirFile.delete()) {
        ZkLogUtils.d(true, "Copy_Delete.deleteDirectory: 删除目录" + filePath + "成功！");
        return true;
      } else {
        ZkLogUtils.d(true, "删除目录：" + filePath + "失败！");
        return false;
      }
    }
  }

  public static boolean deleteSingleFile(String filePath) {
    File file = new File(filePath);
    // Returns false both for a missing path and for a path that names a directory.
    if (file.exists() && file.isFile()) {
      if (file.delete()) {
        ZkLogUtils.d(true, "Copy_Delete.deleteSingleFile: 删除单个文件" + filePath + "成功！");
        return true;
      } else {
        ZkLogUtils.d(true, "删除单个文件" + filePath + "失败！");
        return false;
      }
    } else {
      ZkLogUtils.d(true, "删除单个文件失败：" + filePath + "不存在！");
      return false;
    }
  }

  public static boolean canWriteStorage(Context context) {
    return hasStoragePermission(context);
  }

  /**
   * 获取UUID
   */
  public static String getUuid(Context mContext) {
    String retString = "";
    // Two gates: the app's target SDK and the running platform level. Only when both are 30 or
    // above does the all-files access check decide.
    int targetSdkV = mContext.getApplicationInfo().targetSdkVersion;
    int systemApi = Build.VERSION.SDK_INT;
    if (targetSdkV >= 30 && systemApi >= 30) {
      ZkLogUtils.d(true,"App 编译版本大于30且手机系统大于11");
      if (PermissionUtils2.hasAllFilesAccess()) {
        ZkLogUtils.d(true,"手机系统Android 11 有按照新方法申请存储权限");
        retString = FileStorageUtils.resolveUuid(mContext);
      } else {
        ZkLogUtils.d(true,"手机系统Android 11 没有按照新方法申请存储权限");
        retString = FileStorageUtils.getStoredUuid(mContext);
      }
    } else {
      ZkLogUtils.d(true,"App 编译版本小于30");
      if (systemApi >= 23) {
        // Below target 30, platforms at 23 or above also need the runtime storage permission plus
        // the legacy-device check. Lower platforms need only the legacy check. Any failed check
        // falls back to preferences alone.
        if (PermissionUtils2.hasStoragePermission(mContext) && DeviceUtils.isLegacyDevice()) {
          retString = FileStorageUtils.resolveUuid(mContext);
        } else {
          retString = FileStorageUtils.getStoredUuid(mContext);
        }
      } else {
        if (DeviceUtils.isLegacyDevice()) {
          retString = FileStorageUtils.resolveUuid(mContext);
        } else {
          retString = FileStorageUtils.getStoredUuid(mContext);
        }
      }
    }


    return retString;
  }

  public static String resolveUuid(Context mContext) {
    String retString;
    // A value from the file wins and is mirrored into "SDCardSUUID". Otherwise "MyUUID" from
    // preferences is written to the file for later reads. If both are empty, the result is "".
    retString = FileStorageUtils.readUuidFile(ZkGlobal.suuidSdCardPath);
    if (!TextUtils.isEmpty(retString)) {
      SpUtils.put(mContext, "SDCardSUUID", retString);
    } else {
      retString = (String) SpUtils.get(mContext, "MyUUID", "");
      if (!TextUtils.isEmpty(retString)) {
        FileStorageUtils.writeUuidFile(ZkGlobal.suuidSdCardPath, retString);
      }
    }
    return retString;
  }

  public static String getStoredUuid(Context mContext) {
    String retString;
    // Reads preferences only; returns an empty string if the key was never stored.
    retString = (String) SpUtils.get(mContext, "MyUUID", "");
    return retString;
  }


  public static void cleanExpiredCache(final Context context) {
    ThreadPoolHelper.getInstance().execute(new Runnable() {
      @Override
      public void run() {
        try {
          // The list is sorted oldest first, so counting up from index 0 deletes the oldest
          // entries. Example: max 10, delete count 3 and 11 entries removes the three oldest,
          // leaving 8.
          List<File> files = listFilesSorted(new File(ZkGlobal.getInstance().videCachePath));

          if (files.size() > ZkGlobal.getInstance().videoCacheMaxNum) {
            int count = 0;
            while (count < ZkGlobal.getInstance().videoCacheDeleteNum) {
              ZkLogUtils.d(true,"当前文件名称：" + files.get(count).getName());
              deleteRecursively(files.get(count));
              ++count;
            }

          }
          try {
            // On the first run this only records the current time and returns, so the download
            // folder is not cleared on that call.
            String fileTimeString = (String) SpUtils.get(context, "fileTime", "");
            if (TextUtils.isEmpty(fileTimeString)) {
              SpUtils.put(context, "fileTime", System.currentTimeMillis() + "");
              return;
            }

            // Elapsed seconds since the stored time. A value stored 1,000,000 ms ago gives 1000,
            // which is not greater than the default of 1000, so nothing is deleted.
            long difftime = (System.currentTimeMillis() - Long.parseLong(fileTimeString))
                / 1000;

            // The limit, in seconds and defaulting to 1000, is copied from preferences into the
            // global field on each run.
            ZkGlobal.getInstance().deleteCacheTime = (int) SpUtils.get(context, "deleteCacheTime",
                1000);

            ZkLogUtils.d(true,"deleteCacheTime:" + ZkGlobal.getInstance().deleteCacheTime);
            ZkLogUtils.d(true,"difftime:" + difftime);

            // The timestamp is reset before the folder is deleted, so the next interval counts
            // from now.
            if (difftime > ZkGlobal.getInstance().deleteCacheTime) {
              SpUtils.put(context, "fileTime", System.currentTimeMillis() + "");
              FileStorageUtils.deletePath(ZkGlobal.getInstance().downLoadPath);
            }
          } catch (Throwable e) {
            e.printStackTrace();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }


  /**
   * Sets the video cache, download and base paths.
   */
  public static void initCachePaths(Context context) {
    // The video cache and base path go under internal storage; the download folder goes under
    // external storage.
    ZkGlobal.getInstance().videCachePath = PathUtils.getInternalPath(context) + File.separator
        + "DnVideoCache";
    ZkGlobal.getInstance().downLoadPath = PathUtils.getExternalPath(context) + File.separator
        + "ZKDOWNLOAD";
    ZkGlobal.getInstance().path = PathUtils.getInternalPath(context) + File.separator
        + "Download";
    ZkLogUtils.d(true,"path:" + ZkGlobal.getInstance().path);
    ZkLogUtils.d(true,"downloadPath:" + ZkGlobal.getInstance().downLoadPath);
    ZkLogUtils.d(true,"videCachePath:" + ZkGlobal.getInstance().videCachePath);
  }

  public static List<File> listFilesSorted(File directory) {
    List<File> mDataFilesPath = new ArrayList<>();
    File[] filesArr = directory.listFiles();
    // listFiles returns null when the path is not a directory or cannot be read; the caller then
    // gets an empty list.
    if (filesArr == null) return  mDataFilesPath;
    for (File file : filesArr) {
      mDataFilesPath.add(file);
    }
    sortByLastModified(mDataFilesPath);
    return mDataFilesPath;
  }

  public static void sortByLastModified(List<File> files) {
    Collections.sort(files, new Comparator<File>() {
      @Override
      public int compare(File f1, File f2) {
        // Orders ascending by last-modified time; equal times compare as 1.
        if (f1.lastModified() < f2.lastModified()) {
          return -1;
        }
        return 1;
      }
    });
  }


  /**
   * 文件写入到本地
   */
  public static void writeUuidFile(String writePath, String content) {
    // writePath names a directory, and the file inside it is always UUID.txt.
    String UUIDFile = writePath + File.separator + "UUID.txt";
    FileOutputStream fos = null;
    try {
      StringBuffer sb = new StringBuffer();
      sb.append(content);
      File filePaths = new File(writePath);
      // A newly created directory is written unconditionally. In an existing directory the file is
      // written only when readUuidFile returns empty, so a non-empty stored UUID is never
      // overwritten.
      if (!filePaths.exists()) {
        filePaths.mkdirs();
        ZkLogUtils.d(true, "write suuid filePath:" + UUIDFile);
        fos = new FileOutputStream(UUIDFile);
        // getBytes encodes with the platform default charset.
        fos.write(sb.toString().getBytes());
      } else {
        //目录已存在时，仅在UUID文件内容为空时写入
        String su = readUuidFile(writePath);
        if (TextUtils.isEmpty(su)) {
          ZkLogUtils.d(true, "write suuid filePath1:" + UUIDFile);
          fos = new FileOutputStream(UUIDFile);

          fos.write(sb.toString().getBytes());
        }
      }

    } catch (Throwable e) {
    } finally {
      if (fos != null) {
        try {
          // Flushed and closed in finally, so the stream is released even after a failed write.
          fos.flush();
          // 关闭文件输出流
          fos.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * 文件读取
   */
  public static String readUuidFile(String filePath) {
    String content = "";
    // Uses the same fixed file name that writeUuidFile writes.
    File file = new File(filePath, "UUID.txt");
    if (!file.exists() || !file.canRead()) {
      ZkLogUtils.d(true, "content file not exist");
      return content;
    }
    FileInputStream inputStream = null;
    InputStreamReader inputReader = null;
    BufferedReader bufReader = null;
    try {
      inputStream = new FileInputStream(file);
      inputReader = new InputStreamReader(inputStream);
      bufReader = new BufferedReader(inputReader);
      StringBuilder sb = new StringBuilder();
      String line = "";
      // Each line is trimmed and the lines are joined with no separator. A value padded with
      // whitespace or split across lines comes back as one string.
      while ((line = bufReader.readLine()) != null) {
        sb.append(line.trim());
      }
      content = sb.toString();
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    } finally {
      // Each stream is closed separately, and a failing close is only printed.
      if (inputStream != null)
        try {
          inputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      if (bufReader != null)
        try {
          bufReader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      if (inputReader != null)
        try {
          inputReader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
    }
    return content;
  }


  public static boolean hasStoragePermission(Context context) {
    // A null context yields false instead of throwing.
    if (context == null || TextUtils.isEmpty(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      return false;
    }
    // A result of 0 equals PackageManager.PERMISSION_GRANTED; the check uses this process's own
    // pid and uid.
    return context.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.os.Process.myPid(), android.os.Process.myUid()) == 0;
  }
}
