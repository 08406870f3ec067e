package com.obvadex.sdk.plugin.news.beans;

/**
 * One news item of a channel: what a list row shows and where its detail page is.
 */
public class NewsBean {

    public String channelId;
    public String content_id;
    public String detail_url;
    public String title;
    public String source;
    public String image;

    public String getContent_id() {
        return content_id;
    }

    public String getDetailUrl() {
        return detail_url;
    }
}
