package com.zalsabex.mall.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

/**
 * The CD-key entry row of the mall list; MallSkinListAdapter tells it apart by its type only.
 */
public class CDKBean extends BaseCustomViewModel {
}
