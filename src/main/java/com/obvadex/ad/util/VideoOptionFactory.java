package com.obvadex.ad.util;

import com.bytedance.msdk.api.TTVideoOption;

/** The video option every GroMore slot carries: muted, app volume 0. The other names are the same. */
public class VideoOptionFactory {

    public static TTVideoOption create() {
        return new TTVideoOption.Builder()
                .setMuted(true)
                .setAdmobAppVolume(0f)
                .build();
    }

    public static TTVideoOption createVideoOption() {
        return create();
    }

    public static TTVideoOption getVideoOption() {
        return create();
    }

    public static TTVideoOption buildVideoOption() {
        return create();
    }
}
