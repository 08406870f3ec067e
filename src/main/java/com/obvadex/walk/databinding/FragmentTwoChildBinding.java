/*
 * Exposes the single list view of fragment_two_child and the static ways to get a binding for it,
 * either by inflating the layout fresh or by attaching to a tree already inflated from it. The
 * non-deprecated factories only add DataBindingUtil's default component. They then forward to the
 * deprecated overloads, which call into ViewDataBinding to create the concrete subclass.
 */
package com.obvadex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.ttlp.R;

/**
 * Views of one page of the app module's mall: its skin list.
 */
public abstract class FragmentTwoChildBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mallChildList;

  /**
   * Only the generated subclass calls this, after it has located mallChildList in the view tree.
   */
  protected FragmentTwoChildBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView mallChildList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallChildList = mallChildList;
  }

  @NonNull
  public static FragmentTwoChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the layout parameters for the inflated tree; attachToRoot decides
    // whether the tree is also added to root.
    return ViewDataBinding.<FragmentTwoChildBinding>inflateInternal(inflater, R.layout.fragment_two_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTwoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTwoChildBinding>inflateInternal(inflater, R.layout.fragment_two_child, null, false, component);
  }

  public static FragmentTwoChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree instead of inflating one; the cast assumes view came from
    // fragment_two_child.
    return (FragmentTwoChildBinding)bind(component, view, R.layout.fragment_two_child);
  }
}
