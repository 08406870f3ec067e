/*
 * Makes two CD key exchanges through the API client, then opens the exchange record page. It
 * checks that each row shows only its own record's keys, including when one row view is rebound to
 * other records. It also checks that the row's button opens the exchange dialog listing that
 * record's key.
 */
package com.zalsabex.cdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsabex.cdk.bean.CDKExchangeBean;
import com.zalsabex.cdk.bean.RecordBean;
import com.zalsabex.cdk.dialog.ExchangeSuccessDialog;
import com.zalsabex.cdk.ui.CDKExchangeRecordActivity;
import com.zalsabex.mall.databinding.MallCdkExchangeRecordItemLayoutBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cdk.api.CdkApiClient;
import app.start.AdTestSupport;
import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CDKExchangeRecordActivityTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    @Test
    public void listsTheExchangesWithTheirKeysAndShowsThemAgain() {
        // Both balances are set high enough that the exchanges of items 501 and 502 both succeed.
        server.setDiamonds(1000);
        server.setActive(1000);
        CdkApiClient client = new CdkApiClient();
        Backend.Recorder recorder = new Backend.Recorder(client);
        client.exchangeCdk(501);
        // Each call to next waits for its response before the next request, so the records are
        // made in order and 502's is the newer one.
        recorder.next(CDKExchangeBean.class);
        client.exchangeCdk(502);
        recorder.next(CDKExchangeBean.class);

        CDKExchangeRecordActivity page = Robolectric.buildActivity(CDKExchangeRecordActivity.class).setup().get();
        Backend.await(() -> page.adapter.getData().size() == 2);
        RecyclerView list = page.viewDataBinding.exchangeRecordRecyclerview;
        // Without a measure and layout pass, the RecyclerView has no view holders and
        // findViewHolderForAdapterPosition returns null; an unspecified height lets every row be
        // laid out.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Newest first: the key of 502, then the key of 501.
        BaseViewHolder row = (BaseViewHolder) list.findViewHolderForAdapterPosition(0);
        MallCdkExchangeRecordItemLayoutBinding binding = row.getBinding();
        assertEquals(1, binding.rlDivOne.getChildCount());
        // Index 1 of the server's records is the key of 502, and it appears in row 0 because the
        // list is newest first.
        assertEquals(server.cdKeyRecords().get(1), ((TextView) binding.rlDivOne.getChildAt(0)).getText().toString());

        // The same row shown again for the other record holds that record's key only.
        page.adapter.onBindViewHolder(row, 1);
        assertEquals(1, binding.rlDivOne.getChildCount());
        assertEquals(server.cdKeyRecords().get(0), ((TextView) binding.rlDivOne.getChildAt(0)).getText().toString());
        // And for a record without a key list it holds none.
        page.adapter.addData(new RecordBean());
        page.adapter.onBindViewHolder(row, 2);
        assertEquals(0, binding.rlDivOne.getChildCount());
        // The row is bound back to the 501 record so that the button below acts on a known key.
        page.adapter.onBindViewHolder(row, 1);

        binding.ivQq.performClick();
        // The dialog is added by a fragment transaction, which runs only once the main looper is
        // idled.
        CdkTab.idle();
        ExchangeSuccessDialog dialog = (ExchangeSuccessDialog) page.getSupportFragmentManager().findFragmentByTag("cdkExchange");
        Backend.await(() -> dialog.dataBinding.exchangeRecyclerView.getChildCount() == 1);
        // The dialog's list shows record 0's key, the record the row was last bound to.
        assertNotNull(AdTestSupport.find(dialog.dataBinding.exchangeRecyclerView, server.cdKeyRecords().get(0)));
    }
}
