/*
 * Static HTTP helpers for querying sign-in state and switching the sign-in reminder, both with
 * caching disabled. A successful query goes to the SignCallback and a failed one to the
 * presenter's loadFail. The remind call ignores the response body, only logs errors, and signals
 * the presenter through loadComplete. buildRemindJson builds the request body that remindSign
 * uploads.
 */
package app.core.mine.model;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.obvadex.mine.bean.SignBean;
import com.obvadex.base.model.BaseModel;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;

import lib.common.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class SignRequests {

    /**
     * The presenter is used only on error, where it is dereferenced, so it must not be null.
     */
    public static Disposable querySign(final BaseModel presenter, final SignCallback callback) {
        return EasyHttp.get("https://xtasks.service.example/xtasks/sign/query")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<SignBean>() {
                    @Override
                    public void onSuccess(SignBean signBean) {
                        callback.onSign(signBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.e(e.getCode() + e.getMessage());
                        presenter.loadFail("" + e.getMessage());
                    }
                });
    }

    public static Disposable remindSign(String json, final BaseModel presenter) {
        return EasyHttp.post("https://xtasks.service.example/xtasks/sign/remind")
                .upJson(json)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<BaseCustomViewModel>() {
                    @Override
                    public void onSuccess(BaseCustomViewModel baseCustomViewModel) {

                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.e(e.getCode() + e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        presenter.loadComplete();
                    }
                });
    }

    /**
     * Builds the reminder body; for example, buildRemindJson(1) yields {"remind":1}. If building
     * throws, the initial empty string is returned instead.
     */
    public static String buildRemindJson(int remind) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("remind", remind);
            json = jsonObject.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return json;
    }
}
