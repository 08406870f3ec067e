/*
 * Keeps a welfare screen's views in step with three bound objects through the Android Data Binding
 * library: a WelfareBean whose action list feeds seven star pieces and a counter text, an
 * IntegralTaskBean that feeds an eighth piece, and a view model that receives taps. Setters and
 * change callbacks never touch views; they store the object, record the change as bits in
 * mDirtyFlags under this object's lock and ask for a rebind. executeBindings then takes and clears
 * those bits, derives more bits in local copies from the list size and each item's availability,
 * and writes text, backgrounds, colors and visibility only to views whose mask was hit. Ten click
 * listeners are built in the constructor, attached on the first full bind, and each carries an id
 * from 1 to 10 that _internalCallbackOnClick switches on to call the view model.
 */
package com.zalsabex.welfare.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.priteren.daemon.core.BR;
import com.obvadex.common.adapter.CommonBindingAdapter;

import com.zalsabex.welfare.R;
import com.zalsabex.welfare.bean.IntegralTaskBean;
import com.zalsabex.welfare.bean.WelfareBean;
import com.obvadex.module.integral.list.generated.callback.OnClickListener;

import java.util.List;

/**
 * Binding for one layout: the base class holds the view fields (rlPiece*, tvStar*, tvBehavior* and
 * others) and the bound variables, while this class adds the two unnamed views, the listeners and
 * three 64-bit dirty words. Bits 0x1 to 0x200000000 of mDirtyFlags are written by setters,
 * onChange handlers and invalidateAll; the higher bits and the bits of mDirtyFlags_1 and
 * mDirtyFlags_2 that executeBindings tests are filled into local copies during a pass.
 */
