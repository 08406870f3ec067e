/*
 * Declares the deep task row binding: seven final view references set once in the constructor, and
 * four bindable values, mVm, mDatabean, mIsVisiable and mProgress, that subclasses store through
 * the abstract setters. All four setters take null, and the boxed Boolean and Integer fields stay
 * null until set, so code reading them must allow for that.
 */
package com.obvadex.module.integral.list.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.module.integral.list.bean.IntegralActiveChildDto;
import com.obvadex.module.integral.list.viewmodel.IntegralListViewModel;
import com.shehuan.niv.NiceImageView;

/**
 * Typed holder for the views of R.layout.viewitem_integral_list_to_active2_view (a deep task row):
 * icon, name, reward, places left, and its button rlDivBtn (text tvBtn, progress pb).
 */
public abstract class ViewitemIntegralListToActive2ViewBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView ivMain;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rlDivBtn;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected IntegralListViewModel mVm;

  @Bindable
  protected IntegralActiveChildDto mDatabean;

  @Bindable
  protected Boolean mIsVisiable;

  @Bindable
  protected Integer mProgress;

  /**
   * The views must be passed in exactly this order, since each argument is stored in the field of
   * the same position.
   */
  public ViewitemIntegralListToActive2ViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NiceImageView ivMain, LinearLayout llTitle, ProgressBar pb,
      RelativeLayout rlDivBtn, TextView tvBtn, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMain = ivMain;
    this.llTitle = llTitle;
    this.pb = pb;
    this.rlDivBtn = rlDivBtn;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable IntegralListViewModel vm);

  public abstract void setDatabean(@Nullable IntegralActiveChildDto databean);

  public abstract void setIsVisiable(@Nullable Boolean isVisiable);

  public abstract void setProgress(@Nullable Integer progress);
}
