/*
 * Gives typed access to the eight id-bearing views of the common_exchange_skin_failure_dialog2
 * layout. The inflate overloads build the view tree from that layout, and bind wraps an existing
 * tree. Every path hands the layout id to the library's inflateInternal or bind, and the library
 * returns the concrete binding registered for that id, which is cast here. The overloads without a
 * component pass DataBindingUtil's default component. Each field is final and gets its view once,
 * in the constructor.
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
 * Typed holder for the views of R.layout.common_exchange_skin_failure_dialog2, one field per view with an id.
 */
public abstract class CommonExchangeSkinFailureDialog2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlAdDiv;

  @NonNull
  public final RelativeLayout rlDivOne;

  @NonNull
  public final RelativeLayout rlDivTwo;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  /**
   * Filled from the view with id tv_content_two, which is separate from tvContent.
   */
  @NonNull
  public final TextView tvContentTwo;

  /**
   * Filled from the view with id tv_goin.
   */
  @NonNull
  public final TextView tvGoin;

  /**
   * The view parameters follow the alphabetical order of the fields, and
   * CommonExchangeSkinFailureDialog2BindingImpl casts them from its array in that same order;
   * _localFieldCount is 0 because no observable fields are watched.
   */
  public CommonExchangeSkinFailureDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RelativeLayout rlAdDiv,
      RelativeLayout rlDivOne,
      RelativeLayout rlDivTwo,
      TextView tvBtn,
      TextView tvContent,
      TextView tvContentTwo,
      TextView tvGoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlAdDiv = rlAdDiv;
    this.rlDivOne = rlDivOne;
    this.rlDivTwo = rlDivTwo;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvContentTwo = tvContentTwo;
    this.tvGoin = tvGoin;
  }

  @NonNull
  public static CommonExchangeSkinFailureDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonExchangeSkinFailureDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because inflateInternal returns the binding registered for
    // common_exchange_skin_failure_dialog2.
    return (CommonExchangeSkinFailureDialog2Binding)inflateInternal(inflater, R.layout.common_exchange_skin_failure_dialog2, root, attachToRoot, component);
  }

  @NonNull
  public static CommonExchangeSkinFailureDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonExchangeSkinFailureDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until the caller
    // adds the root somewhere.
    return (CommonExchangeSkinFailureDialog2Binding)inflateInternal(inflater, R.layout.common_exchange_skin_failure_dialog2, null, false, component);
  }

  public static CommonExchangeSkinFailureDialog2Binding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonExchangeSkinFailureDialog2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of common_exchange_skin_failure_dialog2, because the library
    // keys the binding by this layout id.
    return (CommonExchangeSkinFailureDialog2Binding)bind(component, view, R.layout.common_exchange_skin_failure_dialog2);
  }
}
