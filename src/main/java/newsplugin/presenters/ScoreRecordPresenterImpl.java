/*
 * Loads the reward records into one list that start hands to the view; each refresh replaces that
 * list's contents in place, and the view is told when the request ends. Only one request is
 * tracked at a time, so a new refresh cancels the previous one.
 */
package newsplugin.presenters;

import com.obvadex.lib.common.utils.L;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.sdk.plugin.news.beans.ScoreRecordBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import newsplugin.contracts.ScoreRecordPresenter;
import newsplugin.contracts.ScoreRecordView;
import newsplugin.utils.NewsApi;

/**
 * The reward record screen's presenter: hands the screen its list, which each refresh fills with the
 * server's records, newest first.
 */
public class ScoreRecordPresenterImpl implements ScoreRecordPresenter {

    public ScoreRecordView view;
    /**
     * Kept as the same instance for the screen's whole life, so the view's reference stays valid
     * across refreshes.
     */
    public final List<ScoreRecordBean> records = new ArrayList<>();
    private Disposable request;

    public ScoreRecordPresenterImpl(ScoreRecordView view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.showRecords(records);
    }

    @Override
    public void onRefresh() {
        // Cancelling the previous request means only the latest refresh writes into records.
        EasyHttp.cancelSubscription(request);
        request = EasyHttp.get(NewsApi.SCORE_RECORD)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<List<ScoreRecordBean>>() {
                    @Override
                    public void onSuccess(List<ScoreRecordBean> list) {
                        // Clear then add keeps the list object the view holds while replacing its
                        // contents.
                        records.clear();
                        records.addAll(list);
                    }

                    @Override
                    public void onError(ApiException e) {
                        L.i("score records: " + e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            // The view is told the load ended even after an error, when the old
                            // records are left unchanged.
                            view.onLoadComplete();
                        }
                    }
                });
    }

    @Override
    public void detach() {
        // The view is cleared before the cancel, so a callback that still runs finds no view.
        view = null;
        EasyHttp.cancelSubscription(request);
    }
}
