package com.obvadex.web.preload;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import lib.common.utils.LogUtils;

/**
 * Checks a downloaded package against the md5 the server gave for it.
 */
public class VerifyZipMd5Utils {

    /**
     * True when the file's md5 (hex, either case) equals md5; false when it differs, md5 is empty
     * or the file can't be read.
     */
    public static boolean verify(String path, String md5) {
        if (md5 == null || md5.isEmpty()) {
            return false;
        }
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(md5);
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
            return false;
        }
    }
}
