package com.obvadex.sdk.plugin.news.beans;

/**
 * One reward record: what it was for, the coins and when.
 */
public class ScoreRecordBean {

    public String title;
    public int score;
    public String time;
}
