/*
 * Holds the four views of a game tab item as final public fields, with static inflate and bind
 * methods for R.layout.mall_tablayout_custom_item. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal or bind
 * with the layout id.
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
 * A game tab: icon, name, and the mark under the selected tab.
 */
public abstract class MallTablayoutCustomItemBinding extends ViewDataBinding {
  /**
   * Three of the four views are ImageViews; only tvName takes text.
   */
  @NonNull
  public final android.widget.ImageView imgSelected;

  @NonNull
  public final android.widget.ImageView ivNavigationImg;

  @NonNull
  public final android.widget.ImageView ivSelectImg;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The parameters follow the field names in alphabetical order, and the subclass matches that
   * order when it passes its slots.
   */
  protected MallTablayoutCustomItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgSelected, android.widget.ImageView ivNavigationImg, android.widget.ImageView ivSelectImg, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.ivNavigationImg = ivNavigationImg;
    this.ivSelectImg = ivSelectImg;
    this.tvName = tvName;
  }

  @NonNull
  public static MallTablayoutCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters to the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallTablayoutCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallTablayoutCustomItemBinding>inflateInternal(inflater, R.layout.mall_tablayout_custom_item, root, attachToRoot, component);
  }

  @NonNull
  public static MallTablayoutCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallTablayoutCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<MallTablayoutCustomItemBinding>inflateInternal(inflater, R.layout.mall_tablayout_custom_item, null, false, component);
  }

  public static MallTablayoutCustomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallTablayoutCustomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tab view already inflated from this layout instead of creating a new one.
    return (MallTablayoutCustomItemBinding)bind(component, view, R.layout.mall_tablayout_custom_item);
  }
}
