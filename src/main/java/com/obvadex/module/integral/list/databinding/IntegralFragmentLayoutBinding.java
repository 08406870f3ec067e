package com.obvadex.module.integral.list.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed holder for the views of R.layout.integral_fragment_layout (the integral wall page): its
 * list rv, the back icon ivBack, and the empty state llNull with its text tvNull.
 */
public abstract class IntegralFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNull;

  public IntegralFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llNull, RecyclerView rv, TextView tvNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llNull = llNull;
    this.rv = rv;
    this.tvNull = tvNull;
  }
}
