/*
 * Opens each news-plugin screen as the app does, by calling the screen's static start from a host
 * activity. It then checks the started intent's target class and request code, and builds the
 * screen from that same intent under Robolectric. Each test waits with Backend.await for the
 * screen's asynchronous loads from the local backend. It then asserts on the screen's views, its
 * web view, the server's score, or the result the screen hands back. A new server and host are set
 * up before every test.
 */
package com.obvadex.sdk.plugin.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.kwad.sdk.api.KsContentPage;
import com.obvadex.ad.util.KsSdkInitializer;
import com.obvadex.sdk.plugin.news.activitys.KsVideoPlayActivity;
import com.obvadex.sdk.plugin.news.activitys.NewsDetailActivity;
import com.obvadex.sdk.plugin.news.activitys.ScoreRecordActivity;
import com.obvadex.sdk.plugin.news.beans.NewsBean;
import com.obvadex.sdk.plugin.news.beans.ScoreRecordBean;
import com.obvadex.sdk.plugin.news.beans.TaskBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.start.Backend;
import newsplugin.presenters.ScoreRecordPresenterImpl;
import newsplugin.utils.SdkConfigManager;
import newssdk.web.MobileInfoJsInterface;
import server.BackendServer;

/**
 * The news plugin's screens, each opened by its start method from a screen of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

    private BackendServer server;
    private Activity host;

    @Before
    public void start() {
        // Unlike the other test classes, the server is started per test here.
        server = Backend.start();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private <T extends Activity> T open(Class<T> type, int requestCode) {
        // Runs queued main-thread work so that the start call's launch is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Consumes the recorded launch; a screen not started for result would leave this null and
        // fail on the next line.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        Intent intent = started.intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        // Builds the screen from the captured intent, so the extras set by start reach it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void newsDetailShowsTheItemsPageAndTheRelatedNews() {
        NewsBean bean = new NewsBean();
        bean.channelId = "game";
        bean.content_id = "n1001";
        NewsDetailActivity.start(host, bean);
        NewsDetailActivity page = open(NewsDetailActivity.class, 1006);
        // The related-news list (5 items) and the web page load independently, so the wait needs
        // both.
        Backend.await(() -> page.adapter != null && page.adapter.getItemCount() == 5
                && shadowOf(page.webView).getLastLoadedUrl() != null);
        // The page URL is the server's base URL plus the page path, with the bean's content_id as
        // the query.
        assertEquals(server.baseUrl() + "/news/v1/page?content_id=n1001", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(1, page.recyclerView.getHeaderViews().size());
        assertTrue(shadowOf(page.webView).getJavascriptInterface("mobile_info") instanceof MobileInfoJsInterface);
    }

    @Test
    public void ksVideoRewardsWatchedRoundsAndHandsTheTaskBack() {
        // Touches the singleton first; the wait then needs both its loaded flag and the
        // initializer's flag before the screen is started.
        SdkConfigManager.getInstance();
        Backend.await(() -> SdkConfigManager.getInstance().loaded && KsSdkInitializer.getInstance().initialized);
        KsVideoPlayActivity.start(host);
        KsVideoPlayActivity page = open(KsVideoPlayActivity.class, 1005);
        Backend.await(() -> page.progressView.getVisibility() == View.VISIBLE
                && page.accountEnterView.getVisibility() == View.VISIBLE);
        assertEquals("0.15元", page.accountEnterView.getText().toString());

        // The content page's first video plays; a round of watching earns the task's coins.
        TaskBean task = page.progressView.getTask();
        // Advances the main looper by exactly one round's length, taken from the task, so a single
        // round completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(task.round_seconds));
        Backend.await(() -> page.progressView.getTask().done_num == 1);
        // The expected score is 1500 plus the task's award_num, so one round must credit exactly
        // one award.
        assertEquals(1500 + task.award_num, server.score());

        // Draw ads come after every fifth video.
        KsContentPage content = ((KsContentPage.ContentFragment) page.getSupportFragmentManager().getFragments().get(0))
                .getContentPage();
        // Waits until the page's sub count is below PAGE_SIZE / SUB_EVERY before stepping through
        // videos.
        Backend.await(() -> content.getSubCountInPage() < KsContentPage.PAGE_SIZE / KsContentPage.SUB_EVERY);
        // SUB_EVERY calls to next move to the item that must be the express ad.
        for (int i = 0; i < KsContentPage.SUB_EVERY; i++) {
            content.next();
        }
        assertTrue(content.getCurrentItem() instanceof KsVideoPlayActivity.ExpressAdItem);

        // Back ends in the screen's finish(), as Activity.onBackPressed does on a device (Robolectric's
        // onBackPressed marks the activity finished without calling it).
        page.finish();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The task comes back Serializable under "result_task", with the round counted in
        // done_num.
        TaskBean result = (TaskBean) shadowOf(page).getResultIntent().getSerializableExtra("result_task");
        assertEquals(1, result.done_num);
    }

    @Test
    public void scoreRecordsListTheServersRewardsNewestFirst() {
        ScoreRecordActivity.start(host);
        ScoreRecordActivity page = open(ScoreRecordActivity.class, 1003);
        ScoreRecordPresenterImpl presenter = (ScoreRecordPresenterImpl) page.getPresenter();
        // Waits for the adapter to hold the server's 3 records.
        Backend.await(() -> page.adapter != null && page.adapter.getItemCount() == 3);
        // Index 0 of the presenter's records is the newest; its title and score of 10 are checked.
        ScoreRecordBean newest = presenter.records.get(0);
        assertEquals("阅读资讯", newest.title);
        assertEquals(10, newest.score);
    }
}
