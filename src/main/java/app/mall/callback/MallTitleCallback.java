package app.mall.callback;

import app.core.base.callback.BaseCallback;

import com.zalsabex.mall.bean.GameTitleBean;

import java.util.List;

public interface MallTitleCallback  extends BaseCallback {
    /**
     * Receives the loaded game title list (MallViewModel calls it, MallFragment implements it).
     */
    public void onTitlesLoaded(List<GameTitleBean.DataBean> dataList);
}
