/*
 * Builds the video screen in code and drives it through VideoViewModel's live data. onCreate lays
 * out a back bar, a task line, the list and a "加载更多" button, then starts loadTask and loadVideos.
 * Each page appends videos to items, a mixed list of VideoBean and ad proxies that VideoAdapter
 * draws by type, and the first page also requests draw ads that insertAds splices in. play starts
 * a timer for the video's length, and onWatched then marks the video and chains score add, task
 * update and a task reload. playingId and watched decide each row's button, and every change to
 * them is followed by notifyDataSetChanged.
 */
package com.obvadex.video.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dn.sdk.bean.ExpressDrawFeedAdProxy;
import com.obvadex.video.bean.VideoDataBean;
import com.obvadex.video.viewmodel.VideoViewModel;
import com.zalsabex.welfare.bean.TasksListBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lib.base.utils.ToastUtils;

/**
 * The video screen "/video/voidActivity" that the welfare tab's 小游戏 entry opens (extra "game": the
 * game whose videos to show, "" for all), on VideoViewModel: the task it rewards (its progress from the
 * task list), the server's videos page by page ("加载更多"), and draw feed ads after every AD_EVERY
 * videos. "观看" plays a video for its length; a video watched to its end adds the task's coins
 * (score/add), records the task (task/update) and refreshes the progress.
 */
@Route(path = "/video/voidActivity")
public class VideoActivity extends AppCompatActivity {

    /** The task watching earns: 玩小游戏 of the daily tasks. */
    public static final int VIDEO_TASK_ID = 4;
    public static final String TASK_GROUP = "daily_task";
    /**
     * Counted among videos only, so one ad goes after the 3rd, 6th, 9th video and so on.
     */
    public static final int AD_EVERY = 3;

    public VideoViewModel viewModel;
    public TextView taskView;
    public TextView moreView;
    public RecyclerView listView;
    /**
     * Holds VideoBean and ExpressDrawFeedAdProxy objects in display order; the adapter reads it
     * directly, so every change needs a notifyDataSetChanged.
     */
    public final List<Object> items = new ArrayList<>();
    /**
     * Ids of videos finished while this activity instance lives; held only in memory.
     */
    public final Set<Integer> watched = new HashSet<>();
    /**
     * -1 means nothing is playing; play ignores taps while any other value is set.
     */
    public int playingId = -1;
    private final VideoAdapter adapter = new VideoAdapter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String game;
    /**
     * Token sent with the next page request; it starts at 1 and is replaced by each response's
     * token.
     */
    private int nextToken = 1;
    /**
     * Makes the draw ads request happen once, after the first page arrives.
     */
    private boolean adsAsked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is absent; the title falls back to "小游戏视频" for null or empty, and
        // the value is passed to getVideoData unchanged.
        game = getIntent().getStringExtra("game");
        viewModel = new ViewModelProvider(this).get(VideoViewModel.class);

