/*
 * Gives typed access to the views of the common_exchange_skin_active_failure_dialog layout. The
 * static inflate methods inflate that layout, and the bind methods wrap a view that is already
 * inflated. Each one passes this layout id to the data-binding library's inflateInternal or bind,
 * and the library returns the matching concrete binding, which is then cast to this type. The
 * overloads that take no component pass DataBindingUtil's default component. Each view field is
 * filled once in the constructor from the views the implementation class found by id.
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
 * Typed holder for the views of R.layout.common_exchange_skin_active_failure_dialog, one field per view with an id.
 */
public abstract class CommonExchangeSkinActiveFailureDialogBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_close; like every other field here it is final and set only in
   * the constructor.
   */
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
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  /**
   * Subclasses pass the number of observable fields they watch as _localFieldCount, which is 0
   * here, followed by the views in this alphabetical order;
   * CommonExchangeSkinActiveFailureDialogBindingImpl must cast and pass them in exactly this
   * order.
   */
  public CommonExchangeSkinActiveFailureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RelativeLayout rlAdDiv,
      RelativeLayout rlDivOne,
      RelativeLayout rlDivTwo,
      TextView tvBtn,
      TextView tvCancel,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlAdDiv = rlAdDiv;
    this.rlDivOne = rlDivOne;
    this.rlDivTwo = rlDivTwo;
    this.tvBtn = tvBtn;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
  }

  @NonNull
  public static CommonExchangeSkinActiveFailureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged, to be used as LayoutInflater uses them,
    // together with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonExchangeSkinActiveFailureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class that the library has
    // registered for this layout id.
    return (CommonExchangeSkinActiveFailureDialogBinding)inflateInternal(inflater, R.layout.common_exchange_skin_active_failure_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonExchangeSkinActiveFailureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonExchangeSkinActiveFailureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout root's own layout_ attributes produce no LayoutParams until the
    // caller adds the root to a parent.
    return (CommonExchangeSkinActiveFailureDialogBinding)inflateInternal(inflater, R.layout.common_exchange_skin_active_failure_dialog, null, false, component);
  }

  public static CommonExchangeSkinActiveFailureDialogBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonExchangeSkinActiveFailureDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, because the library looks up the binding by this
    // layout id.
    return (CommonExchangeSkinActiveFailureDialogBinding)bind(component, view, R.layout.common_exchange_skin_active_failure_dialog);
  }
}
