package com.obvadex.video.bean;

import java.util.List;

/**
 * One page of the video list: the videos, the token of the next page and whether there is one.
 */
public class VideoDataBean {

    public String type;
    public List<VideoBean> list;
    public int token;
    public boolean has_more;

    /** A video: its game, title, cover image and length in seconds. */
    public static class VideoBean {
        public int id;
        public String game;
        public String title;
        public String cover;
        public int duration;
    }
}
