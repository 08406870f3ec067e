/*
 * Loads a news item's detail page and pages through related news from its channel, leaving out the
 * item itself. The ids come from the launching Activity's extras. onRefresh starts two independent
 * requests, the detail and page 1 of the list. The news list is the one instance handed to the
 * view in start and is changed in place, so the view sees new items after showLoadComplete. detach
 * drops the view and cancels every request still recorded.
 */
package newsplugin.presenters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obvadex.lib.common.utils.L;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.sdk.plugin.news.beans.NewsBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import newsplugin.contracts.NewsDetailPresenter;
import newsplugin.contracts.NewsDetailView;
import newsplugin.utils.NewsApi;
import newssdk.beans.NewsDetailInfo;

/**
 * The news detail screen's presenter: the item named by the screen's extras (param_channel_id,
 * param_content_id, param_detail_url) gets its detail page from the server, and the related news of
 * its channel come PAGE_SIZE at a time into the list it hands the screen.
 */
public class NewsDetailPresenterImpl implements NewsDetailPresenter {

    /**
     * Also marks the end of the list: a page shorter than this means there are no more.
     */
    public static final int PAGE_SIZE = 5;

    public NewsDetailView view;
    public final List<NewsBean> news = new ArrayList<>();
    /**
     * The last page that loaded successfully; it stays 0 until page 1 arrives.
     */
    public int page;
    private String channelId;
    private String contentId;
    private String detailUrl;
    private final List<Disposable> requests = new ArrayList<>();

    public NewsDetailPresenterImpl(NewsDetailView view) {
        this.view = view;
        // The extras are read only when the view is an Activity; otherwise all three stay null and
        // the ids are sent as empty strings.
        if (view instanceof Activity) {
            Intent intent = ((Activity) view).getIntent();
            channelId = intent.getStringExtra("param_channel_id");
            contentId = intent.getStringExtra("param_content_id");
            detailUrl = intent.getStringExtra("param_detail_url");
        }
    }

    @Override
    public void start() {
        // Gives the view the empty list before any data has loaded; later loads fill this same
        // object.
        view.showNews(news);
    }

    @Override
    public void onRefresh() {
        requests.add(EasyHttp.get(NewsApi.DETAIL)
                .params("content_id", contentId == null ? "" : contentId)
                .params("channel_id", channelId == null ? "" : channelId)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<NewsDetailInfo>() {
                    @Override
                    public void onSuccess(NewsDetailInfo info) {
                        if (view != null) {
                            view.onDetailLoaded(info);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        L.i("news detail: " + e.getMessage());
                        // On failure, if the intent carried a detail URL, a NewsDetailInfo holding
                        // only that URL is delivered so the screen can still open the page.
                        if (view != null && detailUrl != null) {
                            NewsDetailInfo info = new NewsDetailInfo();
                            info.url = detailUrl;
                            view.onDetailLoaded(info);
                        }
                    }
                }));
        loadPage(1);
    }

    @Override
    public void loadMore(Context context) {
        // page changes only on success, so a failed load is retried with the same number. After
        // page 2, loadMore asks for page 3; if that fails, page stays 2 and the next loadMore asks
        // for 3 again.
        loadPage(page + 1);
    }

    private void loadPage(final int p) {
        requests.add(EasyHttp.get(NewsApi.LIST)
                .params("channel_id", channelId == null ? "" : channelId)
                .params("exclude", contentId == null ? "" : contentId)
                .params("page", String.valueOf(p))
                .params("size", String.valueOf(PAGE_SIZE))
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<List<NewsBean>>() {
                    @Override
                    public void onSuccess(List<NewsBean> list) {
                        // Page 1 replaces the list, so a refresh does not append duplicates.
                        if (p == 1) {
                            news.clear();
                        }
                        news.addAll(list);
                        page = p;
                        if (view != null) {
                            // For example, 3 items give true (no more pages). Exactly 5 give
                            // false, even if the next page then comes back empty.
                            view.showLoadComplete(list.size() < PAGE_SIZE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        L.i("news list: " + e.getMessage());
                        if (view != null) {
                            // An error reports that more pages may exist, leaving loading open for
                            // a retry.
                            view.showLoadComplete(false);
                        }
                    }
                }));
    }

    @Override
    public void detach() {
        // Once view is null, replies that still arrive only change news and page.
        view = null;
        for (Disposable request : requests) {
            EasyHttp.cancelSubscription(request);
        }
        requests.clear();
    }
}
