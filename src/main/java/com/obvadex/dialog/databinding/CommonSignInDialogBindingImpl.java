/*
 * Binds a SignBean to the sign-in dialog: one text view shows the run of signed days, formatted
 * through a string resource, and seven included day bindings each get one element of the sign_body
 * list. Setters and observable callbacks only OR bits into the shared mDirtyFlags mask under the
 * object lock. executeBindings takes and clears that mask, reads the bean null-safely and pushes
 * values only to views whose bits are set. Registration slot 1 watches the bean and slot 0 watches
 * its current sign_title. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each fan out to all seven included bindings.
 */
package com.obvadex.dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvadex.dialog.R;
import com.priteren.daemon.core.BR;
import com.synevia.main.signin.model.SignBean;

/**
 * Slot 1 shows the days signed in a row (signBean.sign_title.days); slot 2 holds the seven
 * included days, slots 3 to 9, each bound to signBean.sign_body[i] (null past the list's end).
 * Dirty bits: 0x1 signBean, 0x2 signBean.sign_title, 0x4 its days, 0x8 signBean's sign_title
 * property, 0x10 signBean's sign_body property, 0x20 full invalidate.
 */
public class CommonSignInDialogBindingImpl extends CommonSignInDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: root 0, the days text 1, the LinearLayout 2, the seven includes 3 to 9, and
        // the three views with ids 10 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The seven child layouts sit inside slot 2; their bindings are stored at indices 3 to 9
        // in the order listed, which is the order includeDay1 to includeDay7 receive them.
        sIncludes.setIncludes(2,
            new String[] {"common_sign_in_dialog_child", "common_sign_in_dialog_child", "common_sign_in_dialog_child", "common_sign_in_dialog_child", "common_sign_in_dialog_child", "common_sign_in_dialog_child", "common_sign_in_dialog_child"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.common_sign_in_dialog_child, R.layout.common_sign_in_dialog_child, R.layout.common_sign_in_dialog_child, R.layout.common_sign_in_dialog_child, R.layout.common_sign_in_dialog_child, R.layout.common_sign_in_dialog_child, R.layout.common_sign_in_dialog_child});
        // Views with ids but no expressions still get slots (10 to 12) so the constructor can hand
        // them to the base class as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_div_one, 10);
        sViewsWithIds.put(R.id.tv_confirm_btn, 11);
        sViewsWithIds.put(R.id.iv_close_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CommonSignInDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-entry array, which the private
        // constructor then casts entry by entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CommonSignInDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable registration slots (0 for sign_title, 1 for signBean). The
        // argument order must match the base constructor: includes 3 to 9, then ImageView 12,
        // RelativeLayout 10, TextView 11.
        super(bindingComponent, root, 2
            , (com.obvadex.dialog.databinding.CommonSignInDialogChildBinding) bindings[3]
            , (com.obvadex.dialog.databinding.CommonSignInDialogChildBinding) bindings[4]
            , (com.obvadex.dialog.databinding.CommonSignInDialogChildBinding) bindings[5]
            , (com.obvadex.dialog.databinding.CommonSignInDialogChildBinding) bindings[6]
            , (com.obvadex.dialog.databinding.CommonSignInDialogChildBinding) bindings[7]
            , (com.obvadex.dialog.databinding.CommonSignInDialogChildBinding) bindings[8]
            , (com.obvadex.dialog.databinding.CommonSignInDialogChildBinding) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x20 alone hits every mask tested in executeBindings
                // (0x3f, 0x2f, 0x31), so the next pass recomputes the text and all seven days.
                mDirtyFlags = 0x20L;
        }
        // The parent's flag only covers values it pushes down, so each child must also be
        // invalidated to redraw its own views.
        includeDay1.invalidateAll();
        includeDay2.invalidateAll();
        includeDay3.invalidateAll();
        includeDay4.invalidateAll();
        includeDay5.invalidateAll();
        includeDay6.invalidateAll();
        includeDay7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask or any child's bindings are unbound; checks stop at the first
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeDay1.hasPendingBindings()) {
            return true;
        }
        if (includeDay2.hasPendingBindings()) {
            return true;
        }
        if (includeDay3.hasPendingBindings()) {
            return true;
        }
        if (includeDay4.hasPendingBindings()) {
            return true;
        }
        if (includeDay5.hasPendingBindings()) {
            return true;
        }
        if (includeDay6.hasPendingBindings()) {
            return true;
        }
        if (includeDay7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the signBean id is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (BR.signBean == variableId) {
            setSignBean((SignBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignBean(@Nullable SignBean SignBean) {
        // Moves slot 1's listener onto the new bean, so changes on the previous bean no longer
        // reach onChangeSignBean.
        updateRegistration(1, SignBean);
        this.mSignBean = SignBean;
        synchronized(this) {
            // 0x1 falls in both 0x2f and 0x31, so a new bean refreshes the title text and every
            // day.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signBean);
        // Schedules executeBindings instead of running it now, so several setters before the next
        // pass share one rebind.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeDay1.setLifecycleOwner(lifecycleOwner);
        includeDay2.setLifecycleOwner(lifecycleOwner);
        includeDay3.setLifecycleOwner(lifecycleOwner);
        includeDay4.setLifecycleOwner(lifecycleOwner);
        includeDay5.setLifecycleOwner(lifecycleOwner);
        includeDay6.setLifecycleOwner(lifecycleOwner);
        includeDay7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match updateRegistration: 0 carries the SignTitleBean, 1 the
        // SignBean, and the casts depend on that.
        switch (localFieldId) {
            case 0 :
                return onChangeSignBeanSignTitle((SignBean.SignTitleBean) object, fieldId);
            case 1 :
                return onChangeSignBean((SignBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignBeanSignTitle(SignBean.SignTitleBean SignBeanSignTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.days) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignBean(SignBean SignBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.sign_title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.sign_body) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a change that arrives while views are being updated
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignBean.SignTitleBean signBeanSignTitle = null;
        int signBeanSignTitleDays = 0;
        java.lang.String daysText = null;
        java.util.List<SignBean.SignBodyBean> signBeanSignBody = null;
        SignBean.SignBodyBean signBeanSignBody0 = null;
        SignBean.SignBodyBean signBeanSignBody1 = null;
        SignBean.SignBodyBean signBeanSignBody2 = null;
        SignBean.SignBodyBean signBeanSignBody3 = null;
        SignBean.SignBodyBean signBeanSignBody4 = null;
        SignBean.SignBodyBean signBeanSignBody5 = null;
        SignBean.SignBodyBean signBeanSignBody6 = null;
        // Snapshot of the variable; a setSignBean during this pass takes effect in the next one.
        SignBean signBean = mSignBean;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The title part runs for bits 0x1, 0x2, 0x4, 0x8 and 0x20.
            if ((dirtyFlags & 0x2fL) != 0) {

                    if (signBean != null) {
                        // read signBean.sign_title
                        signBeanSignTitle = signBean.getSign_title();
                    }
                    // Slot 0 follows whatever title is current; with a null bean or title the slot
                    // is cleared, so edits to a replaced title stop triggering rebinds.
                    updateRegistration(0, signBeanSignTitle);


                    // With no title, days stays 0 and the text is still formatted, so a bean
                    // without sign_title shows the resource's 0-day text.
                    if (signBeanSignTitle != null) {
                        // read signBean.sign_title.days
                        signBeanSignTitleDays = signBeanSignTitle.getDays();
                    }


                    // read @string/dialog_sign_in_days
                    daysText = mboundView1.getResources().getString(R.string.dialog_sign_in_days, signBeanSignTitleDays);
            }
            // The days part runs for 0x1, 0x10 and 0x20. Each index is read only if the list is
            // long enough: a list of 3 gives days 1 to 3 their items and days 4 to 7 null, and
            // items past the seventh are ignored.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (signBean != null) {
                        // read signBean.sign_body
                        signBeanSignBody = signBean.getSign_body();
                    }


                    // read signBean.sign_body[0]
                    signBeanSignBody0 = signBeanSignBody != null && signBeanSignBody.size() > 0 ? signBeanSignBody.get(0) : null;
                    // read signBean.sign_body[1]
                    signBeanSignBody1 = signBeanSignBody != null && signBeanSignBody.size() > 1 ? signBeanSignBody.get(1) : null;
                    // read signBean.sign_body[2]
                    signBeanSignBody2 = signBeanSignBody != null && signBeanSignBody.size() > 2 ? signBeanSignBody.get(2) : null;
                    // read signBean.sign_body[3]
                    signBeanSignBody3 = signBeanSignBody != null && signBeanSignBody.size() > 3 ? signBeanSignBody.get(3) : null;
                    // read signBean.sign_body[4]
                    signBeanSignBody4 = signBeanSignBody != null && signBeanSignBody.size() > 4 ? signBeanSignBody.get(4) : null;
                    // read signBean.sign_body[5]
                    signBeanSignBody5 = signBeanSignBody != null && signBeanSignBody.size() > 5 ? signBeanSignBody.get(5) : null;
                    // read signBean.sign_body[6]
                    signBeanSignBody6 = signBeanSignBody != null && signBeanSignBody.size() > 6 ? signBeanSignBody.get(6) : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2fL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, daysText);
        }
        // All seven children are set together even if only some items changed; each setter marks
        // its child dirty.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.includeDay1.setSignBodyBean(signBeanSignBody0);
            this.includeDay2.setSignBodyBean(signBeanSignBody1);
            this.includeDay3.setSignBodyBean(signBeanSignBody2);
            this.includeDay4.setSignBodyBean(signBeanSignBody3);
            this.includeDay5.setSignBodyBean(signBeanSignBody4);
            this.includeDay6.setSignBodyBean(signBeanSignBody5);
            this.includeDay7.setSignBodyBean(signBeanSignBody6);
        }
        // The children are flushed here, after they got their beans, so the whole dialog is bound
        // by the end of this pass.
        executeBindingsOn(includeDay1);
        executeBindingsOn(includeDay2);
        executeBindingsOn(includeDay3);
        executeBindingsOn(includeDay4);
        executeBindingsOn(includeDay5);
        executeBindingsOn(includeDay6);
        executeBindingsOn(includeDay7);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signBean
        flag 1 (0x2L): signBean.sign_title
        flag 2 (0x4L): signBean.sign_title.days
        flag 3 (0x8L): signBean.sign_title (property)
        flag 4 (0x10L): signBean.sign_body (property)
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
