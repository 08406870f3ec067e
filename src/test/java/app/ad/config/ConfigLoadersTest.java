/*
 * Checks three config loaders against the backend that Backend.start() brings up. Each step first
 * clears or sets the value the loader should replace, then starts the load, then polls with
 * Backend.await until the new value lands, because every load finishes asynchronously.
 */
package app.ad.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dn.sdk.adswitch.bean.AdSwitchDto;
import com.obvadex.adhelperpool.GetPermissionLock;
import com.obvadex.adhelperpool.PermissionLockHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ad.switches.AdSwitchConfig;
import app.ad.switches.AdSwitchLoader;
import app.ad.tips.DownloadTipsConfig;
import app.start.Backend;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoadersTest {

    @BeforeClass
    public static void start() {
        Backend.start();
    }

    @Test
    public void rulesConfigsAreFetchedAndKept() {
        AdSwitchConfig.getInstance().setSwitchDto(null);
        AdSwitchLoader.load();
        Backend.await(() -> AdSwitchConfig.getInstance().switchDto != null);
        AdSwitchDto dto = AdSwitchConfig.getInstance().getSwitchDto();
        assertNotNull(dto.channel);
        // The open-ad flag carried by the fetched switch DTO must be what isOpenAdSwitch reports.
        assertEquals(dto.openAD, AdSwitchConfig.getInstance().isOpenAdSwitch());

        DownloadTipsConfig.DownloadTipsStore.bean = null;
        DownloadTipsConfig.fetchDownloadTips();
        Backend.await(() -> DownloadTipsConfig.DownloadTipsStore.bean != null);

        // The lock is set to true first, so only the server's answer can turn it false; a lock
        // that was already false would pass the wait without any fetch.
        PermissionLockHelper.getInstance().setPermissionLock(true);
        GetPermissionLock.getPermissionLock();
        Backend.await(() -> !PermissionLockHelper.getInstance().getPermissionLock());
    }
}
