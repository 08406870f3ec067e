/*
 * Wires the offerwall entry row so that taps on the row or its button reach the view model. setVm
 * stores the model and marks a bit that no redraw depends on, while the full-refresh bit set by
 * invalidateAll in the constructor makes executeBindings attach both listeners once. The tap
 * handler then reads mVm at tap time, so the listeners never need rebinding when the model
 * changes.
 */
package com.obvadex.module.integral.list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.common.adapter.CommonBindingAdapter;
import com.obvadex.module.integral.list.generated.callback.OnClickListener;
import com.priteren.daemon.core.BR;

/**
 * Binds the XianWan entry: a tap on the row or its button calls vm.jumpToXW().
 */
public class ViewitemIntegralListXianwanViewBindingImpl extends ViewitemIntegralListXianwanViewBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills two slots without an id table: root at 0 and tvBtn at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ViewitemIntegralListXianwanViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewitemIntegralListXianwanViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs after both listeners exist, so the full-refresh bit it sets lets executeBindings
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 vm, 0x2 full refresh.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is accepted; any other id returns false.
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
        // Read only at tap time.
        this.mVm = Vm;
        // Bit 0x1 is never tested in executeBindings, so a new view model only changes what the
        // next tap reaches.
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
        // Taken and cleared under the lock so a setter running at the same time keeps its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit from invalidateAll attaches the listeners; setVm never does.
        if ((dirtyFlags & 0x2L) != 0) {
            CommonBindingAdapter.setClickListener(this.mboundView0, mCallback1);
            CommonBindingAdapter.setClickListener(this.tvBtn, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at tap time; a tap before setVm, or after setVm(null), does nothing.
        com.obvadex.module.integral.list.viewmodel.IntegralListViewModel vm = mVm;
        if (vm != null) {
            vm.jumpToXW();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
