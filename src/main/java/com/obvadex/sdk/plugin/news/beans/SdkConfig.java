package com.obvadex.sdk.plugin.news.beans;

/**
 * The news plugin's config from the server: the Kuaishou content SDK's app id and short-video scene
 * id, the draw ad position, and whether ads go between the short videos.
 */
public class SdkConfig {

    public String ks_app_id;
    public String ks_full_video_id;
    public String draw_video_ad_id;
    public boolean insert_ks_ad;

    public boolean isInsertKsAd() {
        return insert_ks_ad;
    }
}
