package newsplugin.contracts;

import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.sdk.plugin.news.beans.TaskBean;

/** Loads the watch task and the balance; rewards each watched round. */
public interface KsVideoPlayPresenter extends IPresenter {

    /** The task as it stands, handed back to the caller of the screen. */
    TaskBean getResultTask();

    /** A round of the task was watched (ReadProgressView). */
    void onRoundWatched();
}
