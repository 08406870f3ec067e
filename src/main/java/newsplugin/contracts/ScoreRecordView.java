package newsplugin.contracts;

import com.obvadex.sdk.plugin.news.beans.ScoreRecordBean;

import java.util.List;

/** The reward record screen as its presenter sees it. */
public interface ScoreRecordView {

    /** The records list, filled by the presenter on each refresh. */
    void showRecords(List<ScoreRecordBean> recordBean);

    void onLoadComplete();
}
