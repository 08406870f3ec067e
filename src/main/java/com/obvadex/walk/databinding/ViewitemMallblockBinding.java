/*
 * Gives callers direct fields for the image, name and button of a viewitem_mallblock cell. It also
 * provides static ways to obtain the binding: inflating the layout, optionally under a parent, or
 * wrapping a tree already inflated from it. The overloads without a component fill in
 * DataBindingUtil's default and forward to the deprecated ones, which go through ViewDataBinding
 * to create the generated subclass.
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
 * A skin cell of the app module's mall: image, name and button.
 */
public abstract class ViewitemMallblockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mallBlockBtn;

  @NonNull
  public final android.widget.ImageView mallBlockImg;

  @NonNull
  public final android.widget.TextView mallBlockName;

  /**
   * Set once here by the generated subclass. The fields are final and public, so callers read them
   * but never replace them.
   */
  protected ViewitemMallblockBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView mallBlockBtn, android.widget.ImageView mallBlockImg, android.widget.TextView mallBlockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallBlockBtn = mallBlockBtn;
    this.mallBlockImg = mallBlockImg;
    this.mallBlockName = mallBlockName;
  }

  @NonNull
  public static ViewitemMallblockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; then nothing is attached and no layout parameters come from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewitemMallblockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewitemMallblockBinding>inflateInternal(inflater, R.layout.viewitem_mallblock, root, attachToRoot, component);
  }

  @NonNull
  public static ViewitemMallblockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewitemMallblockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewitemMallblockBinding>inflateInternal(inflater, R.layout.viewitem_mallblock, null, false, component);
  }

  public static ViewitemMallblockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewitemMallblockBinding bind(@NonNull View view, @Nullable Object component) {
    // Does no inflation; the cast expects view to be the root of a viewitem_mallblock tree.
    return (ViewitemMallblockBinding)bind(component, view, R.layout.viewitem_mallblock);
  }
}
