/*
 * Declares the panic-buy head layout's single id-located view, its one bindable variable and
 * static helpers to inflate or bind that layout. A caller inflates or binds, then passes a
 * PanicBuyBean to setPanicBuyBean. The subclass implements that setter to store the bean and
 * schedule a rebind. getPanicBuyBean just returns what was stored, which is null until then.
 */
package com.zalsabex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.mall.R;

/**
 * The panic-buy head of the mall list: the session, whether it starts or ends, the countdown and
 * its picture, which opens the panic-buy page.
 */
public abstract class MallContentItemHeadLayoutBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the session, state and countdown texts are held privately by the
   * subclass.
   */
  @NonNull
  public final android.widget.ImageView ivGameSkin;

  /**
   * Assigned only by the subclass's setter and read during its binding pass.
   */
  @Bindable
  protected com.zalsabex.mall.bean.PanicBuyBean mPanicBuyBean;

  /**
   * The subclass passes 1 as _localFieldCount, for the observed bean.
   */
  protected MallContentItemHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGameSkin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameSkin = ivGameSkin;
  }

  public abstract void setPanicBuyBean(@Nullable com.zalsabex.mall.bean.PanicBuyBean panicBuyBean);

  @Nullable
  public com.zalsabex.mall.bean.PanicBuyBean getPanicBuyBean() {
    return mPanicBuyBean;
  }

  /**
   * With attachToRoot false the caller adds the view, while root still gives it layout parameters.
   */
  @NonNull
  public static MallContentItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallContentItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallContentItemHeadLayoutBinding>inflateInternal(inflater, R.layout.mall_content_item_head_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static MallContentItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallContentItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MallContentItemHeadLayoutBinding>inflateInternal(inflater, R.layout.mall_content_item_head_layout, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default binding component.
   */
  public static MallContentItemHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallContentItemHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MallContentItemHeadLayoutBinding)bind(component, view, R.layout.mall_content_item_head_layout);
  }
}
