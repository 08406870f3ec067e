/*
 * Gives the doubled-skin dialog layout typed access to its seven id'd views and offers the
 * standard bind and inflate entry points. Each overload funnels into ViewDataBinding.bind or
 * inflateInternal with R.layout.common_doubled_skin_dialog, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given, and casts the result to this
 * type. Creating the concrete instance and mapping views to fields is left to
 * CommonDoubledSkinDialogBindingImpl, which calls the constructor below.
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

import com.obvadex.common.views.GradientTextView;
import com.obvadex.dialog.R;

/**
 * Typed holder for the views of R.layout.common_doubled_skin_dialog. tvTitle is a GradientTextView
 * from com.obvadex.common.views; the others are platform widgets.
 */
public abstract class CommonDoubledSkinDialogBinding extends ViewDataBinding {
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
  public final GradientTextView tvTitle;

  /**
   * Views arrive in field order. The Impl builds this argument list from its bindings array, so
   * adding a view means changing both classes.
   */
  public CommonDoubledSkinDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivBtn, ImageView ivClose, RelativeLayout rlAdDiv,
      RelativeLayout rlDivOne, RelativeLayout rlDivTwo, TextView tvContent,
      GradientTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
    this.rlAdDiv = rlAdDiv;
    this.rlDivOne = rlDivOne;
    this.rlDivTwo = rlDivTwo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static CommonDoubledSkinDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDoubledSkinDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding made for this layout id to extend this class, as
    // CommonDoubledSkinDialogBindingImpl does.
    return (CommonDoubledSkinDialogBinding)bind(component, view, R.layout.common_doubled_skin_dialog);
  }

  @NonNull
  public static CommonDoubledSkinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDoubledSkinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDoubledSkinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonDoubledSkinDialogBinding)inflateInternal(inflater, R.layout.common_doubled_skin_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonDoubledSkinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root stands alone until the caller adds it
    // somewhere.
    return (CommonDoubledSkinDialogBinding)inflateInternal(inflater, R.layout.common_doubled_skin_dialog, null, false, component);
  }
}
