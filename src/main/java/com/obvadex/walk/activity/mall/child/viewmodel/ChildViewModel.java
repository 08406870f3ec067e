package com.obvadex.walk.activity.mall.child.viewmodel;

import com.zalsabex.mall.bean.GameSkinListBean;

import java.util.List;

import mall.child.skin.SkinRepository;

/**
 * The child skin list's view model: SkinRepository hands a game's skins (favorite 1 when selected)
 * to a LoadCallback, and the list's items (ChildItemBase) call selectSkin.
 */
public class ChildViewModel {

    protected final SkinRepository model = new SkinRepository();

    /** The item's select control: the server selects the skin, or unselects a selected one. */
    public void selectSkin(GameSkinListBean.DataBean skin) {
        model.selectSkin(skin.getId());
    }

    public interface LoadCallback {
        void loadFinish(List<GameSkinListBean.DataBean> data);
    }
}
