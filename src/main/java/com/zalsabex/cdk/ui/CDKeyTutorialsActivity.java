package com.zalsabex.cdk.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.obvadex.common.views.BaseTitleBar;
import com.zalsabex.mall.R;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 获取CDKEY教程界面
 */

public class CDKeyTutorialsActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must contain title_bar. Otherwise findViewById returns null and the next line
        // throws. The title bar takes colour values, so the colour resources are resolved first.
        // ImmersionBar takes the resource ids themselves.
        setContentView(R.layout.mall_activity_c_d_key_tutorials);
        BaseTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("CDKey兑换方法");
        titleBar.setTitleTextColor(ContextCompat.getColor(this, R.color.mall_cdk_title_text));
        titleBar.setBackImageView(R.drawable.left_back_white);
        titleBar.setTitleBarBackgroundColor(ContextCompat.getColor(this, R.color.mall_cdk_status_bar));
        ImmersionBar.with(this).statusBarColor(R.color.mall_cdk_status_bar).navigationBarColor(R.color.mall_cdk_status_bar).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

}
