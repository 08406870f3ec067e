/*
 * Fills the test-screen binding: the constructor has mapBindings collect the root and the ten
 * views with ids into an eleven-slot array, casts each slot to its view type and passes them to
 * the parent, then marks the binding dirty. Rebinding turns on one dirty bit: invalidateAll sets
 * it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.dn.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dn.sdk.R;

/**
 * The layout has no variables or expressions, so a rebind only clears the dirty flag.
 */
public class ActivityTestBindingImpl extends ActivityTestBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take 1 to 10 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.btn_load, 2);
        sViewsWithIds.put(R.id.btn_reward_video_pre, 3);
        sViewsWithIds.put(R.id.btn_reward_video_show, 4);
        sViewsWithIds.put(R.id.btn_load_full, 5);
        sViewsWithIds.put(R.id.btn_full_video_pre, 6);
        sViewsWithIds.put(R.id.btn_full_video_show, 7);
        sViewsWithIds.put(R.id.btn_load_interstitial, 8);
        sViewsWithIds.put(R.id.btn_load_news_feed_template, 9);
        sViewsWithIds.put(R.id.btn_load_news_feed_render, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the LinearLayout root at 0 plus the ten id views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slot numbers jump: btnFullVideoPre is slot
        // 6 and btnLoad slot 2, matching the table above, and the container frame comes last as
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the scheduled rebind runs executeBindings; until then
        // hasPendingBindings is true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set and nothing is stored, since the layout has none.
        boolean variableSet = true;
            return variableSet;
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
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
