/*
 * Binds the game tab layout, which has no data variables. The constructor pulls four id-marked
 * views and the LinearLayout root out of the bindings array and passes the four views to the base
 * class. setVariable refuses every id, so rebinding only clears the dirty flag.
 */
package com.zalsabex.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.priteren.daemon.core.BR;
import com.zalsabex.mall.R;

/**
 * Binds R.layout.mall_tablayout_custom_item: slot 0 is its root.
 */
public class MallTablayoutCustomItemBindingImpl extends MallTablayoutCustomItemBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 go to these ids in this order; slot 0 is the root.
    sViewsWithIds.put(R.id.iv_navigation_img, 1);
    sViewsWithIds.put(R.id.iv_select_img, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.img_selected, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MallTablayoutCustomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root and the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MallTablayoutCustomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // imgSelected, the first of the base's parameters, comes from slot 4; the other three views
    // keep slots 1 to 3 in order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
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
    // No variable belongs to this layout, so every id is reported as not set.
    variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Only clears the flags, because no view depends on data.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
