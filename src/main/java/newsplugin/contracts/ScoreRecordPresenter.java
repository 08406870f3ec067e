package newsplugin.contracts;

import com.obvadex.lib.common.base.IPresenter;

/** Loads the reward records. */
public interface ScoreRecordPresenter extends IPresenter {

    void onRefresh();
}
