package com.zalsabex.mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.cdk.bean.CDKPageBean;

/**
 * Typed holder for the views of R.layout.mall_cdk_adapter_item_layout (one CD key of the list):
 * the key's picture and its exchange button. skinListBean fills the name, game, price in diamonds
 * and the activity points it needs.
 */
public abstract class MallCdkAdapterItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGameSkin;

  @NonNull
  public final TextView tvCdkItemBtn;

  @Bindable
  protected CDKPageBean.SkinListBean mSkinListBean;

  public MallCdkAdapterItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGameSkin, TextView tvCdkItemBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameSkin = ivGameSkin;
    this.tvCdkItemBtn = tvCdkItemBtn;
  }

  public abstract void setSkinListBean(@Nullable CDKPageBean.SkinListBean skinListBean);

  @Nullable
  public CDKPageBean.SkinListBean getSkinListBean() {
    return mSkinListBean;
  }
}
