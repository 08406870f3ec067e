/*
 * Reward record list screen whose views come from a ScoreRecordLayout built in code. initData
 * wires the back button and the title. When the presenter delivers records, showRecords sets up
 * the list and calls refresh. This activity, as the list's loading listener, forwards onRefresh to
 * the presenter, and onLoadComplete ends the refresh and toggles the empty text.
 */
package com.obvadex.sdk.plugin.news.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvadex.lib.common.base.BaseActivity;
import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.lib.common.views.recycleView.XRecyclerView;
import com.obvadex.sdk.plugin.news.adapters.CommonAdapter;
import com.obvadex.sdk.plugin.news.beans.ScoreRecordBean;

import newsplugin.bindings.ScoreRecordLayout;
import newsplugin.contracts.ScoreRecordPresenter;
import newsplugin.contracts.ScoreRecordView;
import newsplugin.presenters.ScoreRecordPresenterImpl;

import java.util.List;

/**
 * 奖励明细记录界面
 */
public class ScoreRecordActivity extends BaseActivity implements ScoreRecordView, XRecyclerView.LoadingListener {
   public ScoreRecordLayout recordView;
   public CommonAdapter adapter;

   /**
    * From an Activity the screen is started for result with request code 1003; other contexts
    * start it plainly, and null does nothing.
    */
   public static void start(Context context) {
      if (context == null) {
         return;
      }
      Intent intent = new Intent(context, ScoreRecordActivity.class);
      if (context instanceof Activity) {
         ((Activity) context).startActivityForResult(intent, 1003);
      } else {
         context.startActivity(intent);
      }
   }

   @Override
   public IPresenter createPresenter() {
      return new ScoreRecordPresenterImpl(this);
   }

   @NonNull
   @Override
   public View getContentView() {
      // The layout object is built here, before initData, which relies on its back and title
      // views.
      recordView = new ScoreRecordLayout(this);
      return recordView.root;
   }

   @Override
   public void initData(Bundle bundle) {
      super.initData(bundle);
      recordView.backView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            onBackPressed();
         }
      });
      recordView.titleView.setText("奖励明细");
   }

   @Override
   public void showRecords(List<ScoreRecordBean> recordBean) {
      // Replaces the adapter with the given records and disables loading more, then refreshes the
      // list.
      adapter = new CommonAdapter(this, recordBean);
      recordView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      recordView.recyclerView.setAdapter(adapter);
      recordView.recyclerView.setLoadingListener(this);
      recordView.recyclerView.setLoadingMoreEnabled(false);
      recordView.recyclerView.refresh();
   }

   @Override
   public void onLoadComplete() {
      // Does nothing before showRecords has run. With zero items the list shows 暂无记录; otherwise
      // the empty state is hidden.
      if (recordView != null && adapter != null) {
         recordView.recyclerView.refreshComplete();
         adapter.notifyDataSetChanged();
         if (adapter.getItemCount() == 0) {
            recordView.recyclerView.showEmpty("暂无记录");
         } else {
            recordView.recyclerView.hideEmpty();
         }
      }
   }

   @Override
   public void onRefresh() {
      ((ScoreRecordPresenter) getPresenter()).onRefresh();
   }

   /**
    * Left empty because loading more is disabled in showRecords.
    */
   @Override
   public void onLoadMore() {

   }
}
