package com.obvadex.list.loop;

import com.obvadex.walk.activity.mall.child.viewmodel.ChildViewModel;
import com.zalsabex.mall.bean.GameSkinListBean;

import java.util.Objects;

import mall.child.item.ChildItemBase;

/**
 * A skin of the 金币 page: ChildItemBase on R.layout.list_loop_child_item, as Epoxy's generated
 * model makes it. Its id is the skin's; a reloaded skin (a new bean) is bound again.
 */
public class ChildItem extends ChildItemBase {

    public ChildItem(GameSkinListBean.DataBean skin, ChildViewModel viewModel) {
        id(skin.getId());
        this.favorite = skin;
        this.viewModel = viewModel;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_loop_child_item;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChildItem && super.equals(o) && ((ChildItem) o).favorite == favorite;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), favorite);
    }
}
