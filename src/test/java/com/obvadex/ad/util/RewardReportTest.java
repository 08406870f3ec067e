/*
 * Checks the reward report against the test server. The first case fetches the init config so
 * AdConfig gets a signature secret, then reports a reward and reads back the recorded body. The
 * second runs init twice with the keys blanked in between, then plays a reward video and checks
 * the signature of its report. Both cases look up reports by kind through report, which other
 * tests in this package also call.
 */
package com.obvadex.ad.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.google.gson.JsonObject;
import com.obvadex.ad.config.AdConfig;
import com.obvadex.admediation.interfaces.DnInitCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.start.AdTestSupport;
import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RewardReportTest {

    @Test
    public void rewardReportDecryptsOnTheServerToRequestIdAndPositionId() {
        BackendServer server = Backend.start();
        Context context = RuntimeEnvironment.getApplication();
        final String[] failed = new String[1];
        // The reward report is signed, so the init config that brings the secret is fetched first;
        // only fail records anything.
        DnHttpReporter.fetchInitConfig(context, "https://ad.example/ad/v1/init/config", new DnInitCallBack() {
            @Override
            public void success(boolean openInit) {
            }

            @Override
            public void fail(String msg) {
                failed[0] = msg;
            }
        });
        // Ends when the secret is set or init fails, so a failed init does not leave the test
        // waiting.
        Backend.await(() -> !TextUtils.isEmpty(AdConfig.getInstance().signatureSecret) || failed[0] != null);

        DnHttpReporter.reportRewardVideo("req-42", "92001");
        Backend.await(() -> report(server, "reward") != null);

        JsonObject reward = report(server, "reward");
        // signatureOk is the server's verdict on the signature; the body must hold the request id
        // and position id passed to reportRewardVideo.
        assertTrue(reward.get("signatureOk").getAsBoolean());
        assertEquals("req-42", reward.getAsJsonObject("body").get("request_id").getAsString());
        assertEquals("92001", reward.getAsJsonObject("body").get("position_id").getAsString());
    }

    /**
     * A second start with an unchanged init config (its answer stored, the keys of a new process
     * empty) puts the keys in force again, and a watched video's reward is reported.
     */
    @Test
    public void theRewardIsReportedAfterARestartWithAnUnchangedInitConfig() {
        BackendServer server = Backend.start();
        AdTestSupport.loadSwitch();
        AdConfig config = AdConfig.getInstance();
        AdLoadManager.getInstance().init(RuntimeEnvironment.getApplication(), false);
        Backend.await(() -> !config.signatureSecret.isEmpty());
        // Blanked so that the await after the second init can pass only if that init sets the
        // secret again.
        config.aesKey = config.aesIv = config.signatureSecret = "";

        AdLoadManager.getInstance().init(RuntimeEnvironment.getApplication(), false);
        Backend.await(() -> !config.signatureSecret.isEmpty());
        AdTestSupport.serverList(server, "93101", "[{\"ad_from\":5,\"aid\":\"a5\",\"price\":\"1\",\"extra_info\":\"\","
                + "\"unionInfo\":{\"appId\":\"1110001\",\"positionId\":\"7000101\"}}]");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No callback is given, so the result is seen only through the server's reward report.
        AdLoadManager.getInstance().loadRewardVideo(activity, new RequestInfo("93101"), null);
        AdTestSupport.find(AdTestSupport.shownDialog().getWindow().getDecorView(), "Ad").performClick();
        Backend.await(() -> report(server, "reward") != null);
        assertTrue(report(server, "reward").get("signatureOk").getAsBoolean());
    }

    /**
     * Returns the first recorded report of the given kind, or null; reports without a kind are
     * skipped so that get never returns null there.
     */
    static JsonObject report(BackendServer server, String kind) {
        return server.reports().stream().filter(r -> r.has("kind") && kind.equals(r.get("kind").getAsString()))
                .findFirst().orElse(null);
    }
}
