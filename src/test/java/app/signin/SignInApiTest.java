/*
 * Checks the sign-in requests against the backend and against a truncated answer. querySignInfo
 * reports through its callback whether to show the sign dialog. remindSign stores a reminder of 1,
 * which a later querySign must return in the sign title. When FixedAnswer cuts the body short, the
 * presenter must hear the failure and the remind request must still complete.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvadex.mine.bean.SignBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.bonus.PlaceholderLoader;
import app.core.mine.model.SignRequests;
import app.start.Backend;
import app.start.FixedAnswer;

@RunWith(RobolectricTestRunner.class)
public class SignInApiTest {

    @BeforeClass
    public static void start() {
        Backend.start();
    }

    @Test
    public void queriesSignStateAndStoresTheReminder() {
        List<Boolean> showDialog = new ArrayList<>();
        // A null presenter is passed here; only the dialog callback is watched.
        SignInApi.querySignInfo(null, showDialog::add);
        Backend.await(() -> !showDialog.isEmpty());
        assertTrue(showDialog.get(0));

        PlaceholderLoader presenter = new PlaceholderLoader();
        Backend.Recorder recorder = new Backend.Recorder(presenter);
        SignRequests.remindSign(SignRequests.buildRemindJson(1), presenter);
        // The query waits until the remind request completes; otherwise it could read the sign
        // state before the reminder is stored.
        Backend.await(() -> recorder.completes > 0);
        List<SignBean> signs = new ArrayList<>();
        SignRequests.querySign(presenter, signs::add);
        Backend.await(() -> !signs.isEmpty());
        assertEquals(1, signs.get(0).getSign_title().remind);
    }

    /** The sign answers break off mid-body: the sign query reports its failure and the reminder request ends. */
    @Test
    public void answersCutShortFailAndEnd() throws Exception {
        PlaceholderLoader presenter = new PlaceholderLoader();
        Backend.Recorder recorder = new Backend.Recorder(presenter);
        // try-with-resources closes the truncated answer before the check, and the first failure
        // message must mention the stream's early end.
        try (FixedAnswer answer = FixedAnswer.cutShort("200 OK", "{\"code\":0,")) {
            SignInApi.querySignInfo(presenter, null);
            SignRequests.remindSign(SignRequests.buildRemindJson(1), presenter);
            Backend.await(() -> !recorder.fails.isEmpty() && recorder.completes > 0);
        }
        assertTrue(recorder.fails.get(0), recorder.fails.get(0).contains("unexpected end of stream"));
    }
}
