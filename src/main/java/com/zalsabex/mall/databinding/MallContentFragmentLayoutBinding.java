/*
 * Holds the views of the skin list layout and offers static ways to create it. The inflate
 * overloads inflate R.layout.mall_content_fragment_layout, and bind wraps a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which end in ViewDataBinding's shared inflate or bind helpers. The layout
 * declares no variables, so a caller uses only the view fields.
 */
package com.zalsabex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.mall.R;

/**
 * Views of one game's skin list: the notice marquee, the list in its refresh layout and the empty
 * hint.
 */
public abstract class MallContentFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nullDataInclude;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewContent;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.obvadex.common.views.VerticalMarqueeView rvBanner;

  protected MallContentFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nullDataInclude, androidx.recyclerview.widget.RecyclerView recyclerViewContent, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.obvadex.common.views.VerticalMarqueeView rvBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nullDataInclude = nullDataInclude;
    this.recyclerViewContent = recyclerViewContent;
    this.refreshLayout = refreshLayout;
    this.rvBanner = rvBanner;
  }

  @NonNull
  public static MallContentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new views are added to root; with a null root, nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallContentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallContentFragmentLayoutBinding>inflateInternal(inflater, R.layout.mall_content_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MallContentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallContentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the views stay detached and the root element's layout params
    // from a parent are not applied.
    return ViewDataBinding.<MallContentFragmentLayoutBinding>inflateInternal(inflater, R.layout.mall_content_fragment_layout, null, false, component);
  }

  public static MallContentFragmentLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallContentFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the helper returns the binding made for this layout id.
    return (MallContentFragmentLayoutBinding)bind(component, view, R.layout.mall_content_fragment_layout);
  }
}
