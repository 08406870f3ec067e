package com.dn.sdk.downloadtips.bean;

/**
 * Reply of the download-tips rule (ttlp-dlTipsSwitch-prod): the switches, delays, images and show
 * limits that DownloadTipsConfig.DownloadTipsStore hands out.
 */
public class DownloadTipsBean {

    public boolean endDownloadSwitch;
    public int endDownloadTime;
    public String mainBgImg;
    public boolean midDownloadSwitch;
    public int midDownloadTime;
    public String okBtnImg;
    public int oldUserShowCount;
    public float oldUserShowRandom;
    public int showCount;
    public float showRandom;
    public int closeTipsTime;
}
