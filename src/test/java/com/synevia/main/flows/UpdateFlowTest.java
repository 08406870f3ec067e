/*
 * Serves a newer apk version code, opens the main screen and waits for the update dialog to show.
 * It confirms the dialog, waits for it to close, and checks the completion toast and a non-empty
 * APK in the files directory.
 */
package com.synevia.main.flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obvadex.common.R;
import com.synevia.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateFlowTest {

    @Before
    public void serverOffersAnUpdate() throws ReflectiveOperationException {
        BackendServer server = Backend.start();
        // Served as the newest version, so the main screen shows the update dialog.
        server.setApkVersionCode(10004);
        Flows.prepare(false);
    }

    @Test
    public void theUpdateDialogShowsAndTheDownloadEndsInDownLoadEnd() {
        MainActivity activity = Flows.open();
        Flows.await(() -> activity.updateDialog != null && activity.updateDialog.isShowing());

        activity.updateDialog.findViewById(R.id.update_positive).performClick();
        // The dialog closes once the download ends, so the toast can be checked right after.
        Flows.await(() -> !activity.updateDialog.isShowing());

        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
        // The APK lives in the download folder of the files directory, named after the package.
        File apk = new File(activity.getFilesDir(), "download/" + activity.getPackageName() + ".apk");
        assertFalse(apk.length() == 0);
    }
}
