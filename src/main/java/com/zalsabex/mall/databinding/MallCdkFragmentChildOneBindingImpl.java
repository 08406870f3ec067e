/*
 * Shows the diamond balance and activity points in the CD key header and wires up the get-diamond
 * button, rebuilding only the parts whose inputs changed. Setters and observable callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, then tests masks to decide which texts to rebuild. cdkPageBean and its nested
 * userDiamondInfo are observed as local fields 0 and 1, so a change to either re-renders the
 * balance; userQuotaBean and viewModel are not observed. The click listener is made once and reads
 * mViewModel only when tapped.
 */
package com.zalsabex.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteren.daemon.core.BR;
import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.cdk.viewModel.CDKViewModel;
import com.zalsabex.mall.R;
import com.zalsabex.mall.bean.UserQuotaBean;

/**
 * Binds the balance, @string/cdk_my_diamond with cdkPageBean.userDiamondInfo.currentDiamond, the
 * activity points, @string/cdk_my_active with userQuotaBean.userActive, and the get-diamond
 * button's click, () -> viewModel.getDiamondClick().
 */
public class MallCdkFragmentChildOneBindingImpl extends MallCdkFragmentChildOneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, 1 and 2 the two bound texts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cdk_banner, 3);
        sViewsWithIds.put(R.id.cdk_recording, 4);
        sViewsWithIds.put(R.id.iv_cdk_get_diamond, 5);
        sViewsWithIds.put(R.id.rl_cdk_get_diamond, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback1;

    public MallCdkFragmentChildOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0, the two bound texts in 1 and 2, and the four named views in
        // 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MallCdkFragmentChildOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: cdkPageBean and its userDiamondInfo.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The source id 1 passed here is not read by _internalCallbackOnClick, which serves only
        // one button.
        mCallback1 = v -> _internalCallbackOnClick(1, v);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag with no variable behind it; each mask in executeBindings
                // includes it, so a full invalidation rebuilds both texts and sets the click
                // listener.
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
        // Returns false for an id this layout does not declare, so the caller knows the variable
        // was not taken.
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
        // Moves the change listener from the previous bean to this one, or drops it for null, so
        // field 0 tracks the current cdkPageBean.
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
        // This setter does not register for observation, so a change inside the same UserQuotaBean
        // shows only after the bean is set again or the header is invalidated.
        this.mUserQuotaBean = UserQuotaBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userQuotaBean);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CDKViewModel ViewModel) {
        // No text depends on viewModel, because the click callback reads mViewModel at tap time;
        // flag 0x8 alone therefore updates no view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCdkPageBean((CDKPageBean) object, fieldId);
            case 1 :
                return onChangeCdkPageBeanUserDiamondInfo((CDKPageBean.UserDiamondInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCdkPageBean(CDKPageBean CdkPageBean, int fieldId) {
        // A change to userDiamondInfo itself sets 0x1, so executeBindings fetches the new nested
        // object and re-registers field 1 on it.
        if (fieldId == BR._all || fieldId == BR.userDiamondInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCdkPageBeanUserDiamondInfo(CDKPageBean.UserDiamondInfoBean CdkPageBeanUserDiamondInfo, int fieldId) {
        // Only currentDiamond is shown, so changes to other properties of the nested bean are
        // ignored.
        if (fieldId == BR._all || fieldId == BR.currentDiamond) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        CDKPageBean.UserDiamondInfoBean cdkPageBeanUserDiamondInfo = null;
        int cdkPageBeanUserDiamondInfoCurrentDiamond = 0;
        int userQuotaBeanUserActive = 0;

        // 0x13 covers cdkPageBean, its userDiamondInfo and full invalidation. For example, a
        // currentDiamond change sets only 0x2, which hits this mask but not 0x14, so only the
        // balance text is rebuilt.
        if ((dirtyFlags & 0x13L) != 0) {
            if (cdkPageBean != null) {
                cdkPageBeanUserDiamondInfo = cdkPageBean.getUserDiamondInfo();
            }
            // Runs even when the nested bean is null, which removes the listener from any earlier
            // userDiamondInfo.
            updateRegistration(1, cdkPageBeanUserDiamondInfo);
            if (cdkPageBeanUserDiamondInfo != null) {
                cdkPageBeanUserDiamondInfoCurrentDiamond = cdkPageBeanUserDiamondInfo.getCurrentDiamond();
            }
            // With no bean or no diamond info, the count stays 0 and the string is formatted with
            // 0.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(R.string.cdk_my_diamond, cdkPageBeanUserDiamondInfoCurrentDiamond));
        }
        // 0x14 covers userQuotaBean and full invalidation; setting userQuotaBean alone gives 0x4,
        // which skips the balance block above.
        if ((dirtyFlags & 0x14L) != 0) {
            if (userQuotaBean != null) {
                userQuotaBeanUserActive = userQuotaBean.getUserActive();
            }
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.cdk_my_active, userQuotaBeanUserActive));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on full invalidation, since the listener object never changes.
            this.rlCdkGetDiamond.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        CDKViewModel viewModel = mViewModel;
        // A tap before a view model is set does nothing.
        if (viewModel != null) {
            viewModel.getDiamondClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cdkPageBean
        flag 1 (0x2L): cdkPageBean.userDiamondInfo
        flag 2 (0x4L): userQuotaBean
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
