package newsplugin.contracts;

import android.content.Context;

import com.obvadex.lib.common.base.IPresenter;

/** Loads a news item's detail page and the related news, page by page. */
public interface NewsDetailPresenter extends IPresenter {

    void onRefresh();

    void loadMore(Context context);
}
