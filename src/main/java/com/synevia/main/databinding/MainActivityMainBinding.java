package com.synevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvadex.app.library.magictablayout.main.MagicIndicator;

/**
 * Typed holder for the views of R.layout.main_activity_main: the tab pages and the tab bar.
 */
public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager cvContentView;

  @NonNull
  public final MagicIndicator mt;

  /**
   * Parameter order must match the super call in MainActivityMainBindingImpl, which casts fixed
   * slots of its bindings array.
   */
  public MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager cvContentView, MagicIndicator mt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContentView = cvContentView;
    this.mt = mt;
  }
}
