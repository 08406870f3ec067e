package com.obvadex.admediation.interfaces;

/** Preload result of one splash source in the parallel splash dispatcher (splash.SplashAdLoader). */
public interface DnSplashAdListener {
    void loadSuccess(int adFrom);

    void loadFail(int adFrom, String msg);
}
