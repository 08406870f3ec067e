/*
 * Shows the user's account. onCreate builds the whole layout in code: a back link, a title, a
 * large balance line, a coin line and the reward-records link. It then asks the server for the
 * balance once per creation. The two value views start empty and are filled only by the request's
 * success callback, so a failure leaves them blank.
 */
package com.obvadex.sdk.plugin.news.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvadex.lib.common.utils.DisplayUtil;
import com.obvadex.lib.common.utils.L;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;
import com.obvadex.sdk.plugin.news.beans.BalanceBean;

import java.text.MessageFormat;

import newsplugin.utils.NewsApi;

/**
 * The news plugin's account screen (the short-video screen's balance opens it): the balance from the
 * server in yuan and coins, and "奖励明细", which opens the reward records.
 */
public class AccountActivity extends AppCompatActivity {

    public TextView moneyView;
    public TextView scoreView;

    /**
     * Starts the screen with a plain explicit intent on whatever context is passed.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One spacing unit from DisplayUtil.dip2px(12). It is used as is around the back link and
        // the rows, and doubled above the balance and the records link.
        int pad = DisplayUtil.dip2px(12);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> finish());
        root.addView(back);
        TextView title = new TextView(this);
        title.setText("我的账户");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        moneyView = new TextView(this);
        moneyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        moneyView.setGravity(Gravity.CENTER);
        moneyView.setPadding(pad, pad * 2, pad, 0);
        root.addView(moneyView);
        scoreView = new TextView(this);
        scoreView.setGravity(Gravity.CENTER);
        root.addView(scoreView);
        TextView records = new TextView(this);
        records.setText("奖励明细");
        records.setPadding(pad, pad * 2, pad, pad);
        // The records link needs no data from this screen; ScoreRecordActivity loads its own list.
        records.setOnClickListener(v -> ScoreRecordActivity.start(this));
        root.addView(records);
        setContentView(root);

        // NO_CACHE makes every opening of the screen go to the server, so the balance is not
        // served from a stored response.
        EasyHttp.get(NewsApi.BALANCE)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<BalanceBean>() {
                    @Override
                    public void onSuccess(BalanceBean balanceBean) {
                        moneyView.setText(MessageFormat.format("{0}元", balanceBean.money));
                        // score is turned into a String first because MessageFormat formats a
                        // number argument with locale grouping: 12345 would print as 12,345金币,
                        // while the string prints 12345金币. money is already a String and is shown
                        // exactly as sent.
                        scoreView.setText(MessageFormat.format("{0}金币", String.valueOf(balanceBean.score)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The error is only logged. The views keep no text, and nothing is
                        // retried.
                        L.i("balance: " + e.getMessage());
                    }
                });
    }
}
