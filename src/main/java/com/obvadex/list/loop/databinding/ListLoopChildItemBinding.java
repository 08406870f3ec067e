/*
 * Abstract binding for the skin item layout. It holds the select view and two bindable variables:
 * a skin and the ChildViewModel that acts on it. ListLoopChildItemBindingImpl supplies the setters
 * and the drawing.
 */
package com.obvadex.list.loop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.walk.activity.mall.child.viewmodel.ChildViewModel;
import com.zalsabex.mall.bean.GameSkinListBean;

/**
 * Typed holder for the views of R.layout.list_loop_child_item (a skin of the 金币 page): its select
 * control listLoopSelect.
 */
public abstract class ListLoopChildItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView listLoopSelect;

  /**
   * Either variable may be null. The implementation reads them when it binds and when the select
   * view is tapped.
   */
  @Bindable
  protected GameSkinListBean.DataBean mData;

  @Bindable
  protected ChildViewModel mViewModel;

  protected ListLoopChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listLoopSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLoopSelect = listLoopSelect;
  }

  public abstract void setData(@Nullable GameSkinListBean.DataBean data);

  public abstract void setViewModel(@Nullable ChildViewModel viewModel);
}
