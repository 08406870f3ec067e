/*
 * Gives typed access to the views of R.layout.common_wel_page_dialog, which
 * CommonWelPageDialogBindingImpl's constructor hands in. Each inflate overload without a component
 * passes DataBindingUtil's default component to the overload that takes one. That overload
 * inflates the layout with inflateInternal, while bind attaches to a view that was already
 * inflated. Every result is cast to this type, so the layout id each method uses must stay
 * common_wel_page_dialog.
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
 * Typed holder for the views of R.layout.common_wel_page_dialog, one field per view with an id.
 */
public abstract class CommonWelPageDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlAdDiv;

  @NonNull
  public final RelativeLayout rlDivOne;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  /**
   * Views arrive in this parameter order, not in the order of the Impl's slot numbers, so adding a
   * view means changing both this signature and the Impl's casts.
   */
  public CommonWelPageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RelativeLayout rlAdDiv,
      RelativeLayout rlDivOne,
      TextView tvBtn,
      TextView tvContent) {
    // _localFieldCount is how many observable fields the binding tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlAdDiv = rlAdDiv;
    this.rlDivOne = rlDivOne;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
  }

  @NonNull
  public static CommonWelPageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonWelPageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is
    // returned unattached.
    return (CommonWelPageDialogBinding)inflateInternal(inflater, R.layout.common_wel_page_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonWelPageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonWelPageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root params are not resolved against a container and the view
    // stays unattached.
    return (CommonWelPageDialogBinding)inflateInternal(inflater, R.layout.common_wel_page_dialog, null, false, component);
  }

  public static CommonWelPageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWelPageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from common_wel_page_dialog.
    return (CommonWelPageDialogBinding)bind(component, view, R.layout.common_wel_page_dialog);
  }
}
