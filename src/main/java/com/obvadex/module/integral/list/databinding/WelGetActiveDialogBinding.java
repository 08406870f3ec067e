/*
 * Holds the views of the claimed-reward dialog layout as final fields; a concrete subclass of this
 * abstract binding passes each view to the constructor once, along with ViewDataBinding's own
 * arguments, and code then reaches the views through these fields instead of looking them up.
 */
package com.obvadex.module.integral.list.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views of R.layout.wel_get_active_dialog (a claimed reward): the reward
 * tvReward and its text tvDesc, the buttons ivClose and tvWozhidaole, the ad slot flAd.
 */
public abstract class WelGetActiveDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlDivOne;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvWozhidaole;

  /**
   * Views are matched to fields by position, so a caller that swaps two views of one type, such as
   * tvDesc and tvMain, still compiles but wires them to the wrong fields.
   */
  public WelGetActiveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, ImageView ivClose, LinearLayout llMain, RelativeLayout rlDivOne,
      TextView tvDesc, TextView tvMain, TextView tvReward, TextView tvWozhidaole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.rlDivOne = rlDivOne;
    this.tvDesc = tvDesc;
    this.tvMain = tvMain;
    this.tvReward = tvReward;
    this.tvWozhidaole = tvWozhidaole;
  }
}
