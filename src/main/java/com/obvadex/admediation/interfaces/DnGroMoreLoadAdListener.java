package com.obvadex.admediation.interfaces;

/** Preload result of a GroMore / ADSDK ad (splash, full-screen video, reward). */
public interface DnGroMoreLoadAdListener {
    void loadSuccess();

    void loadFail(String msg);
}
