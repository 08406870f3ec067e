/*
 * Fills one exchange record row from a RecordBean and redraws it when the bean reports a change.
 * setRecordBean, also reached through setVariable with BR.recordBean, registers the bean as
 * observed field 0, stores it, sets bit 0x1 and requests a rebind. A change notice on field 0
 * reaches onChangeRecordBean through onFieldChange and sets the same bit for the watched
 * properties. executeBindings takes and clears the flags and rewrites the three texts if bit 0x1
 * or the full-invalidate bit 0x2 is set.
 */
package com.zalsabex.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteren.daemon.core.BR;
import com.zalsabex.cdk.bean.RecordBean;
import com.zalsabex.mall.R;

/**
 * Binds recordBean's type and ctime, and the diamonds it cost (@string/cdk_record_diamond with
 * diamond). The keys are added to rlDivOne by the adapter.
 */
public class MallCdkExchangeRecordItemLayoutBindingImpl extends MallCdkExchangeRecordItemLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, 1 to 3 the bound texts.
        sViewsWithIds = new android.util.SparseIntArray();
        // The three id views take slots 4 to 6, after the bound texts, and are the views handed to
        // the parent.
        sViewsWithIds.put(R.id.iv_qq, 4);
        sViewsWithIds.put(R.id.iv_wechat, 5);
        sViewsWithIds.put(R.id.rl_div_one, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public MallCdkExchangeRecordItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root, three bound texts and three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MallCdkExchangeRecordItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: recordBean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for executeBindings to rewrite every text.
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
        // Any other id leaves the binding unchanged and returns false.
        if (BR.recordBean == variableId) {
            setRecordBean((RecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordBean(@Nullable RecordBean RecordBean) {
        // Registration swaps the listener from any earlier bean to this one, so an old bean's
        // changes stop marking the row dirty.
        updateRegistration(0, RecordBean);
        this.mRecordBean = RecordBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordBean((RecordBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordBean(RecordBean RecordBean, int fieldId) {
        // Only _all, type, ctime and diamond mark the row dirty; a change to any other property
        // returns false and needs no rebind.
        if (fieldId == BR._all || fieldId == BR.type || fieldId == BR.ctime
                || fieldId == BR.diamond) {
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
        // Read into a local once, so every getter below is called on the same bean.
        RecordBean recordBean = mRecordBean;
        java.lang.String recordBeanType = null;
        java.lang.String recordBeanCtime = null;
        int recordBeanDiamond = 0;

        // Example: after setRecordBean the flags are 0x1, and 0x1 & 0x3 is 1, so the texts are
        // rewritten; a pass with flags 0 changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, type and time stay null and the diamonds 0, so the first two texts
            // clear and the third shows 0.
            if (recordBean != null) {
                recordBeanType = recordBean.getType();
                recordBeanCtime = recordBean.getCtime();
                recordBeanDiamond = recordBean.getDiamond();
            }
            TextViewBindingAdapter.setText(this.mboundView1, recordBeanType);
            TextViewBindingAdapter.setText(this.mboundView2, recordBeanCtime);
            // The diamond count is the format argument of R.string.cdk_record_diamond, read from
            // the text view's own resources.
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.cdk_record_diamond, recordBeanDiamond));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordBean
        flag 1 (0x2L): null
    flag mapping end*/
}
