package newsplugin.contracts;

import com.obvadex.sdk.plugin.news.beans.NewsBean;

import java.util.List;

import newssdk.beans.NewsDetailInfo;

/** The news detail screen as its presenter sees it. */
public interface NewsDetailView {

    /** The related news list, filled by the presenter as pages come. */
    void showNews(List<NewsBean> newsList);

    void showLoadComplete(boolean isNoMore);

    void onDetailLoaded(NewsDetailInfo detailInfo);
}
