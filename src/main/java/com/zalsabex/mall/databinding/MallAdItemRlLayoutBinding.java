/*
 * Exposes the single RelativeLayout slot of R.layout.mall_ad_item_rl_layout as a final field and
 * offers static ways to get a binding for that layout. The inflate overloads create the view tree
 * and binding together and the bind overloads wrap an existing view tree from the same layout;
 * each one without a component fetches DataBindingUtil's default component and calls the
 * deprecated overload that takes one.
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
 * A feed ad row of the mall list: the slot the ad view goes into.
 */
public abstract class MallAdItemRlLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout mallAdRl;

  protected MallAdItemRlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout mallAdRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallAdRl = mallAdRl;
  }

  @NonNull
  public static MallAdItemRlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallAdItemRlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller must add the
    // returned root view.
    return ViewDataBinding.<MallAdItemRlLayoutBinding>inflateInternal(inflater, R.layout.mall_ad_item_rl_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MallAdItemRlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallAdItemRlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root view gets no layout parameters from one.
    return ViewDataBinding.<MallAdItemRlLayoutBinding>inflateInternal(inflater, R.layout.mall_ad_item_rl_layout, null, false, component);
  }

  public static MallAdItemRlLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallAdItemRlLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from R.layout.mall_ad_item_rl_layout.
    return (MallAdItemRlLayoutBinding)bind(component, view, R.layout.mall_ad_item_rl_layout);
  }
}
