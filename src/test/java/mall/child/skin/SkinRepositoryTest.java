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
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SkinRepositoryTest {

    @Test
    public void selectedSkinComesBackInTheSelectedList() {
        BackendServer server = Backend.start();
        List<GameSkinListBean.DataBean> loaded = new ArrayList<>();
        SkinRepository repository = new SkinRepository();
        repository.setCallback(loaded::addAll);
        repository.selectSkin(101);
        Backend.await(() -> server.selectedSkins().contains(101));
        repository.requestSelectedSkins(0, "", 0, 20);
        Backend.await(() -> !loaded.isEmpty());
        assertEquals(1, loaded.size());
        assertEquals(101, loaded.get(0).getId());
        assertTrue(loaded.get(0).getSkin() != null);
    }
}
