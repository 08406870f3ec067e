package com.obvadex.admediation.interfaces;

/** Preload result of one splash network adapter. */
public interface DnUnionSplashPreloadListener {
    void loadSuccess(int adFrom);

    void loadFail(String msg);
}
