/*
 * Part of the stand-in for the app's own backend (see BackendServer). The real hosts in the app's
 * code are placeholders that resolve nowhere. This file makes the binary answers the server gives
 * itself: small PNG images, the web-resource .tar.gz packages, the update APK, and it parses
 * multipart and form bodies.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Assets {
    private Assets() {
    }

    /** A 64x64 RGB PNG whose colours come from the name, so each image differs. */
    static byte[] png(String name) {
        int w = 64, h = 64, hash = name.hashCode();
        int r = 60 + (hash & 0x7f), g = 60 + ((hash >> 8) & 0x7f), b = 60 + ((hash >> 16) & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < w; x++) {
                boolean border = x < 3 || y < 3 || x >= w - 3 || y >= h - 3;
                boolean stripe = ((x + y) / 8) % 2 == 0;
                raw.write(border ? 255 : stripe ? r : r / 2);
                raw.write(border ? 255 : stripe ? g : g / 2);
                raw.write(border ? 255 : stripe ? b : b / 2);
            }
        }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z, new Deflater(9))) {
                raw.writeTo(d);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            int32(ihdr, w);
            int32(ihdr, h);
            ihdr.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB, deflate, no filter set, no interlace
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void int32(ByteArrayOutputStream o, int v) {
        o.write(v >>> 24);
        o.write(v >>> 16);
        o.write(v >>> 8);
        o.write(v);
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        int32(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }

    /** A ustar archive of the given files, gzipped. Fixed mtimes keep the md5 stable. */
    static byte[] tarGz(Map<String, String> files) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
                for (Map.Entry<String, String> f : files.entrySet()) {
                    byte[] data = f.getValue().getBytes(StandardCharsets.UTF_8);
                    byte[] hdr = new byte[512];
                    put(hdr, 0, 100, f.getKey());
                    put(hdr, 100, 8, "0000644");
                    put(hdr, 108, 8, "0000000");
                    put(hdr, 116, 8, "0000000");
                    put(hdr, 124, 12, String.format("%011o", data.length));
                    put(hdr, 136, 12, String.format("%011o", 1700000000L));
                    hdr[156] = '0';
                    put(hdr, 257, 6, "ustar");
                    put(hdr, 263, 2, "00");
                    for (int i = 148; i < 156; i++) {
                        hdr[i] = ' ';
                    }
                    int sum = 0;
                    for (byte x : hdr) {
                        sum += x & 0xff;
                    }
                    put(hdr, 148, 7, String.format("%06o", sum));
                    hdr[155] = ' ';
                    gz.write(hdr);
                    gz.write(data);
                    gz.write(new byte[(512 - data.length % 512) % 512]);
                }
                gz.write(new byte[1024]);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(byte[] hdr, int off, int len, String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(b, 0, hdr, off, Math.min(len, b.length));
    }

    /** A small APK-shaped zip for the update download. */
    static byte[] apk(String packageName, int versionCode, String versionName) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                zip.write("Manifest-Version: 1.0\r\nCreated-By: stand-in backend\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                // The manifest is written as plain-text XML, whereas a real APK stores
                // AndroidManifest.xml in Android's compiled binary XML form. The archive also has
                // no signature entries, so Android's package installer would not install it.
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(("<manifest package=\"" + packageName + "\" android:versionCode=\"" + versionCode
                        + "\" android:versionName=\"" + versionName + "\"/>\n").getBytes(StandardCharsets.UTF_8));
                zip.putNextEntry(new ZipEntry("classes.dex"));
                // Only the eight bytes of the dex magic ("dex\n035\0") are written, not a dex file
                // with a full header and sections.
                zip.write(new byte[]{'d', 'e', 'x', '\n', '0', '3', '5', 0});
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** "a=1&b=x" to a map, decoded. */
    static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                m.put(k, v);
            }
        }
        return m;
    }

    /**
     * Parses a multipart/form-data body. Plain fields go into fields; for file parts only the
     * count per field name is kept, in files.
     */
    static void multipart(byte[] body, String contentType, Map<String, String> fields, Map<String, Integer> files) {
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) {
            return;
        }
        String boundary = contentType.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) {
                continue;
            }
            String headers = part.substring(0, sep);
            String content = part.substring(sep + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attr(headers, "name");
            if (name == null) {
                continue;
            }
            if (attr(headers, "filename") != null) {
                files.merge(name, 1, Integer::sum);
            } else {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
