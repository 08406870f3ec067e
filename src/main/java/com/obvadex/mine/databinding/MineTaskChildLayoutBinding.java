package com.obvadex.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.mine_task_child_layout, the section the mine page includes above its task lists: no variables and no views of its own.
 */
public abstract class MineTaskChildLayoutBinding extends ViewDataBinding {

  public MineTaskChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
