package com.obvadex.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.mine_dalete_user_dialog, the delete-account dialog (its screen is not in this tree): no variables and no views of its own.
 */
public abstract class MineDaleteUserDialogBinding extends ViewDataBinding {

  public MineDaleteUserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
