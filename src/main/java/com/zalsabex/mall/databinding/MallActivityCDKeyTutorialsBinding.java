package com.zalsabex.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.BaseTitleBar;

/**
 * Typed holder for the views of R.layout.mall_activity_c_d_key_tutorials (how to use a CD key):
 * its title bar; the steps are static text.
 */
public abstract class MallActivityCDKeyTutorialsBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBar titleBar;

  public MallActivityCDKeyTutorialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
