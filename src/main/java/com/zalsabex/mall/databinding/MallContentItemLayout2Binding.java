/*
 * Declares the wide skin row's two id-located views, its data bean and view model variables, and
 * static helpers that inflate or bind that layout. Callers set both variables through the abstract
 * setters. The subclass stores them in mDataBean and mViewModel and fills the name, price and
 * button text on its binding pass. The getters only return the stored values and are null before
 * the matching setter runs.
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
 * A skin row of the wide kind: image, name, price and the button.
 */
public abstract class MallContentItemLayout2Binding extends ViewDataBinding {
  /**
   * Public so code outside the binding pass can work with the image and the button; the binding
   * itself only sets the button's text.
   */
  @NonNull
  public final android.widget.ImageView ivGameSkin;

  @NonNull
  public final android.widget.TextView tvOperatingBtn;

  /**
   * Set only through setDataBean in the subclass.
   */
  @Bindable
  protected com.zalsabex.mall.bean.GameSkinListBean.DataBean mDataBean;

  @Bindable
  protected com.zalsabex.mall.viewModel.ContentViewModel mViewModel;

  /**
   * The subclass passes 1 here, the number of objects it observes.
   */
  protected MallContentItemLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGameSkin, android.widget.TextView tvOperatingBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameSkin = ivGameSkin;
    this.tvOperatingBtn = tvOperatingBtn;
  }

  public abstract void setDataBean(@Nullable com.zalsabex.mall.bean.GameSkinListBean.DataBean dataBean);

  @Nullable
  public com.zalsabex.mall.bean.GameSkinListBean.DataBean getDataBean() {
    return mDataBean;
  }

  /**
   * The subclass stores the model and schedules a rebind; the button text is filled only when both
   * the model and the bean are set.
   */
  public abstract void setViewModel(@Nullable com.zalsabex.mall.viewModel.ContentViewModel viewModel);

  @Nullable
  public com.zalsabex.mall.viewModel.ContentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false the caller attaches the returned root.
   */
  @NonNull
  public static MallContentItemLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallContentItemLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallContentItemLayout2Binding>inflateInternal(inflater, R.layout.mall_content_item_layout2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static MallContentItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallContentItemLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MallContentItemLayout2Binding>inflateInternal(inflater, R.layout.mall_content_item_layout2, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating one.
   */
  public static MallContentItemLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallContentItemLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    return (MallContentItemLayout2Binding)bind(component, view, R.layout.mall_content_item_layout2);
  }
}
