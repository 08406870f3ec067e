/*
 * Reads a gzip-compressed tar stream one 512-byte header at a time and decodes the ustar name,
 * prefix, size and type fields. It writes each regular file under the target directory, creates
 * directories, and reads past the data of other entry types. Each entry's canonical path is
 * checked against the directory before anything is created. Any exception while reading or writing
 * is logged and returned as false. The callback runs only after the loop ends normally.
 */
package com.obvadex.web.preload;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import lib.common.utils.LogUtils;

/**
 * Unpacks a .tar.gz package (ustar entries: regular files and directories) into a directory.
 */
public class GZipUtils {

    public interface GzipCallBack {
        /**
         * The package is unpacked.
         */
        void onCallBack();
    }

    /**
     * Unpacks archive into dir, then calls back. Returns false, without calling back, when the
     * archive can't be read or an entry would land outside dir.
     */
    public static boolean doUnTarGz(File archive, String dir, GzipCallBack callBack) {
        File base = new File(dir);
        try (InputStream in = new GZIPInputStream(new BufferedInputStream(new FileInputStream(archive)))) {
            String basePath = base.getCanonicalPath();
            byte[] header = new byte[512];
            while (readFully(in, header)) {
                String name = field(header, 0, 100);
                // An empty name means a zero block, the tar end marker, so reading stops. A stream
                // that ends partway through a block also stops the loop, through readFully.
                if (name.isEmpty()) {
                    break;
                }
                String prefix = field(header, 345, 155);
                if (!prefix.isEmpty()) {
                    name = prefix + "/" + name;
                }
                // The size field is octal text: for example "00000001750" parses to 1000. A blank
                // field counts as 0, and non-octal text throws, so the method returns false.
                long size = Long.parseLong(field(header, 124, 12).trim().isEmpty() ? "0" : field(header, 124, 12).trim(), 8);
                char type = (char) header[156];
                File target = new File(base, name);
                String targetPath = target.getCanonicalPath();
                // Requiring the base path plus a separator keeps a sibling such as /x/pkg2 from
                // passing as inside /x/pkg. An entry like "../a" aborts the whole unpack, and
                // files already written stay in place.
                if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
                    throw new IOException("entry outside " + dir + ": " + name);
                }
                if (type == '5') {
                    target.mkdirs();
                } else if (type == '0' || type == 0) {
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        copy(in, out, size);
                    }
                } else {
                    // Links and other entry types write nothing, but their data is still read so
                    // the next header lines up.
                    copy(in, null, size);
                }
                // File data fills whole 512-byte blocks. For example, size 1000 leaves 1000 % 512
                // = 488, so 24 padding bytes are skipped; size 1024 or 0 skips none.
                long pad = (512 - size % 512) % 512;
                copy(in, null, pad);
            }
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
            return false;
        }
        // callBack must be non-null. It runs outside the try, so an exception it throws reaches
        // the caller instead of becoming false.
        callBack.onCallBack();
        return true;
    }

    private static String field(byte[] header, int offset, int length) {
        int end = offset;
        while (end < offset + length && header[end] != 0) {
            end++;
        }
        return new String(header, offset, end - offset, StandardCharsets.UTF_8);
    }

    private static boolean readFully(InputStream in, byte[] buffer) throws IOException {
        int done = 0;
        while (done < buffer.length) {
            int n = in.read(buffer, done, buffer.length - done);
            if (n == -1) {
                return false;
            }
            done += n;
        }
        return true;
    }

    private static void copy(InputStream in, OutputStream out, long size) throws IOException {
        byte[] buffer = new byte[8192];
        while (size > 0) {
            int n = in.read(buffer, 0, (int) Math.min(buffer.length, size));
            if (n == -1) {
                throw new IOException("archive ends early");
            }
            if (out != null) {
                out.write(buffer, 0, n);
            }
            size -= n;
        }
    }
}
