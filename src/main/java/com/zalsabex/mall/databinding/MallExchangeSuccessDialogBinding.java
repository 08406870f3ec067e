/*
 * Holds the views of the exchange success dialog layout and static helpers that inflate or bind
 * it. It declares no bindable variables, so callers work with the text, the close view and the ad
 * container through the public fields directly.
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
 * Views of the skin exchange success dialog: the text, close and the ad slot.
 */
public abstract class MallExchangeSuccessDialogBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; final, so each binding keeps one view tree.
   */
  @NonNull
  public final android.widget.TextView ivClose;

  @NonNull
  public final android.widget.RelativeLayout rlAdDiv;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * _localFieldCount goes straight to the base class, which sizes its tracking of observed objects
   * from it.
   */
  protected MallExchangeSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView ivClose, android.widget.RelativeLayout rlAdDiv, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlAdDiv = rlAdDiv;
    this.tvContent = tvContent;
  }

  /**
   * With attachToRoot false the caller adds the view; root still supplies layout parameters.
   */
  @NonNull
  public static MallExchangeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallExchangeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallExchangeSuccessDialogBinding>inflateInternal(inflater, R.layout.mall_exchange_success_dialog, root, attachToRoot, component);
  }

  /**
   * No parent, so the root view gets no container layout parameters.
   */
  @NonNull
  public static MallExchangeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallExchangeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MallExchangeSuccessDialogBinding>inflateInternal(inflater, R.layout.mall_exchange_success_dialog, null, false, component);
  }

  /**
   * Wraps an already inflated dialog view instead of inflating one.
   */
  public static MallExchangeSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallExchangeSuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MallExchangeSuccessDialogBinding)bind(component, view, R.layout.mall_exchange_success_dialog);
  }
}
