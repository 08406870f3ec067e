package com.zalsabex.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.cdk.viewModel.CDKViewModel;
import com.zalsabex.mall.bean.UserQuotaBean;

/**
 * Typed holder for the views of R.layout.mall_cdk_fragment_layout (the CD key tab): the header
 * part (includeOne: tutorial banner, balance, get-diamond button, record link) and the key list.
 * Its variables are handed on to the header.
 */
public abstract class MallCdkFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cdkRecyclerview;

  @NonNull
  public final MallCdkFragmentChildOneBinding includeOne;

  @Bindable
  protected CDKPageBean mCdkPageBean;

  @Bindable
  protected UserQuotaBean mUserQuotaBean;

  @Bindable
  protected CDKViewModel mViewModel;

  public MallCdkFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cdkRecyclerview, MallCdkFragmentChildOneBinding includeOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdkRecyclerview = cdkRecyclerview;
    this.includeOne = includeOne;
    setContainedBinding(this.includeOne);
  }

  public abstract void setCdkPageBean(@Nullable CDKPageBean cdkPageBean);

  @Nullable
  public CDKPageBean getCdkPageBean() {
    return mCdkPageBean;
  }

  public abstract void setUserQuotaBean(@Nullable UserQuotaBean userQuotaBean);

  @Nullable
  public UserQuotaBean getUserQuotaBean() {
    return mUserQuotaBean;
  }

  public abstract void setViewModel(@Nullable CDKViewModel viewModel);
}
