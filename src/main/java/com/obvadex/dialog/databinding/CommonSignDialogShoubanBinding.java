/*
 * Exposes the seven views with ids in common_sign_dialog_shouban as final fields, including the
 * FrameLayout flAd. It provides the usual inflate and bind entry points: plain overloads take the
 * default DataBindingComponent, and deprecated ones pass R.layout.common_sign_dialog_shouban to
 * inflateInternal or bind and cast what comes back. The fields are assigned once in the
 * constructor from views the subclass has already resolved.
 */
package com.obvadex.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.dialog.R;

/**
 * Typed holder for the views of R.layout.common_sign_dialog_shouban, one field per view with an id.
 */
public abstract class CommonSignDialogShoubanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlDivOne;

  @NonNull
  public final TextView tvDoubleBtn;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final TextView tvGongxi;

  /**
   * Arguments follow field-name order. The subclass fills each one from the mapBindings slot its
   * id was given; for example, slot 7 becomes flAd and slot 2 becomes tvGongxi.
   */
  public CommonSignDialogShoubanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd,
      ImageView ivClose,
      RelativeLayout rlDivOne,
      TextView tvDoubleBtn,
      TextView tvExplanation,
      TextView tvGiftContent,
      TextView tvGongxi) {
    // ViewDataBinding is set up first. _localFieldCount is the number of observable fields it
    // tracks, 0 from the subclass here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.ivClose = ivClose;
    this.rlDivOne = rlDivOne;
    this.tvDoubleBtn = tvDoubleBtn;
    this.tvExplanation = tvExplanation;
    this.tvGiftContent = tvGiftContent;
    this.tvGongxi = tvGongxi;
  }

  @NonNull
  public static CommonSignDialogShoubanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched on each call and forwarded, so both paths reach the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSignDialogShoubanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only to build layout params.
    return (CommonSignDialogShoubanBinding)inflateInternal(inflater, R.layout.common_sign_dialog_shouban, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSignDialogShoubanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSignDialogShoubanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout_ attributes produce no params until the caller attaches the
    // view.
    return (CommonSignDialogShoubanBinding)inflateInternal(inflater, R.layout.common_sign_dialog_shouban, null, false, component);
  }

  public static CommonSignDialogShoubanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSignDialogShoubanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated common_sign_dialog_shouban; the result of bind is
    // cast to this type.
    return (CommonSignDialogShoubanBinding)bind(component, view, R.layout.common_sign_dialog_shouban);
  }
}
