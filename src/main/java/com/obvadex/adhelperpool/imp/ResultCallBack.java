package com.obvadex.adhelperpool.imp;

/**
 * What AdMidController runs once a reward video may load (the permission lock is off, or the
 * permission is granted).
 */
public interface ResultCallBack {

    void loadRewardVideo();
}
