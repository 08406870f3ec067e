package com.zalsabex.mall.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed holder for the views of R.layout.mall_cdk_exchange_success_dialog (the keys of an
 * exchange): the headline, the list of keys, the how-to part (includeOne), the close button and
 * the scroll view around them.
 */
public abstract class MallCdkExchangeSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView exchangeRecyclerView;

  @NonNull
  public final MallCdkExchangeChildBinding includeOne;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ScrollView scrollViewAction;

  @NonNull
  public final TextView tvSignInQuantity;

  public MallCdkExchangeSuccessDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView exchangeRecyclerView, MallCdkExchangeChildBinding includeOne,
      TextView ivClose, ScrollView scrollViewAction, TextView tvSignInQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeRecyclerView = exchangeRecyclerView;
    this.includeOne = includeOne;
    setContainedBinding(this.includeOne);
    this.ivClose = ivClose;
    this.scrollViewAction = scrollViewAction;
    this.tvSignInQuantity = tvSignInQuantity;
  }
}
