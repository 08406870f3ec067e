/*
 * Exposes the search-row views and the row's two variables, a skin entry and a ContentViewModel,
 * which a subclass turns into text. Callers create the binding with inflate or bind, then call
 * setDataBean and setViewModel. Each setter is abstract here so the subclass can record what
 * changed and schedule a rebind, while the getters just return the stored fields.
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
 * A row of the search result: the skin, its game and price, and the button.
 */
public abstract class MallSearchItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlItemView;

  @NonNull
  public final android.widget.TextView tvOperatingBtn;

  @Bindable
  protected com.zalsabex.mall.bean.GameSkinListBean.DataBean mDataBean;

  /**
   * Read on each rebind to build the button text.
   */
  @Bindable
  protected com.zalsabex.mall.viewModel.ContentViewModel mViewModel;

  protected MallSearchItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlItemView, android.widget.TextView tvOperatingBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItemView = rlItemView;
    this.tvOperatingBtn = tvOperatingBtn;
  }

  /**
   * May be null, which leaves every row text empty on the next rebind.
   */
  public abstract void setDataBean(@Nullable com.zalsabex.mall.bean.GameSkinListBean.DataBean dataBean);

  @Nullable
  public com.zalsabex.mall.bean.GameSkinListBean.DataBean getDataBean() {
    return mDataBean;
  }

  /**
   * Also accepts null; without a view model the button gets no text, even when a skin entry is
   * set.
   */
  public abstract void setViewModel(@Nullable com.zalsabex.mall.viewModel.ContentViewModel viewModel);

  @Nullable
  public com.zalsabex.mall.viewModel.ContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MallSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Does the real inflation of R.layout.mall_search_item_layout with a parent; the
    // three-argument overload ends here.
    return ViewDataBinding.<MallSearchItemLayoutBinding>inflateInternal(inflater, R.layout.mall_search_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MallSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MallSearchItemLayoutBinding>inflateInternal(inflater, R.layout.mall_search_item_layout, null, false, component);
  }

  public static MallSearchItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallSearchItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row view that is already inflated. The variables stay unset until the setters run.
    return (MallSearchItemLayoutBinding)bind(component, view, R.layout.mall_search_item_layout);
  }
}
