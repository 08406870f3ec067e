package com.obvadex.network.exception;

/**
 * A failed request: the server's error code and message, or ERROR_NETWORK / ERROR_PARSE.
 */
public class ApiException extends Exception {

    public static final int ERROR_NETWORK = 1002;
    public static final int ERROR_PARSE = 1001;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
