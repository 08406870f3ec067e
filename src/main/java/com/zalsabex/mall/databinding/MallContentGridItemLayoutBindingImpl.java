/*
 * Turns a DataBean and a ContentViewModel into the grid cell's texts, like mark, button state and
 * progress. The constructor maps the layout's views into slots, then invalidateAll schedules the
 * first pass. Setters and changes of the observed bean set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later snapshots and clears those bits and rewrites
 * every view from the current fields. The bean is observed as local field 0, while the view model
 * is only read at binding time.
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
 * Binds R.layout.mall_content_grid_item_layout: slot 0 is its root, the views tagged binding_N
 * are slots N.
 */
public class MallContentGridItemLayoutBindingImpl extends MallContentGridItemLayoutBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  /**
   * Maps view ids to slot numbers in the array mapBindings fills: the image, like mark, progress
   * bar and button land in slots 3 to 6, after the tagged views in 0 to 2.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_game_skin, 3);
    sViewsWithIds.put(R.id.iv_is_like, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
    sViewsWithIds.put(R.id.tv_operating_btn, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  public MallContentGridItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indexes 0 to 6, the highest one cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MallContentGridItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Setting each tag to null clears the binding_N marker mapBindings used to find the view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the data bean and 0x2 the view model, as the setters show; 0x7 marks those and the
      // next bit dirty.
      mDirtyFlags = 0x7L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, whether from a setter, a bean change or invalidateAll, means a pass is still
    // owed.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for an id this layout has no variable for, so the caller can tell the value
    // was ignored; a value of the wrong type for a known id fails the cast with
    // ClassCastException.
    boolean variableSet = true;
    if (BR.dataBean == variableId) {
      setDataBean((com.zalsabex.mall.bean.GameSkinListBean.DataBean) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.zalsabex.mall.viewModel.ContentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataBean(@Nullable com.zalsabex.mall.bean.GameSkinListBean.DataBean dataBean) {
    // Moves the observation to the new bean, or drops it when null, so changes of the previous
    // bean no longer dirty this cell.
    updateRegistration(0, dataBean);
    this.mDataBean = dataBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dataBean);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.zalsabex.mall.viewModel.ContentViewModel viewModel) {
    // No registration here: changes inside the view model do not trigger a rebind, only assigning
    // a new one does.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the data bean, is observed; returning true tells the base class the
    // change needs a rebind.
    switch (localFieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock so bits set while the views are being written survive for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalsabex.mall.bean.GameSkinListBean.DataBean dataBean = mDataBean;
    com.zalsabex.mall.viewModel.ContentViewModel viewModel = mViewModel;
    String skinName = null;
    String skinPrice = null;
    String buttonText = null;
    if (dataBean != null) {
      skinName = dataBean.getSkin();
      // The price text is the reward followed by a fixed suffix, e.g. a reward of 500 gives "500"
      // plus the suffix.
      skinPrice = dataBean.getSkinReward() + "金币";
      if (viewModel != null) {
        // The button text needs both the bean and the view model; with no view model it stays
        // null, which a TextView shows as empty.
        buttonText = viewModel.statusText(dataBean.getStatus());
      }
    }

    // Liked only when favourite equals exactly 1; 0, 2 or a null bean all show the plain label.
    boolean liked = dataBean != null && dataBean.getFavorite() == 1;
    // A null bean sets the bar to 0, so a cleared cell shows no progress.
    int progress = dataBean != null ? dataBean.getSchedulePercentage() : 0;
    mboundView1.setText(skinName);
    mboundView2.setText(skinPrice);
    tvOperatingBtn.setText(buttonText);
    // Selected for any status except 0 and 2: status 1 gives true, status 2 gives false, and a
    // null bean gives false.
    tvOperatingBtn.setSelected(dataBean != null && dataBean.getStatus() != 0 && dataBean.getStatus() != 2);
    ivIsLike.setText(liked ? "已收藏" : "收藏");
    ivIsLike.setSelected(liked);
    progressBar.setProgress(progress);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
