/*
 * Checks WelfareTaskPresenter against the replacement backend, using a Recorder that keeps what
 * the presenter hands to its listeners. It covers loading the welfare page, exchanging coins for
 * active points and detecting activity when there are no coins.
 */
package app.welfare.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.zalsabex.welfare.bean.DetectBean;
import com.zalsabex.welfare.bean.ExchangeActionBean;
import com.zalsabex.welfare.bean.WelfareBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WelfareTaskPresenterTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    @Test
    public void loadsActionsAndExchangesCoinsForActive() {
        WelfareTaskPresenter presenter = new WelfareTaskPresenter();
        // The Recorder must register before any load call; next() only looks at results that
        // arrive after the call, so each call waits for a new one.
        Backend.Recorder recorder = new Backend.Recorder(presenter);
        presenter.loadWelfare();
        WelfareBean welfare = recorder.next(WelfareBean.class);
        assertFalse(welfare.getActionList().isEmpty());
        assertEquals(server.active(), welfare.getUserActive());

        // 5000 coins are enough for exchange action 2 to succeed; the backend then adds 10 active
        // points.
        server.setScore(5000);
        int active = server.active();
        presenter.exchangeAction(2);
        assertEquals(2, recorder.next(ExchangeActionBean.class).taskId);
        assertEquals(active + 10, server.active());

        // With the score at 0, detecting action 2 must give a status other than 1.
        server.setScore(0);
        presenter.detectActive(2);
        assertNotEquals(1, recorder.next(DetectBean.class).getStatus());
    }
}
