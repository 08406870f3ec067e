/*
 * Lets callers inflate the exchange success dialog layout, or attach to a view already inflated
 * from it, and get back this type. The layout has no views with ids, so the class holds no view
 * fields. The factories without a component forward to the deprecated overloads with
 * DataBindingUtil's default component. Those overloads pass the layout id to the ViewDataBinding
 * helpers and cast the concrete binding they create.
 */
package com.obvadex.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.dialog.R;

/**
 * Typed holder for the views of R.layout.common_exchange_success_dialog; it has no views with ids.
 */
public abstract class CommonExchangeSuccessDialogBinding extends ViewDataBinding {
  /**
   * The local field count comes from the concrete subclass, which passes 0 because nothing is
   * observed.
   */
  public CommonExchangeSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonExchangeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonExchangeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CommonExchangeSuccessDialogBinding)inflateInternal(inflater, R.layout.common_exchange_success_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonExchangeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonExchangeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout parameters by a
    // container.
    return (CommonExchangeSuccessDialogBinding)inflateInternal(inflater, R.layout.common_exchange_success_dialog, null, false, component);
  }

  public static CommonExchangeSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonExchangeSuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonExchangeSuccessDialogBinding)bind(component, view, R.layout.common_exchange_success_dialog);
  }
}
