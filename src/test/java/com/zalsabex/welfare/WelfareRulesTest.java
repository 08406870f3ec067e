/*
 * Opens the rules dialog from the welfare tab's active section. It checks the dialog's title and
 * waits for the rule text served by the backend. The button is reached through mboundView1 of the
 * generated binding implementation, hence the cast.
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

import app.start.AdTestSupport;
import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WelfareRulesTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    /** The rules button shows the activity rules the server serves. */
    @Test
    public void theRulesShowTheServersActivityRules() {
        AppCompatActivity activity = openTab(server).get();
        WelFragmentChildActiveLayoutBindingImpl stars = (WelFragmentChildActiveLayoutBindingImpl) page(activity).dataBinding.includeOne;
        stars.mboundView1.performClick();
        // Lets the dialog's transaction run so the "rule" tag can be found.
        WelfareTestSupport.idle();
        RuleDialog rules = (RuleDialog) activity.getSupportFragmentManager().findFragmentByTag("rule");
        // find returns null when no TextView reads exactly "活动规则", and text then throws, so this
        // line fails if the title is missing.
        assertEquals("活动规则", text(AdTestSupport.find(rules.dataBinding.getRoot(), "活动规则")));
        // The rule content arrives asynchronously, so the test awaits a phrase within it rather
        // than asserting it at once.
        Backend.await(() -> text(rules.dataBinding.tvRuleContent).contains("活跃度与金币可按比例互相兑换"));
    }
}
