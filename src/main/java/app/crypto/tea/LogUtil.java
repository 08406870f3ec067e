/*
 * Holds the logging switches and the small helpers used by the log path and by binary encoding.
 * Each log method checks the static level against its own threshold, then hands the text to the
 * static logger if one is set. With no logger, the three-argument log and log2 forward the text to
 * LogDispatcher, while the one- and two-argument forms produce no output. The formatting helpers
 * build the bracketed fields of each dispatched line, and the remaining methods read and write
 * big-endian integers in byte arrays.
 */
package app.crypto.tea;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.crypto.util.Clock;

public class LogUtil {
    /**
     * When false, the one- and two-argument log methods return early whenever no logger is set.
     */
    public static boolean debug = false;

    /**
     * Each log method checks this against its own threshold: the three-argument log needs at least
     * 0, log(message) and log2 at least 1, and log(name, message) at least 2, so at the default of
     * 1 the two-argument form stays silent.
     */
    public static int level = 1;

    /**
     * When set, every log method delegates to it and LogDispatcher is skipped; the three-argument
     * form then drops its tag.
     */
    public static Logger logger = null;

    public static String buildDate() {
        return "2017/08/17 18:22:06";
    }

    public static String constantTag() {
        return "[5]";
    }

    public static String wrapBrackets(String text) {
        // A null text still yields a field, "[]", so the layout of the line stays the same.
        return text != null ? "[" + text + "]" : "[]";
    }

    public static long currentTime() {
        return Clock.now();
    }

    public static void log(String message) {
        // Any exception raised while logging, including one from the logger, is swallowed so it
        // never reaches the caller.
        try {
            if (level >= 1) {
                if (logger == null) {
                    if (!debug) {
                        return;
                    }
                    StringBuilder tag = new StringBuilder();
                    tag.append("wlogin_sdk");
                    tag.append(callerLocation(2));
                    String tagText = tag.toString();
                } else {
                    logger.log(message);
                }
            }
        } catch (Exception e) {
        }
    }

    public static void log(String name, String message) {
        try {
            if (level >= 2) {
                if (logger == null) {
                    if (!debug) {
                        return;
                    }
                    StringBuilder tag = new StringBuilder();
                    tag.append("wlogin_sdk");
                    tag.append(callerLocation(2));
                    String tagText = tag.toString();
                    String line = name + ":" + message;
                } else {
                    logger.log(name, message);
                }
            }
        } catch (Exception e) {
        }
    }

    public static void log(String name, String message, String tag) {
        try {
            if (level >= 0) {
                if (logger == null) {
                    if (debug) {
                        StringBuilder sdkTag = new StringBuilder();
                        sdkTag.append("wlogin_sdk");
                        sdkTag.append(callerLocation(2));
                        String tagText = sdkTag.toString();
                        String line = name + ":" + message;
                    }
                    // Reached whether or not debug is set: name and message become the body of the
                    // line, and sendLog wraps tag in brackets.
                    LogDispatcher.sendLog(name + ":" + message, tag);
                } else {
                    logger.log(name, message);
                }
            }
        } catch (Exception e) {
        }
    }

