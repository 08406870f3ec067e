/*
 * Binds the welfare fragment layout to two bean variables and passes them into two included child
 * layouts. Each setter stores its value, sets a dirty bit and asks for a rebind. executeBindings
 * later copies and clears those bits under the lock, gives the welfare bean to both includes and
 * the integral task bean only to the first, then runs the includes' own pending bindings. Change
 * callbacks from the beans or includes come in through onFieldChange and only set bits, and
 * invalidating this binding also invalidates both includes.
 */
package com.zalsabex.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zalsabex.welfare.R;
import com.zalsabex.welfare.bean.IntegralTaskBean;
import com.zalsabex.welfare.bean.WelfareBean;

public class WelfareFragmentLayoutBindingImpl extends WelfareFragmentLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 slots match the count given to mapBindings; the includes sit inside slot 1, the
        // RelativeLayout, and fill slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"wel_fragment_child_active_layout", "wel_fragment_child_btn_two_layout"},
            new int[] {2, 3},
            new int[] {com.zalsabex.welfare.R.layout.wel_fragment_child_active_layout,
                com.zalsabex.welfare.R.layout.wel_fragment_child_btn_two_layout});
        // The ad container is mapped to slot 4, which the constructor passes to the superclass as
        // a RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_ad_container, 4);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    // DIRTY FLAGS
    public long mDirtyFlags = -1L;
    public WelfareFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a five-entry array, indexed as set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WelfareFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local field ids, 0 to 3, that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (com.zalsabex.welfare.databinding.WelFragmentChildActiveLayoutBinding) bindings[2]
            , (com.zalsabex.welfare.databinding.WelFragmentChildBtnTwoLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Tags used while mapping the views are cleared so these views carry no stale tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, and this call replaces it with 0x10 so the first
        // executeBindings pushes both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to no variable and is assigned here rather than OR-ed in; both
                // masks in executeBindings contain it, so after invalidateAll both include setters
                // run even if neither bean changed.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so the executeBindingsOn calls at the end of
        // executeBindings rebind them fully.
        includeOne.invalidateAll();
        includeTwoTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has dirty bits or either include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeOne.hasPendingBindings()) {
            return true;
        }
        if (includeTwoTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids make this return false and leave nothing changed.
        if (com.priteren.daemon.core.BR.integralTaskBean == variableId) {
            setIntegralTaskBean((IntegralTaskBean) variable);
        }
        else if (com.priteren.daemon.core.BR.welfarBean == variableId) {
            setWelfarBean((WelfareBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntegralTaskBean(@Nullable IntegralTaskBean IntegralTaskBean) {
        // Registration slot 0 routes change events from this bean to case 0 of onFieldChange;
        // setting a new bean moves that registration to the new object.
        updateRegistration(0, IntegralTaskBean);
        this.mIntegralTaskBean = IntegralTaskBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.priteren.daemon.core.BR.integralTaskBean);
        super.requestRebind();
    }
    @Override
    public void setWelfarBean(@Nullable WelfareBean welfarBean) {
        // Slot 1 is for the welfare bean, matching case 1 of onFieldChange and dirty bit 0x2.
        updateRegistration(1, welfarBean);
        this.mWelfarBean = welfarBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.priteren.daemon.core.BR.welfarBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches a bit in the flag mapping below: 0 and 1 for the beans, 2 and
        // 3 for the includes.
        switch (localFieldId) {
            case 0 :
                return onChangeIntegralTaskBean((IntegralTaskBean) object, fieldId);
            case 1 :
                return onChangeWelfarBean((WelfareBean) object, fieldId);
            case 2 :
                return onChangeIncludeOne((com.zalsabex.welfare.databinding.WelFragmentChildActiveLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIncludeTwoTwo((com.zalsabex.welfare.databinding.WelFragmentChildBtnTwoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntegralTaskBean(IntegralTaskBean IntegralTaskBean, int fieldId) {
        // Only a whole-object change (BR._all) marks the bean dirty; a change to one named
        // property returns false and schedules nothing.
        if (fieldId == com.priteren.daemon.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelfarBean(WelfareBean WelfarBean, int fieldId) {
        if (fieldId == com.priteren.daemon.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOne(com.zalsabex.welfare.databinding.WelFragmentChildActiveLayoutBinding IncludeOne, int fieldId) {
        if (fieldId == com.priteren.daemon.core.BR._all) {
            synchronized(this) {
                    // Bits 0x4 and 0x8 are not tested in executeBindings, because the includes are
                    // executed every time; setting them only keeps hasPendingBindings true until
                    // the next pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTwoTwo(com.zalsabex.welfare.databinding.WelFragmentChildBtnTwoLayoutBinding IncludeTwoTwo, int fieldId) {
        if (fieldId == com.priteren.daemon.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter called during this pass
        // sets fresh bits and causes a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntegralTaskBean IntegralTaskBean = mIntegralTaskBean;
        WelfareBean welfarBean = mWelfarBean;

        // 0x12 is the welfare bit 0x2 plus the invalidate-all bit 0x10; after only setWelfarBean,
        // flags are 0x2, so this block runs and the 0x11 block below is skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            this.includeOne.setWelfareBean(welfarBean);
            this.includeTwoTwo.setWelfareBean(welfarBean);
        }
        // Only includeOne takes the integral task bean; includeTwoTwo has no such setter call
        // here.
        if ((dirtyFlags & 0x11L) != 0) {
            this.includeOne.setIntegralTaskBean(IntegralTaskBean);
        }
        // The includes run their own bindings after the new values have been handed to them.
        executeBindingsOn(includeOne);
        executeBindingsOn(includeTwoTwo);
    }
    /**
     * Sets the lifecycle owner on this binding and on both included layouts.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeOne.setLifecycleOwner(lifecycleOwner);
        includeTwoTwo.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): IntegralTaskBean
        flag 1 (0x2L): welfarBean
        flag 2 (0x4L): includeOne
        flag 3 (0x8L): includeTwoTwo
        flag 4 (0x10L): null
    flag mapping end*/
}
