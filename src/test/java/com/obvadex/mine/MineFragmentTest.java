/*
 * Opens tab 我的 through MineTab against the shared test server. It checks the user line, the coin
 * balance, the activity value, both task lists and the gear button. Two tests complete a task and
 * check both the server's score and the refreshed row.
 */
package com.obvadex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.mine.ui.SettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    @Test
    public void showsTheUserTheBalanceAndTheTasks() {
        MineTab tab = MineTab.open();
        UserInfoBean user = LoginHelp.getInstance().getUserInfoBean();
        // The expected strings are built from the signed-in user and the server's current values,
        // so they hold whatever score earlier tests left.
        assertEquals(user.getUserName() + "（ID:" + user.getId() + "）", tab.text(R.id.tv_userinfo_name));
        assertEquals("当前金币：" + server.score(), tab.text(R.id.tv_gold_text));
        // The activity value is awaited rather than read at once, as it may arrive after the tab
        // opens.
        Backend.await(() -> ("活跃度：" + server.active()).equals(tab.text(R.id.tv_userinfo_yaoqing_code)));
        // MineTab.open already waited for at least one daily row; three is the full list.
        assertEquals(3, tab.rowCount(tab.fragment.dataBinding.recyclerViewDaily));
        Backend.await(() -> tab.fragment.dataBinding.rlNewUser.getVisibility() == View.VISIBLE);
        assertEquals(2, tab.rowCount(tab.fragment.dataBinding.recyclerViewNewUser));
        assertEquals("+50金币", ((TextView) tab.row(tab.fragment.dataBinding.recyclerViewDaily, "观看激励视频")
                .findViewById(R.id.tv_task_award)).getText().toString());
        Backend.await(() -> "每日签到".equals(tab.text(R.id.tv_glod_text_money)));
        tab.fragment.dataBinding.ivCenterSetting.performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(tab.activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void completingATaskRaisesTheScore() {
        MineTab tab = MineTab.open();
        // The baseline is read after opening, so score + 80 is the reward of this click alone. For
        // example, a score of 1000 must reach 1080, both on the server and in the label.
        int score = server.score();
        View row = tab.row(tab.fragment.dataBinding.recyclerViewDaily, "分享给好友");
        row.findViewById(R.id.tv_task_btn).performClick();
        Backend.await(() -> server.score() == score + 80);
        Backend.await(() -> ("当前金币：" + (score + 80)).equals(tab.text(R.id.tv_gold_text)));
        // The row is looked up again inside the wait, since the list may rebind its rows after the
        // score changes.
        Backend.await(() -> "1/3".equals(((TextView) tab.row(tab.fragment.dataBinding.recyclerViewDaily, "分享给好友")
                .findViewById(R.id.tv_task_progress)).getText().toString()));
    }

    @Test
    public void bindsWeChatThroughTheStandInAndCreditsItsTask() {
        MineTab tab = MineTab.open();
        // The new-user list fills after open returns. Waiting for its two rows first means the
        // baseline score and the button are read only once that section is ready.
        Backend.await(() -> tab.rowCount(tab.fragment.dataBinding.recyclerViewNewUser) == 2);
        int score = server.score();
        tab.row(tab.fragment.dataBinding.recyclerViewNewUser, "绑定微信").findViewById(R.id.tv_task_btn).performClick();
        Backend.await(() -> server.score() == score + 300);
        UserInfoBean user = LoginHelp.getInstance().getUserInfoBean();
        assertTrue(user.getWechat().startsWith("微信用户"));
        assertFalse(user.getThirdPartyId().isEmpty());
        Backend.await(() -> {
            View button = tab.row(tab.fragment.dataBinding.recyclerViewNewUser, "绑定微信").findViewById(R.id.tv_task_btn);
            return !button.isEnabled() && "已完成".equals(((TextView) button).getText().toString());
        });
    }
}
