package com.obvadex.zkad.mix.util;

/**
 * Small string helpers of the ZK SDK.
 */
public class SpUtils {

    /** A builder that starts with the given text, for a log line. */
    public static StringBuilder newLogBuilder(String start) {
        return new StringBuilder(start);
    }
}
