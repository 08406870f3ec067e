package com.obvadex.adhelperpool.imp;

/**
 * What AdMidController runs once a reward video may load (the permission lock is off, or the
 * permission was asked for).
 */
public interface ResultCallBack {

    void loadRewardVideo();
}
