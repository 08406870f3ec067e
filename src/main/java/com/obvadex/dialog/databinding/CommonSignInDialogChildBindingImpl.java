/*
 * Binds one SignBodyBean to a day cell: title and name go to two text views, and the root's
 * selected state follows status == 1. The bean is observed in slot 0, and each property change
 * sets one bit. executeBindings copies and clears the mask, reads only the fields a set bit calls
 * for, and updates only the views whose masks it hits.
 */
package com.obvadex.dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteren.daemon.core.BR;
import com.synevia.main.signin.model.SignBean;

/**
 * One day of the sign-in week: slot 1 shows signBodyBean.title, slot 2 signBodyBean.name, and the
 * root is selected while signBodyBean.status == 1 (the day is signed). Dirty bits: 0x1
 * signBodyBean, 0x2 its title, 0x4 its name, 0x8 its status, 0x10 full invalidate.
 */
public class CommonSignInDialogChildBindingImpl extends CommonSignInDialogChildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no views with ids, so mapBindings gets null tables and fills just the
        // three tagged slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CommonSignInDialogChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonSignInDialogChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the bean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 hits the masks 0x13, 0x15 and 0x19, so every view refreshes.
                mDirtyFlags = 0x10L;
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
        if (BR.signBodyBean == variableId) {
            setSignBodyBean((SignBean.SignBodyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignBodyBean(@Nullable SignBean.SignBodyBean SignBodyBean) {
        // Moves the listener to the new bean; the previous bean's changes stop triggering rebinds.
        updateRegistration(0, SignBodyBean);
        this.mSignBodyBean = SignBodyBean;
        synchronized(this) {
            // 0x1 lies in all three masks, so a new bean refreshes title, name and selection.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signBodyBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignBodyBean((SignBean.SignBodyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignBodyBean(SignBean.SignBodyBean SignBodyBean, int fieldId) {
        // _all sets the same bit as replacing the bean, refreshing every view; each named property
        // below maps to one view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            // 0x8 lies only in 0x19, so a status change updates just the selection.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during the update are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signBodyBeanTitle = null;
        java.lang.String signBodyBeanName = null;
        int signBodyBeanStatus = 0;
        boolean signBodyBeanStatusInt1 = false;
        SignBean.SignBodyBean signBodyBean = mSignBodyBean;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The title is read for 0x1, 0x2 and 0x10; a null bean leaves it null, which clears
            // the text.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (signBodyBean != null) {
                        // read signBodyBean.title
                        signBodyBeanTitle = signBodyBean.getTitle();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (signBodyBean != null) {
                        // read signBodyBean.name
                        signBodyBeanName = signBodyBean.getName();
                    }
            }
            // With a null bean status stays 0 and the cell is unselected; only exactly 1 selects,
            // so status 2 also leaves it unselected.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (signBodyBean != null) {
                        // read signBodyBean.status
                        signBodyBeanStatus = signBodyBean.getStatus();
                    }


                    // read signBodyBean.status == 1
                    signBodyBeanStatusInt1 = (signBodyBeanStatus) == (1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView0.setSelected(signBodyBeanStatusInt1);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, signBodyBeanTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, signBodyBeanName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signBodyBean
        flag 1 (0x2L): signBodyBean.title
        flag 2 (0x4L): signBodyBean.name
        flag 3 (0x8L): signBodyBean.status
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
