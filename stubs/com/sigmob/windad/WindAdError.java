package com.sigmob.windad;

/**
 * Stand-in for the Sigmob SDK's load error (see WindAds): a code and a message.
 */
public class WindAdError {

    private final int errorCode;
    private final String message;

    public WindAdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
