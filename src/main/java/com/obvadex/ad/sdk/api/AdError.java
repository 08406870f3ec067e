/*
 * Carries one failure's code and message to AdListener.onAdError; the fields are public and
 * mutable, so the getters return whatever was last assigned.
 */
package com.obvadex.ad.sdk.api;

/**
 * An ADSDK error: its code and message.
 */
public class AdError {

    public int errorCode;
    public String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
