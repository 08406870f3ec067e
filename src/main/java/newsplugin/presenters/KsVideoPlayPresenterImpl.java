/*
 * Drives the short-video screen through two independent GETs started together, one for the watch
 * task and one for the balance. The task field is shared state: loadTask fills it, each finished
 * round replaces it with the server's reply, and getResultTask returns it. Every request's
 * Disposable is kept so that detach can drop the view and cancel anything still in flight.
 * Callbacks check that view is not null because a reply can arrive after detach.
 */
package newsplugin.presenters;

import com.obvadex.lib.common.utils.L;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.sdk.plugin.news.beans.BalanceBean;
import com.obvadex.sdk.plugin.news.beans.TaskBean;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import newsplugin.contracts.KsVideoPlayPresenter;
import newsplugin.contracts.KsVideoPlayView;
import newsplugin.utils.NewsApi;

/**
 * The short-video screen's presenter: loads the watch task and the balance from the server; a watched
 * round is posted (task/finish), which rewards it, and the screen gets the task and balance back.
 */
public class KsVideoPlayPresenterImpl implements KsVideoPlayPresenter {

    public KsVideoPlayView view;
    public TaskBean task;
    /**
     * Set while a task/finish post is pending, so a second round watched in that time does not
     * post again.
     */
    private boolean posting;
    /**
     * Grows with each request until detach cancels and clears it.
     */
    private final List<Disposable> requests = new ArrayList<>();

    public KsVideoPlayPresenterImpl(KsVideoPlayView view) {
        this.view = view;
    }

    @Override
    public void start() {
        loadTask();
        loadBalance();
    }

    public void loadTask() {
        requests.add(EasyHttp.get(NewsApi.TASK)
                .params("type", NewsApi.TASK_KS_VIDEO)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<TaskBean>() {
                    @Override
                    public void onSuccess(TaskBean taskBean) {
                        // The task is kept even when the view is gone, so getResultTask still
                        // returns the server's latest copy.
                        task = taskBean;
                        if (view != null) {
                            view.showTaskProgress(taskBean);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        L.i("ks video task: " + e.getMessage());
                    }
                }));
    }

    public void loadBalance() {
        requests.add(EasyHttp.get(NewsApi.BALANCE)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<BalanceBean>() {
                    @Override
                    public void onSuccess(BalanceBean balanceBean) {
                        if (view != null) {
                            view.showBalance(balanceBean);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        L.i("balance: " + e.getMessage());
                    }
                }));
    }

    @Override
    public void onRoundWatched() {
        // Rounds watched before the task has loaded, after it is complete, or while a post is
        // pending are ignored and earn nothing.
        if (task == null || task.isComplete() || posting) {
            return;
        }
        posting = true;
        // If building the JSON throws, the empty string is what gets posted as the body.
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", task.id);
            json = jsonObject.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        requests.add(EasyHttp.post(NewsApi.TASK_FINISH)
                .upJson(json)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<TaskBean>() {
                    @Override
                    public void onSuccess(TaskBean taskBean) {
                        task = taskBean;
                        if (view != null) {
                            view.onTaskUpdate(taskBean);
                            // The balance is reloaded only while a view is attached, since the
                            // reward changed it.
                            loadBalance();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        L.i("ks video task finish: " + e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        // The guard is released here, whichever way the request ended.
                        posting = false;
                    }
                }));
    }

    @Override
    public TaskBean getResultTask() {
        return task;
    }

    @Override
    public void detach() {
        // With view set to null, any late callback only updates the task field.
        view = null;
        for (Disposable request : requests) {
            EasyHttp.cancelSubscription(request);
        }
        requests.clear();
    }
}
