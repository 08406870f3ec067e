/*
 * Loads one custom-render feed ad from a one-entry list and follows it from the SDK's first load
 * to a finished download. Before the load the test grants storage permissions, leaves a stale APK
 * in the download directory and back-dates the stored fileTime, so the first load must clear the
 * directory. The device id sent with the request is compared with the UUID file. The click is
 * confirmed in a dialog and the recorded download service is run by hand. The test then waits for
 * the APK, the tracker hits and a report, and checks the report's fields.
 */
package com.obvadex.zkad;

import static app.start.AdTestSupport.clickable;
import static app.start.AdTestSupport.find;
import static app.start.AdTestSupport.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.listener.IAdNewsFeedListener;
import com.google.gson.JsonObject;
import com.obvadex.zkad.global.ZkGlobal;
import com.obvadex.zkad.mix.adutil.FileStorageUtils;
import com.obvadex.zkad.mix.adutil.SpUtils;
import com.obvadex.zkad.service.ZkDownLoadService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ad.sdk.feed.NewsFeedAd;
import app.start.AdTestSupport;
import app.start.Backend;
import server.BackendServer;
import server.ZkAds;

/**
 * A ZK download ad from the custom-render feed: the SDK's first load keeps the device id in the
 * UUID file (storage granted) and clears the expired download directory; a click asks first, then
 * downloads the APK, calls the download trackers and reports the finished download with the
 * device's values.
 */
@RunWith(RobolectricTestRunner.class)
public class ZkDownloadTest {

    /**
     * Set once for the class; the test registers its list under position 91994.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
    }

    @Before
    public void loadSwitch() {
        // Loads the ad switch before each test, so the feed load starts with it in place.
        AdTestSupport.loadSwitch();
    }

    @Test
    public void downloadAdAsksDownloadsAndReports() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        // Granted before the first load, since the UUID file check below depends on storage
        // access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An old download left from a while ago.
        File downloads = new File(app.getExternalFilesDir(null), "ZKDOWNLOAD");
        downloads.mkdirs();
        File stale = new File(downloads, "old.apk");
        new FileOutputStream(stale).close();
        // Back-dates fileTime by 2,000,000 ms, about 33 minutes, so the directory counts as
        // expired on the first load.
        SpUtils.put(app, "fileTime", String.valueOf(System.currentTimeMillis() - 2_000_000L));

        // Registers a single source for position 91994; the feed load below asks for one ad from
        // it.
        server.setAdList("91994", list("{\"ad_from\":0,\"aid\":\"8201\",\"price\":\"15\",\"extra_info\":\"zk\","
                + "\"unionInfo\":{\"appId\":\"zk_app\",\"positionId\":\"zk_download\"}}"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        FrameLayout row = new FrameLayout(activity);
        activity.setContentView(row);
        List<NewsFeedAd> ads = new ArrayList<>();
        // Asks for one ad. onError is empty, so a failed load only leaves the list empty and the
        // await below never succeeds.
        AdLoadManager.getInstance().loadNewsFeedCustomerRender(activity, "91994", 1, new IAdNewsFeedListener() {
            @Override
            public void success(List<NewsFeedAd> list) {
                ads.addAll(list);
            }

            @Override
            public void onError(String code) {
            }
        });
        Backend.await(() -> !ads.isEmpty());
        // The impression is awaited only after the ad view is added to the visible activity.
        row.addView(ads.get(0).view);
        ZkAds zk = ZkAds.of(server);
        // Exactly one impression for zk2001, so a duplicate would also fail.
        Backend.await(() -> zk.hits("imp", "zk2001") == 1);

        // The device id sent with the request is the one kept in the UUID file.
        String suuid = zk.requests().get(0).get("suuid").getAsString();
        assertFalse(suuid.isEmpty());
        assertEquals(suuid, FileStorageUtils.readUuidFile(ZkGlobal.suuidSdCardPath));
        // The download directory was older than deleteCacheTime: cleared.
        assertEquals(downloads.getAbsolutePath(), ZkGlobal.getInstance().downLoadPath);
        Backend.await(() -> !stale.exists());

        // The click must open a confirmation dialog instead of starting the download at once.
        clickable(find(ads.get(0).view, "极速飞车客户端")).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Confirming closes the dialog and sends the click and download-start trackers, each
        // exactly once.
        find(ask.getWindow().getDecorView(), "确定").performClick();
        assertFalse(ask.isShowing());
        Backend.await(() -> zk.hits("click", "zk2001") == 1 && zk.hits("dstart", "zk2001") == 1);

        // The service start is only recorded, so the test builds it from that intent and runs one
        // start command with start id 1.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ZkDownLoadService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(ZkDownLoadService.class, start).create().startCommand(0, 1);
        // The APK is expected under this fixed name in the same download directory that was
        // cleared earlier.
        File apk = new File(downloads, "5f2b9c0e1d7a4c3b8e6f0a1d2c3b4a59.apk");
        // A non-zero length shows the download wrote bytes; the end tracker and at least one
        // report must also have arrived.
        Backend.await(() -> apk.length() > 0 && zk.hits("dend", "zk2001") == 1 && !zk.reports().isEmpty());
        JsonObject report = zk.reports().get(0);
        assertEquals(suuid, report.get("suuid").getAsString());
        // reqid is the package name's String hashCode followed by downloadapk, computed here the
        // same way.
        assertEquals("com.example.speedcar".hashCode() + "downloadapk", report.get("reqid").getAsString());
        assertEquals("downloadend", report.getAsJsonArray("action").get(0).getAsJsonObject().get("actname").getAsString());
        assertNotNull(report.get("packagename"));
    }
}
