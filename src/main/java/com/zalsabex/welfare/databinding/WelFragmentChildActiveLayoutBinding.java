/*
 * Declares the typed view references and bound variables for the welfare page's active section,
 * which a concrete subclass fills in. The subclass passes each inflated view to this constructor,
 * which stores it in a final field, so the references never change for the life of the binding.
 * Three variables feed the layout: mWelfareBean for the points and stars One to Seven,
 * mIntegralTaskBean for star Eight, and mViewModel. Each changes only through its abstract setter.
 */
package com.zalsabex.welfare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.DongHuaImageView;
import com.obvadex.common.views.GradientTextView;
import com.zalsabex.welfare.bean.IntegralTaskBean;
import com.zalsabex.welfare.bean.WelfareBean;
import com.zalsabex.welfare.viewModel.WelFareViewModel;
import com.zalsabex.welfare.views.MarqueeText;

/**
 * Typed holder for the views of R.layout.wel_fragment_child_active_layout: the marquee, the seven
 * action stars (rlPiece*, with their tvStar* and tvBehavior* texts), the integral-wall star
 * (Eight), the user's active points and the treasure chest (ivWelBaby, its countdown ivWelOk).
 */
public abstract class WelFragmentChildActiveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWelBaby;

  /**
   * Despite its iv prefix, ivWelOk is a TextView, so it takes text, not an image.
   */
  @NonNull
  public final TextView ivWelOk;

  @NonNull
  public final LinearLayout llMarqueeView;

  @NonNull
  public final RelativeLayout rlPieceActive;

  /**
   * Piece Eight has the same DongHuaImageView type as the other pieces, but its data comes from
   * the integral-task variable rather than from the welfare bean's action list.
   */
  @NonNull
  public final DongHuaImageView rlPieceEight;

  @NonNull
  public final DongHuaImageView rlPieceFive;

  @NonNull
  public final DongHuaImageView rlPieceFour;

  @NonNull
  public final DongHuaImageView rlPieceOne;

  @NonNull
  public final DongHuaImageView rlPieceSeven;

  @NonNull
  public final DongHuaImageView rlPieceSex;

  @NonNull
  public final DongHuaImageView rlPieceThree;

  @NonNull
  public final RelativeLayout rlPieceTreasureChest;

  @NonNull
  public final DongHuaImageView rlPieceTwo;

  @NonNull
  public final RelativeLayout rlWelfare;

  @NonNull
  public final TextView tvBehaviorEight;

  @NonNull
  public final TextView tvBehaviorFive;

  @NonNull
  public final TextView tvBehaviorFour;

  @NonNull
  public final TextView tvBehaviorOne;

  @NonNull
  public final TextView tvBehaviorSeven;

  @NonNull
  public final TextView tvBehaviorSex;

  @NonNull
  public final TextView tvBehaviorThree;

  @NonNull
  public final TextView tvBehaviorTwo;

  @NonNull
  public final MarqueeText tvMarquee;

  @NonNull
  public final GradientTextView tvPieceTextTitle;

  @NonNull
  public final GradientTextView tvPieceTextView;

  @NonNull
  public final TextView tvStarEight;

  @NonNull
  public final TextView tvStarFive;

  @NonNull
  public final TextView tvStarFour;

  @NonNull
  public final TextView tvStarOne;

  @NonNull
  public final TextView tvStarSeven;

  @NonNull
  public final TextView tvStarSex;

  @NonNull
  public final TextView tvStarThree;

  @NonNull
  public final TextView tvStarTwo;

  @NonNull
  public final TextView tvTitleBar;

  @Bindable
  protected WelfareBean mWelfareBean;

  @Bindable
  protected WelFareViewModel mViewModel;

  @Bindable
  protected IntegralTaskBean mIntegralTaskBean;

  /**
   * Eighteen parameters are TextViews and eight are DongHuaImageViews, so the caller's argument
   * order alone ties each view to its field. Swapping two of them compiles but binds the wrong
   * view.
   */
  public WelFragmentChildActiveLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWelBaby, TextView ivWelOk, LinearLayout llMarqueeView,
      RelativeLayout rlPieceActive, DongHuaImageView rlPieceEight, DongHuaImageView rlPieceFive,
      DongHuaImageView rlPieceFour, DongHuaImageView rlPieceOne, DongHuaImageView rlPieceSeven,
      DongHuaImageView rlPieceSex, DongHuaImageView rlPieceThree, RelativeLayout rlPieceTreasureChest,
      DongHuaImageView rlPieceTwo, RelativeLayout rlWelfare, TextView tvBehaviorEight,
      TextView tvBehaviorFive, TextView tvBehaviorFour, TextView tvBehaviorOne,
      TextView tvBehaviorSeven, TextView tvBehaviorSex, TextView tvBehaviorThree,
      TextView tvBehaviorTwo, MarqueeText tvMarquee, GradientTextView tvPieceTextTitle,
      GradientTextView tvPieceTextView, TextView tvStarEight, TextView tvStarFive,
      TextView tvStarFour, TextView tvStarOne, TextView tvStarSeven, TextView tvStarSex,
      TextView tvStarThree, TextView tvStarTwo, TextView tvTitleBar) {
    // _localFieldCount tells the base class how many observable objects the subclass watches,
    // which sizes its listener slots before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWelBaby = ivWelBaby;
    this.ivWelOk = ivWelOk;
    this.llMarqueeView = llMarqueeView;
    this.rlPieceActive = rlPieceActive;
    this.rlPieceEight = rlPieceEight;
    this.rlPieceFive = rlPieceFive;
    this.rlPieceFour = rlPieceFour;
    this.rlPieceOne = rlPieceOne;
    this.rlPieceSeven = rlPieceSeven;
    this.rlPieceSex = rlPieceSex;
    this.rlPieceThree = rlPieceThree;
    this.rlPieceTreasureChest = rlPieceTreasureChest;
    this.rlPieceTwo = rlPieceTwo;
    this.rlWelfare = rlWelfare;
    this.tvBehaviorEight = tvBehaviorEight;
    this.tvBehaviorFive = tvBehaviorFive;
    this.tvBehaviorFour = tvBehaviorFour;
    this.tvBehaviorOne = tvBehaviorOne;
    this.tvBehaviorSeven = tvBehaviorSeven;
    this.tvBehaviorSex = tvBehaviorSex;
    this.tvBehaviorThree = tvBehaviorThree;
    this.tvBehaviorTwo = tvBehaviorTwo;
    this.tvMarquee = tvMarquee;
    this.tvPieceTextTitle = tvPieceTextTitle;
    this.tvPieceTextView = tvPieceTextView;
    this.tvStarEight = tvStarEight;
    this.tvStarFive = tvStarFive;
    this.tvStarFour = tvStarFour;
    this.tvStarOne = tvStarOne;
    this.tvStarSeven = tvStarSeven;
    this.tvStarSex = tvStarSex;
    this.tvStarThree = tvStarThree;
    this.tvStarTwo = tvStarTwo;
    this.tvTitleBar = tvTitleBar;
  }

  public abstract void setWelfareBean(@Nullable WelfareBean welfareBean);

  public abstract void setViewModel(@Nullable WelFareViewModel viewModel);

  /**
   * Piece Eight's data enters through this setter, apart from the welfare bean.
   */
  public abstract void setIntegralTaskBean(@Nullable IntegralTaskBean integralTaskBean);
}
