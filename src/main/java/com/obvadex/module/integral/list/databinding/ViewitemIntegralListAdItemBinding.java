package com.obvadex.module.integral.list.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views of R.layout.viewitem_integral_list_ad_item (an ad row of the integral
 * wall): the ad slot flAd.
 */
public abstract class ViewitemIntegralListAdItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  public ViewitemIntegralListAdItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
  }
}
