/*
 * Data-binding class for the mall layout that exposes its tab indicator and view pager as fields.
 * The static inflate and bind overloads all end in ViewDataBinding with R.layout.activity_mall.
 * The overloads without a component pass DataBindingUtil's default component. The constructor only
 * stores the views it is given. The class is abstract, so instances come from the data-binding
 * library's inflate and bind paths rather than from direct construction.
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
 * Views of the app module's mall screen: the game tabs and the pager of skin lists.
 */
public abstract class ActivityMallBinding extends ViewDataBinding {
  @NonNull
  public final com.obvadex.app.library.magictablayout.main.MagicIndicator mallTabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager mallViewPager;

  protected ActivityMallBinding(Object _bindingComponent, View _root, int _localFieldCount, com.obvadex.app.library.magictablayout.main.MagicIndicator mallTabLayout, androidx.viewpager.widget.ViewPager mallViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallTabLayout = mallTabLayout;
    this.mallViewPager = mallViewPager;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout root's layout params are not resolved against a
    // parent and nothing is attached.
    return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, null, false, component);
  }

  public static ActivityMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_mall; the result is cast to this type.
    return (ActivityMallBinding)bind(component, view, R.layout.activity_mall);
  }
}
