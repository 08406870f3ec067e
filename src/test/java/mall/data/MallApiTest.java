/*
 * Drives MallApi's requests against a shared test backend and reads each answer through a
 * Backend.Recorder built over the api, which returns results by type in arrival order. The loading
 * test chains its calls: the first title supplies the game id and name for the skin request, and
 * the first skin's id is then liked. The exchange tests compare the server's score and exchanged
 * set before and after.
 */
package mall.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalsabex.mall.bean.ExchangeResultBean;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.bean.GameTitleBean;
import com.zalsabex.mall.bean.LikeBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.start.Backend;
import app.start.FixedAnswer;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MallApiTest {

    /**
     * Shared by every test. The exchange test sets the score to 0 and never restores it, so any
     * test that runs after it sees zero coins.
     */
    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    @Test
    public void loadsGamesSkinsAndLikes() {
        MallApi api = MallApi.create();
        Backend.Recorder recorder = new Backend.Recorder(api);
        api.loadGameTitles();
        GameTitleBean titles = recorder.next(GameTitleBean.class);
        String game = titles.getData().get(0).getGame();
        api.loadSkins(titles.getData().get(0).getId(), 0, game, 1, 20, true, false);
        GameSkinListBean skins = recorder.next(GameSkinListBean.class);
        assertFalse(skins.getData().isEmpty());
        // The skins are expected to belong to the game whose id and name were passed in.
        assertEquals(game, skins.getData().get(0).getGame());
        int skinId = skins.getData().get(0).getId();
        api.likeSkin(skinId);
        // A status of 0 is checked alongside the server's favourites, which must now include this
        // skin.
        assertEquals(0, recorder.next(LikeBean.class).getStatus());
        assertTrue(server.favourites().contains(skinId));
    }

    @Test
    public void exchangeSpendsCoinsAndFailsWhenShort() {
        MallApi api = MallApi.create();
        Backend.Recorder recorder = new Backend.Recorder(api);
        int before = server.score();
        // Starting from the server's current score, exchanging skin 101 at "600" succeeds with
        // status 0 and lowers the score.
        api.exchangeSkin(api.buildSkinBody(101, 0), "600");
        assertEquals(0, recorder.next(ExchangeResultBean.class).getStatus());
        assertTrue(server.score() < before);
        // With no coins left, the same price cannot be paid: the answer is status 2 and skin 102
        // is not recorded as exchanged.
        server.setScore(0);
        api.exchangeSkin(api.buildSkinBody(102, 0), "600");
        assertEquals(2, recorder.next(ExchangeResultBean.class).getStatus());
        assertFalse(server.exchangedSkins().contains(102));
    }

    /** The exchange is answered with success but no data: the caller gets no result, the app goes on. */
    @Test
    public void anExchangeAnsweredWithoutDataHandsOnNothing() throws Exception {
        MallApi api = MallApi.create();
        Backend.Recorder recorder = new Backend.Recorder(api);
        // A success code with null data replaces the server's answer until the block closes.
        try (FixedAnswer answer = FixedAnswer.of("200 OK", "{\"code\":0,\"msg\":\"ok\",\"data\":null}")) {
            api.exchangeSkin(api.buildSkinBody(101, 0), "600");
            // Waits for any recorded entry, including a null one.
            Backend.await(() -> !recorder.data.isEmpty());
        }
        // The first recorded entry is null: the missing data is passed on as nothing rather than
        // as a result.
        assertNull(recorder.data.get(0));
    }
}
