/*
 * Opens the main screen, finds the DownZipService start among the recorded service starts, and
 * runs it until it stops itself. It then checks that both web packages were unpacked and that
 * their md5 and URL-to-key mapping were stored in MMKV. In a second run, after one stored md5 is
 * changed, only that package must be downloaded and the stored key and URL sets must be kept.
 */
package com.synevia.main.flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvadex.web.preload.DownZipService;
import com.obvadex.web.preload.ZipFileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Set;

import app.core.base.storage.MmkvHelper;
import app.start.Backend;

@RunWith(RobolectricTestRunner.class)
public class WebPreloadFlowTest {

    @Before
    public void freshServer() throws ReflectiveOperationException {
        Backend.start();
        Flows.prepare(false);
    }

    @Test
    public void thePreloadFetchesTheListAndStoresEachPackage() {
        Flows.open();
        Intent started;
        // Other services may start first, so intents are taken one at a time until the preload
        // service's appears or none are left.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started != null && !DownZipService.class.getName().equals(started.getComponent().getClassName()));
        assertTrue(started != null);

        // Runs with start id 1 and is awaited until the service calls stopSelf.
        DownZipService service = Robolectric.buildService(DownZipService.class, started).create().startCommand(0, 1).get();
        Flows.await(() -> shadowOf(service).isStoppedBySelf());

        // With nothing stored, both packages are downloaded on the first run.
        assertEquals(2, service.mDownTotalNum);
        assertTrue(new File(ZipFileUtils.getWebResSavePath("ttlp_h5"), "index.html").isFile());
        assertTrue(new File(ZipFileUtils.getWebResSavePath("ttlp_h5"), "app.js").isFile());
        assertTrue(new File(ZipFileUtils.getWebResSavePath("recharge_web"), "index.html").isFile());
        // A value under the package key marks it as stored, and the URL maps back to that key.
        assertTrue(MmkvHelper.getInstance().getMmkv().decodeString("ttlp_h5") != null);
        assertEquals("ttlp_h5", MmkvHelper.getInstance().getMmkv().decodeString("https://recharge-web.example/ttlp/index.html"));
        assertTrue(MmkvHelper.getInstance().getMmkv().decodeStringSet("key_webresource_only").contains("recharge_web"));

        // A later run in which only one package changed keeps the stored keys and URLs of the others.
        Set<String> keys = MmkvHelper.getInstance().getMmkv().decodeStringSet("key_webresource_only");
        Set<String> urls = MmkvHelper.getInstance().getMmkv().decodeStringSet("key_webresource_weburl");
        // Overwriting one stored md5 makes only that package differ on the next run.
        MmkvHelper.getInstance().getMmkv().encode("ttlp_h5", "an earlier md5");
        // A new service instance from the same intent, with start id 2.
        DownZipService again = Robolectric.buildService(DownZipService.class, started).create().startCommand(0, 2).get();
        Flows.await(() -> shadowOf(again).isStoppedBySelf());
        assertEquals(1, again.mDownTotalNum);
        // The sets must still hold the entries of the unchanged package, not only the one just
        // downloaded.
        assertTrue(MmkvHelper.getInstance().getMmkv().decodeStringSet("key_webresource_only").containsAll(keys));
        assertTrue(MmkvHelper.getInstance().getMmkv().decodeStringSet("key_webresource_weburl").containsAll(urls));
    }
}
