package com.obvadex.admediation.interfaces;

/** Answer of the ad-list POST (AdHttpClient.request), delivered on the main thread. */
public interface DnServerNewCallBack {
    /** The response body (HTTP 2xx). */
    void onSuccess(String response);

    /** msg, an error code (0 for an HTTP error status, -1 when no answer came) and the HTTP code (0 when none). */
    void onError(String msg, int errorCode, int httpCode);
}
