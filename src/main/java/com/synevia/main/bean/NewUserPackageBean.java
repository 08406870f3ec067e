package com.synevia.main.bean;

/**
 * The new-user gift config (rule ttlp-newgoldConfig): whether the gift is shown in video mode.
 */
public class NewUserPackageBean {

    public boolean showVideo;

    public boolean isShowVideo() {
        return showVideo;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }
}
