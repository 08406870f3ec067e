/*
 * Checks the CD-key client against the backend. A page request returns the skins and the user's
 * diamonds as the server holds them. An exchange succeeds once the server's balance is set to 1000
 * and returns the key the server recorded. The same exchange with a zero balance is refused.
 */
package app.cdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalsabex.cdk.bean.CDKExchangeBean;
import com.zalsabex.cdk.bean.CDKPageBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CdkApiClientTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    @Test
    public void listsAndExchangesKeysForDiamonds() {
        CdkApiClient client = new CdkApiClient();
        Backend.Recorder recorder = new Backend.Recorder(client);
        client.requestCdkPage(10, 1, 2);
        CDKPageBean page = recorder.next(CDKPageBean.class);
        assertFalse(page.getSkinList().isEmpty());
        assertEquals(server.diamonds(), page.getUserDiamondInfo().getCurrentDiamond());
        server.setDiamonds(1000);
        client.exchangeCdk(page.getSkinList().get(0).getId());
        CDKExchangeBean exchanged = recorder.next(CDKExchangeBean.class);
        assertTrue(exchanged.isStatus());
        assertEquals(server.cdKeyRecords().get(0), exchanged.getCdKeyList().get(0));
        server.setDiamonds(0);
        client.exchangeCdk(page.getSkinList().get(0).getId());
        // With zero diamonds the whole price is missing, so the wantage must equal the first
        // skin's diamond cost.
        CDKExchangeBean refused = recorder.next(CDKExchangeBean.class);
        assertFalse(refused.isStatus());
        assertEquals(page.getSkinList().get(0).getDiamond(), refused.getWantage());
    }
}
