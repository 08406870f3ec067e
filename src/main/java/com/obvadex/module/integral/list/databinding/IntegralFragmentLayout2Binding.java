package com.obvadex.module.integral.list.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed holder for the views of R.layout.integral_fragment_layout2 (the integral wall inside
 * another page): its list rv and the loading bar pb.
 */
public abstract class IntegralFragmentLayout2Binding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rv;

  public IntegralFragmentLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.rv = rv;
  }
}
