/*
 * Holds the five views of the coins dialog layout as final public fields, set once by the subclass
 * constructor. The static inflate methods create a new tree from R.layout.mall_gold_show_dialog,
 * and bind wraps an existing one. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated variant that does the work.
 */
package com.zalsabex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.mall.R;

/**
 * Views of the coins-received dialog: the coins, the balance, the button, close and the ad slot.
 */
public abstract class MallGoldShowDialogBinding extends ViewDataBinding {
  /**
   * A TextView despite its name; MallGoldShowDialog attaches its close click to it.
   */
  @NonNull
  public final android.widget.TextView ivClose;

  /**
   * The container that MallGoldShowDialog hands to loadAd.
   */
  @NonNull
  public final android.widget.RelativeLayout rlAdDiv;

  @NonNull
  public final android.widget.TextView tvBtn;

  /**
   * tvReward and tvScore receive text that MallGoldShowDialog builds from its reward and userScore
   * fields.
   */
  @NonNull
  public final android.widget.TextView tvReward;

  @NonNull
  public final android.widget.TextView tvScore;

  /**
   * The parameters are in alphabetical order of field name, and the subclass passes its slots in
   * that same order.
   */
  protected MallGoldShowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView ivClose, android.widget.RelativeLayout rlAdDiv, android.widget.TextView tvBtn, android.widget.TextView tvReward, android.widget.TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlAdDiv = rlAdDiv;
    this.tvBtn = tvBtn;
    this.tvReward = tvReward;
    this.tvScore = tvScore;
  }

  @NonNull
  public static MallGoldShowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoldShowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallGoldShowDialogBinding>inflateInternal(inflater, R.layout.mall_gold_show_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MallGoldShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallGoldShowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<MallGoldShowDialogBinding>inflateInternal(inflater, R.layout.mall_gold_show_dialog, null, false, component);
  }

  public static MallGoldShowDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallGoldShowDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MallGoldShowDialogBinding)bind(component, view, R.layout.mall_gold_show_dialog);
  }
}
