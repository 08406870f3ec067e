/*
 * Gives typed access to the list view of the news-feed page layout, built either by inflating the
 * layout or by binding a view that already holds it. Every bind and inflate overload ends in the
 * base class's bind or inflateInternal with R.layout.activity_news_feed, passing DataBindingUtil's
 * default component when the caller gives none. The concrete subclass finds the list in the view
 * tree and fills the field.
 */
package com.dn.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.sdk.R;

/**
 * Typed holder for the views of R.layout.activity_news_feed (NewsFeedCustomerRenderActivity): its list,
 * recycle_view as recycleView.
 */
public abstract class ActivityNewsFeedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  public ActivityNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  /**
   * Attaches to a view already inflated from activity_news_feed; the cast in the overload below
   * assumes the view came from that layout.
   */
  public static ActivityNewsFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsFeedBinding)bind(component, view, R.layout.activity_news_feed);
  }

  /**
   * Inflates without a parent, so the layout params of the file's root are not applied; use the
   * root-taking overload when the view goes into a container.
   */
  @NonNull
  public static ActivityNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewsFeedBinding)inflateInternal(inflater, R.layout.activity_news_feed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityNewsFeedBinding)inflateInternal(inflater, R.layout.activity_news_feed, null, false, component);
  }
}
