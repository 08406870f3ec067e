/*
 * Declares the settings page's eight views and four variables for the binding subclass. The
 * constructor receives every view once into final fields, and the abstract setters are where the
 * subclass stores a variable, marks it dirty and schedules a rebind.
 */
package com.obvadex.mine.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.mine.bean.CacheBean;
import com.obvadex.mine.bean.SignBean;
import com.obvadex.mine.viewModel.SettingViewModel;

/**
 * Typed holder for the views of R.layout.mine_activity_setting and its variables cacheBean,
 * signBean, userInfoBean and listener.
 */
public abstract class MineActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBindWechat;

  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final SwitchCompat switchRemind;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCacheValue;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWechat;

  /**
   * A direct write to this public field raises no dirty bit, so the views do not change until some
   * later rebind; use setCacheBean instead.
   */
  @Nullable
  public CacheBean mCacheBean;

  @Nullable
  public SignBean mSignBean;

  @Nullable
  public UserInfoBean mUserInfoBean;

  @Nullable
  public SettingViewModel mListener;

  /**
   * Views arrive in the order the subclass casts them from its bindings array, and
   * _localFieldCount is the number of observed variables, 1 for the settings page.
   */
  public MineActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBindWechat, RelativeLayout rlCheckUpdate, RelativeLayout rlClearCache,
      SwitchCompat switchRemind, TextView tvBack, TextView tvCacheValue, TextView tvVersion,
      TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBindWechat = rlBindWechat;
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlClearCache = rlClearCache;
    this.switchRemind = switchRemind;
    this.tvBack = tvBack;
    this.tvCacheValue = tvCacheValue;
    this.tvVersion = tvVersion;
    this.tvWechat = tvWechat;
  }

  public abstract void setCacheBean(@Nullable CacheBean cacheBean);

  public abstract void setSignBean(@Nullable SignBean signBean);

  public abstract void setUserInfoBean(@Nullable UserInfoBean userInfoBean);

  /**
   * Also the click handler: taps on the page call back into this view model.
   */
  public abstract void setListener(@Nullable SettingViewModel listener);
}
