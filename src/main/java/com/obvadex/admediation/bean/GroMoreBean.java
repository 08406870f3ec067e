/*
 * Plain holder of one position's GroMore config: every field has a getter and setter with no
 * checks, so unset ints read 0 and unset strings read null.
 */
package com.obvadex.admediation.bean;

/**
 * GroMore code config of one position (GroMoreConfigLoader): adType 1 = GroMore directly,
 * 2 = through the ADSDK facade, anything else = the server's ad list. The base* ids name the
 * fallback network request.
 */
public class GroMoreBean {

    /**
     * Left at 0, this is neither 1 nor 2, so DnSplashImplAd.loadGroMoreSplash reports onNoAD for
     * it, because any non-null bean given to loadSplash is used in place of the server's batches.
     */
    private int adType;
    private String appId;
    private String unionPositionId;
    /**
     * Kept apart from adType: adType picks the GroMore path, while this one types the fallback
     * request named by the two base ids below.
     */
    private int baseAdType;
    private String baseUnionAppId;
    private String baseUnionCodeId;
    private int bannerRefreshTime;

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUnionPositionId() {
        return unionPositionId;
    }

    public void setUnionPositionId(String unionPositionId) {
        this.unionPositionId = unionPositionId;
    }

    public int getBaseAdType() {
        return baseAdType;
    }

    public void setBaseAdType(int baseAdType) {
        this.baseAdType = baseAdType;
    }

    public String getBaseUnionAppId() {
        return baseUnionAppId;
    }

    public void setBaseUnionAppId(String baseUnionAppId) {
        this.baseUnionAppId = baseUnionAppId;
    }

    public String getBaseUnionCodeId() {
        return baseUnionCodeId;
    }

    public void setBaseUnionCodeId(String baseUnionCodeId) {
        this.baseUnionCodeId = baseUnionCodeId;
    }

    public int getBannerRefreshTime() {
        return bannerRefreshTime;
    }

    public void setBannerRefreshTime(int bannerRefreshTime) {
        this.bannerRefreshTime = bannerRefreshTime;
    }
}
