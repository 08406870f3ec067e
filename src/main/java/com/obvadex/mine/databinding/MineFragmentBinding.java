/*
 * Holds the mine page's views, the included task section and five variables for its binding
 * subclass. The constructor takes every view once into a final field and then links includeOne as
 * a contained binding. The five abstract setters are left to the subclass, and getActive hands
 * back whatever mActive last held.
 */
package com.obvadex.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.common.views.CircleImageView;
import com.obvadex.mine.bean.QueryBean;
import com.obvadex.mine.viewModel.MineViewModel;

/**
 * Typed holder for the views of R.layout.mine_fragment and its variables (active, listener,
 * query, user, uid). Each field is a view of that layout, named after its id, e.g.
 * tv_userinfo_name becomes tvUserinfoName; includeOne is the binding of the included
 * mine_task_child_layout.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dailyTaskText;

  @NonNull
  public final RelativeLayout goldMineView;

  /**
   * Binding of the included section, not a view; it is passed to setContainedBinding in the
   * constructor.
   */
  @NonNull
  public final MineTaskChildLayoutBinding includeOne;

  @NonNull
  public final ImageView ivCenterEmail;

  @NonNull
  public final ImageView ivCenterSetting;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivExchangeRecord;

  @NonNull
  public final ImageView ivGlodCount;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LinearLayout llGlodCount;

  @NonNull
  public final RelativeLayout myAdContainer;

  @NonNull
  public final TextView newUserTaskText;

  /**
   * One of three RecyclerViews in this holder; nothing here sets their adapters.
   */
  @NonNull
  public final RecyclerView recyclerViewDaily;

  @NonNull
  public final RecyclerView recyclerViewNewUser;

  @NonNull
  public final RecyclerView recyclerViewTaskGrideList;

  /**
   * Declared as a plain View, so any view type in the layout fits.
   */
  @NonNull
  public final View redPointView;

  @NonNull
  public final RelativeLayout rlCenterInfo;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlDivOne;

  @NonNull
  public final RelativeLayout rlDivTwo;

  @NonNull
  public final RelativeLayout rlExchangeRecord;

  @NonNull
  public final RelativeLayout rlGlodCountMoneyA;

  @NonNull
  public final RelativeLayout rlNewUser;

  @NonNull
  public final RelativeLayout rlUserContent;

  @NonNull
  public final NestedScrollView scrollViewAction;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCoordinate;

  @NonNull
  public final TextView tvExchangeRecord;

  /**
   * Holds an ImageView despite the tv prefix it shares with the text views.
   */
  @NonNull
  public final ImageView tvGlodCount;

  @NonNull
  public final TextView tvGlodText;

  @NonNull
  public final TextView tvGlodTextMoney;

  @NonNull
  public final TextView tvTitleBar;

  @NonNull
  public final TextView tvUserinfoName;

  @NonNull
  public final TextView tvUserinfoYaoqingCode;

  /**
   * Read by getActive; null until a value is stored.
   */
  @Nullable
  public String mActive;

  /**
   * View model given to the subclass, typed MineViewModel like the task row's listener.
   */
  @Nullable
  public MineViewModel mListener;

  /**
   * Query bean variable; null until set.
   */
  @Nullable
  public QueryBean mQuery;

  /**
   * User info variable, of the same UserInfoBean type the settings page binds as userInfoBean.
   */
  @Nullable
  public UserInfoBean mUser;

  /**
   * A second String variable beside mActive, with no getter here.
   */
  @Nullable
  public String mUid;

  /**
   * Parameter order must match the super call in MineFragmentBindingImpl, which casts fixed slots
   * of its bindings array.
   */
  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dailyTaskText,
      RelativeLayout goldMineView,
      MineTaskChildLayoutBinding includeOne,
      ImageView ivCenterEmail,
      ImageView ivCenterSetting,
      ImageView ivContact,
      ImageView ivExchangeRecord,
      ImageView ivGlodCount,
      CircleImageView ivUserLogo,
      LinearLayout llGlodCount,
      RelativeLayout myAdContainer,
      TextView newUserTaskText,
      RecyclerView recyclerViewDaily,
      RecyclerView recyclerViewNewUser,
      RecyclerView recyclerViewTaskGrideList,
      View redPointView,
      RelativeLayout rlCenterInfo,
      RelativeLayout rlContact,
      RelativeLayout rlDivOne,
      RelativeLayout rlDivTwo,
      RelativeLayout rlExchangeRecord,
      RelativeLayout rlGlodCountMoneyA,
      RelativeLayout rlNewUser,
      RelativeLayout rlUserContent,
      NestedScrollView scrollViewAction,
      TextView tvContact,
      TextView tvCoordinate,
      TextView tvExchangeRecord,
      ImageView tvGlodCount,
      TextView tvGlodText,
      TextView tvGlodTextMoney,
      TextView tvTitleBar,
      TextView tvUserinfoName,
      TextView tvUserinfoYaoqingCode) {
    // _localFieldCount tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyTaskText = dailyTaskText;
    this.goldMineView = goldMineView;
    this.includeOne = includeOne;
    this.ivCenterEmail = ivCenterEmail;
    this.ivCenterSetting = ivCenterSetting;
    this.ivContact = ivContact;
    this.ivExchangeRecord = ivExchangeRecord;
    this.ivGlodCount = ivGlodCount;
    this.ivUserLogo = ivUserLogo;
    this.llGlodCount = llGlodCount;
    this.myAdContainer = myAdContainer;
    this.newUserTaskText = newUserTaskText;
    this.recyclerViewDaily = recyclerViewDaily;
    this.recyclerViewNewUser = recyclerViewNewUser;
    this.recyclerViewTaskGrideList = recyclerViewTaskGrideList;
    this.redPointView = redPointView;
    this.rlCenterInfo = rlCenterInfo;
    this.rlContact = rlContact;
    this.rlDivOne = rlDivOne;
    this.rlDivTwo = rlDivTwo;
    this.rlExchangeRecord = rlExchangeRecord;
    this.rlGlodCountMoneyA = rlGlodCountMoneyA;
    this.rlNewUser = rlNewUser;
    this.rlUserContent = rlUserContent;
    this.scrollViewAction = scrollViewAction;
    this.tvContact = tvContact;
    this.tvCoordinate = tvCoordinate;
    this.tvExchangeRecord = tvExchangeRecord;
    this.tvGlodCount = tvGlodCount;
    this.tvGlodText = tvGlodText;
    this.tvGlodTextMoney = tvGlodTextMoney;
    this.tvTitleBar = tvTitleBar;
    this.tvUserinfoName = tvUserinfoName;
    this.tvUserinfoYaoqingCode = tvUserinfoYaoqingCode;
    // Makes this binding the container of includeOne, so with the data binding library this
    // binding drives the included one's rebinds; it needs the field assigned just above.
    setContainedBinding(this.includeOne);
  }

  /**
   * Abstract: storing the value, raising a dirty bit and requesting a rebind are up to the
   * subclass.
   */
  public abstract void setActive(@Nullable String active);

  /**
   * Returns the field as is, including null when nothing was set.
   */
  @Nullable
  public String getActive() {
    return mActive;
  }

  /**
   * Abstract, like the other setters below; writing the public m fields directly bypasses whatever
   * the subclass does on set.
   */
  public abstract void setListener(@Nullable MineViewModel listener);

  public abstract void setQuery(@Nullable QueryBean query);

  public abstract void setUser(@Nullable UserInfoBean user);

  public abstract void setUid(@Nullable String uid);
}
