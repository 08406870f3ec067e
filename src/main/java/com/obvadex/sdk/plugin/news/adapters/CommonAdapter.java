/*
 * Binds a mixed list to one row layout: a title and a detail line on the left, and a value on the
 * right. onBindViewHolder picks what fills them by the item's runtime class. News items fill the
 * title and source and open their detail page on tap. Reward records fill the title, time and a
 * signed coin amount, and are not tappable.
 */
package com.obvadex.sdk.plugin.news.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.lib.common.utils.DisplayUtil;
import com.obvadex.sdk.plugin.news.activitys.NewsDetailActivity;
import com.obvadex.sdk.plugin.news.beans.NewsBean;
import com.obvadex.sdk.plugin.news.beans.ScoreRecordBean;

import java.util.List;

/**
 * The news plugin's list rows: a news item (title, source; a tap opens its detail) or a reward record
 * (what for and when, the coins). The list is the caller's; notifyDataSetChanged shows its changes.
 */
public class CommonAdapter extends RecyclerView.Adapter<CommonAdapter.Holder> {

    private final Context context;
    /**
     * Typed as a list of anything so one adapter serves both item kinds; only NewsBean and
     * ScoreRecordBean are filled in.
     */
    private final List<?> items;

    public CommonAdapter(Context context, List<?> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives, and
        // onBindViewHolder is never reached then.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row layout, so viewType is ignored and every holder can show either
        // item kind.
        return new Holder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Object item = items.get(position);
        if (item instanceof NewsBean) {
            final NewsBean news = (NewsBean) item;
            holder.title.setText(news.title);
            holder.detail.setText(news.source);
            // Rows are recycled between the two kinds, so each branch resets all three texts and
            // the click listener. The empty value hides coins left by a record row, and the null
            // listener below stops a former news row from opening a detail page.
            holder.value.setText("");
            holder.itemView.setOnClickListener(v -> NewsDetailActivity.start(context, news));
        } else if (item instanceof ScoreRecordBean) {
            ScoreRecordBean record = (ScoreRecordBean) item;
            holder.title.setText(record.title);
            holder.detail.setText(record.time);
            // A plus sign is added only for zero and up, because negatives already carry their
            // minus: 10 gives +10金币, 0 gives +0金币 and -5 gives -5金币.
            holder.value.setText((record.score >= 0 ? "+" : "") + record.score + "金币");
            holder.itemView.setOnClickListener(null);
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView detail;
        public final TextView value;

        Holder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            // RecyclerView layout params with a MATCH_PARENT width make each row span the list,
            // which the weighted column below needs to push the value to the right edge.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = DisplayUtil.dip2px(12);
            row.setPadding(pad, pad, pad, pad);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(context);
            title.setTextColor(0xFF333333);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            texts.addView(title);
            detail = new TextView(context);
            detail.setTextColor(0xFF999999);
            texts.addView(detail);
            // Width 0 with weight 1 gives the text column all the width left after the value view,
            // so a long title wraps instead of pushing the coins off screen.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            value = new TextView(context);
            value.setTextColor(0xFFE53935);
            value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.addView(value);
        }
    }
}
