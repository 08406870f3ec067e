package com.obvadex.module.integral.list.epoxy;

import com.obvadex.module.integral.list.R;

/**
 * The reward-video card where the wall sits inside another page.
 */
public class CompactVideoTaskModel extends VideoTaskModel {

    @Override
    protected int getDefaultLayout() {
        return R.layout.viewitem_integral_list_video_view2;
    }
}
