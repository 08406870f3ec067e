/*
 * Holds the views of the favourites grid layout and offers static ways to create it. The inflate
 * overloads inflate R.layout.mall_content_grid_fragment_layout, and bind wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which end in ViewDataBinding's shared inflate or bind helpers. No
 * variables are declared, so callers use only the two view fields.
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
 * Views of the favourites grid: the grid in its refresh layout.
 */
public abstract class MallContentGridFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewContent;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  protected MallContentGridFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerViewContent, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewContent = recyclerViewContent;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MallContentGridFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new views are added to root; with a null root, nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallContentGridFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallContentGridFragmentLayoutBinding>inflateInternal(inflater, R.layout.mall_content_grid_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MallContentGridFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallContentGridFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the views stay detached and the root element's layout params
    // from a parent are not applied.
    return ViewDataBinding.<MallContentGridFragmentLayoutBinding>inflateInternal(inflater, R.layout.mall_content_grid_fragment_layout, null, false, component);
  }

  public static MallContentGridFragmentLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallContentGridFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the helper returns the binding made for this layout id.
    return (MallContentGridFragmentLayoutBinding)bind(component, view, R.layout.mall_content_grid_fragment_layout);
  }
}
