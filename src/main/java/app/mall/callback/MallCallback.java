package app.mall.callback;

import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.bean.PanicBuyBean;
import com.zalsabex.mall.bean.UserQuotaBean;
import com.zalsabex.mall.databinding.MallContentItemLayoutBinding;

import java.util.List;

/**
 * Receiver for mall screen results, with one method per response type. The names are the ones
 * ContentViewModel calls and ContentFragment / ContentGridFragment implement.
 */
public interface MallCallback {

    void onResult(int position, Object o);

    void onComplete();

    void onError();

    void onPanicBuyLoaded(PanicBuyBean panicBuyBean);

    void onUserQuotaLoaded(UserQuotaBean userQuotaBean);

    void onContentBound(MallContentItemLayoutBinding contentItemLayoutBinding);

    /**
     * The two flags travel with the list so the receiver can tell refresh loads and the isXianKa
     * case apart.
     */
    void onSkinsLoaded(List<GameSkinListBean.DataBean> dataList, boolean isRefresh, boolean isXianKa);
    void onNotifyLoaded(List<String> dataList);
}
