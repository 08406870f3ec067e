package com.zalsabex.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views of R.layout.mall_cdk_exchange_child (one line to copy: a key, or the
 * how-to text of an exchange): its title, the text, the copy button and the tutorial link.
 */
public abstract class MallCdkExchangeChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  public MallCdkExchangeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccess, TextView tvContent, TextView tvCopy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccess = tvAccess;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
  }
}
