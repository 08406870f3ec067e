/*
 * Typed handle for a layout with no variables and no views with ids, so it adds only static
 * factories. The inflate overloads create a new view with or without a parent, and bind wraps a
 * view that already exists. The overloads without a component use the default one.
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
 * Typed holder for the views of R.layout.common_skin_customer_service_dialog; it has no views with ids.
 */
public abstract class CommonSkinCustomerServiceDialogBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight to the base class; this layout declares no observable
   * fields of its own.
   */
  public CommonSkinCustomerServiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonSkinCustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSkinCustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal having used this class's layout.
    return (CommonSkinCustomerServiceDialogBinding)inflateInternal(inflater, R.layout.common_skin_customer_service_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSkinCustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSkinCustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached for the caller to
    // add.
    return (CommonSkinCustomerServiceDialogBinding)inflateInternal(inflater, R.layout.common_skin_customer_service_dialog, null, false, component);
  }

  public static CommonSkinCustomerServiceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSkinCustomerServiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (CommonSkinCustomerServiceDialogBinding)bind(component, view, R.layout.common_skin_customer_service_dialog);
  }
}
