/*
 * Fills one CD key row from a SkinListBean and refreshes it when the bean reports a change.
 * setSkinListBean, also reached through setVariable with BR.skinListBean, registers the bean as
 * observed field 0, stores it, sets flag bit 0x1 and asks for a rebind. onFieldChange routes a
 * change of field 0 to onChangeSkinListBean, which sets the same bit for the watched properties.
 * executeBindings reads and clears the flags, then writes all four texts whenever bit 0x1 or the
 * full-invalidate bit 0x2 is set.
 */
package com.zalsabex.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteren.daemon.core.BR;
import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.mall.R;

/**
 * Binds skinListBean's skin and game, its price (@string/cdk_item_diamond with diamond) and the
 * activity points it needs (@string/cdk_item_active with skinActive).
 */
public class MallCdkAdapterItemLayoutBindingImpl extends MallCdkAdapterItemLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, 1 to 4 the bound texts.
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and button get slots 5 and 6, after the text slots, and are the two views
        // passed to the parent.
        sViewsWithIds.put(R.id.iv_game_skin, 5);
        sViewsWithIds.put(R.id.tv_cdk_item_btn, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public MallCdkAdapterItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root, four bound texts, and the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MallCdkAdapterItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: skinListBean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings treats like a bean change, so every
                // text is rewritten on the next pass.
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
        if (BR.skinListBean == variableId) {
            setSkinListBean((CDKPageBean.SkinListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkinListBean(@Nullable CDKPageBean.SkinListBean SkinListBean) {
        // Registering first moves the observed-field listener from the previous bean to this one,
        // so changes to an old bean no longer mark this row dirty.
        updateRegistration(0, SkinListBean);
        this.mSkinListBean = SkinListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its skinListBean property changed.
        notifyPropertyChanged(BR.skinListBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkinListBean((CDKPageBean.SkinListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkinListBean(CDKPageBean.SkinListBean SkinListBean, int fieldId) {
        // BR._all covers a notice for every property; other property ids are ignored and return
        // false, so no rebind is asked for.
        if (fieldId == BR._all || fieldId == BR.skin || fieldId == BR.game
                || fieldId == BR.diamond || fieldId == BR.skinActive) {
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
        // The bean is read into a local once, so every getter below is called on the same object.
        CDKPageBean.SkinListBean skinListBean = mSkinListBean;
        java.lang.String skinListBeanSkin = null;
        java.lang.String skinListBeanGame = null;
        int skinListBeanDiamond = 0;
        int skinListBeanSkinActive = 0;

        // Example: after setSkinListBean the flags are 0x1, and 0x1 & 0x3 is 1, so the texts are
        // written; after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves both strings null and both numbers 0, so the name and game texts
            // are cleared and the two formatted texts show 0.
            if (skinListBean != null) {
                skinListBeanSkin = skinListBean.getSkin();
                skinListBeanGame = skinListBean.getGame();
                skinListBeanDiamond = skinListBean.getDiamond();
                skinListBeanSkinActive = skinListBean.getSkinActive();
            }
            TextViewBindingAdapter.setText(this.mboundView1, skinListBeanSkin);
            TextViewBindingAdapter.setText(this.mboundView2, skinListBeanGame);
            // The diamond count is the format argument of R.string.cdk_item_diamond, read from the
            // text view's own resources.
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.cdk_item_diamond, skinListBeanDiamond));
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4.getResources().getString(R.string.cdk_item_active, skinListBeanSkinActive));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skinListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
