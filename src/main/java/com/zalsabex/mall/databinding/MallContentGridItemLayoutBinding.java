/*
 * Declares the typed view references and the two bindable variables of the grid cell layout, along
 * with static helpers that inflate or bind that layout. Callers get an instance from inflate or
 * bind, then hand it a DataBean and a ContentViewModel through the abstract setters. The concrete
 * subclass stores them in mDataBean and mViewModel and writes the views from them. The getters
 * return those stored values, so they stay null until the matching setter has run.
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
 * A cell of the favourites grid: image, like mark, name, price, progress towards it and the
 * button.
 */
public abstract class MallContentGridItemLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from views the subclass has already located; final, so a binding
   * always points at one view tree.
   */
  @NonNull
  public final android.widget.ImageView ivGameSkin;

  @NonNull
  public final android.widget.TextView ivIsLike;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvOperatingBtn;

  /**
   * Written only by the subclass's setDataBean; read back by getDataBean and by the binding pass.
   */
  @Bindable
  protected com.zalsabex.mall.bean.GameSkinListBean.DataBean mDataBean;

  @Bindable
  protected com.zalsabex.mall.viewModel.ContentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed objects the base class tracks; the grid subclass
   * passes 1, for the data bean.
   */
  protected MallContentGridItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGameSkin, android.widget.TextView ivIsLike, android.widget.ProgressBar progressBar, android.widget.TextView tvOperatingBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameSkin = ivGameSkin;
    this.ivIsLike = ivIsLike;
    this.progressBar = progressBar;
    this.tvOperatingBtn = tvOperatingBtn;
  }

  /**
   * The subclass marks the cell dirty and schedules a rebind, so the views change on the next
   * binding pass rather than at once.
   */
  public abstract void setDataBean(@Nullable com.zalsabex.mall.bean.GameSkinListBean.DataBean dataBean);

  @Nullable
  public com.zalsabex.mall.bean.GameSkinListBean.DataBean getDataBean() {
    return mDataBean;
  }

  public abstract void setViewModel(@Nullable com.zalsabex.mall.viewModel.ContentViewModel viewModel);

  @Nullable
  public com.zalsabex.mall.viewModel.ContentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static MallContentGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallContentGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallContentGridItemLayoutBinding>inflateInternal(inflater, R.layout.mall_content_grid_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static MallContentGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallContentGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MallContentGridItemLayoutBinding>inflateInternal(inflater, R.layout.mall_content_grid_item_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static MallContentGridItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallContentGridItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MallContentGridItemLayoutBinding)bind(component, view, R.layout.mall_content_grid_item_layout);
  }
}
