package com.obvadex.module.integral.list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.module.integral.list.viewmodel.IntegralListViewModel;

/**
 * Typed holder for the views of R.layout.viewitem_integral_list_to_active_title_view (the integral
 * wall's title row); no views are named.
 */
public abstract class ViewitemIntegralListToActiveTitleViewBinding extends ViewDataBinding {
  @Bindable
  protected IntegralListViewModel mVm;

  public ViewitemIntegralListToActiveTitleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable IntegralListViewModel vm);
}
