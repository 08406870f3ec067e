package com.obvadex.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.mine_task_gride_item_layout, a cell of the task grid (nothing fills that grid in this tree): no variables and no views of its own.
 */
public abstract class MineTaskGrideItemLayoutBinding extends ViewDataBinding {

  public MineTaskGrideItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
