package com.obvadex.module.integral.list.epoxy;

import com.obvadex.module.integral.list.R;

/**
 * The integral wall's title row where the wall sits inside another page (tap: the deep tasks' guide).
 */
public class CompactTitleModel extends TitleModel {

    @Override
    protected int getDefaultLayout() {
        return R.layout.viewitem_integral_list_to_active_title_view2;
    }
}
