/*
 * Updates skin beans already in a mixed view-model list with fresh server data, matching them by
 * id. Each matched bean is changed in place field by field, so its object identity in the list
 * stays the same.
 */
package app.skin.mall.util;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.zalsabex.mall.bean.GameSkinListBean;

import java.util.ArrayList;
import java.util.List;

public class SkinDataMerger {
    /**
     * 合并两个列表中相同id的 dataBean
     */
    public static void mergeSkinLists(ArrayList<BaseCustomViewModel> arrayList,
                                      List<GameSkinListBean.DataBean> list) {
        // Runs in O(list × arrayList). Every arrayList bean whose id matches is updated. If list
        // repeats an id, the later entry's fields win. Any exception, such as a null list, ends
        // the loop early, and beans already copied stay updated.
        try {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < arrayList.size(); j++) {
                    // Entries that are not skin beans, such as headers, are skipped. For example,
                    // [header, bean id 5] merged with [bean id 5, status 2] leaves the header
                    // untouched and gives the id 5 bean status 2.
                    if (arrayList.get(j) instanceof GameSkinListBean.DataBean) {
                        GameSkinListBean.DataBean dataBean = (GameSkinListBean.DataBean) arrayList.get(j);
                        if (dataBean.getId() == list.get(i).getId()) {
                            copyDataBean(dataBean, list.get(i));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * 将 dataBean2 的字段逐个复制到 dataBean1
     */
    public static void copyDataBean(GameSkinListBean.DataBean  dataBean1, GameSkinListBean.DataBean dataBean2){
        // When called from mergeSkinLists the ids are already equal, so this set changes nothing.
        // For other callers it makes dataBean1 take dataBean2's id.
        dataBean1.setId(dataBean2.getId());
        dataBean1.setSkin(dataBean2.getSkin());
        dataBean1.setSkinReward(dataBean2.getSkinReward());
        dataBean1.setStatus(dataBean2.getStatus());
        dataBean1.setCtime(dataBean2.getCtime());
        dataBean1.setDay(dataBean2.getDay());
        dataBean1.setDeleteTime(dataBean2.getDeleteTime());
        dataBean1.setFavorite(dataBean2.getFavorite());
        dataBean1.setGame(dataBean2.getGame());
        dataBean1.setPackageName(dataBean2.getPackageName());
        dataBean1.setGrade(dataBean2.getGrade());
        dataBean1.setPosition(dataBean2.getPosition());
        dataBean1.setSchedulePercentage(dataBean2.getSchedulePercentage());
        dataBean1.setSkinActive(dataBean2.getSkinActive());
        dataBean1.setSessionId(dataBean2.getSessionId());
        dataBean1.setWeights(dataBean2.getWeights());
        dataBean1.setSkinImg(dataBean2.getSkinImg());
        dataBean1.setSkinSmallImg(dataBean2.getSkinSmallImg());
        dataBean1.setSkinAttributes(dataBean2.getSkinAttributes());
        dataBean1.setUtime(dataBean2.getUtime());
        dataBean1.setSkinExchangeVolume(dataBean2.getSkinExchangeVolume());
    }
}
