/*
 * Fetches task lists, the current score and the user activation state, and posts score additions
 * and task updates. Every result is reported through BaseModel's loadSuccess, some with caller
 * values added to the response bean first. All requests share one request field, so cancel()
 * disposes only the most recently started one. Most errors are dropped silently, except in
 * addScore, which still signals loadComplete.
 */
package app.core.mine.model;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.mine.bean.QueryBean;
import com.obvadex.mine.bean.ScoreAddBean;
import com.zalsabex.welfare.bean.TasksListBean;
import com.obvadex.base.model.BaseModel;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;

import app.core.support.utils.AppInfoUtils;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class TaskModel extends BaseModel {

    /**
     * Overwritten by each request method, so earlier requests are no longer reachable for
     * cancellation.
     */
    public Disposable request;

    public TaskModel() {
        // Calls the overridable load() during construction. It is empty here, but a subclass
        // override would run before the subclass's own fields are initialised.
        load();
    }

    /**
     * 加载各item任务集合
     *
     * @param group
     */
    public void loadTasks(String group) {
        request = EasyHttp.get("https://xtasks.service.example/xtasks/task/list")
                .cacheMode(CacheMode.NO_CACHE)
                .params("group_name", group)
                .params("app_name", AppInfoUtils.getPackageName())
                .execute(new SimpleCallBack<TasksListBean>() {
                    @Override
                    public void onSuccess(TasksListBean tasksListBean) {
                        // The response is tagged with the requested group so a listener can tell
                        // which group's list arrived, since several calls report through the same
                        // loadSuccess.
                        tasksListBean.setType(group);
                        loadSuccess(tasksListBean);
                    }

                    // Errors produce no loadFail, so the listener receives nothing when the
                    // request fails.
                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * 获取当前乐豆
     */
    public void loadScore() {
        request = EasyHttp.get("https://xtasks.service.example/xtasks/score/query")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<QueryBean>() {
                    @Override
                    public void onSuccess(QueryBean queryBean) {
                        loadSuccess(queryBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * 增加乐豆
     */
    public void addScore(final int id, final int isAppend) {
        // Only the id is sent; isAppend is applied to the response instead. For example, id 5 with
        // isAppend 1 posts {"id":5}, and the returned bean is then given id 5 and is_append 1.
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            json = jsonObject.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        request = EasyHttp.post("https://xtasks.service.example/xtasks/score/add")
                .upJson(json)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<ScoreAddBean>() {
                    @Override
                    public void onSuccess(ScoreAddBean loginSend) {
                        loginSend.setId(id);
                        loginSend.setIs_append(isAppend);
                        loadSuccess(loginSend);
                    }

                    // loadComplete is called here and in onError, so a waiting listener is
                    // released whether the request succeeds or fails.
                    @Override
                    public void onCompleteOk() {
                        super.onCompleteOk();
                        loadComplete();
                    }

                    @Override
                    public void onError(ApiException e) {
                        loadComplete();
                    }
                });
    }

    /**
     * 更新任务
     *
     * @param id        任务id
     * @param isAppend
     */
    public void updateTask(int id, int isAppend) {
        // Both values are sent; for example, id 3 with isAppend 0 posts {"id":3,"is_append":0}.
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("is_append", isAppend);
            json = jsonObject.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        request = EasyHttp.post("https://xtasks.service.example/xtasks/task/update")
                .upJson(json)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object loginSend) {
                    }

                    // Success is reported with a fixed string from onCompleteOk; the response body
                    // is ignored.
                    @Override
                    public void onCompleteOk() {
                        super.onCompleteOk();
                        loadSuccess("更新任务");
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(request);
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        // Synchronous: publishes the user info already held by LoginHelp, without any request.
        loadSuccess(LoginHelp.getInstance().getUserInfoBean());
    }

    /**
     * 用户是否激活
     */
    public void loadUserActive() {
        // The Integer result is passed to loadSuccess unchanged; errors are dropped.
        request = EasyHttp.get("https://commercial-products-b.service.example/v10mogul/getUserActive")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer userActiveBean) {
                        loadSuccess(userActiveBean);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * 绑定微信
     */
    public void bindWeChat() {
        // Routes to the login service's weChatBind action, passing this model to receive the
        // result.
        ARouteHelper.routeAccessServiceForResult("/service/login", "weChatBind", this);
    }

    @Override
    public void load() {
    }
}