        int pad = dp(12);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> finish());
        bar.addView(back);
        TextView title = new TextView(this);
        title.setText(game == null || game.isEmpty() ? "小游戏视频" : game);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setPadding(pad, pad, pad, pad);
        bar.addView(title);
        root.addView(bar);
        taskView = new TextView(this);
        taskView.setPadding(pad, 0, pad, pad);
        taskView.setTextColor(0xFFE65100);
        root.addView(taskView);
        listView = new RecyclerView(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        // Height 0 with weight 1 makes the list take the space left between the task line and the
        // more button.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        moreView = new TextView(this);
        moreView.setText("加载更多");
        moreView.setPadding(pad, pad, pad, pad);
        moreView.setVisibility(View.GONE);
        // Loads the page for the current nextToken; the button is visible only while the last
        // response had has_more.
        moreView.setOnClickListener(v -> loadVideos());
        root.addView(moreView);
        setContentView(root);

        loadTask();
        loadVideos();
    }

    private void loadTask() {
        viewModel.getTasksList(TASK_GROUP).observe(this, list -> {
            // Only the task with VIDEO_TASK_ID sets the text; if none matches, taskView keeps what
            // it showed before.
            for (TasksListBean.TasksBean task : list.getTasks()) {
                if (task.getId() == VIDEO_TASK_ID) {
                    taskView.setText(task.getName() + " " + task.getDone_num() + "/" + task.getTotal_num()
                            + "  每看完一个视频+" + task.getAward_num() + task.getAward());
                }
            }
        });
    }

    private void loadVideos() {
        viewModel.getVideoData(game, nextToken).observe(this, data -> {
            // New videos are appended after any ads already inserted, and because ads are
            // requested only once, later pages get no ads from this path.
            items.addAll(data.list);
            nextToken = data.token;
            moreView.setVisibility(data.has_more ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
            if (!adsAsked) {
                adsAsked = true;
                viewModel.getDrawAd(this, dp(48)).observe(this, this::insertAds);
            }
        });
    }

    /** One ad after every AD_EVERY videos, as far as the ads go. */
    private void insertAds(List<ExpressDrawFeedAdProxy> ads) {
        int videos = 0;
        int next = 0;
        // Example: six videos and two ads. The third video (index 2) gives videos=3, so the first
        // ad goes to index 3; the sixth video, now at index 6, gives the second ad at index 7. The
        // loop ends at the list's end or when ads run out.
        for (int i = 0; i < items.size() && next < ads.size(); i++) {
            // ++videos is evaluated only for videos because of the short-circuit, so ads already
            // in the list do not shift the count.
            if (items.get(i) instanceof VideoDataBean.VideoBean && ++videos % AD_EVERY == 0) {
                items.add(i + 1, ads.get(next++));
                // Steps over the ad just inserted so the next iteration looks at the following
                // item.
                i++;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** Plays the video for its length; one at a time. */
    public void play(VideoDataBean.VideoBean video) {
        // One video at a time: a tap while another is playing does nothing.
        if (playingId != -1) {
            return;
        }
        playingId = video.id;
        adapter.notifyDataSetChanged();
        // Nothing is rendered; the row just shows 播放中… until the timer fires. The long multiply
        // turns seconds into milliseconds without int overflow, so 30 seconds gives 30000 ms.
        handler.postDelayed(() -> onWatched(video), video.duration * 1000L);
    }

    private void onWatched(VideoDataBean.VideoBean video) {
        // Cleared first so another video can be started while the reward requests run.
        playingId = -1;
        watched.add(video.id);
        adapter.notifyDataSetChanged();
        // Nested observers keep the order score add, then task update, then reloading the task
        // line.
        viewModel.onScoreAdd(VIDEO_TASK_ID).observe(this, bean -> {
            ToastUtils.show(this, "看完《" + video.title + "》，金币已到账");
            viewModel.onUpdateTask(VIDEO_TASK_ID, 0).observe(this, done -> loadTask());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending onWatched so no reward chain starts after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    private int dp(float dp) {
        // Converts dp to pixels for this display, truncating any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // 0 is a video row; any other item is treated as an ad and gets type 1.
            return items.get(position) instanceof VideoDataBean.VideoBean ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = viewType == 0 ? new VideoRow(parent) : new FrameLayout(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            if (item instanceof VideoDataBean.VideoBean) {
                ((VideoRow) holder.itemView).bind((VideoDataBean.VideoBean) item);
                return;
            }
            FrameLayout frame = (FrameLayout) holder.itemView;
            // The ad's view may still be attached to another recycled frame, and adding a view
            // that already has a parent throws, so it is detached first.
            View ad = ((ExpressDrawFeedAdProxy) item).getView();
            frame.removeAllViews();
            if (ad.getParent() instanceof ViewGroup) {
                ((ViewGroup) ad.getParent()).removeView(ad);
            }
            frame.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(300)));
        }
    }

    /** A video's row: cover, title and length, and its button (观看 / 播放中… / 已看完). */
    public class VideoRow extends LinearLayout {
        final ImageView cover;
        final TextView title;
        final TextView length;
        public final TextView button;

        VideoRow(ViewGroup parent) {
            super(parent.getContext());
            int pad = dp(12);
            setPadding(pad, pad, pad, pad);
            cover = new ImageView(getContext());
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cover.setBackgroundColor(0xFFCFD8DC);
            addView(cover, new LayoutParams(dp(96), dp(64)));
            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            title = new TextView(getContext());
            title.setTextColor(0xFF333333);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            texts.addView(title);
            length = new TextView(getContext());
            length.setTextColor(0xFF999999);
            texts.addView(length);
            addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            button = new TextView(getContext());
            button.setPadding(pad, pad / 2, pad, pad / 2);
            addView(button);
        }

        void bind(VideoDataBean.VideoBean video) {
            title.setText(video.title);
            length.setText(video.game + " · " + video.duration + "秒");
            Glide.with(cover).load(video.cover).into(cover);
            // Button state in priority order: playing, then watched, then 观看.
            if (video.id == playingId) {
                button.setText("播放中…");
                button.setTextColor(0xFF1E88E5);
            } else if (watched.contains(video.id)) {
                button.setText("已看完");
                button.setTextColor(0xFF999999);
            } else {
                button.setText("观看");
                button.setTextColor(0xFFE53935);
            }
            // Every state's button calls play, which returns early while a video is playing.
            button.setOnClickListener(v -> play(video));
        }
    }
}
