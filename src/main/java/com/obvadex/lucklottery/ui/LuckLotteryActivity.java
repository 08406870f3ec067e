package com.obvadex.lucklottery.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The lucky lottery screen "/llottery/LuckLotteryActivity", which the mall and welfare tabs open
 * without extras: its title and a back button (the backend has no lottery).
 */
@Route(path = "/llottery/LuckLotteryActivity")
public class LuckLotteryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(24, 24, 24, 24);
        back.setOnClickListener(v -> finish());
        root.addView(back);
        TextView title = new TextView(this);
        title.setText("幸运抽奖");
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        setContentView(root);
    }
}
