package com.zalsabex.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.common.views.BaseTitleBar;

/**
 * Typed holder for the views of R.layout.mall_activity_c_d_k_exchange_record (the exchange
 * records screen): its title bar, the record list and the text shown when there are none.
 */
public abstract class MallActivityCDKExchangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView exchangeRecordRecyclerview;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvNoData;

  public MallActivityCDKExchangeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView exchangeRecordRecyclerview, BaseTitleBar titleBar,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeRecordRecyclerview = exchangeRecordRecyclerview;
    this.titleBar = titleBar;
    this.tvNoData = tvNoData;
  }
}
