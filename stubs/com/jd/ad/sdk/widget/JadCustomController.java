package com.jd.ad.sdk.widget;

/**
 * Stand-in for the JD ad SDK's custom controller: the app hands the SDK its OAID through it.
 */
public abstract class JadCustomController {

    public String getOaid() {
        return "";
    }
}
