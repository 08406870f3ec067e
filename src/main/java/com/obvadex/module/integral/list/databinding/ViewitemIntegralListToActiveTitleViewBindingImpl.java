/*
 * Wires a title row to an IntegralListViewModel, forwarding a click on its inner LinearLayout to
 * the view model's setTurnYinDaoDialog; the outer view is a RelativeLayout. The only input is vm.
 * setVm and invalidateAll set dirty bits and ask for a rebind, and executeBindings consumes those
 * bits under the lock before it updates the listener. A single TurnYinDaoClickListener per binding
 * is created on first use and is repointed at the current view model on each rebind.
 */
package com.obvadex.module.integral.list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.adapter.CommonBindingAdapter;
import com.priteren.daemon.core.BR;

public class ViewitemIntegralListToActiveTitleViewBindingImpl extends ViewitemIntegralListToActiveTitleViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    public TurnYinDaoClickListener mVmSetTurnYinDaoDialogAndroidViewViewOnClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ViewitemIntegralListToActiveTitleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are mapped: index 0 is the RelativeLayout root and index 1 is the
        // LinearLayout that receives clicks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewitemIntegralListToActiveTitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, so onFieldChange below has nothing to react
        // to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true while any bit is set, that is, from a setter or invalidateAll until
        // the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.vm return false; a value that is not an IntegralListViewModel fails
        // the cast.
        if (BR.vm == variableId) {
            setVm((com.obvadex.module.integral.list.viewmodel.IntegralListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obvadex.module.integral.list.viewmodel.IntegralListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked block means that a setter running during
        // this pass sets fresh bits and requests another rebind, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TurnYinDaoClickListener vmSetTurnYinDaoDialogListener = null;
        com.obvadex.module.integral.list.viewmodel.IntegralListViewModel currentVm = mVm;
        if ((dirtyFlags & 0x3L) != 0 && currentVm != null) {
            // reuse the listener instance, creating it on first use
            TurnYinDaoClickListener listener = this.mVmSetTurnYinDaoDialogAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new TurnYinDaoClickListener();
                this.mVmSetTurnYinDaoDialogAndroidViewViewOnClickListener = listener;
            }
            vmSetTurnYinDaoDialogListener = listener.setValue(currentVm);
        }
        // The listener is reapplied whenever either bit is set, even if the same view model was
        // set again.
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapter.setClickListener(this.mboundView1, vmSetTurnYinDaoDialogListener
            );
        }
    }
    // Listener Stub Implementations
    public static class TurnYinDaoClickListener implements android.view.View.OnClickListener{
        public com.obvadex.module.integral.list.viewmodel.IntegralListViewModel value;
        public TurnYinDaoClickListener setValue(com.obvadex.module.integral.list.viewmodel.IntegralListViewModel value) {
            this.value = value;
            // For a null view model nothing is returned, so no listener is bound whose onClick
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.setTurnYinDaoDialog(view); 
        }
    }
}
