/*
 * Binds the CD key tab, whose own views show nothing. It stores its three variables and hands them
 * to the included header in executeBindings, then runs the header's bindings in the same pass.
 * Each setter marks one bit and requests a rebind, and the masks add the full-invalidation bit 0x8
 * so that a fresh layout pushes all three values down. Only cdkPageBean is observed here, and only
 * for whole-object changes, because the header observes its properties itself. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into the header.
 */
package com.zalsabex.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.priteren.daemon.core.BR;
import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.cdk.viewModel.CDKViewModel;
import com.zalsabex.mall.R;
import com.zalsabex.mall.bean.UserQuotaBean;

/**
 * Hands its three variables on to the header (includeOne), which shows them.
 */
public class MallCdkFragmentLayoutBindingImpl extends MallCdkFragmentLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included header, 2 the list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"mall_cdk_fragment_child_one"},
            new int[] {1},
            new int[] {R.layout.mall_cdk_fragment_child_one});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cdk_recyclerview, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MallCdkFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the included header in 1 and the list in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MallCdkFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: cdkPageBean.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zalsabex.mall.databinding.MallCdkFragmentChildOneBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Keeps a full invalidation from leaving the header showing stale values.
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
        // Pending header bindings count as pending here, since the header's views are part of this
        // layout.
        if (includeOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cdkPageBean == variableId) {
            setCdkPageBean((CDKPageBean) variable);
        }
        else if (BR.userQuotaBean == variableId) {
            setUserQuotaBean((UserQuotaBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CDKViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCdkPageBean(@Nullable CDKPageBean CdkPageBean) {
        // Field 0 follows the current cdkPageBean; the header registers its own listener on the
        // same bean once the value is passed on.
        updateRegistration(0, CdkPageBean);
        this.mCdkPageBean = CdkPageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cdkPageBean);
        super.requestRebind();
    }
    @Override
    public void setUserQuotaBean(@Nullable UserQuotaBean UserQuotaBean) {
        this.mUserQuotaBean = UserQuotaBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userQuotaBean);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CDKViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header's lifecycle-aware bindings follow the same owner.
        includeOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCdkPageBean((CDKPageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCdkPageBean(CDKPageBean CdkPageBean, int fieldId) {
        // The header reads the bean's own properties; here only a whole-object change matters.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CDKPageBean cdkPageBean = mCdkPageBean;
        UserQuotaBean userQuotaBean = mUserQuotaBean;
        CDKViewModel viewModel = mViewModel;

        // 0x9 means cdkPageBean changed or a full invalidation happened. For example,
        // setUserQuotaBean sets 0x2, and 0x2 & 0x9 and 0x2 & 0xc are both 0, so only the header's
        // userQuotaBean is reset.
        if ((dirtyFlags & 0x9L) != 0) {
            this.includeOne.setCdkPageBean(cdkPageBean);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeOne.setUserQuotaBean(userQuotaBean);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeOne.setViewModel(viewModel);
        }
        // Runs the header's bindings after its setters have flagged it, so one pass updates both
        // levels.
        executeBindingsOn(includeOne);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cdkPageBean
        flag 1 (0x2L): userQuotaBean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
