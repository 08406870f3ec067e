package app.mall.callback;

import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.bean.PanicBuyBean;
import com.zalsabex.mall.bean.UserQuotaBean;
import com.zalsabex.mall.databinding.MallContentItemLayoutBinding;

import java.util.List;

/**
 * Receiver for mall screen results, with one method per response type.
 */
public interface MallCallback {

    void onText(int position, Object o);

    void onComplete();

    void onError();

    void onPanicBuyData(PanicBuyBean panicBuyBean);

    void onUserQuotaData(UserQuotaBean userQuotaBean);

    void binItemView(MallContentItemLayoutBinding contentItemLayoutBinding);

    /**
     * The two flags travel with the list so the receiver can tell refresh loads and the isXianKa
     * case apart.
     */
    void onGameSkinList(List<GameSkinListBean.DataBean> dataList, boolean isRefresh, boolean isXianKa);
    void onNotify(List<String> dataList);
}
