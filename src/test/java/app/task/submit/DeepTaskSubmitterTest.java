/*
 * Drives the deep task detail screen against the replacement backend, which is started once for
 * the class. The test routes to the screen, builds it from the intent the router fired, and
 * submits with nothing filled in to see the refusal. It then fills the WeChat field, answers the
 * picker with a temporary image file and submits again. The backend's active points, read before
 * and after, confirm the credit.
 */
package app.task.submit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.integral.ui.IntegralDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DeepTaskSubmitterTest {

    /**
     * Static, so start() can set it once for the class and the test can read the active points
     * before and after submitting.
     */
    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    /**
     * The deep task's screen, opened by its route as the integral wall opens it: with no WeChat id
     * and no screenshot the server refuses; with both the proof is uploaded, the server credits
     * the task's active points and the screen shows them.
     */
    @Test
    public void theDetailUploadsTheProofAndShowsTheAnswer() throws Exception {
        ARouter.getInstance().build("/IntegralDetail/integraldetailpager").withInt("taskId", 9001).navigation();
        // Runs what navigation() posted, so the started intent, carrying taskId 9001, is there to
        // collect on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric only records the started intent, so the screen is built from that intent by
        // hand.
        IntegralDetailActivity page = Robolectric.buildActivity(IntegralDetailActivity.class, opened).setup().get();
        // A filled name view means the task detail answer has arrived, so the baseline read on the
        // next line comes after loading.
        Backend.await(() -> page.nameView.getText().length() > 0);
        int active = server.active();

        page.submitView.performClick();
        // Polls the latest toast until the failure text shows.
        Backend.await(() -> "提交失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));

        page.wechatView.setText("wx-id");
        page.pickView.performClick();
        File proof = File.createTempFile("proof", ".jpg");
        Files.write(proof.toPath(), new byte[]{1, 2, 3});
        // Answers the activity the pick click started with RESULT_OK and the temp file's Uri, as
        // if a screenshot were picked.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(proof)));
        page.submitView.performClick();
        Backend.await(() -> page.rewardView.getText().toString().equals("奖励 30 活跃度（已提交）"));
        // The credit must be exactly the 30 the reward text announces.
        assertEquals(active + 30, server.active());
    }
}
