package newsplugin.contracts;

import com.obvadex.sdk.plugin.news.beans.BalanceBean;
import com.obvadex.sdk.plugin.news.beans.TaskBean;

/** The short-video screen as its presenter sees it. */
public interface KsVideoPlayView {

    /** A round was rewarded: the task as the server now has it. */
    void onTaskUpdate(TaskBean taskBean);

    void showBalance(BalanceBean balanceBean);

    void showTaskProgress(TaskBean bean);
}
