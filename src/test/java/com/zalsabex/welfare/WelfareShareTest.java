/*
 * Checks under Robolectric that tapping an invite piece on the welfare tab opens a share dialog.
 * The dialog's first child fragment is a web page loaded with the invite address, and its web view
 * sits inside the dialog's window container. One backend server is started for the class, and
 * openTab waits until the page shows that server's active points before the click happens.
 */
package com.zalsabex.welfare;

import static com.zalsabex.welfare.WelfareTestSupport.openTab;
import static com.zalsabex.welfare.WelfareTestSupport.page;
import static com.zalsabex.welfare.WelfareTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import com.obvadex.web.ui.WebViewFragment;
import com.zalsabex.welfare.databinding.WelFragmentChildActiveLayoutBindingImpl;
import com.zalsabex.welfare.dialog.RuleDialog;
import com.zalsabex.welfare.dialog.ShareDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WelfareShareTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        // Started once per class, so every test here shares the server's state.
        server = Backend.start();
    }

    /** The rules button shows the activity rules the server serves. */
    /** The invite star, not yet earned, opens the share page: the invite web page in a dialog. */
    @Test
    public void theInviteStarOpensTheSharePage() {
        AppCompatActivity activity = openTab(server).get();
        page(activity).dataBinding.includeOne.rlPieceTwo.performClick();
        // Runs the main looper's pending work so that the dialog and its fragment transaction are
        // committed before they are looked up by tag.
        WelfareTestSupport.idle();
        ShareDialog share = (ShareDialog) activity.getSupportFragmentManager().findFragmentByTag("sharedialog");
        // Assumes the web fragment is the dialog's first child fragment; if none was added, get(0)
        // throws.
        WebViewFragment web = (WebViewFragment) share.getChildFragmentManager().getFragments().get(0);
        assertEquals("https://recharge-web.app.example/ttlp/index.html#/publicInvite", shadowOf(web.webView).getLastLoadedUrl());
        // An identity check, so it passes only when the web view itself was placed into the
        // container.
        assertTrue(web.webView.getParent() == share.dataBinding.llWindowContainer);
    }
}
