package com.zalsabex.welfare.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.welfare.bean.IntegralTaskBean;
import com.zalsabex.welfare.bean.WelfareBean;

/**
 * Typed holder for the views of R.layout.welfare_fragment_layout (the welfare page): its two
 * included parts (includeOne, the stars and the chest; includeTwoTwo, the exchange buttons) and
 * the ad container, which also hosts the integral list.
 */
public abstract class WelfareFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WelFragmentChildActiveLayoutBinding includeOne;

  @NonNull
  public final WelFragmentChildBtnTwoLayoutBinding includeTwoTwo;

  @NonNull
  public final RelativeLayout myAdContainer;

  @Bindable
  protected IntegralTaskBean mIntegralTaskBean;

  @Bindable
  protected WelfareBean mWelfarBean;

  public WelfareFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WelFragmentChildActiveLayoutBinding includeOne, WelFragmentChildBtnTwoLayoutBinding includeTwoTwo,
      RelativeLayout myAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeOne = includeOne;
    setContainedBinding(this.includeOne);
    this.includeTwoTwo = includeTwoTwo;
    setContainedBinding(this.includeTwoTwo);
    this.myAdContainer = myAdContainer;
  }

  public abstract void setIntegralTaskBean(@Nullable IntegralTaskBean IntegralTaskBean);

  public abstract void setWelfarBean(@Nullable WelfareBean welfarBean);
}
