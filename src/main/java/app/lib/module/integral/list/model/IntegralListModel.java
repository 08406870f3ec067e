/*
 * Sends the integral wall's HTTP requests and hands each answer to the page. The page registers
 * its callback with setCallBack first. The take, claim and video methods build a JSON body where
 * one is needed and send it through post to IntegralApi.BASE_URL plus a path, with caching off.
 * Each successful answer goes to finish, which forwards it to that callback, and each failure of
 * these requests is shown as a toast with the error's message. The deep task list instead lands in
 * the shared taskList LiveData, which getTaskList returns.
 */
package app.lib.module.integral.list.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvadex.base.model.BaseModel;
import com.obvadex.integral.bean.IntegralDto;
import com.obvadex.module.integral.list.bean.IntegralActiveDto;
import com.obvadex.module.integral.list.bean.IntegralReward;
import com.obvadex.module.integral.list.bean.OperateDto;
import com.obvadex.module.integral.list.viewmodel.IntegralListViewModel;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.network.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.integral.api.IntegralApi;
import lib.base.utils.ToastUtils;

/**
 * The integral wall's requests. Each answer goes to the page's callback (loadFinish): the tasks
 * (IntegralDto), a deep task taken (OperateDto), a claimed reward (IntegralReward), a reward video
 * counted (the answer's text); the deep tasks come as LiveData.
 */
public class IntegralListModel extends BaseModel {

    /**
     * This field is public, so it can be set directly as well as through setCallBack; while it is
     * null, finish drops every answer.
     */
    public IntegralListViewModel.IntegralListCallback mCallBack;
    public final MutableLiveData<IntegralActiveDto> taskList = new MutableLiveData<>();

    public void setCallBack(IntegralListViewModel.IntegralListCallback callBack) {
        mCallBack = callBack;
    }

    /**
     * This is the single exit for successful answers. loadFinish takes an Object, so whoever
     * receives it must tell the kinds apart by their runtime type: IntegralDto, OperateDto,
     * IntegralReward or String.
     */
    private void finish(Object data) {
        if (mCallBack != null) {
            mCallBack.loadFinish(data);
        }
    }

    /** The tasks of one kind: "active" points or "score" coins. */
    public void loadActiveTask(String type) {
        IntegralApi.request(type, new SimpleCallBack<IntegralDto>() {
            @Override
            public void onSuccess(IntegralDto dto) {
                finish(dto);
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /** Loads the deep tasks into the LiveData it returns. */
    public LiveData<IntegralActiveDto> getTaskList() {
        // Each call sends a new request but returns the same taskList object. An observer
        // therefore stays attached across reloads and sees each new answer, and a failed request
        // leaves the last value in place.
        EasyHttp.get(IntegralApi.BASE_URL + "active/list")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<IntegralActiveDto>() {
                    @Override
                    public void onSuccess(IntegralActiveDto dto) {
                        taskList.setValue(dto);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
        return taskList;
    }

    /** Takes (operateType 1) a deep task. */
    public void operateList(int taskId, int operateType) {
        JSONObject body = new JSONObject();
        try {
            // For example, operateList(7, 1) posts {"taskId":7,"type":1} to BASE_URL + "operate".
            body.put("taskId", taskId);
            body.put("type", operateType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("operate", body, new SimpleCallBack<OperateDto>() {
            @Override
            public void onSuccess(OperateDto dto) {
                finish(dto);
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /** Claims the reward of task id, of kind type ("active" or "score"). */
    public void getReward(int id, String type) {
        JSONObject body = new JSONObject();
        try {
            body.put("id", id);
            body.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("reward", body, new SimpleCallBack<IntegralReward>() {
            @Override
            public void onSuccess(IntegralReward reward) {
                finish(reward);
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /** Counts a reward video watched to its end. */
    public void updateWatchCount() {
        // The video count takes no parameters, so the body sent is an empty JSON object, {}.
        post("video", new JSONObject(), new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String answer) {
                finish(answer);
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * The three POST methods share this helper; the wildcard lets each one pass a callback typed
     * for its own answer.
     */
    private static void post(String path, JSONObject body, SimpleCallBack<?> callBack) {
        PostRequest request = EasyHttp.post(IntegralApi.BASE_URL + path);
        request.cacheMode(CacheMode.NO_CACHE);
        request.upJson(body.toString());
        request.execute(callBack);
    }

    /**
     * Nothing is loaded up front; every request starts from one of the methods above.
     */
    @Override
    public void load() {
    }
}
