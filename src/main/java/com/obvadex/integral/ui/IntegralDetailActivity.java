/*
 * Shows one deep task and sends its proof. onCreate builds the screen in code, reads the "taskId"
 * extra and requests the active task list without cache. The matching task fills in the name and
 * reward views. Picking a screenshot opens a content picker, and onActivityResult copies the
 * result into the cache and appends it to files. Submit passes the taskId, the typed WeChat id and
 * files to DeepTaskSubmitter, then shows the result's active reward marked as submitted.
 */
package com.obvadex.integral.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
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
import app.task.submit.DeepTaskSubmitter;
import lib.common.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The deep task's detail "/IntegralDetail/integraldetailpager": finds the task of the "taskId"
 * extra among the integral wall's deep tasks and shows its name, reward and status; the proof (the
 * WeChat id typed in, the screenshots picked) is sent through {@link DeepTaskSubmitter}.
 */
@Route(path = "/IntegralDetail/integraldetailpager")
public class IntegralDetailActivity extends AppCompatActivity {

    public TextView nameView;
    public TextView rewardView;
    public EditText wechatView;
    public TextView pickView;
    public TextView submitView;
    /**
     * The screenshots copied so far, in pick order. Its size also numbers the next cache file
     * name.
     */
    private final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is missing this is -1, which matches no listed task unless one has taskId
        // -1.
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
        wechatView = new EditText(this);
        wechatView.setHint("微信号");
        root.addView(wechatView);
        pickView = new TextView(this);
        pickView.setText("选择截图");
        pickView.setPadding(24, 24, 24, 24);
        // Request code 1, although onActivityResult does not check the request code.
        pickView.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        root.addView(pickView);
        submitView = new TextView(this);
        submitView.setText("提交");
        submitView.setPadding(24, 24, 24, 24);
        // The WeChat text and files are read at click time, so every screenshot picked before the
        // click is sent. The result is observed with this activity as the lifecycle owner.
        submitView.setOnClickListener(v -> new DeepTaskSubmitter()
                .submit(taskId, wechatView.getText().toString(), files)
                .observe(this, result -> rewardView.setText("奖励 " + result.active + " 活跃度（已提交）")));
        root.addView(submitView);
        setContentView(root);

        // NO_CACHE makes the shown status come from a fresh request each time the screen opens.
        EasyHttp.get(IntegralApi.BASE_URL + "active/list")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<IntegralActiveDto>() {
                    @Override
                    public void onSuccess(IntegralActiveDto dto) {
                        if (dto == null || dto.list == null) {
                            return;
                        }
                        // Every entry with this taskId writes the views, so if there are
                        // duplicates the last one shown wins.
                        for (IntegralActiveChildDto task : dto.list) {
                            if (task.taskId == taskId) {
                                nameView.setText(task.name);
                                // taskStatus 0 adds no suffix, 6 adds the submitted mark, and any
                                // other value adds the taken mark; for example, taskStatus 3 shows
                                // "（已接取）".
                                rewardView.setText("奖励 " + task.reward + " 活跃度"
                                        + (task.taskStatus == 0 ? "" : task.taskStatus == 6 ? "（已提交）" : "（已接取）"));
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed request shows its message in the name view, and the reward view
                        // stays empty.
                        nameView.setText(e.getMessage());
                    }
                });
    }

    /** A picked screenshot is copied into the cache, as the submitter sends files. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a URI, changes nothing.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Files are named proof0.jpg, proof1.jpg and so on. A failed copy is not added, so the
        // next pick reuses the same name.
        File file = new File(getCacheDir(), "proof" + files.size() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns 0 or -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // On a copy error the partly written file is not added, and the count label keeps its
            // old value.
            LogUtils.printStackTrace(e);
            return;
        }
        files.add(file);
        pickView.setText("选择截图（已选 " + files.size() + " 张）");
    }
}
