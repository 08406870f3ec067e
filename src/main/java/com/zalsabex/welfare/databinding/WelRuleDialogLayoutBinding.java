package com.zalsabex.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views of R.layout.wel_rule_dialog_layout (the rules): the close icon and
 * the rules text; variable bool picks the title, activity rules (true) or invite rules (false).
 */
public abstract class WelRuleDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRuleContent;

  @Bindable
  protected Boolean mBool;

  public WelRuleDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvRuleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvRuleContent = tvRuleContent;
  }

  public abstract void setBool(Boolean bool);
}
