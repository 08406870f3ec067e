/*
 * Declares the typed holder for one day cell's variable plus static factories. Each inflate
 * overload ends in inflateInternal with the one layout, and each bind in the base bind, using the
 * default component when none is passed. The concrete setter and rebind logic live in the
 * subclass.
 */
package com.obvadex.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.dialog.R;
import com.synevia.main.signin.model.SignBean;

/**
 * Binding of R.layout.common_sign_in_dialog_child, one day of the sign-in week, bound to the
 * variable signBodyBean. The layout has no views with ids.
 */
public abstract class CommonSignInDialogChildBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; getSignBodyBean returns the last value set, null before
   * any.
   */
  @Bindable
  protected SignBean.SignBodyBean mSignBodyBean;

  protected CommonSignInDialogChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSignBodyBean(@Nullable SignBean.SignBodyBean signBodyBean);

  @Nullable
  public SignBean.SignBodyBean getSignBodyBean() {
    return mSignBodyBean;
  }

  @NonNull
  public static CommonSignInDialogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot are passed through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSignInDialogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonSignInDialogChildBinding)inflateInternal(inflater, R.layout.common_sign_in_dialog_child, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSignInDialogChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSignInDialogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached and the caller
    // must add it.
    return (CommonSignInDialogChildBinding)inflateInternal(inflater, R.layout.common_sign_in_dialog_child, null, false, component);
  }

  public static CommonSignInDialogChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSignInDialogChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the given view was inflated from this same layout.
    return (CommonSignInDialogChildBinding)bind(component, view, R.layout.common_sign_in_dialog_child);
  }
}
