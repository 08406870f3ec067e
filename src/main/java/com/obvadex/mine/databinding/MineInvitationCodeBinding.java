package com.obvadex.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.mine_invitation_code, the invitation-code page (its screen is not in this tree): no variables and no views of its own.
 */
public abstract class MineInvitationCodeBinding extends ViewDataBinding {

  public MineInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
