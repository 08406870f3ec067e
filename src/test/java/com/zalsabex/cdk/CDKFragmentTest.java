/*
 * Drives tab 礼包's fragment through CdkTab against one backend shared by the class. It covers the
 * key list and balance, paging of the list, exchanging diamonds for a key, the shortfall dialog,
 * and the banner's link to the tutorial. offeredIds asks the server directly for the keys, so the
 * fragment's list can be compared with them. The tests share server state, so each test that
 * depends on the balance sets it and then reloads the tab's quota.
 */
package com.zalsabex.cdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obvadex.dialog.cdk.LockDiamondDialog;
import com.obvadex.network.EasyHttp;
import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.cdk.dialog.ExchangeSuccessDialog;
import com.zalsabex.cdk.ui.CDKeyTutorialsActivity;
import com.zalsabex.mall.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.cdk.api.CdkApiClient;
import app.start.AdTestSupport;
import app.start.Backend;
import server.BackendServer;

/**
 * Tab 礼包 against one server (the new-user diamonds, which its first page gives, are
 * {@link CDKDiamondsTest}'s).
 */
@RunWith(RobolectricTestRunner.class)
public class CDKFragmentTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    /** Every CD key the server offers on the tab (type 2), in its order. */
    static List<Integer> offeredIds() {
        CdkApiClient client = new CdkApiClient();
        // The Recorder registered on the client returns the parsed bean of the next response, so
        // the request can be read as if it were synchronous.
        Backend.Recorder recorder = new Backend.Recorder(client);
        client.requestCdkPage(100, 1, 2);
        List<Integer> ids = new ArrayList<>();
        for (CDKPageBean.SkinListBean skin : recorder.next(CDKPageBean.class).getSkinList()) {
            ids.add(skin.getId());
        }
        return ids;
    }

    @Test
    public void showsTheKeysAndTheBalance() {
        CdkTab tab = CdkTab.open();
        CDKPageBean.SkinListBean first = tab.fragment.listAdapter.getData().get(0);
        // Depth first, the row's TextView at index 0 holds the key's name, and the one at index 2
        // holds its price followed by 钻石.
        assertEquals(first.getSkin(), CdkTab.text(tab.row(0), 0));
        assertEquals(first.getDiamond() + "钻石", CdkTab.text(tab.row(0), 2));
        Backend.await(() -> ("我的钻石：" + server.diamonds()).equals(tab.balance()));
    }

    @Test
    public void loadsTheNextPageAtTheFirstPagesSizeUntilAnEmptyPage() {
        // The proxy sits between the app and the backend so that every request URL can be read;
        // the property is set before the tab opens so the first page request already goes through
        // it.
        RecordingProxy proxy = RecordingProxy.start(server.baseUrl());
        System.setProperty(EasyHttp.SERVER_PROPERTY, proxy.url);
        try {
            CdkTab tab = CdkTab.open();
            // Laying out the rows lets the list's load-more run, which requests page 2.
            tab.row(0);
            Backend.await(() -> proxy.requests.stream().anyMatch(r -> r.contains("page=2")));
            List<String> pages = new ArrayList<>();
            proxy.requests.stream().filter(r -> r.startsWith("/v10mogul/cdkey/info")).forEach(pages::add);
            // Both pages use the first page's size, 10; on failure, the assert message shows the
            // URL.
            assertTrue(pages.get(0), pages.get(0).contains("size=10") && pages.get(0).contains("page=1"));
            assertTrue(pages.get(1), pages.get(1).contains("size=10") && pages.get(1).contains("page=2"));
            List<Integer> shown = new ArrayList<>();
            tab.fragment.listAdapter.getData().forEach(skin -> shown.add(skin.getId()));
            // The shown list equals the whole offer in order, so the pages were appended with no
            // gaps or duplicates.
            assertEquals(offeredIds(), shown);
            // The next page is empty: the footer ends the loading.
            int footer = shown.size();
            Backend.await(() -> tab.row(footer).findViewById(com.chad.library.R.id.load_more_load_end_view)
                    .getVisibility() == View.VISIBLE);
        } finally {
            // Restored in finally so that later tests in the class reach the server directly even
            // if an assertion fails.
            System.setProperty(EasyHttp.SERVER_PROPERTY, server.baseUrl());
            proxy.stop();
        }
    }

    @Test
    public void exchangesDiamondsForAKey() {
        CdkTab tab = CdkTab.open();
        server.setDiamonds(1000);
        server.setActive(1000);
        // The tab loaded its quota before the balances changed; reloading waits until it shows
        // 1000, so the click below is judged against the new balance.
        tab.reloadQuota(1000);
        CDKPageBean.SkinListBean first = tab.fragment.listAdapter.getData().get(0);
        int records = server.cdKeyRecords().size();
        tab.row(0).findViewById(R.id.tv_cdk_item_btn).performClick();
        // The test waits for the new record, then checks that the balance fell by the key's price,
        // for example 1000 − 80 = 920 for a key priced 80.
        Backend.await(() -> server.cdKeyRecords().size() == records + 1);
        assertEquals(1000 - first.getDiamond(), server.diamonds());
        Backend.await(() -> tab.shown("cdkExchange") != null);
        ExchangeSuccessDialog dialog = tab.shown("cdkExchange");
        // The new key is at index records, which is the record count from before the exchange.
        String key = server.cdKeyRecords().get(records);
        Backend.await(() -> dialog.dataBinding.exchangeRecyclerView.getChildCount() == 1);
        assertNotNull(AdTestSupport.find(dialog.dataBinding.exchangeRecyclerView, key));
        Backend.await(() -> ("我的钻石：" + (1000 - first.getDiamond())).equals(tab.balance()));
    }

    @Test
    public void aShortBalanceOpensTheShortfallDialogWithTheMissingDiamonds() {
        CdkTab tab = CdkTab.open();
        server.setActive(1000);
        server.setDiamonds(5);
        // With 5 diamonds, the dialog's missing amount is the price minus 5; for a key priced 80,
        // that is 75.
        tab.reloadQuota(5);
        CDKPageBean.SkinListBean first = tab.fragment.listAdapter.getData().get(0);
        tab.row(0).findViewById(R.id.tv_cdk_item_btn).performClick();
        LockDiamondDialog lock = tab.shown("lockDiamond");
        assertEquals(first.getDiamond() - 5, lock.diference);
        // Dismissed so that only the dialog from the next click carries the lockDiamond tag.
        lock.disMissDialog();

        // The loop keeps the last row whose attribute is 周边礼包; if none matches, gift stays -1 and
        // get(-1) throws.
        int gift = -1;
        for (int i = 0; i < tab.fragment.listAdapter.getData().size(); i++) {
            if ("周边礼包".equals(tab.fragment.listAdapter.getData().get(i).getSkinAttributes())) {
                gift = i;
            }
        }
        CDKPageBean.SkinListBean periphery = tab.fragment.listAdapter.getData().get(gift);
        tab.row(gift).findViewById(R.id.tv_cdk_item_btn).performClick();
        LockDiamondDialog giftLock = tab.shown("lockDiamond");
        assertEquals(periphery.getDiamond() - 5, giftLock.diference);
    }

    @Test
    public void theBannerOpensTheTutorial() {
        CdkTab tab = CdkTab.open();
        tab.fragment.dataBinding.includeOne.cdkBanner.performClick();
        Intent intent = shadowOf(tab.activity).getNextStartedActivity();
        // Robolectric only records the intent, so the activity is then built from it to look for
        // the tutorial's title text.
        assertEquals(CDKeyTutorialsActivity.class.getName(), intent.getComponent().getClassName());
        CDKeyTutorialsActivity page = Robolectric.buildActivity(CDKeyTutorialsActivity.class, intent).setup().get();
        assertNotNull(AdTestSupport.find(page.getWindow().getDecorView(), "CDKey兑换方法"));
    }
}
