/*
 * Test screen that requests five custom-render news-feed ads and lists them in a RecyclerView. The
 * adapter wraps the same feedList that the load callback fills. A successful load replaces that
 * list's contents in place and then notifies the adapter. The null check covers a callback that
 * arrives before the adapter is created further down in onCreate.
 */
package com.dn.sdk.test;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.R;
import com.dn.sdk.databinding.ActivityNewsFeedBinding;
import com.dn.sdk.listener.IAdNewsFeedListener;

import app.ad.sdk.feed.NewsFeedAd;

import java.util.ArrayList;
import java.util.List;

public class NewsFeedCustomerRenderActivity extends AppCompatActivity {

    public List<NewsFeedAd> feedList = new ArrayList<>();
    public NewsFeedAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNewsFeedBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_news_feed);

        // Asks for 5 ads for slot "91992"; the error callback does nothing.
        AdLoadManager.getInstance().loadNewsFeedCustomerRender(this, "91992", 5, new IAdNewsFeedListener() {
            @Override
            public void success(List<NewsFeedAd> list) {
                // Uses clear plus addAll rather than a new list, because the adapter holds a
                // reference to this same list object.
                feedList.clear();
                feedList.addAll(list);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code) {

            }
        });

        // The adapter is built after the load request starts, over the list the callback writes
        // into.
        adapter = new NewsFeedAdapter(feedList);
        RecyclerView recycleView = binding.recycleView;
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }
}
