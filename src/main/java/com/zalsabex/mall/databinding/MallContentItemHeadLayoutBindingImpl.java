/*
 * Writes a PanicBuyBean's session name, a start-or-end label and the countdown into the panic-buy
 * head. The bean is the only variable and is observed as local field 0. Both setPanicBuyBean and a
 * change of the bean therefore set bit 0 and schedule executeBindings. That pass snapshots and
 * clears the dirty bits under the lock, then rewrites all three texts from the current bean, with
 * nulls clearing them.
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
 * Binds R.layout.mall_content_item_head_layout: slot 0 is its root, the views tagged binding_N
 * are slots N.
 */
public class MallContentItemHeadLayoutBindingImpl extends MallContentItemHeadLayoutBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image is found by id, in slot 4; the root and the three texts come from binding
    // tags in slots 0 to 3, hence the five-slot array below.
    sViewsWithIds.put(R.id.iv_game_skin, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  public MallContentItemHeadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MallContentItemHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing each tag removes the binding_N marker that mapBindings used to find the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the bean bit set by the setter; 0x3 marks it and one more bit dirty.
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit means executeBindings has not yet consumed a change.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // An unknown id returns false and leaves the binding unchanged; a wrong value type throws
    // ClassCastException from the cast.
    boolean variableSet = true;
    if (BR.panicBuyBean == variableId) {
      setPanicBuyBean((com.zalsabex.mall.bean.PanicBuyBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPanicBuyBean(@Nullable com.zalsabex.mall.bean.PanicBuyBean panicBuyBean) {
    // Swaps the observed bean, so only the current one can dirty this head.
    updateRegistration(0, panicBuyBean);
    this.mPanicBuyBean = panicBuyBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.panicBuyBean);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the bean; any other id is not tracked here and returns false.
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
      // Cleared under the lock so changes arriving during the pass set bits for another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalsabex.mall.bean.PanicBuyBean panicBuyBean = mPanicBuyBean;
    String session = null;
    String state = null;
    String countdown = null;
    if (panicBuyBean != null) {
      // The countdown is shown whenever the bean exists, even without session info.
      countdown = panicBuyBean.getCountdownTime();
      if (panicBuyBean.getCurrentSessionInfo() != null) {
        session = panicBuyBean.getCurrentSessionInfo().getSession();
        // The state label needs session info and isStatus() true; otherwise it stays null and the
        // text view is emptied.
        if (panicBuyBean.isStatus()) {
          // Session status 1 picks the label counting to the end; any other value, e.g. 0 or 2,
          // picks the one counting to the start.
          state = panicBuyBean.getCurrentSessionInfo().getStatus() == 1 ? "距结束" : "距开始";
        }
      }
    }
    mboundView1.setText(session);
    mboundView2.setText(state);
    mboundView3.setText(countdown);
  }

  /**
   * Overwritten with 0x3 by invalidateAll in the constructor body, which runs after this
   * initializer.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
