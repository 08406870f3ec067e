package com.obvadex.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.mine_activity_back_door, the debug entry page (its screen is not in this tree): no variables and no views of its own.
 */
public abstract class MineActivityBackDoorBinding extends ViewDataBinding {

  public MineActivityBackDoorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
