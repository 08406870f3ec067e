/*
 * Holds references to the four views of one tab cell, two icons, a name and a selection mark, so
 * code can set them without looking them up. Static factories either inflate tab_item_layout,
 * optionally into a parent, or bind a tree already inflated from it. The factories without a
 * component use DataBindingUtil's default and delegate to the deprecated overloads that reach
 * ViewDataBinding.
 */
package com.obvadex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.ttlp.R;

/**
 * A game tab of the app module's mall: icon, name, and the mark under the selected tab.
 */
public abstract class TabItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgSelected;

  @NonNull
  public final android.widget.ImageView ivNavigationImg;

  @NonNull
  public final android.widget.ImageView ivSelectImg;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Parameters come in field-name order, not slot order; the subclass casts its slots to match.
   */
  protected TabItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgSelected, android.widget.ImageView ivNavigationImg, android.widget.ImageView ivSelectImg, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.ivNavigationImg = ivNavigationImg;
    this.ivSelectImg = ivSelectImg;
    this.tvName = tvName;
  }

  @NonNull
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabItemLayoutBinding>inflateInternal(inflater, R.layout.tab_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates standalone, with no parent and no attaching, so the caller must place the returned
    // root.
    return ViewDataBinding.<TabItemLayoutBinding>inflateInternal(inflater, R.layout.tab_item_layout, null, false, component);
  }

  public static TabItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tab_item_layout tree and casts the result to this type.
    return (TabItemLayoutBinding)bind(component, view, R.layout.tab_item_layout);
  }
}
