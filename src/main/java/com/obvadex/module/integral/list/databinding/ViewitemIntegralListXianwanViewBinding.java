/*
 * Declares the binding for the offerwall entry row: one final button view, tvBtn, and the bindable
 * view model mVm, set through setVm.
 */
package com.obvadex.module.integral.list.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.module.integral.list.viewmodel.IntegralListViewModel;

/**
 * Typed holder for the views of R.layout.viewitem_integral_list_xianwan_view (the XianWan
 * offerwall entry): its button tvBtn.
 */
public abstract class ViewitemIntegralListXianwanViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtn;

  /**
   * ViewitemIntegralListXianwanViewBindingImpl reads this at tap time; while it is null, taps do
   * nothing.
   */
  @Bindable
  protected IntegralListViewModel mVm;

  public ViewitemIntegralListXianwanViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
  }

  public abstract void setVm(@Nullable IntegralListViewModel vm);
}