    public static void log2(String message, String tag) {
        try {
            if (level >= 1) {
                if (logger == null) {
                    if (debug) {
                        StringBuilder sdkTag = new StringBuilder();
                        sdkTag.append("wlogin_sdk");
                        sdkTag.append(callerLocation(2));
                        String tagText = sdkTag.toString();
                    }
                    // Unlike log(message), this path dispatches even when debug is false.
                    LogDispatcher.sendLog(message, tag);
                } else {
                    logger.log(message);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Renders the full stack trace into a string through a PrintWriter over a StringWriter, then
     * logs it under the name exception through the level-0 path.
     */
    public static void logException(Exception e, String tag) {
        StringWriter writer = new StringWriter();
        PrintWriter printer = new PrintWriter(writer, true);
        e.printStackTrace(printer);
        printer.flush();
        writer.flush();
        LogUtil.log("exception", writer.toString(), tag);
    }

    /**
     * Same as logException but accepts any Throwable and logs under the name throwable.
     */
    public static void logThrowable(Throwable e, String tag) {
        StringWriter writer = new StringWriter();
        PrintWriter printer = new PrintWriter(writer, true);
        e.printStackTrace(printer);
        printer.flush();
        writer.flush();
        LogUtil.log("throwable", writer.toString(), tag);
    }

    // Keeps the first and last characters and masks the middle
    public static String maskString(byte[] data, int head, int tail) {
        if (data == null) {
            return "null";
        }
        // Decoded with the platform default charset.
        String text = new String(data);
        // Example: "abcdef" with head 2 and tail 1 gives "ab***f"; with head 4 and tail 3 the sum
        // exceeds 6 and only "***" is returned. A negative head or tail makes substring throw.
        if ((head + tail) > text.length()) {
            return "***";
        }
        return text.substring(0, head) + "***" + text.substring(text.length() - tail);
    }

    /**
     * Milliseconds since the epoch in brackets; if anything throws, an empty string is returned
     * instead.
     */
    public static String timestamp() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            sb.append(System.currentTimeMillis());
            sb.append("]");
            return sb.toString();
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * In the stack trace of the new Throwable, index 0 is this method, 1 its caller and 2 the
     * caller's caller. An index past the end throws and is caught, returning the empty string, as
     * a negative depth does up front.
     */
    public static String callerLocation(int depth) {
        String empty = "";
        if (depth < 0) {
            return empty;
        }
        try {
            StackTraceElement element = new Throwable().getStackTrace()[depth];
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            // A frame with no file name prints as null.
            sb.append(element.getFileName());
            sb.append(":");
            sb.append(element.getLineNumber());
            sb.append("]");
            String location = sb.toString();
            return location;
        } catch (Throwable e) {
        }

        return empty;
    }

    /**
     * Bracketed numeric id of the calling thread.
     */
    public static String threadTag() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(Thread.currentThread().getId());
        sb.append("]");
        return sb.toString();
    }

    /**
     * Combines four bytes big-endian; each shifted byte is masked so a negative byte's sign bits
     * do not spill into higher positions, and the disjoint parts are added. Example: bytes 01 02
     * 03 04 give 0x01020304. offset + 3 must lie within data.
     */
    public static int readInt(byte[] data, int offset) {
        return (data[offset + 0] << 24 & 0xFF000000) + (data[offset + 1] << 16 & 16711680) + (data[offset + 2] << 8 & 65280) + (data[offset + 3] << 0 & 255);
    }

    /**
     * Same scheme over eight bytes; the result is negative when the first byte has its top bit
     * set.
     */
    public static long readLong(byte[] data, int offset) {
        return ((long) data[offset + 0] << 56 & -72057594037927936L) + 0L
                + ((long) data[offset + 1] << 48 & 71776119061217280L)
                + ((long) data[offset + 2] << 40 & 280375465082880L)
                + ((long) data[offset + 3] << 32 & 1095216660480L)
                + ((long) data[offset + 4] << 24 & 4278190080L)
                + ((long) data[offset + 5] << 16 & 16711680L)
                + ((long) data[offset + 6] << 8 & 65280L)
                + ((long) data[offset + 7] << 0 & 255L);
    }

    public static int randomInt() {
        // Truncating Math.random() times Integer.MAX_VALUE gives a value from 0 to
        // Integer.MAX_VALUE - 1, never negative.
        return (int) (Math.random() * 2147483647);
    }

    /**
     * Returns 0 to 255 instead of a signed byte.
     */
    public static int readUnsignedByte(byte[] data, int offset) {
        return data[offset] & 255;
    }

    /**
     * Two bytes big-endian, giving 0 to 65535.
     */
    public static int readUnsignedShort(byte[] data, int offset) {
        return (data[offset + 0] << 8 & 65280) + (data[offset + 1] << 0 & 255);
    }

    public static void writeByte(byte[] data, int offset, int value) {
        data[offset + 0] = ((byte) (value >> 0));
    }

    /**
     * Stores value big-endian, most significant byte at offset, the inverse of readInt.
     */
    public static void writeInt(byte[] data, int offset, int value) {
        data[offset + 3] = ((byte) (value >> 0));
        data[offset + 2] = ((byte) (value >> 8));
        data[offset + 1] = ((byte) (value >> 16));
        data[offset + 0] = ((byte) (value >> 24));
    }

    /**
     * Only the low 32 bits of value are stored.
     */
    public static void writeInt(byte[] data, int offset, long value) {
        data[offset + 3] = ((byte) (((int) (value >> 0))));
        data[offset + 2] = ((byte) (((int) (value >> 8))));
        data[offset + 1] = ((byte) (((int) (value >> 16))));
        data[offset + 0] = ((byte) (((int) (value >> 24))));
    }

    /**
     * Eight bytes big-endian, the inverse of readLong.
     */
    public static void writeLong(byte[] data, int offset, long value) {
        data[offset + 7] = ((byte) (((int) (value >> 0))));
        data[offset + 6] = ((byte) (((int) (value >> 8))));
        data[offset + 5] = ((byte) (((int) (value >> 16))));
        data[offset + 4] = ((byte) (((int) (value >> 24))));
        data[offset + 3] = ((byte) (((int) (value >> 32))));
        data[offset + 2] = ((byte) (((int) (value >> 40))));
        data[offset + 1] = ((byte) (((int) (value >> 48))));
        data[offset + 0] = ((byte) (((int) (value >> 56))));
    }

    /**
     * Low 16 bits big-endian, the inverse of readUnsignedShort.
     */
    public static void writeShort(byte[] data, int offset, int value) {
        data[offset + 1] = ((byte) (value >> 0));
        data[offset + 0] = ((byte) (value >> 8));
    }
}
