/*
 * Binds the key-exchange success dialog, which has no variables or text expressions of its own.
 * Its work is to map the inflated views into the holder's fields and keep the included how-to part
 * in step. The constructor maps the slots, marks the root and calls invalidateAll; each rebind
 * request then ends in executeBindings, which clears the flag and runs the include's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into includeOne, so
 * the dialog counts as pending whenever the include is.
 */
package com.zalsabex.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zalsabex.mall.R;

/**
 * No variables of its own; a rebind runs the included how-to part's.
 */
public class MallCdkExchangeSuccessDialogBindingImpl extends MallCdkExchangeSuccessDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the scroll view's column, which holds the include in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"mall_cdk_exchange_child"},
            new int[] {2},
            new int[] {R.layout.mall_cdk_exchange_child});
        // Named views get slots 3 to 6; with the root in 0, the column in 1 and the include in 2,
        // that fills the 7 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sign_in_quantity, 3);
        sViewsWithIds.put(R.id.exchange_recycler_view, 4);
        sViewsWithIds.put(R.id.scroll_view_action, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public MallCdkExchangeSuccessDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MallCdkExchangeSuccessDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange simply
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zalsabex.mall.databinding.MallCdkExchangeChildBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by the single flag 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Without this, a full invalidation would reset the dialog but leave the include's
        // bindings stale.
        includeOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include's lifecycle-aware bindings follow the same owner as
        // the dialog.
        includeOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The dialog has no view of its own to set, so the rebind consists of clearing the flag
        // and flushing includeOne.
        executeBindingsOn(includeOne);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
