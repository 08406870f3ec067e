package com.zalsabex.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.cdk.bean.RecordBean;

/**
 * Typed holder for the views of R.layout.mall_cdk_exchange_record_item_layout (one exchange
 * record): the QQ and WeChat buttons that show its keys again and the container its keys are
 * listed in. recordBean fills the kind, the time and the diamonds spent.
 */
public abstract class MallCdkExchangeRecordItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivQq;

  @NonNull
  public final TextView ivWechat;

  @NonNull
  public final LinearLayout rlDivOne;

  @Bindable
  protected RecordBean mRecordBean;

  public MallCdkExchangeRecordItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivQq, TextView ivWechat, LinearLayout rlDivOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.rlDivOne = rlDivOne;
  }

  public abstract void setRecordBean(@Nullable RecordBean recordBean);
}
