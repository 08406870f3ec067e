package com.zalsabex.mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.cdk.viewModel.CDKViewModel;
import com.zalsabex.mall.bean.UserQuotaBean;

/**
 * Typed holder for the views of R.layout.mall_cdk_fragment_child_one (the CD key tab's header):
 * the tutorial banner, the record link and the get-diamond button with its icon. It shows the
 * diamond balance of cdkPageBean and the activity points of userQuotaBean; a tap on the
 * get-diamond button calls viewModel.getDiamondClick().
 */
public abstract class MallCdkFragmentChildOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView cdkBanner;

  @NonNull
  public final TextView cdkRecording;

  @NonNull
  public final ImageView ivCdkGetDiamond;

  @NonNull
  public final RelativeLayout rlCdkGetDiamond;

  @Bindable
  protected CDKPageBean mCdkPageBean;

  @Bindable
  protected UserQuotaBean mUserQuotaBean;

  @Bindable
  protected CDKViewModel mViewModel;

  public MallCdkFragmentChildOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cdkBanner, TextView cdkRecording, ImageView ivCdkGetDiamond,
      RelativeLayout rlCdkGetDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdkBanner = cdkBanner;
    this.cdkRecording = cdkRecording;
    this.ivCdkGetDiamond = ivCdkGetDiamond;
    this.rlCdkGetDiamond = rlCdkGetDiamond;
  }

  public abstract void setCdkPageBean(@Nullable CDKPageBean cdkPageBean);

  public abstract void setUserQuotaBean(@Nullable UserQuotaBean userQuotaBean);

  public abstract void setViewModel(@Nullable CDKViewModel viewModel);
}
