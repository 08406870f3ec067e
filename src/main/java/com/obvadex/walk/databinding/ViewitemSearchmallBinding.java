/*
 * Exposes the name and button of one search-result row and the static factories for the row's
 * binding. A binding comes either from inflating viewitem_searchmall or from wrapping a tree
 * already inflated from it. The overloads without a component take DataBindingUtil's default
 * component and pass on to the deprecated overloads, where ViewDataBinding builds the concrete
 * subclass.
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
 * A row of the app module's skin search: name and button.
 */
public abstract class ViewitemSearchmallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mallSearchItemBtn;

  @NonNull
  public final android.widget.TextView mallSearchName;

  /**
   * Only the generated subclass calls this, passing the row's two TextViews in field-name order.
   */
  protected ViewitemSearchmallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView mallSearchItemBtn, android.widget.TextView mallSearchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallSearchItemBtn = mallSearchItemBtn;
    this.mallSearchName = mallSearchName;
  }

  @NonNull
  public static ViewitemSearchmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewitemSearchmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewitemSearchmallBinding>inflateInternal(inflater, R.layout.viewitem_searchmall, root, attachToRoot, component);
  }

  @NonNull
  public static ViewitemSearchmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewitemSearchmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<ViewitemSearchmallBinding>inflateInternal(inflater, R.layout.viewitem_searchmall, null, false, component);
  }

  public static ViewitemSearchmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewitemSearchmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing viewitem_searchmall tree and casts it to
    // this type.
    return (ViewitemSearchmallBinding)bind(component, view, R.layout.viewitem_searchmall);
  }
}
