/*
 * Declares the four views of the search layout that callers reach directly by field. It also
 * supplies static factories that either inflate activity_search_mall or wrap a tree already
 * inflated from it. The factories without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which call into ViewDataBinding to build the
 * concrete subclass. The fields are final and are set only through the protected constructor.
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
 * Views of the app module's skin search screen: back, the query, the search button and the
 * results.
 */
public abstract class ActivitySearchMallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mallSearchBack;

  @NonNull
  public final android.widget.TextView mallSearchBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mallSearchList;

  @NonNull
  public final android.widget.EditText mallSearchText;

  /**
   * Called by the generated subclass with the views it located. A local field count of zero means
   * no observable fields are watched.
   */
  protected ActivitySearchMallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView mallSearchBack, android.widget.TextView mallSearchBtn, androidx.recyclerview.widget.RecyclerView mallSearchList, android.widget.EditText mallSearchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallSearchBack = mallSearchBack;
    this.mallSearchBtn = mallSearchBtn;
    this.mallSearchList = mallSearchList;
    this.mallSearchText = mallSearchText;
  }

  @NonNull
  public static ActivitySearchMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchMallBinding>inflateInternal(inflater, R.layout.activity_search_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivitySearchMallBinding>inflateInternal(inflater, R.layout.activity_search_mall, null, false, component);
  }

  public static ActivitySearchMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout's id, then casts it to this type.
    return (ActivitySearchMallBinding)bind(component, view, R.layout.activity_search_mall);
  }
}