public class WelFragmentChildActiveLayoutBindingImpl extends WelFragmentChildActiveLayoutBinding implements com.obvadex.module.integral.list.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve through this table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, so
     * mapBindings can place those views by id while walking the inflated tree.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 28 to 35 hold these id-only views; they reach the base class as fields, but
        // executeBindings never writes to them. Slots 0 to 27 are the bound views, whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.rl_welfare, 28);
        sViewsWithIds.put(R.id.tv_title_bar, 29);
        sViewsWithIds.put(R.id.ll_marquee_view, 30);
        sViewsWithIds.put(R.id.tv_marquee, 31);
        sViewsWithIds.put(R.id.rl_piece_active, 32);
        sViewsWithIds.put(R.id.tv_piece_text_title, 33);
        sViewsWithIds.put(R.id.iv_wel_ok, 34);
        sViewsWithIds.put(R.id.iv_wel_baby, 35);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * mboundView1 is the text view that gets mCallback3, whose tap calls onRuleClick; mboundView0
     * is the root layout in slot 0.
     */
    @NonNull
    public final TextView mboundView1;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    /**
     * Ten listeners, built once in the constructor and final afterwards. The numbers in their
     * names do not match their ids: mCallback3 carries id 1, mCallback4 id 2, and so on up to
     * mCallback12 with id 10, and the click handler switches on the id, not on the field name.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Entry point used with an inflated root: mapBindings walks the view tree and returns an array
     * of 36 slots, one for each index 0 to 35 that the second constructor reads.
     */
    public WelFragmentChildActiveLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the resolved slots, passes the fields the base class owns to its constructor, then
     * sets up the two local views, the listeners and the first full invalidate. Each cast assumes
     * slot k holds a view of the stated type; a layout change that moves a view to another slot
     * fails here with a ClassCastException.
     */
    public WelFragmentChildActiveLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, matching ids 0 to 8 in onFieldChange and
        // in the updateRegistration calls of the setters and executeBindings.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.obvadex.common.views.DongHuaImageView) bindings[23]
            , (com.obvadex.common.views.DongHuaImageView) bindings[14]
            , (com.obvadex.common.views.DongHuaImageView) bindings[11]
            , (com.obvadex.common.views.DongHuaImageView) bindings[2]
            , (com.obvadex.common.views.DongHuaImageView) bindings[20]
            , (com.obvadex.common.views.DongHuaImageView) bindings[17]
            , (com.obvadex.common.views.DongHuaImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.obvadex.common.views.DongHuaImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.zalsabex.welfare.views.MarqueeText) bindings[31]
            , (com.obvadex.common.views.GradientTextView) bindings[33]
            , (com.obvadex.common.views.GradientTextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            );
        // Each bound view's tag is cleared once its reference is kept; setRootTag then tags the
        // root so the binding can be looked up from the root view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Every view that executeBindings writes to has its tag cleared in this list, twenty-six
        // base-class views plus the two local ones.
        this.rlPieceEight.setTag(null);
        this.rlPieceFive.setTag(null);
        this.rlPieceFour.setTag(null);
        this.rlPieceOne.setTag(null);
        this.rlPieceSeven.setTag(null);
        this.rlPieceSex.setTag(null);
        this.rlPieceThree.setTag(null);
        this.rlPieceTreasureChest.setTag(null);
        this.rlPieceTwo.setTag(null);
        this.tvBehaviorEight.setTag(null);
        this.tvBehaviorFive.setTag(null);
        this.tvBehaviorFour.setTag(null);
        this.tvBehaviorOne.setTag(null);
        this.tvBehaviorSeven.setTag(null);
        this.tvBehaviorSex.setTag(null);
        this.tvBehaviorThree.setTag(null);
        this.tvBehaviorTwo.setTag(null);
        this.tvPieceTextView.setTag(null);
        this.tvStarEight.setTag(null);
        this.tvStarFive.setTag(null);
        this.tvStarFour.setTag(null);
        this.tvStarOne.setTag(null);
        this.tvStarSeven.setTag(null);
        this.tvStarSex.setTag(null);
        this.tvStarThree.setTag(null);
        this.tvStarTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 7);
        // Listeners are created before invalidateAll so they exist when the first executeBindings
        // attaches them under bit 0x200000000. Id map: 1 is the rules text, 2 to 8 are the pieces
        // for list indexes 0 to 6, 9 is the integral piece and 10 the treasure chest.
        mCallback8 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 9);
        mCallback12 = new OnClickListener(this, 10);
        mCallback10 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Marks everything dirty and asks for the first pass; this also replaces the all-ones
        // start values of the dirty words.
        invalidateAll();
    }

    /**
     * Resets the words to the single bit 0x200000000 rather than setting every bit. Every mask
     * that executeBindings tests on mDirtyFlags includes that bit, so it alone forces a fresh read
     * of both beans, every view write and the attaching of the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
                mDirtyFlags_1 = 0L;
                mDirtyFlags_2 = 0L;
        }
        // requestRebind runs outside the lock; the bits written above are what the later pass
        // reads, and further changes before that pass simply add bits.
        requestRebind();
    }

    /**
     * True while any of the three words has a bit set, checked under the same lock the setters and
     * executeBindings use. After executeBindings clears the words this stays false until the next
     * setter, change callback or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
            if (mDirtyFlags_2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter; the cast throws ClassCastException for
     * an object of another type. Ids this layout does not declare return false and the value is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.welfareBean == variableId) {
            setWelfareBean((com.zalsabex.welfare.bean.WelfareBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zalsabex.welfare.viewModel.WelFareViewModel) variable);
        }
        else if (BR.integralTaskBean == variableId) {
            setIntegralTaskBean((com.zalsabex.welfare.bean.IntegralTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, moves observation to it and marks 0x2, which every welfare mask includes,
     * so the next pass rereads the list, its size, each shown item and userActive. Null is
     * accepted: the list then counts as empty, every list piece is hidden and the counter shows 0.
     */
    @Override
    public void setWelfareBean(@Nullable com.zalsabex.welfare.bean.WelfareBean WelfareBean) {
        // Local field 1 now follows this bean, so its later property notifications come back
        // through onFieldChange case 1.
        updateRegistration(1, WelfareBean);
        this.mWelfareBean = WelfareBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.welfareBean);
        super.requestRebind();
    }
    /**
     * Only stores the view model and marks 0x200. No mask in executeBindings includes 0x200 and
     * the model is not observed; it is read when a tap arrives, so a new model takes effect on the
     * next tap.
     */
    @Override
    public void setViewModel(@Nullable com.zalsabex.welfare.viewModel.WelFareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Local field 7 now follows this bean, so a whole-object notification from it lands in
     * onChangeIntegralTaskBean.
     */
    @Override
    public void setIntegralTaskBean(@Nullable com.zalsabex.welfare.bean.IntegralTaskBean IntegralTaskBean) {
        updateRegistration(7, IntegralTaskBean);
        this.mIntegralTaskBean = IntegralTaskBean;
        synchronized(this) {
            // 0x80 is picked up by the integral mask 0x200000080 and by no list mask, so a new
            // integral bean redraws only the eighth piece.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.integralTaskBean);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change; localFieldId says which registration fired.
     * Field 1 is the welfare bean, field 7 the integral bean, and fields 0, 2, 3, 4, 5, 6 and 8
     * are the action items executeBindings registers from list indexes 2, 5, 1, 6, 0, 3 and 4.
     * True means a bit was set and a rebind is wanted; unknown fields and unhandled property ids
     * give false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWelfareBeanActionListGetInt2((com.zalsabex.welfare.bean.WelfareBean.ActionListBean) object, fieldId);
            case 1 :
                return onChangeWelfareBean((com.zalsabex.welfare.bean.WelfareBean) object, fieldId);
            case 2 :
                return onChangeWelfareBeanActionListGetInt5((com.zalsabex.welfare.bean.WelfareBean.ActionListBean) object, fieldId);
            case 3 :
                return onChangeWelfareBeanActionListGetInt1((com.zalsabex.welfare.bean.WelfareBean.ActionListBean) object, fieldId);
            case 4 :
                return onChangeWelfareBeanActionListGetInt6((com.zalsabex.welfare.bean.WelfareBean.ActionListBean) object, fieldId);
            case 5 :
                return onChangeWelfareBeanActionListGetInt0((com.zalsabex.welfare.bean.WelfareBean.ActionListBean) object, fieldId);
            case 6 :
                return onChangeWelfareBeanActionListGetInt3((com.zalsabex.welfare.bean.WelfareBean.ActionListBean) object, fieldId);
            case 7 :
                return onChangeIntegralTaskBean((com.zalsabex.welfare.bean.IntegralTaskBean) object, fieldId);
            case 8 :
                return onChangeWelfareBeanActionListGetInt4((com.zalsabex.welfare.bean.WelfareBean.ActionListBean) object, fieldId);
        }
        return false;
    }
    /**
     * Item at list index 2: a whole-object change sets 0x1, and the available, active and name
     * properties set 0x400, 0x800 and 0x1000. Among the view writes, 0x400 is only in the
     * tvStarThree background and color mask, 0x800 only in its text mask and 0x1000 only in
     * tvBehaviorThree's, so a name change leaves the star untouched.
     */
    private boolean onChangeWelfareBeanActionListGetInt2(com.zalsabex.welfare.bean.WelfareBean.ActionListBean WelfareBeanActionListGetInt2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.available) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.active) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2, the same bit setWelfareBean uses, so the whole list side is
     * redone.
     */
    private boolean onChangeWelfareBean(com.zalsabex.welfare.bean.WelfareBean WelfareBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.actionList) {
            // 0x2000 sits beside 0x2 in every list-driven mask, including the visibility mask
            // 0x200002002, so a new list redoes sizes, visibility and every shown item.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.userActive) {
            synchronized(this) {
                    // 0x4000 is only in the outer mask and the counter mask 0x200004002, so a
                    // userActive change rewrites tvPieceTextView without reading the list.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Item at list index 5: whole change 0x4, then 0x8000, 0x10000 and 0x20000 for available,
     * active and name, feeding tvStarSex's background and color, its text, and tvBehaviorSex.
     */
    private boolean onChangeWelfareBeanActionListGetInt5(com.zalsabex.welfare.bean.WelfareBean.ActionListBean WelfareBeanActionListGetInt5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.available) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.active) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Item at list index 1: whole change 0x8, then 0x40000, 0x80000 and 0x100000 for available,
     * active and name, feeding tvStarTwo and tvBehaviorTwo.
     */
    private boolean onChangeWelfareBeanActionListGetInt1(com.zalsabex.welfare.bean.WelfareBean.ActionListBean WelfareBeanActionListGetInt1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.available) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.active) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Item at list index 6: whole change 0x10, then 0x200000, 0x400000 and 0x800000 for available,
     * active and name, feeding tvStarSeven and tvBehaviorSeven.
     */
    private boolean onChangeWelfareBeanActionListGetInt6(com.zalsabex.welfare.bean.WelfareBean.ActionListBean WelfareBeanActionListGetInt6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.available) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.active) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Item at list index 0: whole change 0x20, then 0x1000000, 0x2000000 and 0x4000000 for
     * available, active and name, feeding tvStarOne and tvBehaviorOne.
     */
    private boolean onChangeWelfareBeanActionListGetInt0(com.zalsabex.welfare.bean.WelfareBean.ActionListBean WelfareBeanActionListGetInt0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.available) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.active) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Item at list index 3: whole change 0x40, then 0x8000000, 0x10000000 and 0x20000000 for
     * available, active and name, feeding tvStarFour and tvBehaviorFour.
     */
    private boolean onChangeWelfareBeanActionListGetInt3(com.zalsabex.welfare.bean.WelfareBean.ActionListBean WelfareBeanActionListGetInt3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.available) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.active) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change is tracked, setting 0x80; a notification for a single property id
     * returns false and the eighth piece keeps what it shows.
     */
    private boolean onChangeIntegralTaskBean(com.zalsabex.welfare.bean.IntegralTaskBean IntegralTaskBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Item at list index 4: whole change 0x100, then 0x40000000, 0x80000000 and 0x100000000 for
     * available, active and name. 0x100000000 is the highest bit any change callback sets; the
     * next one, 0x200000000, belongs to invalidateAll.
     */
    private boolean onChangeWelfareBeanActionListGetInt4(com.zalsabex.welfare.bean.WelfareBean.ActionListBean WelfareBeanActionListGetInt4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.available) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.active) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One pass: take and clear the dirty bits, test the list size against each index, record each
     * test's outcome as extra bits in the local words, read items and build texts and icons only
     * where those bits ask for it, pick fallbacks for indexes the list is too short for, then
     * write to views under the same masks. The extra bits are never stored back, so they last this
     * pass only.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags1 = 0;
        long dirtyFlags2 = 0;
        // Words are copied and zeroed under the lock, so a change that arrives mid-pass sets new
        // bits for the next pass instead of being wiped by the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
            dirtyFlags2 = mDirtyFlags_2;
            mDirtyFlags_2 = 0;
        }
        // Fields are read once into locals; a setter that runs during the pass affects the next
        // pass, not this one.
        WelfareBean welfareBean = mWelfareBean;
        IntegralTaskBean integralTaskBean = mIntegralTaskBean;
        List<WelfareBean.ActionListBean> welfareBeanActionList = null;
        String pieceText = null;
        boolean actionListEmpty = false;
        boolean sizeMoreThanZero = false;
        boolean sizeMoreThanOne = false;
        boolean sizeMoreThanTwo = false;
        boolean sizeMoreThanThree = false;
        boolean sizeMoreThanFour = false;
        boolean sizeMoreThanFive = false;
        boolean sizeMoreThanSix = false;
        int visibilityOne = 0;
        int visibilityTwo = 0;
        int visibilityThree = 0;
        int visibilityFour = 0;
        int visibilityFive = 0;
        int visibilitySex = 0;

        // the size of the action list decides which pieces are shown and which flags get marked
        if ((dirtyFlags & 0x3fffffd7fL) != 0) {

            // This inner test leaves out 0x4000, so a userActive change alone updates the counter
            // without reading the list or any item.
            if ((dirtyFlags & 0x3ffffbd7fL) != 0) {

                if (welfareBean != null) {
                    welfareBeanActionList = welfareBean.getActionList();
                }
                // A null bean or a null list counts as size 0, the same as an empty list.
                int actionListSize = 0;
                if (welfareBeanActionList != null) {
                    actionListSize = welfareBeanActionList.size();
                }
                // The empty test drives tvStarOne. For a non-empty list dirtyFlags gains
                // 0x400000000000000 and dirtyFlags1 gains 0x400000000000 and 0x1000000000000000,
                // and those are the bits that open the index 0 block below for color, background
                // and text.
                if ((dirtyFlags & 0x203002022L) != 0) {
                    actionListEmpty = actionListSize == 0;
                    if ((dirtyFlags & 0x201002022L) != 0) {
                        if (actionListEmpty) {
                            dirtyFlags |= 0x800000000000000L;
                            dirtyFlags1 |= 0x800000000000L;
                        } else {
                            dirtyFlags |= 0x400000000000000L;
                            dirtyFlags1 |= 0x400000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x202002022L) != 0) {
                        dirtyFlags1 |= actionListEmpty ? 0x2000000000000000L : 0x1000000000000000L;
                    }
                }
                // Index 2, under the masks of tvStarThree and tvBehaviorThree. With three items
                // sizeMoreThanTwo is true: dirtyFlags1 gains 0x8 and 0x20, dirtyFlags2 gains 0x8
                // and 0x2, and rlPieceThree becomes VISIBLE. With two items the other bit of each
                // pair is set instead, the index 2 block is skipped, and the piece becomes
                // INVISIBLE, which keeps its space in the layout.
                if ((dirtyFlags & 0x200003c03L) != 0) {
                    sizeMoreThanTwo = actionListSize > 2;
                    if ((dirtyFlags & 0x200002403L) != 0) {
                        if (sizeMoreThanTwo) {
                            dirtyFlags1 |= 0x8L;
                            dirtyFlags2 |= 0x8L;
                        } else {
                            dirtyFlags1 |= 0x4L;
                            dirtyFlags2 |= 0x4L;
                        }
                    }
                    if ((dirtyFlags & 0x200002803L) != 0) {
                        dirtyFlags1 |= sizeMoreThanTwo ? 0x20L : 0x10L;
                    }
                    if ((dirtyFlags & 0x200002002L) != 0) {
                        dirtyFlags1 |= sizeMoreThanTwo ? 0x2000000000L : 0x1000000000L;
                    }
                    if ((dirtyFlags & 0x200003003L) != 0) {
                        dirtyFlags2 |= sizeMoreThanTwo ? 0x2L : 0x1L;
                    }
                    if ((dirtyFlags & 0x200002002L) != 0) {
                        visibilityThree = sizeMoreThanTwo ? View.VISIBLE : View.INVISIBLE;
                    }
                }
                // Index 3: with four or more items dirtyFlags gains 0x20000000000000 for the text,
                // and dirtyFlags1 gains 0x80000 for the name and 0x800000000000000 and
                // 0x8000000000000000 for background and color, which open the index 3 block.
                if ((dirtyFlags & 0x238002042L) != 0) {
                    sizeMoreThanThree = actionListSize > 3;
                    if ((dirtyFlags & 0x210002042L) != 0) {
                        dirtyFlags |= sizeMoreThanThree ? 0x20000000000000L : 0x10000000000000L;
                    }
                    if ((dirtyFlags & 0x200002002L) != 0) {
                        dirtyFlags |= sizeMoreThanThree ? 0x2000000000000000L : 0x1000000000000000L;
                    }
                    if ((dirtyFlags & 0x220002042L) != 0) {
                        dirtyFlags1 |= sizeMoreThanThree ? 0x80000L : 0x40000L;
                    }
                    if ((dirtyFlags & 0x208002042L) != 0) {
                        if (sizeMoreThanThree) {
                            dirtyFlags1 = dirtyFlags1 | 0x800000000000000L | 0x8000000000000000L;
                        } else {
                            dirtyFlags1 = dirtyFlags1 | 0x400000000000000L | 0x4000000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x200002002L) != 0) {
                        visibilityFour = sizeMoreThanThree ? View.VISIBLE : View.INVISIBLE;
                    }
                }
                // Index 4: with five or more items dirtyFlags gains 0x2000000000 for the name, and
                // dirtyFlags1 gains 0x80 for the background, 0x2000 for the color and
                // 0x200000000000000 for the text.
                if ((dirtyFlags & 0x3c0002102L) != 0) {
                    sizeMoreThanFour = actionListSize > 4;
                    if ((dirtyFlags & 0x300002102L) != 0) {
                        dirtyFlags |= sizeMoreThanFour ? 0x2000000000L : 0x1000000000L;
                    }
                    if ((dirtyFlags & 0x240002102L) != 0) {
                        if (sizeMoreThanFour) {
                            dirtyFlags1 = dirtyFlags1 | 0x80L | 0x2000L;
                        } else {
                            dirtyFlags1 = dirtyFlags1 | 0x40L | 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0x280002102L) != 0) {
                        dirtyFlags1 |= sizeMoreThanFour ? 0x200000000000000L : 0x100000000000000L;
                    }
                    if ((dirtyFlags & 0x200002002L) != 0) {
                        dirtyFlags2 |= sizeMoreThanFour ? 0x20L : 0x10L;
                    }
                    if ((dirtyFlags & 0x200002002L) != 0) {
                        visibilityFive = sizeMoreThanFour ? View.VISIBLE : View.INVISIBLE;
                    }
                }
                // Index 5: with six or more items dirtyFlags gains 0x8000000000 for the color and
                // 0x20000000000 for the background, and dirtyFlags1 gains 0x200000 for the name
                // and 0x20000000000000 for the text.
                if ((dirtyFlags & 0x20003a006L) != 0) {
                    sizeMoreThanFive = actionListSize > 5;
                    if ((dirtyFlags & 0x20000a006L) != 0) {
                        if (sizeMoreThanFive) {
                            dirtyFlags = dirtyFlags | 0x8000000000L | 0x20000000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x4000000000L | 0x10000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x200022006L) != 0) {
                        dirtyFlags1 |= sizeMoreThanFive ? 0x200000L : 0x100000L;
                    }
                    if ((dirtyFlags & 0x200002002L) != 0) {
                        dirtyFlags1 |= sizeMoreThanFive ? 0x800000000L : 0x400000000L;
                    }
                    if ((dirtyFlags & 0x200012006L) != 0) {
                        dirtyFlags1 |= sizeMoreThanFive ? 0x20000000000000L : 0x10000000000000L;
                    }
                    if ((dirtyFlags & 0x200002002L) != 0) {
                        visibilitySex = sizeMoreThanFive ? View.VISIBLE : View.INVISIBLE;
                    }
                }
                // Index 6: with seven or more items dirtyFlags gains 0x800000000 for the name and
                // 0x800000000000 for the color, and dirtyFlags1 gains 0x8000000000 for the
                // background and 0x200000000 for the text. No visibility is worked out here.
                if ((dirtyFlags & 0x200e02012L) != 0) {
                    sizeMoreThanSix = actionListSize > 6;
                    if ((dirtyFlags & 0x200802012L) != 0) {
                        dirtyFlags |= sizeMoreThanSix ? 0x800000000L : 0x400000000L;
                    }
                    if ((dirtyFlags & 0x200202012L) != 0) {
                        if (sizeMoreThanSix) {
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags1 |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags1 |= 0x4000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x200402012L) != 0) {
                        dirtyFlags1 |= sizeMoreThanSix ? 0x200000000L : 0x100000000L;
                    }
                }
                // Index 0 name and visibility: at least one item sets dirtyFlags1 0x200000000000,
                // which lets the index 0 block read the name, and makes rlPieceOne VISIBLE.
                if ((dirtyFlags & 0x204002022L) != 0) {
                    sizeMoreThanZero = actionListSize > 0;
                    if ((dirtyFlags & 0x200002002L) != 0) {
                        dirtyFlags1 |= sizeMoreThanZero ? 0x20000L : 0x10000L;
                    }
                    if ((dirtyFlags & 0x204002022L) != 0) {
                        dirtyFlags1 |= sizeMoreThanZero ? 0x200000000000L : 0x100000000000L;
                    }
                    if ((dirtyFlags & 0x200002002L) != 0) {
                        visibilityOne = sizeMoreThanZero ? View.VISIBLE : View.INVISIBLE;
                    }
                }
                // Index 1: with two or more items dirtyFlags gains 0x200000000000 for the text and
                // 0x8000000000000000 for the name, dirtyFlags1 gains 0x80000000000 for the color
                // and dirtyFlags2 gains 0x80 for the background.
                if ((dirtyFlags & 0x2001c200aL) != 0) {
                    sizeMoreThanOne = actionListSize > 1;
                    if ((dirtyFlags & 0x20008200aL) != 0) {
                        dirtyFlags |= sizeMoreThanOne ? 0x200000000000L : 0x100000000000L;
                    }
                    if ((dirtyFlags & 0x20010200aL) != 0) {
                        dirtyFlags |= sizeMoreThanOne ? 0x8000000000000000L : 0x4000000000000000L;
                    }
                    if ((dirtyFlags & 0x20004200aL) != 0) {
                        if (sizeMoreThanOne) {
                            dirtyFlags1 |= 0x80000000000L;
                            dirtyFlags2 |= 0x80L;
                        } else {
                            dirtyFlags1 |= 0x40000000000L;
                            dirtyFlags2 |= 0x40L;
                        }
                    }
                    if ((dirtyFlags & 0x200002002L) != 0) {
                        dirtyFlags1 |= sizeMoreThanOne ? 0x80000000000000L : 0x40000000000000L;
                    }
                    if ((dirtyFlags & 0x200002002L) != 0) {
                        visibilityTwo = sizeMoreThanOne ? View.VISIBLE : View.INVISIBLE;
                    }
                }
            }
            // Runs on 0x4000 as well as on a new bean or a full invalidate. userActive becomes its
            // decimal text, so 12 shows as 12; a null bean shows 0.
            if ((dirtyFlags & 0x200004002L) != 0) {
                pieceText = String.valueOf(welfareBean != null ? welfareBean.getUserActive() : 0);
            }
        }

        // integral task piece
        int visibilityEight = 0;
        // Eighth piece, fed only by the integral bean and independent of the list.
        String behaviorEightText = null;
        Drawable starEightBackground = null;
        String starEightText = null;
        int starEightColor = 0;
        // A null bean keeps status 0, active 0 and a null name, which hides the piece, clears its
        // name and sets the star text to the wel_plus string followed by 0.
        if ((dirtyFlags & 0x200000080L) != 0) {
            int integralStatus = 0;
            int integralActive = 0;
            if (integralTaskBean != null) {
                integralStatus = integralTaskBean.status;
                behaviorEightText = integralTaskBean.name;
                integralActive = integralTaskBean.active;
            }
            // Status 5 picks the full star icon and any other status the gray one, while any
            // nonzero status makes the piece VISIBLE. With status 5 and active 30 the piece shows,
            // the star uses wel_star_icon and its text is the wel_plus string followed by 30.
            boolean integralCompleted = integralStatus == 5;
            boolean integralStarted = integralStatus != 0;
            String integralActiveText = String.valueOf(integralActive);
            if ((dirtyFlags & 0x200000080L) != 0) {
                long completedFlag = integralCompleted ? 0x8000000000000L : 0x4000000000000L;
                dirtyFlags |= completedFlag;
                dirtyFlags1 |= completedFlag;
            }
            if ((dirtyFlags & 0x200000080L) != 0) {
                dirtyFlags1 |= integralStarted ? 0x800000L : 0x400000L;
            }
            // The text color is read_bg_1 whatever the status; only the background and the
            // visibility vary.
            starEightColor = getColorFromResource(this.tvStarEight, R.color.read_bg_1);
            starEightBackground = getDrawableFromResource(this.tvStarEight,
                    integralCompleted ? R.drawable.wel_star_icon : R.drawable.wel_star_gary_icon);
            visibilityEight = integralStarted ? View.VISIBLE : View.INVISIBLE;
            starEightText = this.tvStarEight.getResources().getString(R.string.wel_plus) + integralActiveText;
        }

        // action at index 2
        String starThreeActiveText = null;
        String starThreeName = null;
        Drawable starThreeBackground = null;
        int starThreeColor = 0;
        // Index 2 block. Its entry bits are set above only when the list holds more than two
        // items, so get(2) is in range whenever it runs.
        if ((dirtyFlags1 & 0x28L) != 0 || (dirtyFlags2 & 0xaL) != 0) {
            WelfareBean.ActionListBean actionThree = null;
            if (welfareBeanActionList != null) {
                actionThree = welfareBeanActionList.get(2);
            }
            // Local field 0 now follows whichever item sits at index 2, so a later change on that
            // item arrives in onChangeWelfareBeanActionListGetInt2 and sets the index 2 bits.
            updateRegistration(0, actionThree);
            if ((dirtyFlags1 & 0x20L) != 0) {
                // A null item gives 0, so the star reads as the wel_plus string followed by 0.
                String activeText = String.valueOf(actionThree != null ? actionThree.getActive() : 0);
                starThreeActiveText = this.tvStarThree.getResources().getString(R.string.wel_plus) + activeText;
            }
            // Availability picks the background: available uses wel_star_icon, otherwise
            // wel_star_gary_icon. The color is read_bg_1 either way.
            if ((dirtyFlags1 & 0x8L) != 0 || (dirtyFlags2 & 0x8L) != 0) {
                boolean available = false;
                if (actionThree != null) {
                    available = actionThree.isAvailable();
                }
                if ((dirtyFlags1 & 0x8L) != 0) {
                    dirtyFlags |= available ? 0x200000000000000L : 0x100000000000000L;
                }
                if ((dirtyFlags2 & 0x8L) != 0) {
                    dirtyFlags1 |= available ? 0x2000000000000L : 0x1000000000000L;
                }
                if ((dirtyFlags1 & 0x8L) != 0) {
                    starThreeColor = getColorFromResource(this.tvStarThree, R.color.read_bg_1);
                }
                if ((dirtyFlags2 & 0x8L) != 0) {
                    starThreeBackground = getDrawableFromResource(this.tvStarThree,
                            available ? R.drawable.wel_star_icon : R.drawable.wel_star_gary_icon);
                }
            }
            // The name is read only when dirtyFlags2 0x2 is set; a null item leaves it null, which
            // empties tvBehaviorThree.
            if ((dirtyFlags2 & 0x2L) != 0 && actionThree != null) {
                starThreeName = actionThree.getName();
            }
        }

        // action at index 5
        String starSexActiveText = null;
        String starSexName = null;
        Drawable starSexBackground = null;
        int starSexColor = 0;
        // Index 5 block, entered only through bits the size test sets with six or more items, so
        // get(5) is in range; local field 2 follows the item found there.
        if ((dirtyFlags & 0x28000000000L) != 0 || (dirtyFlags1 & 0x20000000200000L) != 0) {
            WelfareBean.ActionListBean actionSex = null;
            if (welfareBeanActionList != null) {
                actionSex = welfareBeanActionList.get(5);
            }
            updateRegistration(2, actionSex);
            if ((dirtyFlags1 & 0x20000000000000L) != 0) {
                String activeText = String.valueOf(actionSex != null ? actionSex.getActive() : 0);
                starSexActiveText = this.tvStarSex.getResources().getString(R.string.wel_plus) + activeText;
            }
            if ((dirtyFlags1 & 0x200000L) != 0 && actionSex != null) {
                starSexName = actionSex.getName();
            }
            // Same availability rule as index 2: wel_star_icon when available, wel_star_gary_icon
            // when not, read_bg_1 in both cases.
            if ((dirtyFlags & 0x28000000000L) != 0) {
                boolean available = false;
                if (actionSex != null) {
                    available = actionSex.isAvailable();
                }
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    dirtyFlags |= available ? 0x80000000000000L : 0x40000000000000L;
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    dirtyFlags1 |= available ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    starSexBackground = getDrawableFromResource(this.tvStarSex,
                            available ? R.drawable.wel_star_icon : R.drawable.wel_star_gary_icon);
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    starSexColor = getColorFromResource(this.tvStarSex, R.color.read_bg_1);
                }
            }
        }

        // action at index 1
        String starTwoActiveText = null;
        String starTwoName = null;
        Drawable starTwoBackground = null;
        int starTwoColor = 0;
        // Index 1 block, entered only with two or more items; local field 3 follows get(1). Text
        // and name use dirtyFlags bits, color and background the bits in dirtyFlags1 and
        // dirtyFlags2.
        if ((dirtyFlags & 0x8000200000000000L) != 0 || (dirtyFlags1 & 0x80000000000L) != 0
                || (dirtyFlags2 & 0x80L) != 0) {
            WelfareBean.ActionListBean actionTwo = null;
            if (welfareBeanActionList != null) {
                actionTwo = welfareBeanActionList.get(1);
            }
            updateRegistration(3, actionTwo);
            if ((dirtyFlags & 0x200000000000L) != 0) {
                String activeText = String.valueOf(actionTwo != null ? actionTwo.getActive() : 0);
                starTwoActiveText = this.tvStarTwo.getResources().getString(R.string.wel_plus) + activeText;
            }
            if ((dirtyFlags & 0x8000000000000000L) != 0 && actionTwo != null) {
                starTwoName = actionTwo.getName();
            }
            if ((dirtyFlags1 & 0x80000000000L) != 0 || (dirtyFlags2 & 0x80L) != 0) {
                boolean available = false;
                if (actionTwo != null) {
                    available = actionTwo.isAvailable();
                }
                if ((dirtyFlags2 & 0x80L) != 0) {
                    dirtyFlags |= available ? 0x80000000000L : 0x40000000000L;
                }
                if ((dirtyFlags1 & 0x80000000000L) != 0) {
                    dirtyFlags1 |= available ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags2 & 0x80L) != 0) {
                    starTwoBackground = getDrawableFromResource(this.tvStarTwo,
                            available ? R.drawable.wel_star_icon : R.drawable.wel_star_gary_icon);
                }
                if ((dirtyFlags1 & 0x80000000000L) != 0) {
                    starTwoColor = getColorFromResource(this.tvStarTwo, R.color.read_bg_1);
                }
            }
        }

        // action at index 6
        String starSevenActiveText = null;
        String starSevenName = null;
        Drawable starSevenBackground = null;
        int starSevenColor = 0;
        // Index 6 block, entered only with seven or more items, so get(6) is in range; local field
        // 4 follows the item found there.
        if ((dirtyFlags & 0x800800000000L) != 0 || (dirtyFlags1 & 0x8200000000L) != 0) {
            WelfareBean.ActionListBean actionSeven = null;
            if (welfareBeanActionList != null) {
                actionSeven = welfareBeanActionList.get(6);
            }
            updateRegistration(4, actionSeven);
            if ((dirtyFlags & 0x800000000L) != 0 && actionSeven != null) {
                starSevenName = actionSeven.getName();
            }
            if ((dirtyFlags1 & 0x200000000L) != 0) {
                String activeText = String.valueOf(actionSeven != null ? actionSeven.getActive() : 0);
                starSevenActiveText = this.tvStarSeven.getResources().getString(R.string.wel_plus) + activeText;
            }
            if ((dirtyFlags & 0x800000000000L) != 0 || (dirtyFlags1 & 0x8000000000L) != 0) {
                boolean available = false;
                if (actionSeven != null) {
                    available = actionSeven.isAvailable();
                }
                if ((dirtyFlags & 0x800000000000L) != 0) {
                    dirtyFlags1 |= available ? 0x800L : 0x400L;
                }
                if ((dirtyFlags1 & 0x8000000000L) != 0) {
                    dirtyFlags1 |= available ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x800000000000L) != 0) {
                    starSevenColor = getColorFromResource(this.tvStarSeven, R.color.read_bg_1);
                }
                if ((dirtyFlags1 & 0x8000000000L) != 0) {
                    starSevenBackground = getDrawableFromResource(this.tvStarSeven,
                            available ? R.drawable.wel_star_icon : R.drawable.wel_star_gary_icon);
                }
            }
        }

        // action at index 0
        String starOneActiveText = null;
        String starOneName = null;
        Drawable starOneBackground = null;
        int starOneColor = 0;
        // Index 0 block, entered only when the list is not empty; local field 5 follows get(0).
        if ((dirtyFlags & 0x400000000000000L) != 0 || (dirtyFlags1 & 0x1000600000000000L) != 0) {
            WelfareBean.ActionListBean actionOne = null;
            if (welfareBeanActionList != null) {
                actionOne = welfareBeanActionList.get(0);
            }
            updateRegistration(5, actionOne);
            if ((dirtyFlags1 & 0x200000000000L) != 0 && actionOne != null) {
                starOneName = actionOne.getName();
            }
            if ((dirtyFlags & 0x400000000000000L) != 0 || (dirtyFlags1 & 0x400000000000L) != 0) {
                boolean available = false;
                if (actionOne != null) {
                    available = actionOne.isAvailable();
                }
                if ((dirtyFlags1 & 0x400000000000L) != 0) {
                    dirtyFlags1 |= available ? 0x2L : 0x1L;
                }
                if ((dirtyFlags & 0x400000000000000L) != 0) {
                    dirtyFlags1 |= available ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags1 & 0x400000000000L) != 0) {
                    starOneBackground = getDrawableFromResource(this.tvStarOne,
                            available ? R.drawable.wel_star_icon : R.drawable.wel_star_gary_icon);
                }
                if ((dirtyFlags & 0x400000000000000L) != 0) {
                    starOneColor = getColorFromResource(this.tvStarOne, R.color.read_bg_1);
                }
            }
            // The text bit is set only for a non-empty list, and the later empty check turns the
            // text to null when there are no items.
            if ((dirtyFlags1 & 0x1000000000000000L) != 0) {
                String activeText = String.valueOf(actionOne != null ? actionOne.getActive() : 0);
                starOneActiveText = this.tvStarOne.getResources().getString(R.string.wel_plus) + activeText;
            }
        }

        // action at index 3
        String starFourActiveText = null;
        String starFourName = null;
        Drawable starFourBackground = null;
        int starFourColor = 0;
        // Index 3 block, entered only with four or more items; local field 6 follows get(3).
        if ((dirtyFlags & 0x20000000000000L) != 0 || (dirtyFlags1 & 0x8800000000080000L) != 0) {
            WelfareBean.ActionListBean actionFour = null;
            if (welfareBeanActionList != null) {
                actionFour = welfareBeanActionList.get(3);
            }
            updateRegistration(6, actionFour);
            if ((dirtyFlags1 & 0x8800000000000000L) != 0) {
                boolean available = false;
                if (actionFour != null) {
                    available = actionFour.isAvailable();
                }
                if ((dirtyFlags1 & 0x8000000000000000L) != 0) {
                    dirtyFlags1 |= available ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags1 & 0x800000000000000L) != 0) {
                    dirtyFlags1 |= available ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags1 & 0x8000000000000000L) != 0) {
                    starFourColor = getColorFromResource(this.tvStarFour, R.color.read_bg_1);
                }
                if ((dirtyFlags1 & 0x800000000000000L) != 0) {
                    starFourBackground = getDrawableFromResource(this.tvStarFour,
                            available ? R.drawable.wel_star_icon : R.drawable.wel_star_gary_icon);
                }
            }
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                String activeText = String.valueOf(actionFour != null ? actionFour.getActive() : 0);
                starFourActiveText = this.tvStarFour.getResources().getString(R.string.wel_plus) + activeText;
            }
            if ((dirtyFlags1 & 0x80000L) != 0 && actionFour != null) {
                starFourName = actionFour.getName();
            }
        }

        // action at index 4
        String starFiveActiveText = null;
        String starFiveName = null;
        Drawable starFiveBackground = null;
        int starFiveColor = 0;
        // Index 4 block, entered only with five or more items; local field 8 follows get(4).
        if ((dirtyFlags & 0x2000000000L) != 0 || (dirtyFlags1 & 0x200000000002080L) != 0) {
            WelfareBean.ActionListBean actionFive = null;
            if (welfareBeanActionList != null) {
                actionFive = welfareBeanActionList.get(4);
            }
            updateRegistration(8, actionFive);
            if ((dirtyFlags & 0x2000000000L) != 0 && actionFive != null) {
                starFiveName = actionFive.getName();
            }
            if ((dirtyFlags1 & 0x200000000000000L) != 0) {
                String activeText = String.valueOf(actionFive != null ? actionFive.getActive() : 0);
                starFiveActiveText = this.tvStarFive.getResources().getString(R.string.wel_plus) + activeText;
            }
            if ((dirtyFlags1 & 0x2080L) != 0) {
                boolean available = false;
                if (actionFive != null) {
                    available = actionFive.isAvailable();
                }
                if ((dirtyFlags1 & 0x80L) != 0) {
                    dirtyFlags |= available ? 0x2000000000000L : 0x1000000000000L;
                }
                if ((dirtyFlags1 & 0x2000L) != 0) {
                    dirtyFlags1 |= available ? 0x200L : 0x100L;
                }
                if ((dirtyFlags1 & 0x80L) != 0) {
                    starFiveBackground = getDrawableFromResource(this.tvStarFive,
                            available ? R.drawable.wel_star_icon : R.drawable.wel_star_gary_icon);
                }
                if ((dirtyFlags1 & 0x2000L) != 0) {
                    starFiveColor = getColorFromResource(this.tvStarFive, R.color.read_bg_1);
                }
            }
        }

        // From here each piece's values are settled: when the list is too short for an index, its
        // texts become null and its star falls back to wel_star_icon with read_bg_1; otherwise the
        // values from that index's block are kept. Here the index 6 name shows only with seven or
        // more items.
        String behaviorSevenText = null;
        if ((dirtyFlags & 0x200802012L) != 0 && sizeMoreThanSix) {
            behaviorSevenText = starSevenName;
        }
        String behaviorFiveText = null;
        // With four or fewer items tvBehaviorFive gets null, which clears any name it showed
        // before.
        if ((dirtyFlags & 0x300002102L) != 0) {
            behaviorFiveText = sizeMoreThanFour ? starFiveName : null;
        }
        // Fewer than six items give the sixth star the full icon, not the gray one, plus its
        // color; with six or more the availability-based values from the index 5 block stay.
        if ((dirtyFlags & 0x20000a006L) != 0) {
            if (!sizeMoreThanFive) {
                starSexColor = getColorFromResource(this.tvStarSex, R.color.read_bg_1);
            }
            if (!sizeMoreThanFive) {
                starSexBackground = getDrawableFromResource(this.tvStarSex, R.drawable.wel_star_icon);
            }
        } else {
            // Reset only when the index 5 mask was not hit, and tvStarSex is written under that
            // same mask below, so these reset values never reach the view.
            starSexBackground = null;
            starSexColor = 0;
        }
        String starTwoText = null;
        if ((dirtyFlags & 0x20008200aL) != 0) {
            // Two or more items keep the index 1 text; fewer give null, which clears tvStarTwo's
            // text.
            starTwoText = sizeMoreThanOne ? starTwoActiveText : null;
        }
        // Fewer than seven items give the seventh star the full icon and color; otherwise the
        // availability result from the index 6 block is kept.
        if ((dirtyFlags & 0x200202012L) != 0) {
            if (!sizeMoreThanSix) {
                starSevenColor = getColorFromResource(this.tvStarSeven, R.color.read_bg_1);
            }
            if (!sizeMoreThanSix) {
                starSevenBackground = getDrawableFromResource(this.tvStarSeven, R.drawable.wel_star_icon);
            }
        } else {
            starSevenBackground = null;
            starSevenColor = 0;
        }
        String starFourText = null;
        if ((dirtyFlags & 0x210002042L) != 0) {
            starFourText = sizeMoreThanThree ? starFourActiveText : null;
        }
        // An empty list gives tvStarOne the full icon and color; a non-empty one keeps the
        // availability result from the index 0 block.
        if ((dirtyFlags & 0x201002022L) != 0) {
            if (actionListEmpty) {
                starOneColor = getColorFromResource(this.tvStarOne, R.color.read_bg_1);
                starOneBackground = getDrawableFromResource(this.tvStarOne, R.drawable.wel_star_icon);
            }
        } else {
            // Reset only when the tvStarOne mask was not hit; the view is written under that same
            // mask, so these values stay unused.
            starOneBackground = null;
            starOneColor = 0;
        }
        String behaviorTwoText = null;
        if ((dirtyFlags & 0x20010200aL) != 0) {
            behaviorTwoText = sizeMoreThanOne ? starTwoName : null;
        }
        // Index 2 fallback: with two items tvStarThree shows wel_star_icon in read_bg_1 and, from
        // the text step below, no text.
        if ((dirtyFlags & 0x200002403L) != 0) {
            if (!sizeMoreThanTwo) {
                starThreeColor = getColorFromResource(this.tvStarThree, R.color.read_bg_1);
            }
            if (!sizeMoreThanTwo) {
                starThreeBackground = getDrawableFromResource(this.tvStarThree, R.drawable.wel_star_icon);
            }
        } else {
            starThreeBackground = null;
            starThreeColor = 0;
        }
        String starThreeText = null;
        if ((dirtyFlags & 0x200002803L) != 0) {
            starThreeText = sizeMoreThanTwo ? starThreeActiveText : null;
        }
        // Fewer than five items give the fifth star the full icon and color; otherwise the index 4
        // result stays.
        if ((dirtyFlags & 0x240002102L) != 0) {
            if (!sizeMoreThanFour) {
                starFiveBackground = getDrawableFromResource(this.tvStarFive, R.drawable.wel_star_icon);
            }
            if (!sizeMoreThanFour) {
                starFiveColor = getColorFromResource(this.tvStarFive, R.color.read_bg_1);
            }
        } else {
            starFiveBackground = null;
            starFiveColor = 0;
        }
        String behaviorFourText = null;
        if ((dirtyFlags & 0x220002042L) != 0) {
            behaviorFourText = sizeMoreThanThree ? starFourName : null;
        }
        String behaviorSexText = null;
        if ((dirtyFlags & 0x200022006L) != 0) {
            behaviorSexText = sizeMoreThanFive ? starSexName : null;
        }
        String starSevenText = null;
        if ((dirtyFlags & 0x200402012L) != 0) {
            starSevenText = sizeMoreThanSix ? starSevenActiveText : null;
        }
        // Fewer than two items give the second star the full icon and color; otherwise the index 1
        // result stays.
        if ((dirtyFlags & 0x20004200aL) != 0) {
            if (!sizeMoreThanOne) {
                starTwoColor = getColorFromResource(this.tvStarTwo, R.color.read_bg_1);
            }
            if (!sizeMoreThanOne) {
                starTwoBackground = getDrawableFromResource(this.tvStarTwo, R.drawable.wel_star_icon);
            }
        } else {
            starTwoBackground = null;
            starTwoColor = 0;
        }
        String behaviorOneText = null;
        if ((dirtyFlags & 0x204002022L) != 0) {
            behaviorOneText = sizeMoreThanZero ? starOneName : null;
        }
        String starSexText = null;
        if ((dirtyFlags & 0x200012006L) != 0) {
            starSexText = sizeMoreThanFive ? starSexActiveText : null;
        }
        String starFiveText = null;
        if ((dirtyFlags & 0x280002102L) != 0) {
            starFiveText = sizeMoreThanFour ? starFiveActiveText : null;
        }
        // Fewer than four items give the fourth star the full icon and color; otherwise the index
        // 3 result stays.
        if ((dirtyFlags & 0x208002042L) != 0) {
            if (!sizeMoreThanThree) {
                starFourBackground = getDrawableFromResource(this.tvStarFour, R.drawable.wel_star_icon);
            }
            if (!sizeMoreThanThree) {
                starFourColor = getColorFromResource(this.tvStarFour, R.color.read_bg_1);
            }
        } else {
            starFourBackground = null;
            starFourColor = 0;
        }
        String starOneText = null;
        if ((dirtyFlags & 0x202002022L) != 0) {
            // For a non-empty list this is the wel_plus string followed by item 0's active count;
            // for an empty list the text is cleared.
            starOneText = actionListEmpty ? null : starOneActiveText;
        }
        String behaviorThreeText = null;
        // Three or more items show the index 2 name; otherwise the null start value clears
        // tvBehaviorThree.
        if ((dirtyFlags & 0x200003003L) != 0 && sizeMoreThanTwo) {
            behaviorThreeText = starThreeName;
        }

        // Listeners are attached only under the invalidateAll bit: on the first pass and after any
        // later invalidateAll, never on ordinary variable or property changes.
        if ((dirtyFlags & 0x200000000L) != 0) {
            CommonBindingAdapter.setClickListener(this.mboundView1, mCallback3);
            CommonBindingAdapter.setClickListener(this.rlPieceEight, mCallback11);
            CommonBindingAdapter.setClickListener(this.rlPieceFive, mCallback8);
            CommonBindingAdapter.setClickListener(this.rlPieceFour, mCallback7);
            CommonBindingAdapter.setClickListener(this.rlPieceOne, mCallback4);
            CommonBindingAdapter.setClickListener(this.rlPieceSeven, mCallback10);
            CommonBindingAdapter.setClickListener(this.rlPieceSex, mCallback9);
            CommonBindingAdapter.setClickListener(this.rlPieceThree, mCallback6);
            CommonBindingAdapter.setClickListener(this.rlPieceTreasureChest, mCallback12);
            CommonBindingAdapter.setClickListener(this.rlPieceTwo, mCallback5);
        }
        // Visibility, name, star background, star text and color of the eighth piece are written
        // together under 0x200000080, that is a new or changed integral bean or a full invalidate.
        if ((dirtyFlags & 0x200000080L) != 0) {
            this.rlPieceEight.setVisibility(visibilityEight);
            TextViewBindingAdapter.setText(this.tvBehaviorEight, behaviorEightText);
            ViewBindingAdapter.setBackground(this.tvStarEight, starEightBackground);
            TextViewBindingAdapter.setText(this.tvStarEight, starEightText);
            this.tvStarEight.setTextColor(starEightColor);
        }
        // Visibility of pieces one to six depends only on the list size, so item changes do not
        // reach it; only a new bean, an actionList change or a full invalidate do.
        if ((dirtyFlags & 0x200002002L) != 0) {
            this.rlPieceFive.setVisibility(visibilityFive);
            this.rlPieceFour.setVisibility(visibilityFour);
            this.rlPieceOne.setVisibility(visibilityOne);
            this.rlPieceSex.setVisibility(visibilitySex);
            this.rlPieceThree.setVisibility(visibilityThree);
            this.rlPieceTwo.setVisibility(visibilityTwo);
        }
        // Each write below uses the same mask its value was computed under, so a value that stayed
        // null because its branch did not run is never written over what a view shows.
        if ((dirtyFlags & 0x300002102L) != 0) {
            TextViewBindingAdapter.setText(this.tvBehaviorFive, behaviorFiveText);
        }
        if ((dirtyFlags & 0x220002042L) != 0) {
            TextViewBindingAdapter.setText(this.tvBehaviorFour, behaviorFourText);
        }
        if ((dirtyFlags & 0x204002022L) != 0) {
            TextViewBindingAdapter.setText(this.tvBehaviorOne, behaviorOneText);
        }
        if ((dirtyFlags & 0x200802012L) != 0) {
            TextViewBindingAdapter.setText(this.tvBehaviorSeven, behaviorSevenText);
        }
        if ((dirtyFlags & 0x200022006L) != 0) {
            TextViewBindingAdapter.setText(this.tvBehaviorSex, behaviorSexText);
        }
        if ((dirtyFlags & 0x200003003L) != 0) {
            TextViewBindingAdapter.setText(this.tvBehaviorThree, behaviorThreeText);
        }
        if ((dirtyFlags & 0x20010200aL) != 0) {
            TextViewBindingAdapter.setText(this.tvBehaviorTwo, behaviorTwoText);
        }
        if ((dirtyFlags & 0x200004002L) != 0) {
            TextViewBindingAdapter.setText(this.tvPieceTextView, pieceText);
        }
        // For each star, background and color share one mask, which holds that item's available
        // bit, while the text has its own mask holding the item's active bit.
        if ((dirtyFlags & 0x240002102L) != 0) {
            ViewBindingAdapter.setBackground(this.tvStarFive, starFiveBackground);
            this.tvStarFive.setTextColor(starFiveColor);
        }
        if ((dirtyFlags & 0x280002102L) != 0) {
            TextViewBindingAdapter.setText(this.tvStarFive, starFiveText);
        }
        if ((dirtyFlags & 0x208002042L) != 0) {
            ViewBindingAdapter.setBackground(this.tvStarFour, starFourBackground);
            this.tvStarFour.setTextColor(starFourColor);
        }
        if ((dirtyFlags & 0x210002042L) != 0) {
            TextViewBindingAdapter.setText(this.tvStarFour, starFourText);
        }
        // tvStarOne uses the empty-list test instead of a size test, so its masks hold 0x20,
        // 0x1000000 and 0x2000000 of item 0.
        if ((dirtyFlags & 0x201002022L) != 0) {
            ViewBindingAdapter.setBackground(this.tvStarOne, starOneBackground);
            this.tvStarOne.setTextColor(starOneColor);
        }
        if ((dirtyFlags & 0x202002022L) != 0) {
            TextViewBindingAdapter.setText(this.tvStarOne, starOneText);
        }
        if ((dirtyFlags & 0x200202012L) != 0) {
            ViewBindingAdapter.setBackground(this.tvStarSeven, starSevenBackground);
            this.tvStarSeven.setTextColor(starSevenColor);
        }
        if ((dirtyFlags & 0x200402012L) != 0) {
            TextViewBindingAdapter.setText(this.tvStarSeven, starSevenText);
        }
        if ((dirtyFlags & 0x20000a006L) != 0) {
            ViewBindingAdapter.setBackground(this.tvStarSex, starSexBackground);
            this.tvStarSex.setTextColor(starSexColor);
        }
        if ((dirtyFlags & 0x200012006L) != 0) {
            TextViewBindingAdapter.setText(this.tvStarSex, starSexText);
        }
        if ((dirtyFlags & 0x200002403L) != 0) {
            ViewBindingAdapter.setBackground(this.tvStarThree, starThreeBackground);
            this.tvStarThree.setTextColor(starThreeColor);
        }
        if ((dirtyFlags & 0x200002803L) != 0) {
            TextViewBindingAdapter.setText(this.tvStarThree, starThreeText);
        }
        if ((dirtyFlags & 0x20004200aL) != 0) {
            ViewBindingAdapter.setBackground(this.tvStarTwo, starTwoBackground);
            this.tvStarTwo.setTextColor(starTwoColor);
        }
        if ((dirtyFlags & 0x20008200aL) != 0) {
            TextViewBindingAdapter.setText(this.tvStarTwo, starTwoText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives every tap from the ten listeners together with their id. Each case copies the
        // fields to locals and does nothing when the view model is null; list cases also need a
        // non-null bean and list.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zalsabex.welfare.viewModel.WelFareViewModel viewModel = mViewModel;



                // Rules text: only the view model is needed.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRuleClick();
                }
                break;
            }
            // Id 2 comes from mCallback4 on rlPieceOne and sends the item at index 0 to
            // onClickUpdateActive.
            case 2: {
                // localize variables for thread safety
                // welfareBean
                com.zalsabex.welfare.bean.WelfareBean welfareBean = mWelfareBean;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null && welfareBean != null
                boolean viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull = false;
                // viewModel
                com.zalsabex.welfare.viewModel.WelFareViewModel viewModel = mViewModel;
                // welfareBean.getActionList()
                java.util.List<com.zalsabex.welfare.bean.WelfareBean.ActionListBean> welfareBeanGetActionList = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull = (viewModelJavaLangObjectNull) && ((welfareBean) != (null));
                if (viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull) {


                    // The list is read at tap time, not kept from the last pass, so a list
                    // replaced since then is the one indexed here.
                    welfareBeanGetActionList = welfareBean.getActionList();

                    boolean welfareBeanGetActionListJavaLangObjectNull = false;

                    welfareBeanGetActionListJavaLangObjectNull = (welfareBeanGetActionList) != (null);
                    if (welfareBeanGetActionListJavaLangObjectNull) {


                        // Up to index 5 get(k) has no size check. The piece tapped for index k is
                        // set VISIBLE only when the list holds more than k items. For example,
                        // rlPieceTwo leads here with get(1).
                        viewModel.onClickUpdateActive(welfareBeanGetActionList.get(0));
                    }
                }
                break;
            }
            // Id 3 comes from mCallback5 on rlPieceTwo and sends the item at index 1.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null && welfareBean != null
                boolean viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull = false;
                // welfareBean.getActionList() != null
                boolean welfareBeanGetActionListJavaLangObjectNull = false;
                // welfareBean.getActionList()
                java.util.List<com.zalsabex.welfare.bean.WelfareBean.ActionListBean> welfareBeanGetActionList = null;
                // welfareBean
                com.zalsabex.welfare.bean.WelfareBean welfareBean = mWelfareBean;
                // viewModel
                com.zalsabex.welfare.viewModel.WelFareViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull = (viewModelJavaLangObjectNull) && ((welfareBean) != (null));
                if (viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull) {


                    welfareBeanGetActionList = welfareBean.getActionList();

                    welfareBeanGetActionListJavaLangObjectNull = (welfareBeanGetActionList) != (null);
                    if (welfareBeanGetActionListJavaLangObjectNull) {


                        viewModel.onClickUpdateActive(welfareBeanGetActionList.get(1));
                    }
                }
                break;
            }
            // Id 4 comes from mCallback6 on rlPieceThree and sends the item at index 2.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null && welfareBean != null
                boolean viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull = false;
                // welfareBean.getActionList() != null
                boolean welfareBeanGetActionListJavaLangObjectNull = false;
                // welfareBean.getActionList()
                java.util.List<com.zalsabex.welfare.bean.WelfareBean.ActionListBean> welfareBeanGetActionList = null;
                // welfareBean
                com.zalsabex.welfare.bean.WelfareBean welfareBean = mWelfareBean;
                // viewModel
                com.zalsabex.welfare.viewModel.WelFareViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull = (viewModelJavaLangObjectNull) && ((welfareBean) != (null));
                if (viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull) {


                    welfareBeanGetActionList = welfareBean.getActionList();

                    welfareBeanGetActionListJavaLangObjectNull = (welfareBeanGetActionList) != (null);
                    if (welfareBeanGetActionListJavaLangObjectNull) {


                        viewModel.onClickUpdateActive(welfareBeanGetActionList.get(2));
                    }
                }
                break;
            }
            // Id 5 comes from mCallback7 on rlPieceFour and sends the item at index 3.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null && welfareBean != null
                boolean viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull = false;
                // welfareBean.getActionList() != null
                boolean welfareBeanGetActionListJavaLangObjectNull = false;
                // welfareBean.getActionList()
                java.util.List<com.zalsabex.welfare.bean.WelfareBean.ActionListBean> welfareBeanGetActionList = null;
                // welfareBean
                com.zalsabex.welfare.bean.WelfareBean welfareBean = mWelfareBean;
                // viewModel
                com.zalsabex.welfare.viewModel.WelFareViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull = (viewModelJavaLangObjectNull) && ((welfareBean) != (null));
                if (viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull) {


                    welfareBeanGetActionList = welfareBean.getActionList();

                    welfareBeanGetActionListJavaLangObjectNull = (welfareBeanGetActionList) != (null);
                    if (welfareBeanGetActionListJavaLangObjectNull) {


                        viewModel.onClickUpdateActive(welfareBeanGetActionList.get(3));
                    }
                }
                break;
            }
            // Id 6 comes from mCallback8 on rlPieceFive and sends the item at index 4.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null && welfareBean != null
                boolean viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull = false;
                // welfareBean.getActionList() != null
                boolean welfareBeanGetActionListJavaLangObjectNull = false;
                // welfareBean.getActionList()
                java.util.List<com.zalsabex.welfare.bean.WelfareBean.ActionListBean> welfareBeanGetActionList = null;
                // welfareBean
                com.zalsabex.welfare.bean.WelfareBean welfareBean = mWelfareBean;
                // viewModel
                com.zalsabex.welfare.viewModel.WelFareViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull = (viewModelJavaLangObjectNull) && ((welfareBean) != (null));
                if (viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull) {


                    welfareBeanGetActionList = welfareBean.getActionList();

                    welfareBeanGetActionListJavaLangObjectNull = (welfareBeanGetActionList) != (null);
                    if (welfareBeanGetActionListJavaLangObjectNull) {


                        viewModel.onClickUpdateActive(welfareBeanGetActionList.get(4));
                    }
                }
                break;
            }
            // Id 7 comes from mCallback9 on rlPieceSex and sends the item at index 5.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null && welfareBean != null
                boolean viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull = false;
                // welfareBean.getActionList() != null
                boolean welfareBeanGetActionListJavaLangObjectNull = false;
                // welfareBean.getActionList()
                java.util.List<com.zalsabex.welfare.bean.WelfareBean.ActionListBean> welfareBeanGetActionList = null;
                // welfareBean
                com.zalsabex.welfare.bean.WelfareBean welfareBean = mWelfareBean;
                // viewModel
                com.zalsabex.welfare.viewModel.WelFareViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull = (viewModelJavaLangObjectNull) && ((welfareBean) != (null));
                if (viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull) {


                    welfareBeanGetActionList = welfareBean.getActionList();

                    welfareBeanGetActionListJavaLangObjectNull = (welfareBeanGetActionList) != (null);
                    if (welfareBeanGetActionListJavaLangObjectNull) {


                        viewModel.onClickUpdateActive(welfareBeanGetActionList.get(5));
                    }
                }
                break;
            }
            // Id 8 comes from mCallback10 on rlPieceSeven and sends the item at index 6.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null && welfareBean != null
                boolean viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull = false;
                // welfareBean.getActionList() != null
                boolean welfareBeanGetActionListJavaLangObjectNull = false;
                // welfareBean.getActionList()
                java.util.List<com.zalsabex.welfare.bean.WelfareBean.ActionListBean> welfareBeanGetActionList = null;
                // welfareBean
                com.zalsabex.welfare.bean.WelfareBean welfareBean = mWelfareBean;
                // viewModel
                com.zalsabex.welfare.viewModel.WelFareViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull = (viewModelJavaLangObjectNull) && ((welfareBean) != (null));
                if (viewModelJavaLangObjectNullWelfareBeanJavaLangObjectNull) {


                    welfareBeanGetActionList = welfareBean.getActionList();

                    welfareBeanGetActionListJavaLangObjectNull = (welfareBeanGetActionList) != (null);
                    if (welfareBeanGetActionListJavaLangObjectNull) {


                        // With six or fewer items a tap on this piece does nothing.
                        if (welfareBeanGetActionList.size() > 6) {
                            viewModel.onClickUpdateActive(welfareBeanGetActionList.get(6));
                        }
                    }
                }
                break;
            }
            // Id 9 comes from mCallback11 on rlPieceEight.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // integralTaskBean
                com.zalsabex.welfare.bean.IntegralTaskBean integralTaskBean = mIntegralTaskBean;
                // viewModel
                com.zalsabex.welfare.viewModel.WelFareViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The current integral bean is passed as it stands, null included; this case
                    // checks only the view model.
                    viewModel.setIntegralClick(integralTaskBean);
                }
                break;
            }
            // Id 10 comes from mCallback12 on rlPieceTreasureChest and needs only the view model.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zalsabex.welfare.viewModel.WelFareViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openTheTreasureChestClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Three words because a pass tracks more than 64 bits of state. The all-ones start values do
     * not survive construction: field initializers run after super returns and before the rest of
     * the constructor, whose invalidateAll call then sets the first word to 0x200000000 and the
     * other two to 0.
     */
    public long mDirtyFlags_1 = 0xffffffffffffffffL;
    public long mDirtyFlags_2 = 0xffffffffffffffffL;
}
