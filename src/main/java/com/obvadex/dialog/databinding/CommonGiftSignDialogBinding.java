/*
 * Gives typed, final access to the seven views with ids in the gift sign-in dialog layout, among
 * them a RecyclerView and ivConfirmBtn, which is a TextView. It also offers static factories that
 * inflate the layout or attach to a view already inflated from it. Factories without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * give the layout id to the ViewDataBinding helpers and cast the concrete binding they build.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.dialog.R;

/**
 * Typed holder for the views of R.layout.common_gift_sign_dialog, one field per view with an id.
 */
public abstract class CommonGiftSignDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView giftPackRecyclerView;

  @NonNull
  public final ImageView ivCloseBtn;

  /**
   * Typed as TextView, matching the cast the subclass applies to slot 6.
   */
  @NonNull
  public final TextView ivConfirmBtn;

  @NonNull
  public final RelativeLayout rlDivOne;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvSignInGiftPack;

  @NonNull
  public final TextView tvSignInQuantity;

  /**
   * The subclass passes each view from its binding slot in this parameter order, which differs
   * from the slot order of the id map.
   */
  public CommonGiftSignDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView giftPackRecyclerView,
      ImageView ivCloseBtn,
      TextView ivConfirmBtn,
      RelativeLayout rlDivOne,
      TextView tvExplanation,
      TextView tvSignInGiftPack,
      TextView tvSignInQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftPackRecyclerView = giftPackRecyclerView;
    this.ivCloseBtn = ivCloseBtn;
    this.ivConfirmBtn = ivConfirmBtn;
    this.rlDivOne = rlDivOne;
    this.tvExplanation = tvExplanation;
    this.tvSignInGiftPack = tvSignInGiftPack;
    this.tvSignInQuantity = tvSignInQuantity;
  }

  @NonNull
  public static CommonGiftSignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonGiftSignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return (CommonGiftSignDialogBinding)inflateInternal(inflater, R.layout.common_gift_sign_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonGiftSignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonGiftSignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CommonGiftSignDialogBinding)inflateInternal(inflater, R.layout.common_gift_sign_dialog, null, false, component);
  }

  public static CommonGiftSignDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonGiftSignDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds for view.
    return (CommonGiftSignDialogBinding)bind(component, view, R.layout.common_gift_sign_dialog);
  }
}
