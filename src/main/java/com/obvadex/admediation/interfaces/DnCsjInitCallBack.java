package com.obvadex.admediation.interfaces;

/** Answer of the Pangle (CSJ) SDK init (CsjAdSdk.init). */
public interface DnCsjInitCallBack {
    void initSuccesss();

    void initFail(String msg);
}
