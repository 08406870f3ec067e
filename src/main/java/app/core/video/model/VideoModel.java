/*
 * Issues the video screen's network and ad requests, each answering through a fresh
 * MutableLiveData that its callback sets. The three task requests and the video list go through
 * EasyHttp with caching off, and their Disposables are kept in requests so cancel can stop each
 * one still running; the draw ad load is not kept there. Values are set with setValue, which may
 * only be called on the main thread.
 */
package app.core.video.model;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.ExpressDrawFeedAdProxy;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.IAdDrawFeedListener;
import com.obvadex.base.model.BaseModel;
import com.obvadex.mine.bean.ScoreAddBean;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.video.bean.VideoDataBean;
import com.zalsabex.welfare.bean.TasksListBean;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.core.support.utils.AppInfoUtils;
import io.reactivex.disposables.Disposable;
import lib.common.utils.LogUtils;

/**
 * The video screen's data, each call answering through a new LiveData: the task calls of the
 * tasks service (task/update, score/add, task/list, as TaskModel makes them), the video list page by
 * page, and draw feed ads through AdLoadManager. A failed request leaves its LiveData unset; a failed
 * ad load sets an empty list.
 */
public class VideoModel extends BaseModel {

    /** The draw feed ad position of the video list. */
    public static final String DRAW_AD_ID = "91996";

    /**
     * Disposables of the HTTP requests started since the last cancel; finished requests stay in
     * the list until cancel empties it.
     */
    private final List<Disposable> requests = new ArrayList<>();

    public MutableLiveData<String> updateTask(int taskId, int taskStatus) {
        final MutableLiveData<String> result = new MutableLiveData<>();
        // If building the JSON fails, the empty string is posted as the body.
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", taskId);
            // taskStatus is sent under the key is_append next to the task id.
            jsonObject.put("is_append", taskStatus);
            json = jsonObject.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        requests.add(EasyHttp.post("https://xtasks.service.example/xtasks/task/update")
                .upJson(json)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<Object>() {
                    // The response body is ignored; the result is set in onCompleteOk instead.
                    @Override
                    public void onSuccess(Object o) {
                    }

                    // super.onCompleteOk runs before the LiveData is set, keeping the base
                    // callback's completion step first.
                    @Override
                    public void onCompleteOk() {
                        super.onCompleteOk();
                        // The value is the same fixed string every time; it only tells observers
                        // that the update completed.
                        result.setValue("更新任务");
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.d("task/update: " + e.getMessage());
                    }
                }));
        return result;
    }

    public MutableLiveData<ScoreAddBean> addScore(final int type) {
        final MutableLiveData<ScoreAddBean> result = new MutableLiveData<>();
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", type);
            json = jsonObject.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        requests.add(EasyHttp.post("https://xtasks.service.example/xtasks/score/add")
                .upJson(json)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<ScoreAddBean>() {
                    @Override
                    public void onSuccess(ScoreAddBean scoreAddBean) {
                        // The requested type is stored on the bean as its id, so an observer can
                        // tell which addScore request it answers.
                        scoreAddBean.setId(type);
                        result.setValue(scoreAddBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.d("score/add: " + e.getMessage());
                    }
                }));
        return result;
    }

    /** One page of videos of a game ("" = every game); token is the page, from 1. */
    public MutableLiveData<VideoDataBean> getVideoData(String type, int token) {
        final MutableLiveData<VideoDataBean> result = new MutableLiveData<>();
        requests.add(EasyHttp.get("https://video-api.example/video/v1/list")
                .params("type", type == null ? "" : type)
                .params("token", String.valueOf(token))
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<VideoDataBean>() {
                    @Override
                    public void onSuccess(VideoDataBean videoDataBean) {
                        result.setValue(videoDataBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.d("video list: " + e.getMessage());
                    }
                }));
        return result;
    }

    public MutableLiveData<TasksListBean> getTasksList(final String type) {
        final MutableLiveData<TasksListBean> result = new MutableLiveData<>();
        requests.add(EasyHttp.get("https://xtasks.service.example/xtasks/task/list")
                .cacheMode(CacheMode.NO_CACHE)
                .params("group_name", type)
                .params("app_name", AppInfoUtils.getPackageName())
                .execute(new SimpleCallBack<TasksListBean>() {
                    @Override
                    public void onSuccess(TasksListBean tasksListBean) {
                        // The group name is copied onto the bean so an observer knows which group
                        // the list belongs to.
                        tasksListBean.setType(type);
                        result.setValue(tasksListBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.d("task/list: " + e.getMessage());
                    }
                }));
        return result;
    }

    /** Draw feed ads as wide as the screen, from {@code top} (px) down to its bottom. */
    public MutableLiveData<List<ExpressDrawFeedAdProxy>> getDrawAd(Activity activity, int top) {
        final MutableLiveData<List<ExpressDrawFeedAdProxy>> result = new MutableLiveData<>();
        // Width and height go to the ad request in dp, pixels divided by density: a 1080x2340 px
        // screen at density 3 with top 240 gives 1080/3 = 360 wide and (2340 - 240)/3 = 700 high.
        float density = activity.getResources().getDisplayMetrics().density;
        float width = activity.getResources().getDisplayMetrics().widthPixels / density;
        float height = (activity.getResources().getDisplayMetrics().heightPixels - top) / density;
        // This load is not added to requests, so cancel does not stop it and its callback can
        // still set the LiveData after a cancel.
        AdLoadManager.getInstance().loadDrawFeed(activity, new RequestInfo(DRAW_AD_ID, width, height),
                new IAdDrawFeedListener() {
                    @Override
                    public void success(List<ExpressDrawFeedAdProxy> ads) {
                        result.setValue(ads);
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.d("draw ad: " + msg);
                        // Setting an empty list lets observers handle a failed load the same way
                        // as an empty result, instead of waiting on a value that never comes.
                        result.setValue(new ArrayList<>());
                    }
                });
        return result;
    }

    @Override
    public void cancel() {
        // Runs the base cancel, then cancels each kept request and empties the list, so a later
        // cancel does not cancel the same requests again.
        super.cancel();
        for (Disposable request : requests) {
            EasyHttp.cancelSubscription(request);
        }
        requests.clear();
    }

    /**
     * Nothing is fetched up front; data comes only from the request methods above.
     */
    @Override
    public void load() {
    }
}
