/*
 * News detail screen that shows the article in a WebView, placed as the header of a list whose
 * items come from the presenter. getContentView binds the title bar and list, and initData sets
 * the title. showNews builds the list, the WebView header and its settings, then asks the
 * presenter to refresh. The presenter reports back through onDetailLoaded, which loads the article
 * URL, and through showLoadComplete, which ends the list's loading state. setExpanded switches the
 * WebView between a fixed 450 dp height with a cover and its full content height.
 */
package com.obvadex.sdk.plugin.news.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvadex.lib.common.base.BaseActivity;
import com.obvadex.lib.common.base.IPresenter;
import com.obvadex.lib.common.utils.DisplayUtil;
import com.obvadex.lib.common.views.recycleView.CommonRecycleView;
import com.obvadex.lib.common.views.recycleView.XRecyclerView;
import com.obvadex.sdk.plugin.news.R;
import com.obvadex.sdk.plugin.news.adapters.CommonAdapter;
import com.obvadex.sdk.plugin.news.beans.NewsBean;

import newsplugin.contracts.NewsDetailPresenter;
import newsplugin.contracts.NewsDetailView;
import newsplugin.listeners.NewsDetailBackClickListener;
import newsplugin.listeners.NewsDetailDownloadListener;
import newsplugin.listeners.NewsDetailWebChromeClient;
import newsplugin.listeners.NewsDetailWebViewClient;
import newsplugin.listeners.OpenFullTextClickListener;
import newsplugin.presenters.NewsDetailPresenterImpl;
import newssdk.beans.NewsDetailInfo;
import newssdk.web.MobileInfoJsInterface;

import java.util.List;

/**
 * 新闻详情
 */
public class NewsDetailActivity extends BaseActivity implements NewsDetailView, XRecyclerView.LoadingListener {
   public CommonRecycleView recyclerView;
   public CommonAdapter adapter;
   public ImageView backButton;
   public TextView titleView;
   public WebView webView;
   public FrameLayout headerLayout;
   public TextView openFullTextView;

   /**
    * Lets code outside the class, such as the click listeners that hold this activity, reach its
    * presenter.
    */
   public static IPresenter presenterOf(NewsDetailActivity activity) {
      return activity.getPresenter();
   }

   @Override
   public IPresenter createPresenter() {
      return new NewsDetailPresenterImpl(this);
   }

   @NonNull
   @Override
   public View getContentView() {
      View contentView = inflateView(R.layout.act_news_detail_layout);

      //标题栏
      backButton = contentView.findViewById(R.id.iv_common_back);
      titleView = contentView.findViewById(R.id.tv_common_title);

      recyclerView = contentView.findViewById(R.id.rv_news_detail);

      backButton.setOnClickListener(new NewsDetailBackClickListener(this));
      return contentView;
   }

   @Override
   public void initData(Bundle bundle) {
      super.initData(bundle);
      titleView.setText("详情");
   }

   @Override
   public void onDestroy() {
      // The WebView is torn down before super.onDestroy: it is detached from its parent before
      // destroy(). The field is then nulled, so a second call skips the teardown.
      synchronized (this) {
         if (webView != null) {
            try {
               webView.removeAllViews();
               webView.stopLoading();
               if (this.webView.getParent() != null) {
                  ((ViewGroup) webView.getParent()).removeView(webView);
               }
               webView.destroy();
            } catch (IllegalArgumentException ex) {
               ex.printStackTrace();
            }
            webView = null;
         }
      }
      super.onDestroy();
   }

