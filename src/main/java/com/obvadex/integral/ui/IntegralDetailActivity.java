package com.obvadex.integral.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.module.integral.list.bean.IntegralActiveChildDto;
import com.obvadex.module.integral.list.bean.IntegralActiveDto;
import com.obvadex.network.EasyHttp;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.callback.SimpleCallBack;
import com.obvadex.network.exception.ApiException;

import app.core.integral.api.IntegralApi;

/**
 * The deep task's detail "/IntegralDetail/integraldetailpager": finds the task of the "taskId"
 * extra among the integral wall's deep tasks and shows its name, reward and status.
 */
@Route(path = "/IntegralDetail/integraldetailpager")
public class IntegralDetailActivity extends AppCompatActivity {

    public TextView nameView;
    public TextView rewardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int taskId = getIntent().getIntExtra("taskId", -1);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(24, 24, 24, 24);
        back.setOnClickListener(v -> finish());
        root.addView(back);
        nameView = new TextView(this);
        nameView.setPadding(24, 24, 24, 24);
        root.addView(nameView);
        rewardView = new TextView(this);
        rewardView.setPadding(24, 24, 24, 24);
        root.addView(rewardView);
        setContentView(root);

        EasyHttp.get(IntegralApi.BASE_URL + "active/list")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<IntegralActiveDto>() {
                    @Override
                    public void onSuccess(IntegralActiveDto dto) {
                        if (dto == null || dto.list == null) {
                            return;
                        }
                        for (IntegralActiveChildDto task : dto.list) {
                            if (task.taskId == taskId) {
                                nameView.setText(task.name);
                                rewardView.setText("奖励 " + task.reward + " 活跃度"
                                        + (task.taskStatus == 0 ? "" : task.taskStatus == 6 ? "（已提交）" : "（已接取）"));
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        nameView.setText(e.getMessage());
                    }
                });
    }
}
