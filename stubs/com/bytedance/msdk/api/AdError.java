package com.bytedance.msdk.api;

/**
 * Stand-in for the GroMore mediation SDK's error (com.bytedance.msdk, not served): the code and
 * message fields the tree reads.
 */
public class AdError {

    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
