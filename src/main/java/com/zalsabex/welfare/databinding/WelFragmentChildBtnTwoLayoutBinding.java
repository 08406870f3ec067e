/*
 * Declares the two exchange-button views and the two bound variables for the exchange row. A
 * concrete subclass supplies the views and implements the setters.
 */
package com.zalsabex.welfare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.welfare.bean.WelfareBean;
import com.zalsabex.welfare.viewModel.WelFareViewModel;

/**
 * Typed holder for the views of R.layout.wel_fragment_child_btn_two_layout: the two exchange
 * buttons, active points to coins (tvActiveToGold) and coins to active points (tvGoldToActive).
 */
public abstract class WelFragmentChildBtnTwoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvActiveToGold;

  @NonNull
  public final TextView tvGoldToActive;

  /**
   * Both variables change only through the abstract setters below, which accept null.
   */
  @Bindable
  protected WelfareBean mWelfareBean;

  @Bindable
  protected WelFareViewModel mViewModel;

  public WelFragmentChildBtnTwoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvActiveToGold, TextView tvGoldToActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActiveToGold = tvActiveToGold;
    this.tvGoldToActive = tvGoldToActive;
  }

  public abstract void setWelfareBean(@Nullable WelfareBean welfareBean);

  public abstract void setViewModel(@Nullable WelFareViewModel viewModel);
}
