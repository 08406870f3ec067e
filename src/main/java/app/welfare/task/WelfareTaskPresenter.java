/*
 * Sends the welfare screen's requests through EasyHttp with caching off, so every call goes to the
 * network. Each success hands its result to BaseModel.loadSuccess, and receivers tell responses
 * apart by result type. addAction and score/add report their URL string instead. Only updateActive
 * reports failure, through loadFail. Requests can run at the same time, and results come back
 * through the same loadSuccess path.
 */
package app.welfare.task;

import com.obvadex.base.model.BaseModel;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.request.GetRequest;
import com.obvadex.network.request.PostRequest;
import app.core.support.utils.AppInfoUtils;

import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;
import com.zalsabex.welfare.bean.ActListBean;
import com.zalsabex.welfare.bean.DetectBean;
import com.zalsabex.welfare.bean.ExchangeActionBean;
import com.zalsabex.welfare.bean.IntegralTaskBean;
import com.zalsabex.welfare.bean.UpdAteactiveBean;
import com.zalsabex.welfare.bean.WelfareBean;

import java.util.List;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 福利任务
 */
public class WelfareTaskPresenter extends BaseModel  {
    /**
     * Holds only the latest request started by loadWelfare, loadTaskList or detectActive, since
     * each of them overwrites it. cancel stops that request alone.
     */
    public Disposable subscription;

    /**
     *  福利数据
     */
    public void loadWelfare() {
        String url = "https://mall.example/v10mogul/getAction";
        GetRequest request = EasyHttp.get(url);
        request.cacheMode(CacheMode.NO_CACHE);
        subscription = request.execute(new SimpleCallBack<WelfareBean>() {
            @Override
            public void onSuccess(WelfareBean welfareBean) {
                loadSuccess(welfareBean);
            }
            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     *  任务列表
     */
    public void loadTaskList() {
        String url = "https://tasks.example/xtasks/task/list";
        GetRequest request = EasyHttp.get(url);
        request.cacheMode(CacheMode.NO_CACHE);
        // Sends a fixed group name plus the running app's name as query parameters.
        request.params("group_name", "news_center");
        request.params("app_name", AppInfoUtils.getAppName());
        subscription = request.execute(new SimpleCallBack<ActListBean>() {
            @Override
            public void onSuccess(ActListBean welfareBean) {
                loadSuccess(welfareBean);
            }
            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     *  加载通知消息
     */
    public void loadNotify() {
        String url = "https://mall.example/v10mogul/notify?type=3";
        GetRequest request = EasyHttp.get(url);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(new SimpleCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {
                loadSuccess(list);
            }
            @Override
            public void onError(ApiException e) {
            }
        });
    }

    public  void httpAddAction(){
        String url = "https://commercial-products-b.api.example/v10mogul/addAction";
        // Builds a fixed JSON body, {"type":3,"source":0}, sent as the POST payload.
        JSONObject object = new JSONObject();
        try {
            object.put("type",3);
            object.put("source",0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post(url);
        request.cacheMode(CacheMode.NO_CACHE);
        request.upJson(object.toString());
        request.execute(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Reports the request URL instead of a response body, so receivers get a String
                // here. WelFareViewModel.onLoadFinish matches this exact URL (score/add likewise).
                loadSuccess(url);
            }
            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     *  检测活跃度
     */
    public void detectActive(final int type) {
        String url = "https://mall.example/v10mogul/active/detect";
        GetRequest request = EasyHttp.get(url);
        request.cacheMode(CacheMode.NO_CACHE);
        // Sends the type as a query string.
        request.params("type", String.valueOf(type));
        subscription = request.execute(new SimpleCallBack<DetectBean>() {
            @Override
            public void onSuccess(DetectBean detectBean) {
                // Writes the requested type onto the bean, because results for different types
                // arrive through the same loadSuccess. For example, detectActive(2) yields a bean
                // with type 2.
                detectBean.setType(type);
                loadSuccess(detectBean);
            }
            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     *  检测积分墙任务
     */
    public void detectIntegralWall() {
        String url = "https://mall.example/v10mogul/integralwall/detect";
        // Posts with no body, because no payload is set before execute.
        PostRequest request = EasyHttp.post(url);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(new SimpleCallBack<IntegralTaskBean>() {
            @Override
            public void onSuccess(IntegralTaskBean welfareBean) {
                loadSuccess(welfareBean);
            }
            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     *  添加积分
     */
    public void addScore(int id) {
        String url = "https://xtasks.api.example/xtasks/score/add";
        PostRequest request = EasyHttp.post(url);
        request.cacheMode(CacheMode.NO_CACHE);
        // For example, id 7 produces the body {"id":7}.
        request.upJson(buildIdJson(id));
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String unCamelBean) {
                // Reports the URL, not the response string, matching how addAction signals
                // completion.
                loadSuccess(url);
            }
            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * Builds {"id": id}. On a JSONException it prints the stack trace and returns whatever was put
     * so far.
     */
    public String buildIdJson(int id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * 更新活跃度
     */
    public void updateActive(int count, int type) {
        final String url = "https://mall.example/v10mogul/updateActive";
        JSONObject object = new JSONObject();
        try {
            // For example, updateActive(10, 3) posts {"active":10,"id":3}, with the type sent
            // under the key id.
            object.put("active", count);
            object.put("id", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post(url);
        request.cacheMode(CacheMode.NO_CACHE);
        request.upJson(object.toString());
        request.execute(new SimpleCallBack<UpdAteactiveBean>() {
            @Override
            public void onSuccess(UpdAteactiveBean updAteactiveBean) {

                loadSuccess(updAteactiveBean);
            }
            @Override
            public void onError(ApiException e) {
                // Passes the ApiException message on so receivers can show or react to the
                // failure.
                loadFail(e.getMessage());
            }
        });
    }

    /**
     * 兑换
     */
    public void exchangeAction(final int type) {
        final String url = "https://mall.example/v10mogul/exchangeUserActive";
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = EasyHttp.post(url);
        request.cacheMode(CacheMode.NO_CACHE);
        request.upJson(object.toString());
        request.execute(new SimpleCallBack<ExchangeActionBean>() {
            @Override
            public void onSuccess(ExchangeActionBean updAteactiveBean) {
                // Copies the requested type into taskId so the receiver can match the result to
                // the task that was exchanged.
                updAteactiveBean.taskId = type;
                loadSuccess(updAteactiveBean);
            }
            @Override
            public void onError(ApiException e) {
            }
        });
    }


    /**
     * Does nothing, so callers must start the specific load methods themselves.
     */
    @Override
    public void load() {
    }

    @Override
    public void cancel() {
        // Runs the base cancel first, then cancels the request held in subscription. Requests
        // started by the other methods are not cancelled here.
        super.cancel();
        EasyHttp.cancelSubscription(subscription);
    }
}
