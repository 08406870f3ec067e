/*
 * Fetches bonus data with an uncached GET and reports the outcome through BaseModel's loadSuccess
 * and loadFail. load() does nothing, so fetchBonus must be called directly.
 */
package app.bonus;

import com.synevia.main.bean.BonusBean;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.base.model.BaseModel;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.request.GetRequest;

/**
 * 福利数据加载处理
 */

public class BonusLoader extends BaseModel {
    @Override
    public void load() {
    }

    /**
     * 请求福利数据
     */
    public void fetchBonus() {
        GetRequest loadConfigRequest =
                EasyHttp.get("https://award.service.example/award/v1/get/bonus");
        loadConfigRequest.cacheMode(CacheMode.NO_CACHE);
        loadConfigRequest.execute(new SimpleCallBack<BonusBean>() {
            @Override
            public void onSuccess(BonusBean bonusBean) {
                loadSuccess(bonusBean);
                // This runs after loadSuccess, so the user is marked as no longer new only once a
                // bonus response arrives.
                LoginHelp.getInstance().getUserInfoBean().setIsNew(false);
            }

            @Override
            public void onError(ApiException e) {
                // The failure reason passed on is the request URL, not the exception's message.
                loadFail("https://award.service.example/award/v1/get/bonus");
            }
        });
    }
}
