/*
 * Checks exchanging coins for a skin on the first game page, first with the balance the list was
 * shown with and then with the server's balance set to zero. exchangeable picks the n-th skin
 * whose status is 1 and whose row is on screen. The price comes from that skin's reward string and
 * is checked against the server's score before and after. In the second half the screen still
 * shows the old balance, so the refusal has to come from the server's answer: the failure dialog
 * must show it, and the skin must stay out of the server's exchanged skins.
 */
package com.zalsabex.mall;

import static com.zalsabex.mall.MallTestSupport.idle;
import static com.zalsabex.mall.MallTestSupport.openMall;
import static com.zalsabex.mall.MallTestSupport.page;
import static com.zalsabex.mall.MallTestSupport.row;
import static com.zalsabex.mall.MallTestSupport.shown;
import static com.zalsabex.mall.MallTestSupport.skins;
import static com.zalsabex.mall.MallTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.obvadex.dialog.skin.MallSkinExchangeFailure;
import com.synevia.main.ui.MainActivity;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.dialog.MallSkinExchange;
import com.zalsabex.mall.dialog.MallSkinExchangeSuccess;
import com.zalsabex.mall.ui.ContentFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MallExchangeTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    @Test
    public void coinsBuyASkinAndAShortBalanceIsRefused() {
        MainActivity activity = openMall();
        ContentFragment page = page(activity, 0);
        GameSkinListBean.DataBean skin = exchangeable(page, 0);
        // The price is the skin's reward field parsed as an int; a non-numeric value fails the
        // test here with a NumberFormatException.
        int price = Integer.parseInt(skin.getSkinReward());
        int before = server.score();
        View row = row(page, skin.getSkin());
        assertEquals("立即兑换", text(row.findViewById(R.id.tv_operating_btn)));

        row.findViewById(R.id.tv_operating_btn).performClick();
        MallSkinExchange confirm = shown(activity, "exchangeDialog");
        // The confirm text embeds price and name, e.g. a price of 300 for a skin "X" reads
        // "是否使用300金币兑换\n《X》".
        assertEquals("是否使用" + price + "金币兑换\n《" + skin.getSkin() + "》", text(confirm.dataBinding.tvContent));
        confirm.dataBinding.ivBtn.performClick();
        Backend.await(() -> shown(activity, "successDialog2") != null);
        MallSkinExchangeSuccess success = shown(activity, "successDialog2");
        assertEquals("恭喜您成功获得\n《" + skin.getSkin() + "》", text(success.dataBinding.tvContent));
        // The server must have taken exactly the price, e.g. 1000 before and a price of 300 leave
        // 700.
        assertEquals(before - price, server.score());
        // Lets the list redraw; the row is looked up again because the earlier View may have been
        // rebound to another item.
        idle();
        assertEquals("已兑换", text(row(page, skin.getSkin()).findViewById(R.id.tv_operating_btn)));

        // The balance the list was shown with is gone: the server refuses, the failure dialog says so.
        success.disMissDialog();
        server.setScore(0);
        // Sleeps 450 ms so this click falls outside the guard between accepted clicks that pause
        // is written to wait out.
        MallTestSupport.pause();
        // Chosen again after the exchange from what the page now holds and shows.
        GameSkinListBean.DataBean other = exchangeable(page, 0);
        row(page, other.getSkin()).findViewById(R.id.tv_operating_btn).performClick();
        MallSkinExchange again = shown(activity, "exchangeDialog");
        again.dataBinding.ivBtn.performClick();
        Backend.await(() -> shown(activity, "exchangeFailure") != null);
        MallSkinExchangeFailure failure = shown(activity, "exchangeFailure");
        assertEquals("您当前金币不足", text(failure.dataBinding.tvContent));
        // The refused skin's id must not have reached the server's exchanged skins.
        assertFalse(server.exchangedSkins().contains(other.getId()));
    }

    /** The n-th skin shown as exchangeable (status 1). */
    static GameSkinListBean.DataBean exchangeable(ContentFragment page, int n) {
        for (GameSkinListBean.DataBean skin : skins(page)) {
            // n is only decremented for skins that pass the first two checks, and the
            // post-decrement compares before lowering it. E.g. with n = 1 the first match compares
            // 1 == 0 and sets n to 0, and the second match compares 0 == 0 and is returned.
            if (skin.getStatus() == 1 && row(page, skin.getSkin()) != null && n-- == 0) {
                return skin;
            }
        }
        // Reached when fewer than n + 1 skins pass the checks.
        throw new AssertionError("no exchangeable skin on screen");
    }
}
