package com.obvadex.walk.activity.mall.child.viewmodel;

import com.zalsabex.mall.bean.GameSkinListBean;

import java.util.List;

/**
 * The child skin list's view model: SkinRepository hands it the selected skins through LoadCallback.
 */
public class ChildViewModel {

    public interface LoadCallback {
        void loadFinish(List<GameSkinListBean.DataBean> data);
    }
}
