/*
 * Declares the try-an-app task row binding: six final view references fixed at construction and
 * five bindable values, mProgress, mVm, mDatabean, mTagIndex and mIsVisiable, that subclasses set
 * through the abstract setters. Every setter takes null, so the boxed Integer and Boolean values
 * can be absent even after a set call.
 */
package com.obvadex.module.integral.list.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.integral.bean.IntegralDto;
import com.obvadex.module.integral.list.viewmodel.IntegralListViewModel;
import com.shehuan.niv.NiceImageView;

/**
 * Typed holder for the views of R.layout.viewitem_integral_list_to_active_view (a try-an-app task
 * row): icon, name, reward, task text, and its button (text tvBtn, download progress pb).
 */
public abstract class ViewitemIntegralListToActiveViewBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView ivMain;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed types let an unset value stay null instead of defaulting to 0 or false.
   */
  @Bindable
  protected Integer mProgress;

  @Bindable
  protected IntegralListViewModel mVm;

  @Bindable
  protected IntegralDto.DataBean mDatabean;

  @Bindable
  protected Integer mTagIndex;

  @Bindable
  protected Boolean mIsVisiable;

  /**
   * Views must be passed in this order; unlike the deep task row there is no button container, so
   * tvBtn and pb are passed directly.
   */
  public ViewitemIntegralListToActiveViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NiceImageView ivMain, LinearLayout llTitle, ProgressBar pb,
      TextView tvBtn, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMain = ivMain;
    this.llTitle = llTitle;
    this.pb = pb;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setProgress(@Nullable Integer progress);

  public abstract void setVm(@Nullable IntegralListViewModel vm);

  public abstract void setDatabean(@Nullable IntegralDto.DataBean databean);

  public abstract void setTagIndex(@Nullable Integer tagIndex);

  public abstract void setIsVisiable(@Nullable Boolean isVisiable);
}
