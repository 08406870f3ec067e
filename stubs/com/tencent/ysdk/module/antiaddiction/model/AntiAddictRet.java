package com.tencent.ysdk.module.antiaddiction.model;

/**
 * Stands in for Tencent YSDK (vendor AAR, not served), a sign-in service with anti-addiction: an anti-addiction notice. type 1 or 2 is shown in a dialog, 3 as the web page at url;
 * modal 1 forces the user off.
 */
public class AntiAddictRet {
    public int type;
    public int modal;
    public String title;
    public String content;
    public String url;
}
