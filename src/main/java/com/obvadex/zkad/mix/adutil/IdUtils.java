package com.obvadex.zkad.mix.adutil;

import java.util.UUID;

/**
 * Ids of the ZK SDK's events.
 */
public class IdUtils {

    /** A new id, 32 hex digits. */
    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
