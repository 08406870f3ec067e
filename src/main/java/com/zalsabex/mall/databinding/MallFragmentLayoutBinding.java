/*
 * Holds the six views of the mall tab layout as public fields and offers the static ways to obtain
 * them. inflate builds a fresh view tree from R.layout.mall_fragment_layout, while bind wraps a
 * tree that already exists. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated twin, which does the work.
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
 * Views of the mall tab: search, the lottery button, the game tabs with their arrows and the
 * pager of skin lists.
 */
public abstract class MallFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager cvContentView;

  /**
   * Declared as a TextView, as are imgRight and ivLuckBtn, so code that treats them as ImageViews
   * would not compile.
   */
  @NonNull
  public final android.widget.TextView imgLeft;

  @NonNull
  public final android.widget.TextView imgRight;

  @NonNull
  public final android.widget.TextView ivLuckBtn;

  @NonNull
  public final com.obvadex.app.library.magictablayout.main.MagicIndicator tabLayout;

  @NonNull
  public final android.widget.TextView tvSearchText;

  /**
   * Only a subclass calls this, passing the views it found. The parameters are in alphabetical
   * order of field name, and the fields are final, so they stay fixed for the binding's life.
   */
  protected MallFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager cvContentView, android.widget.TextView imgLeft, android.widget.TextView imgRight, android.widget.TextView ivLuckBtn, com.obvadex.app.library.magictablayout.main.MagicIndicator tabLayout, android.widget.TextView tvSearchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContentView = cvContentView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.ivLuckBtn = ivLuckBtn;
    this.tabLayout = tabLayout;
    this.tvSearchText = tvSearchText;
  }

  @NonNull
  public static MallFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new root is added to root. Otherwise root only supplies layout
    // parameters, following the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallFragmentLayoutBinding>inflateInternal(inflater, R.layout.mall_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MallFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<MallFragmentLayoutBinding>inflateInternal(inflater, R.layout.mall_fragment_layout, null, false, component);
  }

  public static MallFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever binding the mapper makes from this view for R.layout.mall_fragment_layout,
    // cast to this type.
    return (MallFragmentLayoutBinding)bind(component, view, R.layout.mall_fragment_layout);
  }
}
