/*
 * Holds the views of common_sign_in_dialog together with the bindings of its seven included day
 * layouts and the bindable signBean variable. The constructor stores each include and registers it
 * with setContainedBinding, so this binding and its children are rebound together. It then stores
 * the close button, rlDivOne and the confirm button. Setting signBean is left to the subclass,
 * while getSignBean reads mSignBean. inflate and bind work as in the other dialog bindings: plain
 * overloads take the default DataBindingComponent, and deprecated ones cast what inflateInternal
 * or bind return.
 */
package com.obvadex.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.dialog.R;
import com.synevia.main.signin.model.SignBean;

/**
 * Binding of R.layout.common_sign_in_dialog, bound to the variable signBean: the days signed in a
 * row and the seven days of the week (includes of common_sign_in_dialog_child).
 */
public abstract class CommonSignInDialogBinding extends ViewDataBinding {
  /**
   * Each includeDayN is a full child binding, not a plain view, so its own views and variables are
   * reached through it.
   */
  @NonNull
  public final CommonSignInDialogChildBinding includeDay1;

  @NonNull
  public final CommonSignInDialogChildBinding includeDay2;

  @NonNull
  public final CommonSignInDialogChildBinding includeDay3;

  @NonNull
  public final CommonSignInDialogChildBinding includeDay4;

  @NonNull
  public final CommonSignInDialogChildBinding includeDay5;

  @NonNull
  public final CommonSignInDialogChildBinding includeDay6;

  @NonNull
  public final CommonSignInDialogChildBinding includeDay7;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final RelativeLayout rlDivOne;

  @NonNull
  public final TextView tvConfirmBtn;

  @Bindable
  protected SignBean mSignBean;

  /**
   * Protected, so only subclasses create it, passing in the included bindings and views they have
   * looked up.
   */
  protected CommonSignInDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSignInDialogChildBinding includeDay1, CommonSignInDialogChildBinding includeDay2,
      CommonSignInDialogChildBinding includeDay3, CommonSignInDialogChildBinding includeDay4,
      CommonSignInDialogChildBinding includeDay5, CommonSignInDialogChildBinding includeDay6,
      CommonSignInDialogChildBinding includeDay7, ImageView ivCloseBtn, RelativeLayout rlDivOne,
      TextView tvConfirmBtn) {
    // ViewDataBinding must exist before setContainedBinding can link children to it, so the super
    // call comes first.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDay1 = includeDay1;
    // Links the child to this binding, so a rebind request on the child is routed through this
    // binding. The same step follows for each of the seven includes.
    setContainedBinding(this.includeDay1);
    this.includeDay2 = includeDay2;
    setContainedBinding(this.includeDay2);
    this.includeDay3 = includeDay3;
    setContainedBinding(this.includeDay3);
    this.includeDay4 = includeDay4;
    setContainedBinding(this.includeDay4);
    this.includeDay5 = includeDay5;
    setContainedBinding(this.includeDay5);
    this.includeDay6 = includeDay6;
    setContainedBinding(this.includeDay6);
    this.includeDay7 = includeDay7;
    setContainedBinding(this.includeDay7);
    // Plain views need no registration; they are only stored.
    this.ivCloseBtn = ivCloseBtn;
    this.rlDivOne = rlDivOne;
    this.tvConfirmBtn = tvConfirmBtn;
  }

  /**
   * Abstract, so the subclass decides how a new bean reaches the views; null is allowed.
   */
  public abstract void setSignBean(@Nullable SignBean signBean);

  @Nullable
  public SignBean getSignBean() {
    // Returns mSignBean as it stands, which is null before any bean has been stored.
    return mSignBean;
  }

  @NonNull
  public static CommonSignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and forwards it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return (CommonSignInDialogBinding)inflateInternal(inflater, R.layout.common_sign_in_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout_ attributes give no params until it is
    // attached.
    return (CommonSignInDialogBinding)inflateInternal(inflater, R.layout.common_sign_in_dialog, null, false, component);
  }

  public static CommonSignInDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSignInDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated common_sign_in_dialog and casts the binding that bind
    // returns to this type.
    return (CommonSignInDialogBinding)bind(component, view, R.layout.common_sign_in_dialog);
  }
}
