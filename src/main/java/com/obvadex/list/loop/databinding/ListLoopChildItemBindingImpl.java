/*
 * Maps the layout's four views by index and keeps two dirty bits, 0x1 for the skin and 0x2 for the
 * view model. Each setter sets its bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock, and writes picture, name and select text only when the skin bit is set. The
 * click listener is attached once, in the constructor.
 */
package com.obvadex.list.loop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obvadex.common.adapter.CommonBindingAdapter;
import com.obvadex.list.loop.R;
import com.obvadex.walk.activity.mall.child.viewmodel.ChildViewModel;
import com.priteren.daemon.core.BR;
import com.zalsabex.mall.bean.GameSkinListBean;

/**
 * Binds R.layout.list_loop_child_item: the skin's picture (slot 1), its name (slot 2) and the select
 * control, which reads 已选择 for a selected skin and calls viewModel.selectSkin(data) when tapped.
 */
public class ListLoopChildItemBindingImpl extends ListLoopChildItemBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the select view has an id, and it goes to slot 3. The other three views are found by
    // their binding tags.
    sViewsWithIds.put(R.id.list_loop_select, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  public ListLoopChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of views mapped: root, picture, name and select control.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListLoopChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The binding tags are needed only by mapBindings, so they are cleared once the views are
    // held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Read at tap time.
    listLoopSelect.setOnClickListener(v -> {
      if (mViewModel != null && mData != null) {
        mViewModel.selectSkin(mData);
      }
    });
    // Marks both variables dirty, so the first rebind fills the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 is both bits set: skin and view model.
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((GameSkinListBean.DataBean) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ChildViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable GameSkinListBean.DataBean data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    // The rebind is scheduled rather than run at once, so several setters in a row lead to one
    // executeBindings.
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ChildViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Only bit 0x2 is set here, and executeBindings draws nothing for it, because the view model
    // is read only on a tap.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no change triggers a rebind this
    // way.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared under the lock, so a setter that runs during binding keeps its
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GameSkinListBean.DataBean data = mData;
    if ((dirtyFlags & 0x1L) != 0) {
      // With no skin, null goes to both the picture and the name.
      CommonBindingAdapter.setImage(mboundView1, data != null ? data.getSkinSmallImg() : null);
      mboundView2.setText(data != null ? data.getSkin() : null);
      // For example, getFavorite() 1 shows 已选择; 0, any other value or no skin shows 选择.
      listLoopSelect.setText(data != null && data.getFavorite() == 1 ? "已选择" : "选择");
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x3.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
