package com.zalsabex.cdk.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The gift (CD-key) screen on its own, opened from the mall: the page found at the gift tab's route
 * "/home/cdk".
 */
public class CDKActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.widget_frame);
        setContentView(container);
        if (savedInstanceState == null) {
            Object page = ARouter.getInstance().build("/home/cdk").navigation();
            if (page instanceof Fragment) {
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.widget_frame, (Fragment) page).commit();
            }
        }
    }
}
