/*
 * Keeps the rules dialog's title in step with its bool variable through two dirty bits: 0x1 marks
 * a new bool and 0x2 a full rebind. setBool stores the value, raises 0x1, notifies BR.bool and
 * asks for a rebind. executeBindings then picks one of two string resources and writes it to the
 * title view. The content text and close icon are only mapped here and get no binding.
 */
package com.zalsabex.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteren.daemon.core.BR;
import com.zalsabex.welfare.R;

/**
 * Binds the rules title: bool ? @string/wel_rule_activity_title : @string/wel_rule_invite_title.
 */
public class WelRuleDialogLayoutBindingImpl extends WelRuleDialogLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the content and close views are found by id, at slots 2 and 3. The title at slot 1
        // has no id and is found by its binding tag.
        sViewsWithIds.put(R.id.tv_rule_content, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public WelRuleDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, title at 1, content at 2, close icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WelRuleDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
        if (BR.bool == variableId) {
            setBool((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBool(@Nullable java.lang.Boolean Bool) {
        this.mBool = Bool;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bool);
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
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so a setBool racing with this pass is caught by the bit
        // it sets for the next pass.
        java.lang.Boolean bool = mBool;
        java.lang.String title = null;
        // 0x3 covers both bits, so either a new bool or a full rebind rewrites the title. Example:
        // setBool(true) sets 0x1, and this pass shows wel_rule_activity_title.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bool unboxes to false: the invite rules' title.
            boolean boolValue = ViewDataBinding.safeUnbox(bool);
            title = mboundView1.getResources().getString(boolValue ? R.string.wel_rule_activity_title : R.string.wel_rule_invite_title);
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
