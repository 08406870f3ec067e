/*
 * Builds the search row's binding from an inflated tree. The id table gives the name slot 1 and
 * the button slot 2, mapBindings fills a three-slot array, and the private constructor hands both
 * TextViews to the base class. With no variables or expressions, the binding's state is just the
 * pending-flag word that invalidateAll sets and executeBindings clears, always under the object's
 * lock.
 */
package com.obvadex.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.priteren.daemon.core.BR;
import com.zalsabex.ttlp.R;

/**
 * Binds R.layout.viewitem_searchmall: slot 0 is its root.
 */
public class ViewitemSearchmallBindingImpl extends ViewitemSearchmallBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Name takes slot 1 and the button slot 2; the root sits in slot 0, so mapBindings is asked
    // for 3 slots.
    sViewsWithIds.put(R.id.mall_search_name, 1);
    sViewsWithIds.put(R.id.mall_search_item_btn, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewitemSearchmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewitemSearchmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is button then name, the reverse of slot order, so slot 2 comes first. Both
    // are TextViews, so a swap would not fail any cast.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock, so hasPendingBindings turns false. No view is
    // written, because the layout binds no expressions.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
