/*
 * Declares typed, non-null view fields for the layout common_cdk_get_diamond, plus static
 * factories that produce a binding for it. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent() as the component. This abstract class only holds the
 * references. The subclass CommonCdkGetDiamondBindingImpl maps the layout's views into the
 * constructor and runs the rebind cycle.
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

public abstract class CommonCdkGetDiamondBinding extends ViewDataBinding {
  /**
   * A TextView; GetDiamondDialog uses it as the video button and as the view that hosts the
   * delayed MyRunnable.
   */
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
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContentBody;

  @NonNull
  public final TextView tvContentTiele;

  /**
   * _localFieldCount is the number of observed local fields, and the Impl passes 0. The view
   * arguments must come in this order, which the Impl matches by array index.
   */
  public CommonCdkGetDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBtn, ImageView ivClose, RelativeLayout rlAdDiv, RelativeLayout rlDivOne,
      RelativeLayout rlDivTwo, TextView tvCancel, TextView tvContentBody,
      TextView tvContentTiele) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
    this.rlAdDiv = rlAdDiv;
    this.rlDivOne = rlDivOne;
    this.rlDivTwo = rlDivTwo;
    this.tvCancel = tvCancel;
    this.tvContentBody = tvContentBody;
    this.tvContentTiele = tvContentTiele;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static CommonCdkGetDiamondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonCdkGetDiamondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding made for this layout id to extend this class, as
    // CommonCdkGetDiamondBindingImpl does.
    return (CommonCdkGetDiamondBinding)bind(component, view, R.layout.common_cdk_get_diamond);
  }

  @NonNull
  public static CommonCdkGetDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonCdkGetDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonCdkGetDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonCdkGetDiamondBinding)inflateInternal(inflater, R.layout.common_cdk_get_diamond, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonCdkGetDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the returned root
    // is not attached anywhere.
    return (CommonCdkGetDiamondBinding)inflateInternal(inflater, R.layout.common_cdk_get_diamond, null, false, component);
  }
}
