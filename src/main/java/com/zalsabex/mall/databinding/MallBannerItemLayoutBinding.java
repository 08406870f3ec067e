/*
 * Exposes the banner ImageView of R.layout.mall_banner_item_layout as a final field and offers
 * static ways to get a binding for that layout. The inflate overloads create the view tree and
 * binding together, the bind overloads wrap a view tree already inflated from it, and each
 * overload without a component passes DataBindingUtil's default component to the deprecated
 * overload that takes one.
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
 * A banner image row.
 */
public abstract class MallBannerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBanner;

  protected MallBannerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static MallBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root lends only its layout parameters; the caller adds the returned
    // root view.
    return ViewDataBinding.<MallBannerItemLayoutBinding>inflateInternal(inflater, R.layout.mall_banner_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MallBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<MallBannerItemLayoutBinding>inflateInternal(inflater, R.layout.mall_banner_item_layout, null, false, component);
  }

  public static MallBannerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallBannerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.mall_banner_item_layout.
    return (MallBannerItemLayoutBinding)bind(component, view, R.layout.mall_banner_item_layout);
  }
}
