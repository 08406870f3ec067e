/*
 * Gives typed access to the ivClose, rlDivOne and tvBtn views of
 * R.layout.dialog_adhelper_no_reward. DialogAdhelperNoRewardBindingImpl supplies these views from
 * its mapped array. Each inflate overload without a component forwards DataBindingUtil's default
 * component to the overload that takes one. That overload inflates the layout with
 * inflateInternal, and bind wraps a view that already exists.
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
 * Typed holder for the views of R.layout.dialog_adhelper_no_reward, one field per view with an id.
 */
public abstract class DialogAdhelperNoRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlDivOne;

  @NonNull
  public final TextView tvBtn;

  /**
   * Parameter order fixes the order of the Impl's casts: slot 3, then 1, then 2.
   */
  public DialogAdhelperNoRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RelativeLayout rlDivOne,
      TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlDivOne = rlDivOne;
    this.tvBtn = tvBtn;
  }

  @NonNull
  public static DialogAdhelperNoRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdhelperNoRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned view is not
    // added to it.
    return (DialogAdhelperNoRewardBinding)inflateInternal(inflater, R.layout.dialog_adhelper_no_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdhelperNoRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdhelperNoRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return (DialogAdhelperNoRewardBinding)inflateInternal(inflater, R.layout.dialog_adhelper_no_reward, null, false, component);
  }

  public static DialogAdhelperNoRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdhelperNoRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_adhelper_no_reward.
    return (DialogAdhelperNoRewardBinding)bind(component, view, R.layout.dialog_adhelper_no_reward);
  }
}
