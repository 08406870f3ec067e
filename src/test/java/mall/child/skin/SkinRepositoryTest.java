/*
 * Runs SkinRepository against the test backend. A skin selected on the server comes back flagged
 * in that game's skin list, while an error answer delivers nothing. Results reach the test only
 * through the callback given to setCallback, which appends every delivered list to a local list.
 */
package mall.child.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalsabex.mall.bean.GameSkinListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.start.Backend;
import app.start.FixedAnswer;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SkinRepositoryTest {

    @Test
    public void aGamesSkinsComeWithTheSelectedOneMarked() {
        // Each test here starts its own server instead of sharing one per class.
        BackendServer server = Backend.start();
        List<GameSkinListBean.DataBean> loaded = new ArrayList<>();
        SkinRepository repository = new SkinRepository();
        repository.setCallback(loaded::addAll);
        repository.selectSkin(101);
        // Waits until the server has recorded the selection, so the list cannot be fetched before
        // 101 is marked.
        Backend.await(() -> server.selectedSkins().contains(101));
        repository.requestSelectedSkins(0, "星海对决", 1, 20);
        Backend.await(() -> !loaded.isEmpty());
        // The server's data for this game yields ten skins, fewer than the 20 asked for.
        assertEquals(10, loaded.size());
        for (GameSkinListBean.DataBean skin : loaded) {
            assertEquals("星海对决", skin.getGame());
            // Only skin 101 is flagged: for example, 101 gives 1 and 102 gives 0.
            assertEquals(skin.getId() == 101 ? 1 : 0, skin.getFavorite());
        }
    }

    /** The server answers the skin list with an error and no data: the list stays empty, the app goes on. */
    @Test
    public void anErrorAnswerLoadsNoSkins() throws Exception {
        List<GameSkinListBean.DataBean> loaded = new ArrayList<>();
        SkinRepository repository = new SkinRepository();
        repository.setCallback(loaded::addAll);
        // While open, the server answers with this fixed error body and null data;
        // try-with-resources closes it afterwards.
        try (FixedAnswer answer = FixedAnswer.of("200 OK", "{\"code\":1001,\"msg\":\"busy\",\"data\":null}")) {
            repository.requestSelectedSkins(0, "星海对决", 1, 20);
            // Confirms that the request actually reached the fixed answer before the wait for its
            // handling starts.
            Backend.await(() -> answer.served() > 0);
            // The answer is handled on the main thread shortly after it was sent.
            long handled = System.currentTimeMillis() + 1000;
            Backend.await(() -> System.currentTimeMillis() > handled);
        }
        assertTrue(loaded.isEmpty());
    }
}
