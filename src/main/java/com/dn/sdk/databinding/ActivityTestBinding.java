/*
 * Gives typed access to the test screen's buttons and its container frame, built by inflating the
 * layout or by binding a view that already holds it. The constructor only stores the ten views it
 * is handed; the concrete subclass finds them in the view tree and passes them in field order.
 * Every bind and inflate overload ends in the base class's bind or inflateInternal with
 * R.layout.activity_test, using DataBindingUtil's default component when none is given.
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
 * Typed holder for the views of R.layout.activity_test (TestActivity). Each field is a view with an id
 * in that layout, named after the id, e.g. btn_load_full becomes btnLoadFull.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFullVideoPre;

  @NonNull
  public final Button btnFullVideoShow;

  @NonNull
  public final Button btnLoad;

  @NonNull
  public final Button btnLoadFull;

  @NonNull
  public final Button btnLoadInterstitial;

  @NonNull
  public final Button btnLoadNewsFeedRender;

  @NonNull
  public final Button btnLoadNewsFeedTemplate;

  @NonNull
  public final Button btnRewardVideoPre;

  @NonNull
  public final Button btnRewardVideoShow;

  @NonNull
  public final FrameLayout container;

  /**
   * Views arrive in the alphabetical order of the fields, not in layout order, so the subclass
   * must pass them in exactly this order; swapping two buttons would still compile and silently
   * bind the wrong button.
   */
  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFullVideoPre, Button btnFullVideoShow, Button btnLoad, Button btnLoadFull, Button btnLoadInterstitial, Button btnLoadNewsFeedRender, Button btnLoadNewsFeedTemplate, Button btnRewardVideoPre, Button btnRewardVideoShow, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFullVideoPre = btnFullVideoPre;
    this.btnFullVideoShow = btnFullVideoShow;
    this.btnLoad = btnLoad;
    this.btnLoadFull = btnLoadFull;
    this.btnLoadInterstitial = btnLoadInterstitial;
    this.btnLoadNewsFeedRender = btnLoadNewsFeedRender;
    this.btnLoadNewsFeedTemplate = btnLoadNewsFeedTemplate;
    this.btnRewardVideoPre = btnRewardVideoPre;
    this.btnRewardVideoShow = btnRewardVideoShow;
    this.container = container;
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for activity_test; a view from another layout does not yield this
    // type.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityTestBinding)inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout params of the file's root are not
    // applied.
    return (ActivityTestBinding)inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }
}
