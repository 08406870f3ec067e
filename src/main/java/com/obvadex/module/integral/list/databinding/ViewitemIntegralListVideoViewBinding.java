/*
 * Declares the reward-video card binding: two final TextViews and three bindable values, mVm,
 * mVideoTask and mTime, that subclasses set through the abstract setters.
 */
package com.obvadex.module.integral.list.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.integral.bean.IntegralDto;
import com.obvadex.module.integral.list.viewmodel.IntegralListViewModel;

/**
 * Typed holder for the views of R.layout.viewitem_integral_list_video_view (the reward-video
 * card): its title tvTitle and its button tvBtn.
 */
public abstract class ViewitemIntegralListVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected IntegralListViewModel mVm;

  /**
   * Null is allowed; the implementation then shows the count as 0/0 and ignores taps.
   */
  @Bindable
  protected IntegralDto.VideoTask mVideoTask;

  /**
   * May be null; ViewitemIntegralListVideoViewBindingImpl reads null as 0, which selects the
   * integral_list_video_btn text instead of a seconds label.
   */
  @Bindable
  protected Long mTime;

  public ViewitemIntegralListVideoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable IntegralListViewModel vm);

  public abstract void setVideoTask(@Nullable IntegralDto.VideoTask videoTask);

  public abstract void setTime(@Nullable Long time);
}
