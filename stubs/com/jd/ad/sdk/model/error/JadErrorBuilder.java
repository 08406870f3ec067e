package com.jd.ad.sdk.model.error;

/**
 * Stand-in for the JD ad SDK's error factory.
 */
public class JadErrorBuilder {

    public static JadError buildError(int code, String message) {
        return new JadError(code, message);
    }
}