   @Override
   public void showNews(List<NewsBean> newsList) {
      // Each call replaces the adapter and builds a new header view. Loading more is switched off,
      // so only refresh applies.
      adapter = new CommonAdapter(this, newsList);
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      recyclerView.setAdapter(adapter);
      recyclerView.setLoadingListener(this);
      recyclerView.setLoadingMoreEnabled(false);

      headerLayout = new FrameLayout(this);
      // The WebView uses the application context, which is also what the JS interface below
      // receives through webView.getContext().
      webView = new WebView(getApplicationContext());

      headerLayout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));

      ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
      progressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.blue_line_progress));
      // A 5-pixel horizontal progress bar across the top of the header, passed to the chrome
      // client.
      headerLayout.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5));

      openFullTextView = new TextView(this);
      FrameLayout.LayoutParams openParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
      openParams.gravity = Gravity.BOTTOM;
      // The full-text cover sits at the bottom of the header and stays hidden until setExpanded is
      // called with true. Its 150 dp top and 45 dp bottom padding set the cover's height around
      // the text.
      headerLayout.addView(openFullTextView, openParams);
      openFullTextView.setVisibility(View.GONE);
      openFullTextView.setText("查看全文");
      openFullTextView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
      openFullTextView.setPadding(0, DisplayUtil.dip2px(150.0F), 0, DisplayUtil.dip2px(45.0F));
      openFullTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
      openFullTextView.setTextColor(ContextCompat.getColor(this, R.color.lib_common_c_333333));
      openFullTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_webview_open_cover));
      openFullTextView.setOnClickListener(new OpenFullTextClickListener(this));

      WebSettings webSettings = webView.getSettings();
      // JavaScript, DOM storage, file access, app cache and databases are all enabled for the
      // article page.
      webSettings.setJavaScriptEnabled(true);
      webSettings.setDomStorageEnabled(true);
      webSettings.setAllowFileAccess(true);
      webSettings.setAppCacheEnabled(true);
      webSettings.setDatabaseEnabled(true);

      webView.setWebViewClient(new NewsDetailWebViewClient(this));
      webView.setWebChromeClient(new NewsDetailWebChromeClient(this, progressBar));
      webView.setDownloadListener(new NewsDetailDownloadListener(this));

      // Exposes device info to page scripts under the name mobile_info.
      webView.addJavascriptInterface(new MobileInfoJsInterface(webView.getContext()), "mobile_info");
      recyclerView.addHeaderView(headerLayout);

      // Starts the first load through the presenter once the header exists.
      onRefresh();
   }

   /**
    * With expand true the WebView is capped at 450 dp (900 px at a density of 2) and the full-text
    * cover is shown. With false it wraps its content and the cover is hidden. showNews must have
    * run first, because both views are created there.
    */
   public static void setExpanded(NewsDetailActivity activity, boolean expand) {
      ViewGroup.LayoutParams params = activity.webView.getLayoutParams();
      int closeHeight = DisplayUtil.dip2px(450.0F);
      params.height = expand ? closeHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
      activity.webView.setLayoutParams(params);
      activity.openFullTextView.setVisibility(expand ? View.VISIBLE : View.GONE);
   }

   /**
    * Passes the channel id, content id and detail URL as extras, so bean must not be null when
    * context is not. From an Activity the screen is started for result with code 1006.
    */
   public static void start(Context context, NewsBean bean) {
      if (context == null) {
         return;
      }
      Intent intent = new Intent(context, NewsDetailActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString("param_channel_id", bean.channelId);
      bundle.putString("param_content_id", bean.getContent_id());
      bundle.putString("param_detail_url", bean.getDetailUrl());
      intent.putExtras(bundle);

      if (context instanceof Activity) {
         ((Activity) context).startActivityForResult(intent, 1006);
      } else {
         context.startActivity(intent);
      }
   }

   @Override
   public void showLoadComplete(boolean isNoMore) {
      // Ignored until showNews has created the adapter. After that it ends both the refresh and
      // load-more states and tells the list whether more pages exist.
      if (recyclerView != null && adapter != null) {
         recyclerView.refreshComplete();
         recyclerView.loadMoreComplete();
         adapter.notifyDataSetChanged();
         recyclerView.setNoMore(isNoMore);
      }
   }

   @Override
   public void onRefresh() {
      ((NewsDetailPresenter) getPresenter()).onRefresh();
   }

   @Override
   public void onLoadMore() {
      ((NewsDetailPresenter) getPresenter()).loadMore(this);
   }

   @Override
   public void onDetailLoaded(NewsDetailInfo obvaDexDetailInfo) {
      // Any failure here is printed and ignored, including a null WebView before showNews or after
      // onDestroy.
      try {
         webView.loadUrl(obvaDexDetailInfo.url);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
