/*
 * Connects the exchange-row layout to its view model through dirty flags: bit 0x4 means rebind
 * everything, 0x2 marks a new view model, and setWelfareBean sets no bit. The constructor maps the
 * three views, builds one click listener per button and calls invalidateAll, so the first
 * executeBindings attaches both listeners. A tap goes through OnClickListener back to
 * _internalCallbackOnClick with the listener's id, and that id becomes the exchange type.
 */
package com.zalsabex.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.common.adapter.CommonBindingAdapter;
import com.obvadex.module.integral.list.generated.callback.OnClickListener;
import com.priteren.daemon.core.BR;

/**
 * Binds the exchange buttons: a tap on tvActiveToGold asks the view model for exchange 1 (active
 * points to coins), on tvGoldToActive for exchange 2 (coins to active points). welfareBean feeds
 * no view.
 */
public class WelFragmentChildBtnTwoLayoutBindingImpl extends WelFragmentChildBtnTwoLayoutBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: no view is looked up by id, so mapBindings finds the views by the binding tags the
     * layout gives them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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

    public WelFragmentChildBtnTwoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the view array: slot 0 is the root LinearLayout, 1 is tvActiveToGold
        // and 2 is tvGoldToActive.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WelFragmentChildBtnTwoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActiveToGold.setTag(null);
        this.tvGoldToActive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The second argument is the source id handed back on a tap: 1 for mCallback1, 2 here.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit. It replaces the pending flags rather than adding to
                // them.
                mDirtyFlags = 0x4L;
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
        if (BR.welfareBean == variableId) {
            setWelfareBean((com.zalsabex.welfare.bean.WelfareBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zalsabex.welfare.viewModel.WelFareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWelfareBean(@Nullable com.zalsabex.welfare.bean.WelfareBean WelfareBean) {
        // No dirty bit, notification or rebind follows: the bean is stored and nothing in this
        // layout reads it.
        this.mWelfareBean = WelfareBean;
    }
    @Override
    public void setViewModel(@Nullable com.zalsabex.welfare.viewModel.WelFareViewModel ViewModel) {
        // Read only at tap time, so no view needs rebinding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock means a flag set while binding runs
            // waits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Only the rebind-all bit reattaches the listeners, so this runs once after construction
        // unless invalidateAll is called again.
        if ((dirtyFlags & 0x4L) != 0) {
            CommonBindingAdapter.setClickListener(this.tvActiveToGold, mCallback1);
            CommonBindingAdapter.setClickListener(this.tvGoldToActive, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copying the field first means a setViewModel(null) between the check and the call cannot
        // cause a null dereference. Example: a tap on tvGoldToActive arrives with sourceId 2 and
        // calls onClickExchange(2).
        com.zalsabex.welfare.viewModel.WelFareViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // 1: active points to coins, 2: coins to active points.
            viewModel.onClickExchange(sourceId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
