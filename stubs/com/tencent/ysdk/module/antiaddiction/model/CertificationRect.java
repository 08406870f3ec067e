package com.tencent.ysdk.module.antiaddiction.model;

/**
 * Stands in for Tencent YSDK (vendor AAR, not served), a sign-in service with anti-addiction: the answer to a real-name query. errorCode 0 is an answer; isRealName 1 is a
 * real-name user, 0 one without (a guest); adultType 1 an adult, 0 unknown.
 */
public class CertificationRect {
    private final int errorCode;
    private final int isRealName;
    private final int adultType;

    public CertificationRect(int errorCode, int isRealName, int adultType) {
        this.errorCode = errorCode;
        this.isRealName = isRealName;
        this.adultType = adultType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int isRealName() {
        return isRealName;
    }

    public int getAdultType() {
        return adultType;
    }

    @Override
    public String toString() {
        return "CertificationRect{errorCode=" + errorCode + ", isRealName=" + isRealName + ", adultType=" + adultType + "}";
    }
}
