package com.zalsabex.welfare.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views of R.layout.wel_share_popupwindow_layout (the share page): the
 * container llWindowContainer that holds the web page.
 */
public abstract class WelSharePopupwindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWindowContainer;

  public WelSharePopupwindowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llWindowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWindowContainer = llWindowContainer;
  }
}
