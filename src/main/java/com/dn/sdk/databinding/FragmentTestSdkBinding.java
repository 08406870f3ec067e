/*
 * Gives typed access to the SDK test fragment's eight buttons and its container frame, built by
 * inflating the layout or binding a view that already holds it. The constructor only stores the
 * nine views; the concrete subclass finds them and passes them in field order. Each bind and
 * inflate overload ends in the base class's bind or inflateInternal with
 * R.layout.fragment_test_sdk, using DataBindingUtil's default component when none is given.
 */
package com.dn.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dn.sdk.R;

/**
 * Typed holder for the views of R.layout.fragment_test_sdk (TestAdSdkFragment). Each field is a view with
 * an id in that layout, named after the id, e.g. btn_new_user becomes btnNewUser.
 */
public abstract class FragmentTestSdkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBanner;

  @NonNull
  public final Button btnInterstitial;

  @NonNull
  public final Button btnLoad;

  @NonNull
  public final Button btnLoadNewsFeedRender;

  @NonNull
  public final Button btnLoadNewsFeedTemplate;

  @NonNull
  public final Button btnNewUser;

  @NonNull
  public final Button btnRewardVideoPre;

  @NonNull
  public final Button btnRewardVideoShow;

  @NonNull
  public final FrameLayout container;

  /**
   * Parameters are in alphabetical field order, not layout order; all but the last are Buttons, so
   * a misordered caller still compiles and binds the wrong button.
   */
  public FragmentTestSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBanner, Button btnInterstitial, Button btnLoad, Button btnLoadNewsFeedRender, Button btnLoadNewsFeedTemplate, Button btnNewUser, Button btnRewardVideoPre, Button btnRewardVideoShow, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBanner = btnBanner;
    this.btnInterstitial = btnInterstitial;
    this.btnLoad = btnLoad;
    this.btnLoadNewsFeedRender = btnLoadNewsFeedRender;
    this.btnLoadNewsFeedTemplate = btnLoadNewsFeedTemplate;
    this.btnNewUser = btnNewUser;
    this.btnRewardVideoPre = btnRewardVideoPre;
    this.btnRewardVideoShow = btnRewardVideoShow;
    this.container = container;
  }

  public static FragmentTestSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for fragment_test_sdk; a view from another layout does not yield this
    // type.
    return (FragmentTestSdkBinding)bind(component, view, R.layout.fragment_test_sdk);
  }

  @NonNull
  public static FragmentTestSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the parent with attachToRoot false to get its layout params without adding the view to
   * it.
   */
  @NonNull
  public static FragmentTestSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentTestSdkBinding)inflateInternal(inflater, R.layout.fragment_test_sdk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTestSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout params of the file's root are not applied.
    return (FragmentTestSdkBinding)inflateInternal(inflater, R.layout.fragment_test_sdk, null, false, component);
  }
}
