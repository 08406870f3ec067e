/*
 * Checks CDKViewModel.payOrder by replacing its API client with a subclass that records the amount
 * and callback URL and then passes the call on. The test then waits for the payment helper's log
 * line. The model field is replaced after the tab has opened, so the fragment's own loading uses
 * the normal client.
 */
package com.zalsabex.cdk;

import static org.junit.Assert.assertEquals;

import com.zalsabex.cdk.viewModel.CDKViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.cdk.api.CdkApiClient;
import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CDKViewModelPayTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    @Test
    public void payOrderAsksThePayServerForAPrepayAndTheBillingStandInLeavesItUnpaid() {
        CdkTab tab = CdkTab.open();
        CDKViewModel viewModel = tab.fragment.viewModel;
        List<Object> sent = new ArrayList<>();
        viewModel.model = new CdkApiClient() {
            @Override
            public void requestPrepay(String description, String outTradeNo, int amount, String callbackUrl) {
                sent.add(amount);
                sent.add(callbackUrl);
                // Calling super keeps the real request going, so the prepay reply still reaches
                // the payment helper.
                super.requestPrepay(description, outTradeNo, amount, callbackUrl);
            }
        };
        viewModel.payOrder("周边礼包：定制鼠标垫", "T20230601001", 600, "https://pay.example/notify");
        assertEquals(600, sent.get(0));
        assertEquals("https://pay.example/notify", sent.get(1));
        // payOrder stores the order number it was given on the view model.
        assertEquals("T20230601001", viewModel.wechatOrderID);
        // ShadowLog collects the helper's log lines by tag; the matching line shows that a prepay
        // id came back and the payment ended unpaid.
        Backend.await(() -> ShadowLog.getLogsForTag("WechatPayHelper").stream()
                .anyMatch(log -> log.msg.startsWith("startPay unpaid") && log.msg.contains("prepayId=wx")));
    }
}
