/*
 * RecyclerView adapter that shows each loaded news-feed ad's own view inside the FrameLayout of an
 * inflated row. The adapter keeps the caller's list object, so the caller can change that list and
 * then notify the adapter. Binding moves the ad view out of any earlier parent before adding it to
 * the row.
 */
package com.dn.sdk.test;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.sdk.R;

import app.ad.sdk.feed.NewsFeedAd;

import java.util.List;

public class NewsFeedAdapter extends RecyclerView.Adapter {

    public List<NewsFeedAd> items;

    public NewsFeedAdapter(List<NewsFeedAd> items){
        this .items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsFeedHolder mHolder = (NewsFeedHolder) holder;
        // A recycled row may still hold the ad view of an earlier position, so it is emptied
        // first.
        mHolder.container.removeAllViews();
        View adView = items.get(position).view;
        // A View can have only one parent, and adding one that is still attached elsewhere throws.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        mHolder.container.addView(adView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the row root's XML layout params are not resolved against
        // the RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cus_render, null);
        return new NewsFeedHolder(inflate);
    }

    public static class NewsFeedHolder extends RecyclerView.ViewHolder{

        public FrameLayout container;

        public NewsFeedHolder(@NonNull View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(R.id.container);
        }
    }
}
