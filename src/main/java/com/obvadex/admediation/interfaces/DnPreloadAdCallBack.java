package com.obvadex.admediation.interfaces;

/** Result of one waterfall step; position is the step's index in the ad list. */
public interface DnPreloadAdCallBack {
    void onSuccess(int position);

    void onError(int position, int code, String msg);
}
