/*
 * Exposes the eight views with ids in common_newcomer_reward_dialog as final, non-null fields. The
 * non-deprecated inflate and bind overloads fetch the default DataBindingComponent and forward to
 * the deprecated ones. Those pass R.layout.common_newcomer_reward_dialog to inflateInternal or
 * bind and cast the returned ViewDataBinding. The fields are assigned only in the constructor, so
 * a binding keeps the same views from creation on.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.dialog.R;

/**
 * Typed holder for the views of R.layout.common_newcomer_reward_dialog, one field per view with an id.
 */
public abstract class CommonNewcomerRewardDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlAdDiv;

  @NonNull
  public final RelativeLayout rlDivOne;

  @NonNull
  public final RelativeLayout rlDivTwo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final TextView tvSignInTitle;

  /**
   * Arguments follow field-name order, and the subclass fills them from its mapBindings slots. For
   * example, slot 3 (R.id.tv_sign_in_title) becomes tvSignInTitle, and slot 6 becomes ivBtn.
   */
  public CommonNewcomerRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBtn,
      ImageView ivClose,
      RelativeLayout rlAdDiv,
      RelativeLayout rlDivOne,
      RelativeLayout rlDivTwo,
      TextView tvContent,
      TextView tvContentTwo,
      TextView tvSignInTitle) {
    // ViewDataBinding must be set up before any field is assigned. _localFieldCount is 0 when it
    // comes from the subclass in this package.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
    this.rlAdDiv = rlAdDiv;
    this.rlDivOne = rlDivOne;
    this.rlDivTwo = rlDivTwo;
    this.tvContent = tvContent;
    this.tvContentTwo = tvContentTwo;
    this.tvSignInTitle = tvSignInTitle;
  }

  @NonNull
  public static CommonNewcomerRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up once per call and passed down, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonNewcomerRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return (CommonNewcomerRewardDialogBinding)inflateInternal(inflater, R.layout.common_newcomer_reward_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonNewcomerRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonNewcomerRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes produce no params until the caller
    // attaches it.
    return (CommonNewcomerRewardDialogBinding)inflateInternal(inflater, R.layout.common_newcomer_reward_dialog, null, false, component);
  }

  public static CommonNewcomerRewardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonNewcomerRewardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated common_newcomer_reward_dialog and casts the binding bind
    // returns to this type.
    return (CommonNewcomerRewardDialogBinding)bind(component, view, R.layout.common_newcomer_reward_dialog);
  }
}
