/*
 * Declares the typed holder for one gift item's variable plus static factories. Each inflate
 * overload ends in inflateInternal with the one layout, and each bind in the base bind, using the
 * default component when none is passed. The subclass supplies setInfo and the rebind logic.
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
import com.obvadex.dialog.signin.bean.SignGetSkinBeanTwo;

/**
 * Binding of R.layout.common_sign_in_gift_dialog_adapter, one item of a sign-in gift pack, bound
 * to the variable info. The layout has no views with ids.
 */
public abstract class CommonSignInGiftDialogAdapterBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; getInfo returns the last value set, null before any.
   */
  @Bindable
  protected SignGetSkinBeanTwo.InfoBean mInfo;

  protected CommonSignInGiftDialogAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable SignGetSkinBeanTwo.InfoBean info);

  @Nullable
  public SignGetSkinBeanTwo.InfoBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static CommonSignInGiftDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot are passed through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSignInGiftDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonSignInGiftDialogAdapterBinding)inflateInternal(inflater, R.layout.common_sign_in_gift_dialog_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSignInGiftDialogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSignInGiftDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached for the caller to
    // add.
    return (CommonSignInGiftDialogAdapterBinding)inflateInternal(inflater, R.layout.common_sign_in_gift_dialog_adapter, null, false, component);
  }

  public static CommonSignInGiftDialogAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSignInGiftDialogAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (CommonSignInGiftDialogAdapterBinding)bind(component, view, R.layout.common_sign_in_gift_dialog_adapter);
  }
}
