/*
 * Exposes the five views of R.layout.mall_activity_search as final fields and offers static ways
 * to get a binding for that layout. The inflate overloads create the view tree and its binding
 * together, while the bind overloads wrap a view tree already inflated from the same layout. Each
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to the deprecated overload that takes one, so all paths end in inflateInternal or the inherited
 * bind with R.layout.mall_activity_search.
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
 * Views of the skin search screen: back, the query, the search button, the banner ad slot and the
 * container of the result list.
 */
public abstract class MallActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearchText;

  @NonNull
  public final android.widget.TextView ivBack;

  @NonNull
  public final android.widget.RelativeLayout rlAdContainer;

  @NonNull
  public final android.widget.FrameLayout rlFragmentContainer;

  @NonNull
  public final android.widget.TextView tvSearchBtn;

  /**
   * The local field count tells the base class how many observed objects to track; the search
   * binding passes 0.
   */
  protected MallActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearchText, android.widget.TextView ivBack, android.widget.RelativeLayout rlAdContainer, android.widget.FrameLayout rlFragmentContainer, android.widget.TextView tvSearchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchText = etSearchText;
    this.ivBack = ivBack;
    this.rlAdContainer = rlAdContainer;
    this.rlFragmentContainer = rlFragmentContainer;
    this.tvSearchBtn = tvSearchBtn;
  }

  @NonNull
  public static MallActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<MallActivitySearchBinding>inflateInternal(inflater, R.layout.mall_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static MallActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach gives a root view without layout parameters from any parent.
    return ViewDataBinding.<MallActivitySearchBinding>inflateInternal(inflater, R.layout.mall_activity_search, null, false, component);
  }

  public static MallActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on view having been inflated from
    // R.layout.mall_activity_search.
    return (MallActivitySearchBinding)bind(component, view, R.layout.mall_activity_search);
  }
}
