package com.obvadex.ad.feed;

import static app.start.AdTestSupport.find;
import static app.start.AdTestSupport.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.listener.IAdNewsFeedListener;
import com.obvadex.ad.config.AdConfig;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ad.sdk.feed.NewsFeedAd;
import app.start.AdTestSupport;
import app.start.Backend;
import app.start.FixedAnswer;
import server.BackendServer;
import server.ZkAds;

/**
 * The feed waterfall falls through: the first source (ZK direct, a position without ads) fails and
 * the next one (Kuaishou) gives the ad. A server that fails with nothing cached is a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedWaterfallTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
    }

    @Before
    public void loadSwitch() {
        AdTestSupport.loadSwitch();
    }

    @Test
    public void aFailingFirstSourceFallsThroughToTheNext() {
        server.setAdList("91993", list(
                "{\"ad_from\":0,\"aid\":\"8101\",\"price\":\"10\",\"extra_info\":\"zk\",\"unionInfo\":{\"appId\":\"zk_app\",\"positionId\":\"zk_nothing\"}}",
                "{\"ad_from\":16,\"aid\":\"8102\",\"price\":\"9\",\"extra_info\":\"ks\",\"unionInfo\":{\"appId\":\"ks_app\",\"positionId\":\"5001001\"}}"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<NewsFeedAd> ads = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        AdLoadManager.getInstance().loadNewsFeedCustomerRender(activity, "91993", 1, new IAdNewsFeedListener() {
            @Override
            public void success(List<NewsFeedAd> list) {
                ads.addAll(list);
            }

            @Override
            public void onError(String code) {
                errors.add(code);
            }
        });
        Backend.await(() -> !ads.isEmpty() || !errors.isEmpty());
        assertEquals("[]", errors.toString());
        assertEquals(1, ads.size());
        assertNotNull(find(ads.get(0).view, "Kuaishou ad"));
        assertEquals("zk_nothing", ZkAds.of(server).requests().get(0).get("position_id").getAsString());
    }

    /** The ad list's answer breaks off mid-body: the caller is told the feed failed. */
    @Test
    public void anAnswerCutShortIsReportedAsFailure() throws Exception {
        try (FixedAnswer answer = FixedAnswer.cutShort("200 OK", "{\"code\":0,")) {
            assertEquals("[error]", outcomes("91995").toString());
        }
    }

    /** The ad list answers 404 and no list was cached before: the caller is told the load failed. */
    @Test
    public void aFailingServerWithNothingCachedTellsTheCallerItFailed() {
        String path = AdConfig.getInstance().feedAdPath;
        AdConfig.getInstance().feedAdPath = "/ad/v1/list/gone"; // the server answers 404
        try {
            assertEquals("[error]", outcomes("91994").toString());
        } finally {
            AdConfig.getInstance().feedAdPath = path;
        }
    }

    /** Loads one feed ad for the position and returns what the caller heard first: success or error. */
    private static List<String> outcomes(String position) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> seen = new ArrayList<>();
        AdLoadManager.getInstance().loadNewsFeedCustomerRender(activity, position, 1, new IAdNewsFeedListener() {
            @Override
            public void success(List<NewsFeedAd> list) {
                seen.add("success");
            }

            @Override
            public void onError(String code) {
                seen.add("error");
            }
        });
        Backend.await(() -> !seen.isEmpty());
        return seen;
    }
}
