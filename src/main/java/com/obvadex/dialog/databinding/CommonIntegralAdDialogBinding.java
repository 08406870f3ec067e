/*
 * Gives typed entry points to inflate or bind R.layout.common_integral_ad_dialog. The
 * non-deprecated overloads fetch the default DataBindingComponent and hand it to the deprecated
 * ones. Those pass the layout id to inflateInternal or bind and cast the ViewDataBinding they get
 * back to this type.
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
 * Typed holder for the views of R.layout.common_integral_ad_dialog; it has no views with ids.
 */
public abstract class CommonIntegralAdDialogBinding extends ViewDataBinding {
  /**
   * Only passes through to ViewDataBinding; the subclass in this package passes 0 for
   * _localFieldCount.
   */
  public CommonIntegralAdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonIntegralAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonIntegralAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (CommonIntegralAdDialogBinding)inflateInternal(inflater, R.layout.common_integral_ad_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonIntegralAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonIntegralAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes get no params from a parent.
    return (CommonIntegralAdDialogBinding)inflateInternal(inflater, R.layout.common_integral_ad_dialog, null, false, component);
  }

  public static CommonIntegralAdDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonIntegralAdDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated common_integral_ad_dialog; the result is
    // cast to this type.
    return (CommonIntegralAdDialogBinding)bind(component, view, R.layout.common_integral_ad_dialog);
  }
}
